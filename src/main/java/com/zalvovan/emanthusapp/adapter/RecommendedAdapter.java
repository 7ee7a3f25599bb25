/*
 * Displays category tiles in a RecyclerView, each one an icon loaded from a URL with Glide plus
 * the category's title. The holder finds the image and text views once, and onBindViewHolder fills
 * them from the CategoryDetails at that position.
 */
package com.zalvovan.emanthusapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.model.CategoryDetails;

import java.util.List;

public class RecommendedAdapter extends RecyclerView.Adapter<RecommendedAdapter.CustomHolder> {
    private final List<CategoryDetails> categoryDetailsList;
    private final Context mContext;
    public RecommendedAdapter(Context mContext, List<CategoryDetails> categoryDetailsList) {
        this.mContext = mContext;
        this.categoryDetailsList = categoryDetailsList;

    }

    @NonNull
    @Override
    public CustomHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from( mContext ).inflate( R.layout.row_recomended, null );
        return new CustomHolder( view );
    }

    @Override
    public void onBindViewHolder(@NonNull CustomHolder holder, int position) {
        final CategoryDetails categoryDetails = categoryDetailsList.get( position );
        // Glide replaces any image a recycled holder showed, and the request is scoped to the
        // context passed to the constructor.
        Glide.with(mContext).load(categoryDetails.getPictureUrl()).into( holder.categoryIcon);
        holder.categoryType.setText( categoryDetails.getCategory() );
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the caller's list, which the adapter keeps by reference.
        return categoryDetailsList.size();
    }

    /**
     * Static nested class, so holders keep no reference to the adapter.
     */
    public static class CustomHolder extends RecyclerView.ViewHolder {

        private final ImageView categoryIcon;
        private final TextView categoryType;

        public CustomHolder(View view) {
            super( view );
            categoryIcon = view.findViewById( R.id.display_pic );
            categoryType = view.findViewById( R.id.tv_title );
        }
    }
}
