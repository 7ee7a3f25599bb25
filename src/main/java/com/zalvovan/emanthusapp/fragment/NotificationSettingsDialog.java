/*
 * Shows a dialog with push, email and SMS notification switches and sends each change to the
 * server. The switch states are loaded from PreferenceHelper in onResume before the change
 * listeners are attached. Each toggle sends a request carrying the new status and the notification
 * type. On success the preference is saved; on failure the switch is flipped back. While a request
 * runs all three listeners are removed, so the rollback's setChecked cannot start another request,
 * and every callback path attaches them again.
 */
package com.zalvovan.emanthusapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusapp.networking.HttpRequester;
import com.zalvovan.emanthusapp.utils.AndyUtils;
import com.zalvovan.emanthusapp.utils.Const;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationSettingsDialog extends DialogFragment {

    /**
     * Selects the notification type sent, the service code and which switch and preference a
     * change applies to.
     */
    private enum SwitchType {
        SWITCH_PUSH,
        SWITCH_EMAIl,
        SWITCH_SMS,
    }

    private SwitchCompat pushSwitch;
    private SwitchCompat emailSwitch;
    private SwitchCompat smsSwitch;

    public NotificationSettingsDialog() {
    }

    /**
     * Creates the dialog with an empty argument bundle.
     */
    public static NotificationSettingsDialog getInstance() {
        Bundle bundle = new Bundle();
        final NotificationSettingsDialog dialog = new NotificationSettingsDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_notifications, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pushSwitch = view.findViewById(R.id.pushNotification);
        emailSwitch = view.findViewById(R.id.emailNotification);
        smsSwitch = view.findViewById(R.id.smsNotification);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The saved states are applied here; the listeners are attached only afterwards, in this
        // method.
        pushSwitch.setChecked(PreferenceHelper.getInstance().getPushStatus());
        emailSwitch.setChecked(PreferenceHelper.getInstance().getEmailStatus());
        smsSwitch.setChecked(PreferenceHelper.getInstance().getSmsStatus());
        setSwitchCheckListeners(true);
    }

    /**
     * Held as final fields so the same instances can be reattached after
     * setSwitchCheckListeners(false) has cleared them.
     */
    private final CompoundButton.OnCheckedChangeListener pushChangeListener =
            (buttonView, isChecked) -> toggleSwitchStatus(SwitchType.SWITCH_PUSH, isChecked);

    private final CompoundButton.OnCheckedChangeListener emailChangeListener =
            (buttonView, isChecked) -> toggleSwitchStatus(SwitchType.SWITCH_EMAIl, isChecked);

    private final CompoundButton.OnCheckedChangeListener smsChangeListener =
            (buttonView, isChecked) -> toggleSwitchStatus(SwitchType.SWITCH_SMS, isChecked);


    /**
     * With false every switch gets a null listener, so setChecked calls made in that window do not
     * reach toggleSwitchStatus.
     */
    private void setSwitchCheckListeners(boolean shouldSet) {
        pushSwitch.setOnCheckedChangeListener(shouldSet ? pushChangeListener : null);
        emailSwitch.setOnCheckedChangeListener(shouldSet ? emailChangeListener : null);
        smsSwitch.setOnCheckedChangeListener(shouldSet ? smsChangeListener : null);
    }

    private void toggleSwitchStatus(final SwitchType switchType, final boolean isChecked) {
        AndyUtils.showSimpleProgressDialog(getActivity(), getString(R.string.please_wait), false);

        // listeners stay off while the request runs so rollbacks don't trigger new requests
        setSwitchCheckListeners(false);


        // The code is sent with the request and handed back to the callbacks; e.g. turning SMS on
        // sends notification_type "sms", status "1" and service code 56.
        int serviceCode = 0;

        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("url", Const.ServiceType.TOGGLE_SWITCH_STATUS);
        parameters.put("id", PreferenceHelper.getInstance().getUserId());
        parameters.put("token", PreferenceHelper.getInstance().getSessionToken());
        // Booleans are encoded as "1" for on and "0" for off.
        parameters.put("status", isChecked ? "1" : "0");

        switch (switchType) {
            case SWITCH_PUSH:
                parameters.put("notification_type", "push");
                serviceCode = 54;
                break;
            case SWITCH_EMAIl:
                parameters.put("notification_type", "email");
                serviceCode = 55;
                break;
            case SWITCH_SMS:
                parameters.put("notification_type", "sms");
                serviceCode = 56;
                break;
        }

        new HttpRequester(getActivity(), 1, parameters, serviceCode, new AsyncTaskCompleteListener() {
            @Override
            public void onTaskCompleted(String response, int serviceCode) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optBoolean gives false when "success" is missing, so such a reply is rolled
                    // back using the "error" field, which optString turns into an empty string
                    // when absent.
                    if (jsonObject.optBoolean("success")) {
                        AndyUtils.hideProgressDialog();
                        AndyUtils.showShortToast(jsonObject.optString("message"), getActivity());

                        switch (switchType) {
                            case SWITCH_PUSH:
                                // The preference changes only after the server confirms, so it
                                // keeps the last accepted state.
                                PreferenceHelper.getInstance().setPushStatus(isChecked);
                                break;
                            case SWITCH_EMAIl:
                                PreferenceHelper.getInstance().setEmailStatus(isChecked);
                                break;
                            case SWITCH_SMS:
                                PreferenceHelper.getInstance().setSmsStatus(isChecked);
                                break;
                        }
                    } else {
                        // Passing !isChecked restores the state the switch had before the tap.
                        rollBackSwitchState(switchType, !isChecked, jsonObject.optString("error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    rollBackSwitchState(switchType, !isChecked, getString(R.string.something_went_wrong));
                }

                // Listeners are reattached after either outcome so the next tap sends a request
                // again.
                setSwitchCheckListeners(true);
            }

            @Override
            public void onError(String error, int serviceCode) {
                // A failed request rolls the switch back the same way as an unsuccessful reply.
                rollBackSwitchState(switchType, !isChecked, getString(R.string.something_went_wrong));
                setSwitchCheckListeners(true);
            }
        });
    }

    /**
     * Shows the message, hides the progress dialog and sets the given switch to state; listeners
     * are detached at this point, so this setChecked does not send a request.
     */
    private void rollBackSwitchState(final SwitchType switchType, boolean state, String errorMessage) {
        AndyUtils.showShortToast(errorMessage, getActivity());
        AndyUtils.hideProgressDialog();

        switch (switchType) {
            case SWITCH_PUSH:
                pushSwitch.setChecked(state);
                break;
            case SWITCH_EMAIl:
                emailSwitch.setChecked(state);
                break;
            case SWITCH_SMS:
                smsSwitch.setChecked(state);
                break;
        }
    }
}
