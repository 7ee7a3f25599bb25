/*
 * Wraps the LinearLayout root of fragment_job_layout and exposes no child views, so bind does no
 * ID lookups and only checks for null and casts.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvovan.emanthusapp.R;

public final class FragmentJobLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentJobLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJobLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJobLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_job_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJobLayoutBinding bind(@NonNull View rootView) {
        // Without child lookups nothing else would touch rootView, and casting null succeeds, so
        // this check is what stops a null root from being stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the given view is not a LinearLayout.
        return new FragmentJobLayoutBinding((LinearLayout) rootView);
    }
}
