/*
 * Binds a list of CategoryDetails to RecyclerView rows. Each row's binding is kept in a
 * CategoryViewHolder and filled in onBindViewHolder with the category title and its picture loaded
 * by Glide. The list is held by reference, so the caller's changes show after a notify call, and
 * row positions index straight into it.
 */
package com.zalvovan.emanthusapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.databinding.AdapterCategoryItemLayoutBinding;
import com.zalvovan.emanthusapp.model.CategoryDetails;

import java.util.List;

/**
 * Shows categories (or sub-categories) as a picture with a title. Clicks are handled outside,
 * by a RecyclerViewItemClickListener on the RecyclerView, using the position of the row.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    private final Context mContext;
    private final List<CategoryDetails> categoryDetailsList;

    public CategoryAdapter(Context mContext, List<CategoryDetails> categoryDetailsList) {
        this.mContext = mContext;
        this.categoryDetailsList = categoryDetailsList;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout params but not attached, because RecyclerView
        // attaches the row itself.
        return new CategoryViewHolder(AdapterCategoryItemLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        CategoryDetails categoryDetails = categoryDetailsList.get(position);
        holder.binding.tvCategoryType.setText(categoryDetails.getCategory());
        // An empty or missing picture shows the default image instead of a failed load.
        if (categoryDetails.getPictureUrl() != null && !categoryDetails.getPictureUrl().equals("")) {
            // The placeholder shows while the picture loads. The else branch also resets a
            // recycled row that still holds another category's picture.
            Glide.with(mContext).load(categoryDetails.getPictureUrl()).placeholder(R.drawable.default_user)
                    .into(holder.binding.ivCategory);
        } else {
            holder.binding.ivCategory.setImageResource(R.drawable.default_user);
        }
    }

    @Override
    public int getItemCount() {
        return categoryDetailsList.size();
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the row's views, so each bind needs no lookups.
         */
        final AdapterCategoryItemLayoutBinding binding;

        CategoryViewHolder(AdapterCategoryItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
