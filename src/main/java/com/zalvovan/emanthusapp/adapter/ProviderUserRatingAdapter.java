/*
 * Shows one row per ProviderRating in the given list, in list order, filling each row's name,
 * comment, star rating and picture when RecyclerView binds it. The adapter keeps the caller's list
 * itself rather than a copy and reads it on every count and bind, so the caller must notify the
 * adapter after changing that list.
 */
package com.zalvovan.emanthusapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.databinding.AdapterProviderRatingLayoutBinding;
import com.zalvovan.emanthusapp.model.ProviderRating;

import java.util.List;

/**
 * Lists users' reviews of a provider on the provider profile: user picture, name, comment and
 * rating.
 */
public class ProviderUserRatingAdapter extends RecyclerView.Adapter<ProviderUserRatingAdapter.RatingViewHolder> {
    /**
     * Used both to inflate rows and as the Glide context for loading pictures.
     */
    private final Context mContext;
    private final List<ProviderRating> providerRatingList;

    public ProviderUserRatingAdapter(Context mContext, List<ProviderRating> providerRatingList) {
        this.mContext = mContext;
        this.providerRatingList = providerRatingList;
    }

    @NonNull
    @Override
    public RatingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView itself adds the row to the parent.
        return new RatingViewHolder(AdapterProviderRatingLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RatingViewHolder holder, int position) {
        ProviderRating rating = providerRatingList.get(position);
        AdapterProviderRatingLayoutBinding binding = holder.binding;
        binding.tvRatingName.setText(rating.getUserName());
        binding.tvRatingComments.setText(rating.getComment());
        binding.userRating.setRating(JobBidAdapter.ratingOf(rating.getRating()));
        // A null or empty picture URL skips Glide, and the else branch sets the default image so a
        // recycled row does not keep the picture of the user it showed before.
        if (rating.getUserPicture() != null && !rating.getUserPicture().equals("")) {
            // The placeholder shows the default image until the download finishes.
            Glide.with(mContext).load(rating.getUserPicture()).placeholder(R.drawable.default_user).into(binding.ivUserRating);
        } else {
            binding.ivUserRating.setImageResource(R.drawable.default_user);
        }
    }

    @Override
    public int getItemCount() {
        return providerRatingList.size();
    }

    static class RatingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the row's binding so each bind reaches its views without a lookup.
         */
        final AdapterProviderRatingLayoutBinding binding;

        RatingViewHolder(AdapterProviderRatingLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
