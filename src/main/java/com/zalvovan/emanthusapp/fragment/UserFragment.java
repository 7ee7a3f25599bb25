/*
 * Shows the signed-in user's name, email and picture from PreferenceHelper and routes taps on four
 * menu rows. Profile, help and settings open their activities, and logout asks for confirmation
 * first. A confirmed logout is handed to the host MainActivity through onEvent, with a
 * ResponseHandler carrying false and null.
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

import com.bumptech.glide.Glide;
import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.activity.HelpActivity;
import com.zalvovan.emanthusapp.activity.MainActivity;
import com.zalvovan.emanthusapp.activity.ProfileActivity;
import com.zalvovan.emanthusapp.activity.SettingActivity;
import com.zalvovan.emanthusapp.model.ResponseHandler;
import com.zalvovan.emanthusapp.utils.AndyUtils;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;

import java.util.Objects;

public class UserFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView rather than onCreate; the click handlers and the logout dialog rely on
     * it being the host MainActivity.
     */
    private MainActivity activity;

    public static UserFragment newInstance(String param1, String param2) {
        UserFragment fragment = new UserFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user, container, false);
        activity = (MainActivity) getActivity();

        ImageView userImage = view.findViewById(R.id.iv_userImage);
        TextView fullName = view.findViewById(R.id.full_name);
        TextView userEmail = view.findViewById(R.id.user_email);
        LinearLayout userProfile = view.findViewById(R.id.user_profile);
        LinearLayout helpButton = view.findViewById(R.id.help_button);
        LinearLayout logoutButton = view.findViewById(R.id.logout_button);
        LinearLayout settingsButton = view.findViewById(R.id.settings_button);

        userProfile.setOnClickListener(this);
        helpButton.setOnClickListener(this);
        logoutButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);

        // Values are read once when the view is created, so changes made elsewhere appear only
        // after the view is rebuilt.
        fullName.setText(PreferenceHelper.getInstance().getUser_name());
        userEmail.setText(PreferenceHelper.getInstance().getEmail());

        // Any non-null picture value goes to Glide, even an empty one; only null falls back to the
        // bundled default image.
        if (PreferenceHelper.getInstance().getPicture() != null) {
            // Glide is skipped while the host activity is finishing; in that case the view keeps
            // whatever image the layout sets.
            if (this.isAdded() && !activity.isFinishing()) {
                Glide.with(userImage.getContext())
                        .load(PreferenceHelper.getInstance().getPicture())
                        .into(userImage);
            }
        } else {
            userImage.setImageResource(R.drawable.default_user);
        }


        return view;
    }

    public void onProfileClicked() {
        AndyUtils.appLog("Profile", "Open profile");
        startActivity(new Intent(activity, ProfileActivity.class));
    }

    @Override
    public void onClick(View v) {
        // Every row shares this listener and is told apart by view id; ids not listed are ignored.
        switch (v.getId()) {

            case R.id.user_profile:
                AndyUtils.appLog("Profile", "Open profile");
                startActivity(new Intent(activity, ProfileActivity.class));
                break;

            case R.id.help_button:
                startActivity(new Intent(activity, HelpActivity.class));
                break;

            case R.id.logout_button:
                showLogoutDialog();
                break;

            case R.id.settings_button:
                startActivity(new Intent(activity, SettingActivity.class));
                break;
        }

    }

    private void showLogoutDialog() {
        // requireNonNull throws a NullPointerException at once if the fragment is no longer
        // attached when logout is tapped.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));
        alertDialog.setTitle(getString(R.string.logout));
        alertDialog.setMessage(getString(R.string.logout_text));
        // Only the OK button leads to logout; Cancel just closes the dialog and leaves the session
        // untouched.
        alertDialog.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
            onDestroyView();
            activity.onEvent(new ResponseHandler(false, null));
        });
        alertDialog.setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.cancel());
        alertDialog.show();
    }

}
