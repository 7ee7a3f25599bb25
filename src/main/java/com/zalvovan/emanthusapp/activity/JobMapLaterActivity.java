/*
 * Loads one job's status from the server each time the screen resumes, then redraws the header,
 * the provider details, the step bar and the bottom-sheet panel from it. Every server call builds
 * its parameters with requestMap. Each reply comes back to onTaskCompleted, which tells them apart
 * by the request code given to HttpRequester. showStatus fills the shared fields (provider,
 * status, paid, invoice), and showPanelState reads status, invoice and paid to decide which of the
 * invoice, the pay button and the rating form are visible. Coupon and payment replies change
 * invoice or paid in place and redraw the panel without reloading the status; a successful rating
 * closes the screen.
 */
package com.zalvovan.emanthusapp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.baoyachi.stepview.bean.StepBean;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusapp.databinding.ActivityJobmaplaterBinding;
import com.zalvovan.emanthusapp.databinding.DialogPaymentModeLayoutBinding;
import com.zalvovan.emanthusapp.databinding.OngoingLaterLayoutBinding;
import com.zalvovan.emanthusapp.model.InfoDetails;
import com.zalvovan.emanthusapp.networking.HttpRequester;
import com.zalvovan.emanthusapp.utils.AndyUtils;
import com.zalvovan.emanthusapp.utils.Const;
import com.zalvovan.emanthusapp.utils.ParseContent;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * One ongoing job (extra "request_id"): the map, the provider, the progress through statuses 3-6
 * and, once the job is completed (6), the invoice with coupon and payment, then the rating. The
 * status panel (ongoing_later_layout) sits in a bottom sheet over the map.
 */
public class JobMapLaterActivity extends BaseActivity implements AsyncTaskCompleteListener {

    /**
     * Used only for the request-status log line.
     */
    private static final String TAG = JobMapLaterActivity.class.getSimpleName();
    /**
     * Request codes passed to HttpRequester and handed back to onTaskCompleted, which tells the
     * five replies apart only by these values, so they must stay distinct.
     */
    private static final int REQUEST_STATUS_CODE = 69;
    private static final int SINGLE_INFO_CODE = 70;
    private static final int APPLY_COUPON_CODE = 71;
    private static final int PAY_REQUEST_CODE = 72;
    private static final int RATE_PROVIDER_CODE = 73;
    /**
     * Status of a completed job, and also the last of the four step statuses 3 to 6 drawn in
     * showStatus.
     */
    private static final int STATUS_COMPLETED = 6;

    /**
     * Stays null when onCreate finishes early, which is why every lifecycle override checks it
     * before touching the map.
     */
    private ActivityJobmaplaterBinding binding;
    /**
     * Binding of the panel placed in the sheet by addStatusPanel; it exists before any panel
     * listener is registered.
     */
    private OngoingLaterLayoutBinding panel;
    private BottomSheetBehavior<NestedScrollView> sheetBehavior;
    private String requestId;
    /**
     * Provider fields start empty so the buttons can be tapped before the first status reply; the
     * call button does nothing while the mobile number is empty.
     */
    private String providerId = "";
    private String providerName = "";
    private String providerMobile = "";
    /**
     * Zero until the first status reply, and showPanelState treats any value but 6 as not
     * completed.
     */
    private int status;
    /**
     * Set from each status reply and set to true by a successful payment reply.
     */
    private boolean paid;
    /**
     * The invoice of a completed job, null before status 6.
     */
    private JSONObject invoice;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so the Calligraphy library can apply its fonts to every inflated
        // view.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestId = getIntent().getStringExtra("request_id");
        // Every call names the job by this id, so without it the screen closes before inflating
        // anything and binding stays null.
        if (TextUtils.isEmpty(requestId)) {
            AndyUtils.showShortToast("No job to show", this);
            finish();
            return;
        }
        binding = ActivityJobmaplaterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The MapView must get each lifecycle call of the activity; the overrides below forward
        // them in the same order.
        binding.jobMapView.onCreate(savedInstanceState);
        // Must run before the panel listeners below, since it creates panel.
        addStatusPanel();

