/*
 * Builds the side drawer menu for the host MainActivity, showing the stored profile picture, user
 * name and email above a six-entry list of screens. The list order set in getDrawerList decides
 * the tap positions that the item click listener turns into screen launches. Position 5 opens a
 * logout confirmation, and on OK the fragment tears down its view and passes a ResponseHandler to
 * the activity's onEvent. Name and email are read again on each resume, while the picture is
 * loaded once when the view is created.
 */
package com.zalvovan.emanthusapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.activity.FavProvidersActivity;
import com.zalvovan.emanthusapp.activity.JobActivity;
import com.zalvovan.emanthusapp.activity.MainActivity;
import com.zalvovan.emanthusapp.activity.ProfileActivity;
import com.zalvovan.emanthusapp.activity.SettingActivity;
import com.zalvovan.emanthusapp.adapter.NavigationDrawerItemAdapter;
import com.zalvovan.emanthusapp.model.DrawerDetails;
import com.zalvovan.emanthusapp.model.ResponseHandler;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;
import com.zalvovan.emanthusapp.utils.RecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment to control navigation drawer layout
 */

public class NavigationDrawerFragment extends Fragment {

    /**
     * Host cast to MainActivity, used for intents, closing the drawer, finishing on Home and
     * delivering the logout event.
     */
    private MainActivity activity;
    /**
     * Kept as fields because onResume fills them after onCreateView has run.
     */
    private TextView tvUserName;
    private TextView tvUserEmail;

    public NavigationDrawerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.navigation_drawer_layout, container, false);
        // The cast fails with a ClassCastException if this fragment is hosted by any activity
        // other than MainActivity.
        activity = (MainActivity) getActivity();
        RecyclerView drawerRecyclerView = rootView.findViewById(R.id.rv_drawer);
        ImageView ivProfilePic = rootView.findViewById(R.id.iv_profile);
        tvUserName = rootView.findViewById(R.id.tv_user_name);
        tvUserEmail = rootView.findViewById(R.id.tv_user_emailId);
        LinearLayout drawerLayout = rootView.findViewById(R.id.drawer_layout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        drawerRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets the list from getDrawerList, so the index of each entry there is the
        // position the click listener below receives.
        drawerRecyclerView.setAdapter(new NavigationDrawerItemAdapter(activity, getDrawerList()));

        // A null picture falls back to the bundled default image; a non-null one is loaded only
        // while the fragment is attached and the activity is not finishing, otherwise the view
        // keeps whatever the layout set.
        if (PreferenceHelper.getInstance().getPicture() != null) {
            if (isAdded() && !activity.isFinishing()) {
                Glide.with(ivProfilePic.getContext())
                        .load(PreferenceHelper.getInstance().getPicture())
                        .into(ivProfilePic);
            }
        } else {
            ivProfilePic.setImageResource(R.drawable.default_user);
        }

        // Tapping the header area opens the profile screen, the same target as list position 1.
        drawerLayout.setOnClickListener(v -> startActivity(new Intent(activity, ProfileActivity.class)));

        // Attached as an item touch listener; the position passed in is the adapter index from
        // getDrawerList.
        RecyclerViewItemClickListener itemClickListener = new RecyclerViewItemClickListener(activity, (view, position) -> {
            // The drawer is closed first so it is not left open behind the next screen or the
            // logout dialog.
            activity.closeDrawer();

            // Both branches use the same position-to-screen mapping, e.g. a tap on position 2
            // opens JobActivity whatever getLoginBy returns.
            if (PreferenceHelper.getInstance().getLoginBy().equals("manual")) {
                switch (position) {
                    case 0:
                        startActivity(new Intent(activity, MainActivity.class));
                        // Home starts a new MainActivity and finishes the current one, so Back
                        // does not return to the old instance.
                        activity.finish();
                        break;
                    case 1:
                        startActivity(new Intent(activity, ProfileActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(activity, JobActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(activity, FavProvidersActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(activity, SettingActivity.class));
                        break;
                    case 5:
                        showLogoutDialog();
                        break;
                }
            } else {
                switch (position) {
                    case 0:
                        startActivity(new Intent(activity, MainActivity.class));
                        activity.finish();
                        break;
                    case 1:
                        startActivity(new Intent(activity, ProfileActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(activity, JobActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(activity, FavProvidersActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(activity, SettingActivity.class));
                        break;
                    case 5:
                        showLogoutDialog();
                        break;
                }
            }
        });
        drawerRecyclerView.addOnItemTouchListener(itemClickListener);
        return rootView;
    }

    /**
     * Six entries in fixed order (Home 0 to Sign out 5); reordering or inserting here shifts the
     * positions the click listener switches on.
     */
    private List<DrawerDetails> getDrawerList() {
        List<DrawerDetails> list = new ArrayList<>();
        list.add(new DrawerDetails(R.drawable.user_selected, getString(R.string.home)));
        list.add(new DrawerDetails(R.drawable.user_selected, getString(R.string.profile)));
        list.add(new DrawerDetails(R.drawable.user_selected, getString(R.string.jobs)));
        list.add(new DrawerDetails(R.drawable.user_selected, getString(R.string.fav_provider_text)));
        list.add(new DrawerDetails(R.drawable.user_selected, getString(R.string.setting)));
        // Only the last entry uses the sign-out icon; the other five share the same icon.
        list.add(new DrawerDetails(R.drawable.sign_out, getString(R.string.sign_out)));
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so a name or email changed on the profile screen shows on return.
        tvUserName.setText(PreferenceHelper.getInstance().getUser_name());
        tvUserEmail.setText(PreferenceHelper.getInstance().getEmail());
    }

    /**
     * logout dialog confirmation
     */
    private void showLogoutDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle(getString(R.string.logout));
        alertDialog.setMessage(getString(R.string.logout_text));
        alertDialog.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
            // On OK the view is torn down first, then a ResponseHandler built with false and null
            // is passed to the activity's onEvent.
            onDestroyView();
            activity.onEvent(new ResponseHandler(false, null));
        });
        // Cancel only dismisses the dialog and leaves the session as it is.
        alertDialog.setNegativeButton(getString(R.string.cancel),
                (dialog, which) -> dialog.cancel());
        alertDialog.show();
    }

}
