package com.zalvovan.emanthusapp.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.activity.HistoryActivity;
import com.zalvovan.emanthusapp.databinding.DialogJobInfoLayoutBinding;
import com.zalvovan.emanthusapp.model.InfoDetails;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers shared by the screens: logging, toasts, network check, the progress dialog,
 * the job info dialog and a few string builders.
 */
public class AndyUtils {
    /**
     * The one progress dialog of the app; showing a new one replaces it.
     */
    private static ProgressDialog mProgressDialog;

    /**
     * Video id after "youtube.com/watch?...v=", "youtu.be/" or "youtube.com/embed/".
     */
    private static final Pattern YOUTUBE_ID_PATTERN = Pattern.compile(
            "(?:youtube\\.com/watch\\?(?:[^#]*&)?v=|youtu\\.be/|youtube(?:-nocookie)?\\.com/embed/)([A-Za-z0-9_-]+)");

    public static void appLog(String tag, String msg) {
        // String.valueOf logs a null message as "null" instead of passing null to Log.d.
        Log.d(tag, String.valueOf(msg));
    }

    /**
     * A null message shows nothing, since a toast needs text.
     */
    public static void showShortToast(String msg, Context ctx) {
        // A null context also shows nothing.
        if (msg != null && ctx != null) {
            Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showLongToast(String msg, Context ctx) {
        if (msg != null && ctx != null) {
            Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show();
        }
    }

    public static boolean isNetworkAvailable(Context ctx) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline.
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Offline when there is no active network, or when it exists but is not yet connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static void showSimpleProgressDialog(Context ctx, String msg, boolean cancelable) {
        // The previous dialog is dismissed first. Otherwise it would stay on screen with no
        // reference left to hide it.
        hideProgressDialog();
        // ctx must be able to host a window, i.e. an Activity. Showing a dialog from an
        // application context fails.
        mProgressDialog = new ProgressDialog(ctx);
        mProgressDialog.setMessage(msg);
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.show();
    }

    /**
     * Safe to call when no dialog is showing.
     */
    public static void hideProgressDialog() {
        try {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            // The owning activity's window is already gone.
        }
        // Cleared even when dismiss threw, so the next call never touches the dead dialog again.
        mProgressDialog = null;
    }

    /**
     * Shows the full details of one request, with the provider picture at the top. Rows whose
     * value is empty are hidden.
     */
    public static void showInfoDialog(InfoDetails info, String pictureUrl, Activity ctx) {
        Dialog dialog = new Dialog(ctx, R.style.NormalDialogThemeforview);
        // Must come before setContentView; Android rejects window features requested after content
        // is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogJobInfoLayoutBinding binding = DialogJobInfoLayoutBinding.inflate(ctx.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        // These six rows are always visible. A null value shows as empty text, not "null".
        binding.tvInfoJobTitle.setText(nonNull(info.getJobTitle()));
        binding.tvInfoJobDesc.setText(nonNull(info.getJobDesc()));
        binding.tvInfoPayVia.setText(nonNull(info.getPayVia()));
        binding.tvInfoPricePerHour.setText(nonNull(info.getPricePerHour()));
        binding.tvInfoUserPrice.setText(nonNull(info.getUserPrice()));
        binding.tvQueAnsAddress.setText(nonNull(info.getAddress()));
        // Optional rows collapse entirely when their value is null or "".
        fillRow(binding.llCategory, binding.tvCategoryName, info.getCategory());
        fillRow(binding.llSubCategory, binding.tvSubCategory, info.getSubCategory());
        fillRow(binding.llInfoRequestDate, binding.tvInfoRequestDate, info.getRequestDate());
        fillRow(binding.llInfoJobStart, binding.tvInfoJobStart, info.getJobStart());
        fillRow(binding.llInfoJobEnd, binding.tvInfoJobEnd, info.getJobEnd());
        fillRow(binding.llInfoJobType, binding.tvInfoJobType, info.getJobType());
        fillRow(binding.llSpecialNotes, binding.tvInfoNotes, info.getNotes());

        // A null or failing URL shows default_user, which is also what shows while loading.
        Glide.with(ctx)
                .load(pictureUrl)
                .placeholder(R.drawable.default_user)
                .error(R.drawable.default_user)
                .into(binding.jobImage);

        binding.backBtn.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    private static void fillRow(LinearLayout row, TextView textView, String value) {
        if (TextUtils.isEmpty(value)) {
            row.setVisibility(View.GONE);
        } else {
            // Set explicitly, so the row does not depend on the visibility it starts with in the
            // layout.
            row.setVisibility(View.VISIBLE);
            textView.setText(value);
        }
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    /**
     * Returns the YouTube video id of a watch?v=, youtu.be/ or embed/ URL; null when the URL is
     * null, empty or has no id.
     */
    public static String extractVideoIdFromUrl(String url) {
        // A blank URL such as "  " counts as empty.
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        Matcher matcher = YOUTUBE_ID_PATTERN.matcher(url.trim());
        // Only the first match counts.
        return matcher.find() ? matcher.group(1) : null;
    }

    /**
     * Static map URL with the point as both center and marker; HistoryActivity builds it.
     */
    public static String getGoogleMapThumbnail(double lati, double longi) {
        return HistoryActivity.getGoogleMapThumbnail(lati, longi);
    }

    /**
     * Joins the ids with "," (e.g. [3, 7] gives "3,7").
     */
    public static String getStringLine(ArrayList<String> ids) {
        // An empty list gives "". A null element is written as "null". A null list throws
        // NullPointerException.
        return String.join(",", ids);
    }
}
