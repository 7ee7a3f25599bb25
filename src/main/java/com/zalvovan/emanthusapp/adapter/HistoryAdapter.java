/*
 * Lists past service requests in a RecyclerView, one card per RequestDetails. onBindViewHolder
 * copies each request's job title, provider address, provider name, requested date and a
 * currency-plus-charges string into the holder's views. It also loads the provider's picture with
 * Glide when one is given, or shows a bundled default.
 */
package com.zalvovan.emanthusapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.model.RequestDetails;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    private final Activity mContext;
    private Context context;
    private final List<RequestDetails> requestDetailsList;
    SimpleDateFormat simpleDateFormat, inputformat;

    /**
     * The activity is kept as mContext and used both to inflate rows and for Glide, so image loads
     * follow that activity's lifecycle.
     */
    public HistoryAdapter(Activity context, List<RequestDetails> requestDetailsList) {
        mContext = context;
        simpleDateFormat = new SimpleDateFormat( "E, MMM, dd, yyyy hh:mm a" );
        inputformat = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
        this.requestDetailsList = requestDetailsList;
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from( mContext ).inflate( R.layout.adapter_history_item, parent, false );
        return new HistoryViewHolder( view );
    }
    @Override
    public void onBindViewHolder(@NonNull final HistoryViewHolder holder, final int position) {
        final RequestDetails requestDetails = requestDetailsList.get( position );
        // A null entry sets nothing, so the holder keeps whatever it showed when last bound.
        if (requestDetails != null) {
            holder.tv_history_service_type.setText( requestDetails.getJobTitle() );
            holder.tv_history_source.setText( requestDetails.getProviderAddress() );
            // Currency and charges are joined with one space, so currency "USD" and charges "25"
            // give "USD 25".
            holder.tv_history_total.setText( requestDetails.getCurrency() + " " + requestDetails.getCharges() );
            holder.tv_history_driver_name.setText( requestDetails.getProviderName() );
            holder.tv_history_date.setText( requestDetails.getRequestedDate() );
            // Both null and empty picture strings fall back to the default image; otherwise Glide
            // fetches the URL. Setting the image in both branches stops a recycled holder from
            // keeping an earlier provider's photo.
            if (requestDetails.getProviderPicture() != null && !requestDetails.getProviderPicture().equals( "" )) {
                Glide.with( mContext ).load( requestDetails.getProviderPicture() ).into( holder.iv_history_img );
            } else {
                holder.iv_history_img.setImageResource( R.drawable.default_user );
            }
            holder.layoutProProfile.setOnClickListener( view -> {
            } );
        }

    }

    @Override
    public int getItemCount() {
        return requestDetailsList.size();
    }
    /**
     * Inner rather than static, so each holder keeps a reference to its adapter.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        private final CircleImageView iv_history_img;
        private final TextView tv_history_service_type, tv_history_date, tv_history_source;
        private final TextView tv_history_total, tv_history_driver_name;
        private TextView tv_history_destination;
        LinearLayout layoutProProfile;

        /**
         * Finds each view once by id when the holder is created, so binding only sets their
         * contents.
         */
        public HistoryViewHolder(View view) {
            super( view );
            iv_history_img = view.findViewById( R.id.iv_history_img );
            tv_history_date = view.findViewById( R.id.tv_history_date );
            tv_history_service_type = view.findViewById( R.id.tv_history_service_type );
            tv_history_source = view.findViewById( R.id.tv_history_source );
            tv_history_total = view.findViewById( R.id.tv_history_total );
            tv_history_driver_name = view.findViewById( R.id.tv_history_driver_name );
            layoutProProfile = view.findViewById( R.id.layoutProProfile );
        }
    }

}
