/*
 * Holds final references to the views of the fragment_category_layout resource so callers reach
 * them without repeated lookups. An inflate overload inflates the resource detached, optionally
 * adds it to a parent, and passes its root to bind. bind can also be called on a tree inflated
 * elsewhere. bind resolves fourteen children by ID in a fixed order and either builds the instance
 * from all of them or throws, naming the first ID it could not find. The fields keep pointing at
 * the views found at bind time even if the tree changes later.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.pixelcan.inkpageindicator.InkPageIndicator;

/**
 * Implements ViewBinding so code written against that interface can call getRoot. Every public
 * field is non-null once an instance exists, because the only constructor is private and bind
 * reaches it only after finding each view.
 */
public final class FragmentCategoryLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and handed out through getRoot with the narrower
     * CoordinatorLayout type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ViewPager bannerViewPager;

    @NonNull
    public final TextView categoryTagId;

    @NonNull
    public final InkPageIndicator ciAboutBannerImages;

    @NonNull
    public final Button fabButton;

    @NonNull
    public final RelativeLayout fabLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ImageView noResult;

    @NonNull
    public final TextView recommendTagId;

    /**
     * Typed as ViewPager2 rather than RecyclerView, so callers drive it through ViewPager2's
     * adapter and page methods.
     */
    @NonNull
    public final ViewPager2 recyclerViewTestimonial;

    @NonNull
    public final CardView rlBannerImage;

    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final RecyclerView rvRecommended;

    @NonNull
    public final ShimmerFrameLayout shimmerFrameLayout;

    @NonNull
    public final JobRabbitTextView tvNoCategory;

    /**
     * Stores the references without checking them; bind has already ensured none is null, and it
     * is the only caller.
     */
    private FragmentCategoryLayoutBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ViewPager bannerViewPager, @NonNull TextView categoryTagId,
            @NonNull InkPageIndicator ciAboutBannerImages, @NonNull Button fabButton,
            @NonNull RelativeLayout fabLayout, @NonNull LinearLayout linearLayout,
            @NonNull ImageView noResult, @NonNull TextView recommendTagId,
            @NonNull ViewPager2 recyclerViewTestimonial, @NonNull CardView rlBannerImage,
            @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvRecommended,
            @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull JobRabbitTextView tvNoCategory) {
        this.rootView = rootView;
        this.bannerViewPager = bannerViewPager;
        this.categoryTagId = categoryTagId;
        this.ciAboutBannerImages = ciAboutBannerImages;
        this.fabButton = fabButton;
        this.fabLayout = fabLayout;
        this.linearLayout = linearLayout;
        this.noResult = noResult;
        this.recommendTagId = recommendTagId;
        this.recyclerViewTestimonial = recyclerViewTestimonial;
        this.rlBannerImage = rlBannerImage;
        this.rvCategory = rvCategory;
        this.rvRecommended = rvRecommended;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.tvNoCategory = tvNoCategory;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root element's layout_ attributes that need a parent's LayoutParams are
     * dropped, and the view is left unattached.
     */
    @NonNull
    public static FragmentCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false in every case: the parent only supplies LayoutParams, and
        // bind receives the layout's own root instead of the parent, which LayoutInflater returns
        // when it attaches.
        View root = inflater.inflate(R.layout.fragment_category_layout, parent, false);
        // Attaching here requires a non-null parent; passing true with a null parent reaches
        // addView on null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCategoryLayoutBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup just failed.
        int id;
        // Each failed lookup breaks out of this block to the error path below; control reaches the
        // return inside it only when all fourteen views are found.
        missingId: {
            id = R.id.bannerViewPager;
            // findChildViewById searches rootView's descendants; its generic result is cast on
            // assignment, so a view with this ID but another class throws ClassCastException
            // instead of breaking.
            ViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
            if (bannerViewPager == null) {
                break missingId;
            }

            id = R.id.category_tag_id;
            TextView categoryTagId = ViewBindings.findChildViewById(rootView, id);
            if (categoryTagId == null) {
                break missingId;
            }

            id = R.id.ci_about_bannerImages;
            InkPageIndicator ciAboutBannerImages = ViewBindings.findChildViewById(rootView, id);
            if (ciAboutBannerImages == null) {
                break missingId;
            }

            id = R.id.fab_button;
            Button fabButton = ViewBindings.findChildViewById(rootView, id);
            if (fabButton == null) {
                break missingId;
            }

            id = R.id.fab_layout;
            RelativeLayout fabLayout = ViewBindings.findChildViewById(rootView, id);
            if (fabLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.noResult;
            ImageView noResult = ViewBindings.findChildViewById(rootView, id);
            if (noResult == null) {
                break missingId;
            }

            id = R.id.recommend_tag_id;
            TextView recommendTagId = ViewBindings.findChildViewById(rootView, id);
            if (recommendTagId == null) {
                break missingId;
            }

            id = R.id.recycler_view_testimonial;
            ViewPager2 recyclerViewTestimonial = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTestimonial == null) {
                break missingId;
            }

            id = R.id.rl_bannerImage;
            CardView rlBannerImage = ViewBindings.findChildViewById(rootView, id);
            if (rlBannerImage == null) {
                break missingId;
            }

            id = R.id.rv_category;
            RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvCategory == null) {
                break missingId;
            }

            id = R.id.rv_recommended;
            RecyclerView rvRecommended = ViewBindings.findChildViewById(rootView, id);
            if (rvRecommended == null) {
                break missingId;
            }

            id = R.id.shimmerFrameLayout;
            ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFrameLayout == null) {
                break missingId;
            }

            id = R.id.tv_noCategory;
            JobRabbitTextView tvNoCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvNoCategory == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a CoordinatorLayout; any other root
            // passed to bind throws ClassCastException here, after every child lookup has already
            // succeeded.
            return new FragmentCategoryLayoutBinding((CoordinatorLayout) rootView, bannerViewPager,
                    categoryTagId, ciAboutBannerImages, fabButton, fabLayout, linearLayout,
                    noResult, recommendTagId, recyclerViewTestimonial, rlBannerImage, rvCategory,
                    rvRecommended, shimmerFrameLayout, tvNoCategory);
        }
        // Reached only by a break, with id naming the first missing view in lookup order;
        // getResourceName gives the package:type/name form, so a missing rv_category is reported
        // as com.zalvovan.emanthusapp:id/rv_category rather than as an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try block; the local missingId string does
        // not clash with the label because Java keeps labels in a separate namespace.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
