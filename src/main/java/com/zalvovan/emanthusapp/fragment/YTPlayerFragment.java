package com.zalvovan.emanthusapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.zalvovan.emanthusapp.databinding.YtFragmentBinding;
import com.zalvovan.emanthusapp.utils.AndyUtils;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;

/**
 * Shows the promo video on the provider profile. The video id comes from the promo URL saved in
 * preferences; with no usable id the player is left empty (the host then hides this fragment).
 * The video is cued, not played, so it starts only when the user taps it.
 */
public class YTPlayerFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is not kept; the view is reached only through the root returned below.
        YtFragmentBinding binding = YtFragmentBinding.inflate(inflater, container, false);
        // The view follows this fragment's lifecycle, so the player is released with it.
        getLifecycle().addObserver(binding.youtubePlayerView);
        String videoId = AndyUtils.extractVideoIdFromUrl(PreferenceHelper.getInstance().getPROMO_URL());
        // With a null id no listener is added, so the player never loads a video.
        if (videoId != null) {
            binding.youtubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                    // Cued from 0 seconds, so the video starts at the beginning once the user taps
                    // it. This runs when the player is ready, which may be after onCreateView
                    // returns.
                    youTubePlayer.cueVideo(videoId, 0f);
                }
            });
        }
        return binding.getRoot();
    }
}
