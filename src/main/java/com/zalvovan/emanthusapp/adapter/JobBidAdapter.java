/*
 * Binds bids, given as ProviderRating entries, to RecyclerView rows. onBindViewHolder writes the
 * text fields as given, turns the rating text into whole stars with ratingOf and loads the
 * bidder's picture, falling back to the default image. Each bind installs a new click listener on
 * the picture that starts ProviderProfileActivity with that bid's provider id.
 */
package com.zalvovan.emanthusapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.activity.ProviderProfileActivity;
import com.zalvovan.emanthusapp.databinding.AdapterBidAmountLayoutBinding;
import com.zalvovan.emanthusapp.model.ProviderRating;

import java.util.ArrayList;

/**
 * Lists the bids on a posted job: bidder name, service, bid amount and rating. Tapping a bidder's
 * picture opens that provider's profile ("provider_id" extra).
 */
public class JobBidAdapter extends RecyclerView.Adapter<JobBidAdapter.BidViewHolder> {
    private final Context mContext;
    private final ArrayList<ProviderRating> providerRatingList;

    public JobBidAdapter(Context mContext, ArrayList<ProviderRating> providerRatingList) {
        this.mContext = mContext;
        this.providerRatingList = providerRatingList;
    }

    @NonNull
    @Override
    public BidViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BidViewHolder(AdapterBidAmountLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BidViewHolder holder, int position) {
        ProviderRating bid = providerRatingList.get(position);
        AdapterBidAmountLayoutBinding binding = holder.binding;
        binding.tvBidName.setText(bid.getProviderName());
        binding.tvBidService.setText(bid.getServiceType());
        // The amount text is shown as received, with no currency or formatting added.
        binding.tvBidCharge.setText(bid.getBidAmount());
        // The cast truncates toward zero, so "4.9" shows four stars.
        binding.bidRating.setRating(ratingOf(bid.getRating()));
        // A null or empty picture shows the default image, which also resets a recycled row.
        if (bid.getProviderPicture() != null && !bid.getProviderPicture().equals("")) {
            Glide.with(mContext).load(bid.getProviderPicture()).placeholder(R.drawable.default_user).into(binding.ivBidding);
        } else {
            binding.ivBidding.setImageResource(R.drawable.default_user);
        }
        // The listener captures this row's bid, so a recycled holder opens the new bidder.
        binding.ivBidding.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, ProviderProfileActivity.class);
            intent.putExtra("provider_id", bid.getProviderId());
            mContext.startActivity(intent);
        });
    }

    /**
     * Whole stars of a rating text such as "4" or "4.5"; empty or unreadable text gives 0.
     */
    static int ratingOf(String rating) {
        try {
            // A null rating makes parseDouble throw NullPointerException. That exception is caught
            // together with NumberFormatException, so it also gives 0.
            return (int) Double.parseDouble(rating);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        return providerRatingList.size();
    }

    static class BidViewHolder extends RecyclerView.ViewHolder {
        final AdapterBidAmountLayoutBinding binding;

        BidViewHolder(AdapterBidAmountLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
