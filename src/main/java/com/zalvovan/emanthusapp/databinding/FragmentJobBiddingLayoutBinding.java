/*
 * Holds final references to the progress bar, image, list and text view of the
 * fragment_job_bidding_layout tree, which is rooted at a RelativeLayout. The inflate overloads
 * inflate the resource detached and pass its root to bind. bind resolves the four children by ID
 * in order and throws, naming the first one absent; the private constructor only stores what bind
 * found.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitTextView;

public final class FragmentJobBiddingLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar biddingProgressbar;

    @NonNull
    public final ImageView noResult;

    @NonNull
    public final RecyclerView rvBiddingJob;

    @NonNull
    public final JobRabbitTextView tvNoJob;

    /**
     * Private so every instance comes through bind with all four views present.
     */
    private FragmentJobBiddingLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar biddingProgressbar, @NonNull ImageView noResult,
            @NonNull RecyclerView rvBiddingJob, @NonNull JobRabbitTextView tvNoJob) {
        this.rootView = rootView;
        this.biddingProgressbar = biddingProgressbar;
        this.noResult = noResult;
        this.rvBiddingJob = rvBiddingJob;
        this.tvNoJob = tvNoJob;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJobBiddingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJobBiddingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so bind gets the layout root, not the parent; a true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_job_bidding_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJobBiddingLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks to the code after this block with id still set to the ID that
        // failed.
        missingId: {
            id = R.id.bidding_progressbar;
            ProgressBar biddingProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (biddingProgressbar == null) {
                break missingId;
            }

            id = R.id.noResult;
            ImageView noResult = ViewBindings.findChildViewById(rootView, id);
            if (noResult == null) {
                break missingId;
            }

            id = R.id.rv_bidding_job;
            RecyclerView rvBiddingJob = ViewBindings.findChildViewById(rootView, id);
            if (rvBiddingJob == null) {
                break missingId;
            }

            id = R.id.tv_noJob;
            JobRabbitTextView tvNoJob = ViewBindings.findChildViewById(rootView, id);
            if (tvNoJob == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
            return new FragmentJobBiddingLayoutBinding((RelativeLayout) rootView, biddingProgressbar,
                    noResult, rvBiddingJob, tvNoJob);
        }
        // The resource name, such as com.zalvovan.emanthusapp:id/rv_bidding_job, makes the message
        // readable where the raw integer ID would not be.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
