/*
 * Holds final references to the views of fragment_job_map, a CoordinatorLayout tree containing a
 * MapView, four FloatingActionButtons and two RelativeLayouts. The inflate overloads inflate the
 * resource detached and pass its root to bind. bind resolves the seven children by ID in order and
 * either constructs the instance or throws, naming the first ID not found. The binding only stores
 * jobMapView and forwards no lifecycle calls, so the owner must drive the MapView's lifecycle
 * methods itself.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentJobMapBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * A RelativeLayout found among the root's descendants, not the root itself; the root is the
     * CoordinatorLayout held in rootView.
     */
    @NonNull
    public final RelativeLayout activityJobMap;

    @NonNull
    public final FloatingActionButton btnFloatingCall;

    @NonNull
    public final FloatingActionButton btnFloatingInfo;

    @NonNull
    public final FloatingActionButton btnFloatingMessage;

    @NonNull
    public final FloatingActionButton btnFloatingQuesAns;

    @NonNull
    public final MapView jobMapView;

    @NonNull
    public final RelativeLayout rlMap;

    /**
     * Private; bind is the only caller and has already checked each of the seven views for null.
     */
    private FragmentJobMapBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RelativeLayout activityJobMap, @NonNull FloatingActionButton btnFloatingCall,
            @NonNull FloatingActionButton btnFloatingInfo,
            @NonNull FloatingActionButton btnFloatingMessage,
            @NonNull FloatingActionButton btnFloatingQuesAns, @NonNull MapView jobMapView,
            @NonNull RelativeLayout rlMap) {
        this.rootView = rootView;
        this.activityJobMap = activityJobMap;
        this.btnFloatingCall = btnFloatingCall;
        this.btnFloatingInfo = btnFloatingInfo;
        this.btnFloatingMessage = btnFloatingMessage;
        this.btnFloatingQuesAns = btnFloatingQuesAns;
        this.jobMapView = jobMapView;
        this.rlMap = rlMap;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJobMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJobMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so bind receives the layout root rather than the
        // parent; when attachToParent is true the parent must be non-null for addView below.
        View root = inflater.inflate(R.layout.fragment_job_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJobMapBinding bind(@NonNull View rootView) {
        // Declared before the labeled block so that, after a break, it still names the lookup that
        // failed.
        int id;
        missingId: {
            id = R.id.activity_job_map;
            // findChildViewById searches rootView's descendants; a view with this ID but another
            // class throws ClassCastException on assignment instead of breaking out.
            RelativeLayout activityJobMap = ViewBindings.findChildViewById(rootView, id);
            if (activityJobMap == null) {
                break missingId;
            }

            id = R.id.btn_floating_call;
            FloatingActionButton btnFloatingCall = ViewBindings.findChildViewById(rootView, id);
            if (btnFloatingCall == null) {
                break missingId;
            }

            id = R.id.btn_floating_info;
            FloatingActionButton btnFloatingInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnFloatingInfo == null) {
                break missingId;
            }

            id = R.id.btn_floating_message;
            FloatingActionButton btnFloatingMessage = ViewBindings.findChildViewById(rootView, id);
            if (btnFloatingMessage == null) {
                break missingId;
            }

            id = R.id.btn_floating_quesAns;
            FloatingActionButton btnFloatingQuesAns = ViewBindings.findChildViewById(rootView, id);
            if (btnFloatingQuesAns == null) {
                break missingId;
            }

            id = R.id.jobMapView;
            MapView jobMapView = ViewBindings.findChildViewById(rootView, id);
            if (jobMapView == null) {
                break missingId;
            }

            id = R.id.rl_map;
            RelativeLayout rlMap = ViewBindings.findChildViewById(rootView, id);
            if (rlMap == null) {
                break missingId;
            }

            // Throws ClassCastException if the view given to bind is not a CoordinatorLayout, even
            // after all seven lookups succeed.
            return new FragmentJobMapBinding((CoordinatorLayout) rootView, activityJobMap,
                    btnFloatingCall, btnFloatingInfo, btnFloatingMessage, btnFloatingQuesAns,
                    jobMapView, rlMap);
        }
        // For example, if btn_floating_info is missing, the break leaves id at
        // R.id.btn_floating_info and the message reports
        // com.zalvovan.emanthusapp:id/btn_floating_info.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
