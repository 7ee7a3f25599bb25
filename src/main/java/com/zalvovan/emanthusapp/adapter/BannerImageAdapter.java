/*
 * Supplies the pages of a ViewPager from a list of BannerImageDetails: one page per entry, showing
 * the entry's name and its picture loaded by Glide. instantiateItem inflates each page, adds it to
 * the container itself and returns the page's root view as its key. isViewFromObject and
 * destroyItem both rely on that key being the view.
 */
package com.zalvovan.emanthusapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.databinding.AdapterBannerImagesBinding;
import com.zalvovan.emanthusapp.model.BannerImageDetails;

import java.util.ArrayList;

/**
 * Pages of the banner slider on the home screen: one picture with its text per banner.
 */
public class BannerImageAdapter extends PagerAdapter {
    private final Context mContext;
    private final ArrayList<BannerImageDetails> bannerImageDetailsList;

    public BannerImageAdapter(Context mContext, ArrayList<BannerImageDetails> bannerImageDetailsList) {
        this.mContext = mContext;
        this.bannerImageDetailsList = bannerImageDetailsList;
    }

    @Override
    public int getCount() {
        return bannerImageDetailsList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the page view itself, so an identity comparison
        // is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without being attached; the adapter adds it to the container itself below, as
        // PagerAdapter requires.
        AdapterBannerImagesBinding binding = AdapterBannerImagesBinding.inflate(LayoutInflater.from(mContext), container, false);
        BannerImageDetails details = bannerImageDetailsList.get(position);
        binding.tvBannerText.setText(details.getName());
        // The default user image shows while the picture loads.
        Glide.with(mContext).load(details.getPictureUrl()).placeholder(R.drawable.default_user).into(binding.ivAboutBanner);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
