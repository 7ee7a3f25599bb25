/*
 * Shows remote images in a RecyclerView and opens a full-screen view of whichever one is tapped.
 * The constructor builds a single set of Glide options, a spinning placeholder and a default error
 * picture, that every bind reuses. The profile-screen flag fixes both the row layout and the
 * spinner size, and each bind loads the image URL and wires a click that passes the URL and image
 * id on.
 */
package com.zalvovan.emanthusapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.activity.FullScreenImageActivity;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder>{
    private final Context context;
    private final LayoutInflater inflater;
    private boolean showingInProfileScreen;
    final List<GalleryImage> galleryImages;
    final RequestOptions requestOptions = new RequestOptions();
    final CircularProgressDrawable circularProgressDrawable;


    public GalleryAdapter(Context context, List<GalleryImage> galleryImages, boolean showingInProfileScreen){
        this.context = context;
        this.galleryImages = galleryImages;
        this.showingInProfileScreen = showingInProfileScreen;
        this.inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        // One started, animated drawable is the placeholder for every row; profile mode uses
        // stroke 10 and radius 10, otherwise stroke 15 and radius 30.
        this.circularProgressDrawable = new CircularProgressDrawable(context);
        this.circularProgressDrawable.setStrokeWidth(showingInProfileScreen ? 10f : 15f);
        this.circularProgressDrawable.setCenterRadius(showingInProfileScreen ? 10f: 30f);
        this.circularProgressDrawable.start();
        this.requestOptions.placeholder(this.circularProgressDrawable);
        this.requestOptions.error(R.drawable.default_user);
    }


    @NonNull
    @Override
    public GalleryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Profile mode uses the gallery_image row, otherwise the grid_gallery_image row.
        if (this.showingInProfileScreen){
            return new GalleryViewHolder( this.inflater.inflate( R.layout.gallery_image, parent, false) );
        }
        else{
            return new GalleryViewHolder( this.inflater.inflate( R.layout.grid_gallery_image, parent, false) );
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final GalleryViewHolder holder, int position) {
        // RecyclerView's position indexes the caller's list directly, which the adapter holds by
        // reference.
        final GalleryImage image = this.galleryImages.get(position);
        Glide.with(this.context)
                .load(image.getUrl())
                .apply(this.requestOptions)
                .into(holder.galleryImage);

        // The listener is reset on every bind because holders are recycled; the lambda captures
        // this row's image so a reused view opens the right URL.
        holder.galleryImage.setOnClickListener( view -> {
            Intent intent = new Intent( this.context, FullScreenImageActivity.class );
            intent.putExtra("url", image.getUrl());
            intent.putExtra("imageId", image.getImgId());
            // NEW_TASK lets startActivity succeed even when the stored context is not an Activity.
            intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
            this.context.startActivity(intent);
        });
    }


    @Override
    public int getItemCount() {
        return this.galleryImages.size();
    }


    static class GalleryViewHolder extends RecyclerView.ViewHolder {
        final ImageView galleryImage;

        public GalleryViewHolder(View itemView){ //itemView is something that comes from the LayoutInflater
            super(itemView);
            this.galleryImage = itemView.findViewById(R.id.image);
        }
    }

    /**
     * Immutable pair of an image URL and its id, sent to the full-screen screen as the extras
     * "url" and "imageId".
     */
    public static class GalleryImage {
        public final String url;
        public final String imgId;

        public GalleryImage(String url, String imgId){
            this.url = url;
            this.imgId = imgId;
        }

        public String getImgId() {
            return imgId;
        }

        public String getUrl() {
            return url;
        }
    }
}
