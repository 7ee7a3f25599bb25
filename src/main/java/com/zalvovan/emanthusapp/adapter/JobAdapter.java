/*
 * Fills the job rows of one tab from a shared list of BiddingRequestDetails. onBindViewHolder
 * turns null fields into empty text through valueOf, builds the price line, asks statusText for
 * the status line and loads the provider picture. statusText branches on the jobType fixed at
 * construction. removeAll lets the owner empty the shared list and redraw before refilling it.
 */
package com.zalvovan.emanthusapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.databinding.AdapterJobBiddingLayoutBinding;
import com.zalvovan.emanthusapp.model.BiddingRequestDetails;

import java.util.List;

/**
 * Lists the user's jobs of one tab. jobType ("posted", "ongoing" or "confirmed") picks what the
 * status line shows: the number of bids, the provider's progress, or the confirmed provider.
 * The list is held by reference; row clicks are handled by the fragment.
 */
public class JobAdapter extends RecyclerView.Adapter<JobAdapter.JobViewHolder> {
    private final Context mContext;
    private final List<BiddingRequestDetails> requestDetailsList;
    private final String jobType;

    public JobAdapter(Context mContext, List<BiddingRequestDetails> requestDetailsList, String jobType) {
        this.mContext = mContext;
        this.requestDetailsList = requestDetailsList;
        // A null type becomes empty text because a switch on a null String throws
        // NullPointerException. Empty text reaches the default case and shows no status.
        this.jobType = jobType == null ? "" : jobType;
    }

    /**
     * Empties the list (the caller's list too, as it is shared) and clears the rows, before the
     * caller reloads it.
     */
    public void removeAll() {
        requestDetailsList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public JobViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new JobViewHolder(AdapterJobBiddingLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull JobViewHolder holder, int position) {
        BiddingRequestDetails details = requestDetailsList.get(position);
        AdapterJobBiddingLayoutBinding binding = holder.binding;
        binding.tvJobServiceType.setText(valueOf(details.getJobTitle()));
        binding.tvJobDesc.setText(valueOf(details.getDescription()));
        binding.tvJobTitle.setText(valueOf(details.getRequestDate()));
        String price = valueOf(details.getPrice());
        // No price leaves the line blank. Otherwise currency and price are joined and trimmed, so
        // "USD" with "25" gives "USD 25" and a null currency gives "25".
        binding.tvJobCharges.setText(price.equals("") ? "" : (valueOf(details.getCurrency()) + " " + price).trim());
        binding.tvJobStatus.setText(statusText(details));
        String picture = details.getProviderPicture();
        // A null or empty picture shows the default image, which also replaces a picture left
        // behind by a recycled row.
        if (picture != null && !picture.equals("")) {
            Glide.with(mContext).load(picture).placeholder(R.drawable.default_user).into(binding.ivBidding);
        } else {
            binding.ivBidding.setImageResource(R.drawable.default_user);
        }
    }

    /**
     * Posted jobs show their bid count, ongoing jobs the provider's progress (statuses 3 to 6),
     * confirmed jobs the provider's name.
     */
    private String statusText(BiddingRequestDetails details) {
        switch (jobType) {
            case "posted":
                String bids = valueOf(details.getBidCount());
                // A missing count reads as 0. Only exactly "1" is singular, so "0" gives "0 bids"
                // and "1" gives "1 bid".
                if (bids.equals("")) bids = "0";
                return bids + (bids.equals("1") ? " bid" : " bids");
            case "ongoing":
                switch (valueOf(details.getProviderStatus())) {
                    case "3":
                        return mContext.getString(R.string.provider_started_1);
                    case "4":
                        return mContext.getString(R.string.provider_arrived_1);
                    case "5":
                        return mContext.getString(R.string.provider_service_start_1);
                    case "6":
                        return mContext.getString(R.string.provider_service_completed_1);
                    // Any other status, or none (for example "2"), shows the plain label.
                    default:
                        return "Ongoing";
                }
            case "confirmed":
                // A null or empty provider name leaves just "Confirmed".
                return "Confirmed" + (valueOf(details.getProviderName()).equals("") ? "" : ": " + details.getProviderName());
            default:
                // An unknown jobType shows no status.
                return "";
        }
    }

    /**
     * Maps null to empty text, so the bind and status code can compare and concatenate without
     * null checks.
     */
    private static String valueOf(String text) {
        return text == null ? "" : text;
    }

    @Override
    public int getItemCount() {
        return requestDetailsList.size();
    }

    static class JobViewHolder extends RecyclerView.ViewHolder {
        final AdapterJobBiddingLayoutBinding binding;

        JobViewHolder(AdapterJobBiddingLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
