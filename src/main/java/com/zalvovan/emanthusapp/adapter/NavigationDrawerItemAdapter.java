/*
 * Binds a list of DrawerDetails to the rows of the navigation drawer. Each holder keeps its
 * binding, and each bind sets the row's icon and title. The list is held by reference, so its
 * current size is the row count.
 */
package com.zalvovan.emanthusapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvovan.emanthusapp.databinding.AdapterNavigationDrawerItemBinding;
import com.zalvovan.emanthusapp.model.DrawerDetails;

import java.util.List;

/**
 * Rows of the navigation drawer, an icon and a title each. Clicks are handled by the drawer
 * fragment by position, so the order of the list is the order of the rows.
 */
public class NavigationDrawerItemAdapter extends RecyclerView.Adapter<NavigationDrawerItemAdapter.DrawerViewHolder> {
    private final Context mContext;
    private final List<DrawerDetails> drawerDetailsList;

    public NavigationDrawerItemAdapter(Context mContext, List<DrawerDetails> drawerDetailsList) {
        this.mContext = mContext;
        this.drawerDetailsList = drawerDetailsList;
    }

    @NonNull
    @Override
    public DrawerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without being attached, because RecyclerView adds the row itself.
        return new DrawerViewHolder(AdapterNavigationDrawerItemBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DrawerViewHolder holder, int position) {
        DrawerDetails drawerDetails = drawerDetailsList.get(position);
        // getIcon must hold a drawable resource id, since it goes straight to setImageResource.
        holder.binding.ivDrawwerIcon.setImageResource(drawerDetails.getIcon());
        holder.binding.tvDrawerTitle.setText(drawerDetails.getTitle());
    }

    @Override
    public int getItemCount() {
        return drawerDetailsList.size();
    }

    static class DrawerViewHolder extends RecyclerView.ViewHolder {
        final AdapterNavigationDrawerItemBinding binding;

        DrawerViewHolder(AdapterNavigationDrawerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