        binding.bnLaterBack.setOnClickListener(v -> finish());
        binding.btnFloatingCall.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(providerMobile)) {
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call, so no call permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", providerMobile, null)));
            }
        });
        // Fetches the details again on each tap rather than caching them.
        binding.btnFloatingInfo.setOnClickListener(v -> getSingleInfoRequestDetails());
        binding.btnFloatingMessage.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("request_id", requestId);
            bundle.putString("provider_id", providerId);
            bundle.putString("name", providerName);
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        binding.btnFloatingQuesAns.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("request_id", requestId);
            Intent intent = new Intent(this, QuesAnswerDisplayActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });

        // These buttons are only visible in the completed states set by showPanelState, so wiring
        // them now is harmless.
        panel.btnCouponApply.setOnClickListener(v -> applyCoupon());
        panel.bnPayNow.setOnClickListener(v -> showPaymentModeDialog());
        panel.bnSubmit.setOnClickListener(v -> rateProvider());
    }

    /**
     * Puts ongoing_later_layout in a scrollable bottom sheet at the foot of the root
     * CoordinatorLayout, half the screen high until dragged up.
     */
    private void addStatusPanel() {
        panel = OngoingLaterLayoutBinding.inflate(getLayoutInflater());
        NestedScrollView sheet = new NestedScrollView(this);
        sheet.setFillViewport(true);
        sheet.setBackgroundColor(Color.WHITE);
        // WRAP_CONTENT height with fillViewport lets a short panel fill the sheet while a long one
        // scrolls inside it.
        sheet.addView(panel.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT);
        // The behaviour works only because the root of the layout is a CoordinatorLayout and the
        // behaviour is set on the sheet's layout params.
        sheetBehavior = new BottomSheetBehavior<>();
        // Half the screen height in pixels, e.g. a screen 1920 px high gives a 960 px peek.
        sheetBehavior.setPeekHeight(getResources().getDisplayMetrics().heightPixels / 2);
        // Not hideable, so dragging down stops at the peek height and the panel cannot be swiped
        // off the screen.
        sheetBehavior.setHideable(false);
        params.setBehavior(sheetBehavior);
        binding.getRoot().addView(sheet, params);

        // Pictures of the work are not part of this screen, and a started job can no longer be
        // cancelled.
        panel.bnCancel.setVisibility(View.GONE);
        panel.ivBeforeImage.setVisibility(View.GONE);
        panel.ivAfterImage.setVisibility(View.GONE);
        // Indicator mode makes the provider's average rating read-only; feedbackRating is the one
        // the user sets.
        panel.rating.setIndicator(true);
        // The invoice, price, pay and rating parts start hidden, and only showPanelState reveals
        // them once a status reply has arrived.
        panel.couponApplyError.setVisibility(View.GONE);
        panel.llInvoice.setVisibility(View.GONE);
        panel.ongoingPriceLayout.setVisibility(View.GONE);
        panel.bnPayNow.setVisibility(View.GONE);
        panel.llRatingReview.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (binding != null) {
            binding.jobMapView.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding != null) {
            binding.jobMapView.onResume();
            // Reloading on every resume refreshes the status after coming back from the chat, the
            // dialer or another app.
            getRequestStatus();
        }
    }

    @Override
    protected void onPause() {
        if (binding != null) {
            // Forwarded before super, the reverse of onStart and onResume, so the map stops before
            // the activity does.
            binding.jobMapView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (binding != null) {
            binding.jobMapView.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (binding != null) {
            binding.jobMapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (binding != null) {
            binding.jobMapView.onLowMemory();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (binding != null) {
            binding.jobMapView.onSaveInstanceState(outState);
        }
    }

    /**
     * The url travels in the map under "url" beside the user id, session token and request id.
     * Callers add their own keys to the returned map.
     */
    private HashMap<String, String> requestMap(String url) {
        HashMap<String, String> map = new HashMap<>();
        map.put("url", url);
        map.put("id", PreferenceHelper.getInstance().getUserId());
        map.put("token", PreferenceHelper.getInstance().getSessionToken());
        map.put("request_id", requestId);
        return map;
    }

    private void getRequestStatus() {
        if (!AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showShortToast(getString(R.string.no_internet), this);
            return;
        }
        // Each call shows a progress dialog, and both onTaskCompleted and onError hide it.
        AndyUtils.showSimpleProgressDialog(this, getString(R.string.please_wait), false);
        HashMap<String, String> map = requestMap(Const.ServiceType.REQUEST_STATUS_URL);
        // Only the keys are logged, so the token value does not reach the log.
        AndyUtils.appLog(TAG, "RequestStatusMap" + map.keySet());
        new HttpRequester(this, 1, map, REQUEST_STATUS_CODE, this);
    }

    private void getSingleInfoRequestDetails() {
        if (!AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showShortToast(getString(R.string.no_internet), this);
            return;
        }
        AndyUtils.showSimpleProgressDialog(this, getString(R.string.please_wait), false);
        new HttpRequester(this, 1, requestMap(Const.ServiceType.POST_SINGLE_REQUEST_DETAIL_URL), SINGLE_INFO_CODE, this);
    }

    private void applyCoupon() {
        // A null Editable counts as empty; surrounding spaces are trimmed before sending.
        String couponCode = panel.couponCodeEditText.getText() == null ? "" : panel.couponCodeEditText.getText().toString().trim();
        // An empty code shows the error inline and sends nothing.
        if (couponCode.isEmpty()) {
            panel.couponApplyError.setText("Please enter a coupon code");
            panel.couponApplyError.setVisibility(View.VISIBLE);
            return;
        }
        // Clears an earlier error before a new attempt.
        panel.couponApplyError.setVisibility(View.GONE);
        if (!AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showShortToast(getString(R.string.no_internet), this);
            return;
        }
        AndyUtils.showSimpleProgressDialog(this, getString(R.string.please_wait), false);
        HashMap<String, String> map = requestMap(Const.ServiceType.APPLY_COUPON_URL);
        map.put("coupon_code", couponCode);
        new HttpRequester(this, 1, map, APPLY_COUPON_CODE, this);
    }

    /**
     * Asks cash or card (dialog_payment_mode_layout); cash is chosen until card is tapped.
     */
    private void showPaymentModeDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogPaymentModeLayoutBinding modes = DialogPaymentModeLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(modes.getRoot());
        // A one-element array, because a local captured by a lambda must be effectively final and
        // the click listener needs to change the chosen mode.
        String[] paymentMode = new String[1];
        View.OnClickListener choose = v -> {
            // Any view other than the card button counts as cash.
            paymentMode[0] = v == modes.ibPaymentCard ? "card" : "cash";
            // The chosen button is drawn at full opacity and the other at 0.4.
            modes.ibPaymentCash.setAlpha(v == modes.ibPaymentCash ? 1f : 0.4f);
            modes.ibPaymentCard.setAlpha(v == modes.ibPaymentCard ? 1f : 0.4f);
        };
        // Calling the listener once before any tap preselects cash, so paymentMode[0] is never
        // null when Confirm is pressed.
        choose.onClick(modes.ibPaymentCash);
        modes.ibPaymentCash.setOnClickListener(choose);
        modes.ibPaymentCard.setOnClickListener(choose);
        modes.bnPaymentConfirm.setOnClickListener(v -> {
            // The dialog is dismissed before payRequest shows its progress dialog.
            dialog.dismiss();
            payRequest(paymentMode[0]);
        });
        dialog.show();
    }

    private void payRequest(String paymentMode) {
        if (!AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showShortToast(getString(R.string.no_internet), this);
            return;
        }
        AndyUtils.showSimpleProgressDialog(this, getString(R.string.please_wait), false);
        HashMap<String, String> map = requestMap(Const.ServiceType.PAY_REQUEST_URL);
        map.put("payment_mode", paymentMode);
        new HttpRequester(this, 1, map, PAY_REQUEST_CODE, this);
    }

    /**
     * Needs at least one star; the comment may be empty.
     */
    private void rateProvider() {
        // Math.round turns a half star into whole stars: 2.5 gives 3, while 0.4 gives 0 and is
        // rejected below.
        int rating = Math.round(panel.feedbackRating.getRating());
        if (rating < 1) {
            AndyUtils.showShortToast("Please choose a rating", this);
            return;
        }
        if (!AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showShortToast(getString(R.string.no_internet), this);
            return;
        }
        AndyUtils.showSimpleProgressDialog(this, getString(R.string.please_wait), false);
        HashMap<String, String> map = requestMap(Const.ServiceType.RATE_PROVIDER_URL);
        map.put("rating", String.valueOf(rating));
        // The comment may be empty; the two checkboxes go as "1" or "0".
        map.put("comment", panel.inputFeedBack.getText() == null ? "" : panel.inputFeedBack.getText().toString().trim());
        map.put("favourite", panel.markFavorite.isChecked() ? "1" : "0");
        map.put("abuse", panel.markAbuse.isChecked() ? "1" : "0");
        new HttpRequester(this, 1, map, RATE_PROVIDER_CODE, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        // Hidden first for every code, so no reply path leaves the dialog on screen.
        AndyUtils.hideProgressDialog();
        if (serviceCode == SINGLE_INFO_CODE) {
            // The info reply is parsed by ParseContent instead of here; a null result shows
            // nothing.
            InfoDetails infoDetails = ParseContent.getInstance().parsingSingleInfoDetails(response);
            if (infoDetails != null) {
                AndyUtils.showInfoDialog(infoDetails, infoDetails.getProvider_picture(), this);
            }
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Success only when the field reads "true"; optString also turns a JSON true into
            // "true". A missing field gives "", which counts as failure.
            boolean success = jsonObject.optString("success").equals("true");
            String error = jsonObject.optString("error");
            switch (serviceCode) {
                case REQUEST_STATUS_CODE:
                    if (success) {
                        // A success reply without a data object throws here and ends in the catch
                        // below, leaving the panel as it was.
                        showStatus(jsonObject.getJSONObject("data"));
                    } else {
                        AndyUtils.showShortToast(error, this);
                    }
                    break;
                case APPLY_COUPON_CODE:
                    if (success) {
                        // Reads the code again from the field, which holds the code that was just
                        // sent.
                        String couponCode = panel.couponCodeEditText.getText() == null ? "" : panel.couponCodeEditText.getText().toString().trim();
                        // Copying the reply into the cached invoice lets a later showPanelState,
                        // such as after payment, show the coupon again instead of offering the
                        // entry.
                        if (invoice != null) {
                            invoice.put("is_coupon_applied", "1");
                            invoice.put("coupon_code", couponCode);
                            invoice.put("coupon_amount", jsonObject.optString("coupon_amount"));
                            invoice.put("actual_total", jsonObject.optString("actual_total"));
                        }
                        // Updates the screen even when no invoice is cached.
                        showCoupon(couponCode, jsonObject.optString("coupon_amount"), jsonObject.optString("actual_total"));
                    } else {
                        panel.couponApplyError.setText(error);
                        panel.couponApplyError.setVisibility(View.VISIBLE);
                    }
                    break;
                case PAY_REQUEST_CODE:
                    if (success) {
                        paid = true;
                        // optJSONObject gives null when the reply has no invoice, and
                        // showPanelState then hides the whole completed panel, the rating form
                        // included.
                        invoice = jsonObject.optJSONObject("invoice");
                        AndyUtils.showShortToast("Payment done", this);
                        // With paid now true, the redraw hides the pay button and the coupon entry
                        // and shows the rating form.
                        showPanelState();
                    } else {
                        AndyUtils.showShortToast(error, this);
                    }
                    break;
                case RATE_PROVIDER_CODE:
                    if (success) {
                        AndyUtils.showShortToast("Thank you for your feedback", this);
                        // Rating is the last step for a job, so the screen closes.
                        finish();
                    } else {
                        AndyUtils.showShortToast(error, this);
                    }
                    break;
            }
        } catch (JSONException e) {
            // A reply that is not JSON only prints the stack trace; the progress dialog was
            // already hidden above.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String error, int serviceCode) {
        // Every request code is handled the same way here.
        AndyUtils.hideProgressDialog();
        AndyUtils.showShortToast(error, this);
    }

    private void showStatus(JSONObject data) {
        // Every status reply replaces all the shared fields. Missing keys give "", 0, false or
        // null, so a reply without an invoice shows the not-completed panel.
        providerId = data.optString("provider_id");
        providerName = data.optString("provider_name");
        providerMobile = data.optString("provider_mobile");
        status = data.optInt("status");
        paid = data.optBoolean("paid");
        invoice = data.optJSONObject("invoice");

        // The layout's default title stays when the job has no description.
        if (!TextUtils.isEmpty(data.optString("description"))) {
            binding.tvLaterHeader.setText(data.optString("description"));
        }
        panel.tvProviderName.setText(providerName);
        String picture = data.optString("provider_picture");
        if (!TextUtils.isEmpty(picture)) {
            Glide.with(this).load(picture).into(panel.ivProviderIcon);
        } else {
            panel.ivProviderIcon.setImageResource(R.drawable.default_user);
        }
        // A missing rating shows zero stars.
        panel.rating.setRating((float) data.optDouble("provider_rating", 0));
        String charge = data.optString("bid_amount");
        // For example, bid_amount "250" shows "M 250"; an empty amount hides the view.
        panel.tvProviderCharge.setText(TextUtils.isEmpty(charge) ? "" : "M " + charge);
        panel.tvProviderCharge.setVisibility(TextUtils.isEmpty(charge) ? View.GONE : View.VISIBLE);
        panel.tvDateTime.setText(data.optString("request_date"));

        // Statuses 3-6 are the four steps: those passed are done, the one reached is current.
        int[] stepNames = {R.string.provider_started_1, R.string.provider_arrived_1,
                R.string.provider_service_start_1, R.string.provider_service_completed_1};
        List<StepBean> steps = new ArrayList<>();
        for (int i = 0; i < stepNames.length; i++) {
            // Step i stands for status 3 + i. For status 5, steps 3 and 4 are done, 5 is current
            // and 6 is not done yet; for status 6, the last step is current. Below 3 every step is
            // not done; above 6 every step is done.
            int stepStatus = 3 + i;
            int state = stepStatus < status ? StepBean.STEP_COMPLETED
                    : stepStatus == status ? StepBean.STEP_CURRENT : StepBean.STEP_UNDO;
            steps.add(new StepBean(getString(stepNames[i]), state));
        }
        panel.horizontalStepVIew.setStepViewTexts(steps);

        showPanelState();
        // Expanding only for a completed job brings the invoice into view; at other statuses the
        // sheet keeps whatever position the user left it in.
        if (status == STATUS_COMPLETED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * A completed job shows its invoice with coupon and payment until paid, then the rating form.
     */
    private void showPanelState() {
        // A completed status without an invoice is treated as not completed, so the code below
        // never reads a null invoice.
        boolean completed = status == STATUS_COMPLETED && invoice != null;
        panel.llInvoice.setVisibility(completed ? View.VISIBLE : View.GONE);
        panel.ongoingPriceLayout.setVisibility(completed ? View.VISIBLE : View.GONE);
        // The pay button and the rating form never show together; paid chooses between them.
        panel.bnPayNow.setVisibility(completed && !paid ? View.VISIBLE : View.GONE);
        panel.llRatingReview.setVisibility(completed && paid ? View.VISIBLE : View.GONE);
        if (!completed) {
            return;
        }
        // Amounts are shown as the server sends them, with the same prefix used for the charge.
        panel.tvBasePrice.setText("M " + invoice.optString("base_price"));
        panel.tvToatTime.setText("M " + invoice.optString("time_price"));
        panel.tvTaxPrice.setText("M " + invoice.optString("tax_price"));
        panel.tvTotalPrice.setText("M " + invoice.optString("total"));
        panel.tvPaymentMode.setText(invoice.optString("payment_mode"));
        panel.priceTypeOngoing.setText(invoice.optString("price_type"));
        // Runs after tvTotalPrice is set, so showCoupon's discounted total replaces the plain
        // total.
        if (isCouponApplied()) {
            showCoupon(invoice.optString("coupon_code"), invoice.optString("coupon_amount"), invoice.optString("actual_total"));
        } else {
            // No coupon yet: the coupon rows stay hidden and the entry is offered until payment.
            panel.couponTextDisplay.setVisibility(View.GONE);
            panel.couponDiscountDisplay.setVisibility(View.GONE);
            setCouponEntryVisible(!paid);
        }
    }

    /**
     * Hiding the entry also hides any stale coupon error.
     */
    private void setCouponEntryVisible(boolean visible) {
        panel.couponCode1.setVisibility(visible ? View.VISIBLE : View.GONE);
        panel.btnCouponApply.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!visible) {
            panel.couponApplyError.setVisibility(View.GONE);
        }
    }

    private boolean isCouponApplied() {
        // Only called after the completed check, so invoice is not null here. Accepts "1" or
        // "true" in any case; a missing key gives "" and counts as no coupon.
        String applied = invoice.optString("is_coupon_applied");
        return applied.equals("1") || applied.equalsIgnoreCase("true");
    }

    /**
     * Shows the applied coupon and its discount, with the total after the discount; the coupon
     * entry is then no longer offered.
     */
    private void showCoupon(String couponCode, String couponAmount, String actualTotal) {
        // A coupon can be applied once, so the entry is removed as soon as one shows.
        setCouponEntryVisible(false);
        panel.couponTextDisplay.setVisibility(View.VISIBLE);
        panel.couponDiscountDisplay.setVisibility(View.VISIBLE);
        panel.couponCode.setText(couponCode);
        panel.couponDiscountAmt.setText("M " + couponAmount);
        // Overwrites the total written by showPanelState with the total after the discount.
        panel.tvTotalPrice.setText("M " + actualTotal);
    }
}
