/*
 * Shows the signed-in user's past jobs as a list and, on a tap, a full-screen dialog with one
 * job's details and invoice. onCreate calls getHistory, which posts the user id and session token.
 * The reply reaches onTaskCompleted under service code 16, where it is parsed into
 * requestDetailsList and bound to a HistoryAdapter, or the empty-state views are shown instead.
 * Tapping a row takes its request id from that same list and requests the job's details under code
 * 35. That JSON is unpacked and passed to showdetailedfullview, whose info button makes a third
 * request under code 43 for an info dialog. All three requests share onError, which clears both
 * progress indicators.
 */
package com.zalvovan.emanthusapp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.simpleratingbar.SimpleRatingBar;
import com.bumptech.glide.Glide;
import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.adapter.HistoryAdapter;
import com.zalvovan.emanthusapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusapp.model.InfoDetails;
import com.zalvovan.emanthusapp.model.RequestDetails;
import com.zalvovan.emanthusapp.networking.HttpRequester;
import com.zalvovan.emanthusapp.utils.AndyUtils;
import com.zalvovan.emanthusapp.utils.Const;
import com.zalvovan.emanthusapp.utils.JobRabbitBoldTextView;
import com.zalvovan.emanthusapp.utils.ParseContent;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;
import com.zalvovan.emanthusapp.utils.RecyclerViewItemClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Class used to show the past jobs of the user.
 */
public class HistoryActivity extends BaseActivity implements AsyncTaskCompleteListener {

    private RecyclerView hisRecyclerView;
    private TextView noHisText;
    private ProgressBar hisProgressBar;
    /**
     * Assigned only from the code 16 response and null until it arrives. The row tap handler
     * indexes it by adapter position, which lines up because the adapter is built from this same
     * list.
     */
    private List<RequestDetails> requestDetailsList;
    /**
     * Made visible together with noHisText when the history response parses to null or to an empty
     * list.
     */
    ImageView noResult;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the Calligraphy library apply its fonts to the views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        Toolbar toolbar = findViewById(R.id.tb_history);
        ImageView backButton;
        setSupportActionBar(toolbar);
        // The title is blanked so the toolbar shows only the header views from the layout.
        getSupportActionBar().setTitle("");
        hisRecyclerView = findViewById(R.id.rv_history);
        noHisText = findViewById(R.id.tv_noHistory);
        hisProgressBar = findViewById(R.id.historyProgressBar);
        backButton = findViewById(R.id.btn_back_his);
        noResult=findViewById(R.id.noResult);

        backButton.setOnClickListener(v -> onBackPressed());
        // Row taps made before the history response arrives do nothing, because requestDetailsList
        // is still null and the guard below skips them.
        getHistory();

        // RecyclerViewItemClickListener reports the touched row's position, and that position is
        // used directly as an index into requestDetailsList.
        hisRecyclerView.addOnItemTouchListener(new RecyclerViewItemClickListener(HistoryActivity.this, (view, position) -> {
            if (requestDetailsList != null && requestDetailsList.size() > 0) {
                getSingleHistoryDetails(requestDetailsList.get(position).getRequestId());
            }
        }));

    }

    /**
     * Requests the user's job history. When there is no network it shows a toast and returns
     * before the progress bar is shown, so the screen shows neither a list nor the empty state.
     */
    private void getHistory() {
        if (!AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showShortToast(getString(R.string.no_internet), this);
            return;
        }

        hisProgressBar.setVisibility(View.VISIBLE);

        HashMap<String, String> historyMap = new HashMap<>();
        historyMap.put("url", Const.ServiceType.POST_HISTORY_URL);
        historyMap.put("id", PreferenceHelper.getInstance().getUserId());
        historyMap.put("token", PreferenceHelper.getInstance()
                .getSessionToken());
        // Only the map's key set is logged, not the id or token values.
        AndyUtils.appLog("Alex", "HistoryMap" + historyMap.keySet());
        // The reply comes back to onTaskCompleted or onError tagged with service code 16, and that
        // code is how the switch tells this request apart from the other two.
        new HttpRequester(this, 1, historyMap, 16, this);
    }

    /**
     * Requests one job's full details for the detail dialog. Unlike getHistory, it returns
     * silently when offline. The progress dialog shown below is hidden when the code 35 reply
     * arrives or in onError.
     */
    private void getSingleHistoryDetails(String request_id) {
        if (!AndyUtils.isNetworkAvailable(this)) {
            return;
        }
        AndyUtils.showSimpleProgressDialog(this, "Loading...", false);

        HashMap<String, String> historyDetailMap = new HashMap<>();
        historyDetailMap.put("url", Const.ServiceType.POST_SINGLE_HISTORY_DETAILS_URL);
        historyDetailMap.put("id", PreferenceHelper.getInstance().getUserId());
        historyDetailMap.put("token", PreferenceHelper.getInstance()
                .getSessionToken());
        historyDetailMap.put("request_id", String.valueOf(request_id));
        // The reply arrives as service code 35.
        new HttpRequester(this, 1, historyDetailMap, 35, this);

    }

    /**
     * One callback handles all three requests, with serviceCode choosing the branch; codes other
     * than 16, 35 and 43 are ignored.
     */
    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        switch (serviceCode) {
            case 16:
                // Hides any progress dialog and the inline bar.
                AndyUtils.hideProgressDialog();
                hisProgressBar.setVisibility(View.GONE);

                AndyUtils.appLog("Alex", "HistoryResponse" + response);
                // The parser decides what counts as usable history. A null or empty result falls
                // through to the empty-state branch.
                requestDetailsList = ParseContent.getInstance()
                        .parsingHistoryResponse(response);

                if (requestDetailsList != null && requestDetailsList.size() > 0) {
                    // A new adapter and layout manager are set on every code 16 response, so
                    // repeating the request replaces the list rather than appending to it.
                    HistoryAdapter historyAdapter = new HistoryAdapter(
                            HistoryActivity.this, requestDetailsList);
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(
                            this);
                    hisRecyclerView.setLayoutManager(layoutManager);
                    hisRecyclerView.setItemAnimator(new DefaultItemAnimator());
                    hisRecyclerView.setAdapter(historyAdapter);
                } else {
                    noHisText.setVisibility(View.VISIBLE);
                    noResult.setVisibility(View.VISIBLE);
                }
                break;
            case 35:
                AndyUtils.hideProgressDialog();
                Log.d("Sam" , "single his response" + response);

                try {
                    JSONObject jsonObject = new JSONObject(response);

                    // Android's JSONObject.getString coerces non-string values, so both a boolean
                    // true and the string "true" pass. Any other value, such as false, opens no
                    // dialog, and the progress dialog has already been hidden above.
                    if (jsonObject.getString("success").equals("true")) {
                        JSONObject json_data = jsonObject
                                .getJSONObject("data");

                        // Every field is read with getString, which throws JSONException when a
                        // key is absent. One missing key therefore sends the whole reply to the
                        // catch block, and no dialog opens.
                        String request_id = json_data.getString("request_id");
                        String provider_name = json_data.getString("provider_name");
                        String provider_picture = json_data.getString("provider_picture");
                        String provider_mobile_no = json_data.getString("provider_mobile");
                        String description = json_data.getString("description");
                        String note = json_data.getString("note");
                        String provider_id = json_data.getString("provider_id");
                        String request_date = json_data.getString("request_date");
                        String category_name = json_data.getString("sub_category_name");
                        String s_latitude = json_data.getString("provider_lat");
                        String s_longitude = json_data.getString("provider_long");
                        String s_address = json_data.getString("s_address");
                        String user_price = json_data.getString("user_price");
                        String before_image=json_data.getString("before_image");
                        String after_image=json_data.getString("after_image");
                        json_data.getString("price_per_hour");
                        String provider_rating = json_data.getString("provder_rating");
                        String google_img_url = json_data.getString("request_map_image");
                        String price_type=json_data.getString("price_type");

                        // Only the first invoice entry is used. An empty array makes
                        // getJSONObject(0) throw, which ends in the error toast below.
                        JSONArray invoiceArray = json_data.getJSONArray("invoice");
                        JSONObject invoiceObject = invoiceArray.getJSONObject(0);

                        String base_price=invoiceObject.getString("base_price");
                        String time_price=invoiceObject.getString("time_price");
                        String tax_price=invoiceObject.getString("tax_price");
                        String total=invoiceObject.getString("total");
                        String payment_mode=invoiceObject.getString("payment_mode");
                        String coupon_code=invoiceObject.getString("coupon_code");
                        String coupon_amount=invoiceObject.getString("coupon_amount");
                        String actual_total=invoiceObject.getString("actual_total");
                        String is_coupon_applied=invoiceObject.getString("is_coupon_applied");

                        // The arguments are positional and all are Strings, so their order must
                        // match the parameter list of showdetailedfullview exactly. A swapped pair
                        // would still compile but show the wrong field.
                        showdetailedfullview(request_id, provider_name, provider_picture, provider_mobile_no, description,
                                note, request_date, category_name, s_latitude,
                                s_longitude, s_address, user_price,
                                provider_rating, google_img_url, user_price,before_image,after_image,
                                payment_mode,time_price,tax_price,total,payment_mode,base_price,provider_id,
                                coupon_code,coupon_amount,actual_total,is_coupon_applied,price_type);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Any parse failure shows a generic toast instead of the dialog.
                    AndyUtils.showShortToast(getString(R.string.something_went_wrong), this);
                }
                break;
            // This is the reply to the info button in the detail dialog. A null parse result shows
            // nothing.
            case 43:
                AndyUtils.hideProgressDialog();

                InfoDetails infoDetail = ParseContent.getInstance()
                        .parsingSingleInfoDetails(response);
                if (infoDetail != null) {
                    AndyUtils.showInfoDialog(infoDetail, infoDetail.getProvider_picture(), HistoryActivity.this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * A failed request hides the progress dialog and the history progress bar and shows the error.
     */
    @Override
    public void onError(String errorMsg, int serviceCode) {
        // serviceCode is not checked here, so failures of codes 16, 35 and 43 all get the same
        // cleanup.
        AndyUtils.hideProgressDialog();
        hisProgressBar.setVisibility(View.GONE);
        AndyUtils.showShortToast(errorMsg, this);
    }

    /**
     * Called from the detail dialog's info button. The reply arrives as code 43 and opens an info
     * dialog over the detail dialog, which stays open beneath it.
     */
    private void getSingleInfoRequestDetails(String reqId) {

        if (!AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showShortToast(getString(R.string.no_internet), this);
            return;
        }

        AndyUtils.showSimpleProgressDialog(this,
                getString(R.string.please_wait), false);
        HashMap<String, String> singleInfoRequestDetailMap = new HashMap<>();
        singleInfoRequestDetailMap.put("url", Const.ServiceType.POST_SINGLE_REQUEST_DETAIL_URL);
        singleInfoRequestDetailMap.put("id", PreferenceHelper.getInstance().getUserId());
        singleInfoRequestDetailMap.put("token", PreferenceHelper.getInstance().getSessionToken());
        singleInfoRequestDetailMap.put("request_id", String.valueOf(reqId));
        new HttpRequester(this, 1, singleInfoRequestDetailMap, 43, this);
    }

    /**
     * Builds a cancelable full-screen dialog from the parsed detail fields and wires its buttons.
     * The dialog is not kept in a field, so each row tap opens a new one. SetTextI18n is
     * suppressed because the price texts are built by concatenation.
     */
    @SuppressLint("SetTextI18n")

    private void showdetailedfullview(final String request_id, String provider_name,
                                      String provider_picture, final String provider_mobile,
                                      String description, String note, String request_date, String category_name, String s_latitude,
                                      String s_longitude, String s_address, String user_price,
                                      String provider_rating, String google_img_url, String user_price_extra,
                                      final String before_image,final String after_image, String payment_mode,String time_price,String tax_price,String total,String paymentMode,String basePrice,
                                      final String provider_id,String coupon_code,String coupon_amount, String actual_total,String is_coupon_applied,String price_type) {

        AndyUtils.hideProgressDialog();
         Dialog dialog = new Dialog(this, R.style.NormalDialogThemeforview);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.history_full_view);
        ImageView imageProfile = dialog.findViewById(R.id.job_user_pic);
        ImageView jobdetailedMapView = dialog.findViewById(R.id.jobdetailedMapView);
        TextView jobdetailedUserProviderName = dialog
                .findViewById(R.id.tv_job_client_name);
        TextView jobdetailedusertype = dialog
                .findViewById(R.id.tv_job_client_type);
        TextView tvDialogHeaderHistory = dialog.findViewById(R.id.tv_dialog_header_history);
        TextView jobdetailedUserPrice = dialog
                .findViewById(R.id.tv_extra_price);
        TextView tvBasePrice=dialog.findViewById(R.id.tv_base_price);
        TextView tvTaxPrice=dialog.findViewById(R.id.tv_tax_price);
        TextView tvTotalPrice=dialog.findViewById(R.id.tv_total_price);
        TextView tvPaymentType=dialog.findViewById(R.id.tv_payment_type);
        TextView couponCodeTextview=dialog.findViewById(R.id.couponCode);
        TextView priceTypeText=dialog.findViewById(R.id.priceTypeTextOngoing);
        TextView couponDiscountAmt=dialog.findViewById(R.id.couponDiscountAmt);
        TextView actualTotalText=dialog.findViewById(R.id.actualTotal);
        SimpleRatingBar ratingBar = dialog.findViewById(R.id.job_rating_bar);
        FloatingActionButton callButton = dialog
                .findViewById(R.id.btn_floating_call);
        FloatingActionButton infoButton = dialog.findViewById(R.id.btn_floating_info);
        FloatingActionButton questionButton = dialog.findViewById(R.id.btn_floating_quesAns);
        ImageView btnBack = dialog.findViewById(R.id.btn_dialog_back_history);
        ImageView beforeImage=dialog.findViewById(R.id.iv_before);
        ImageView afterImage=dialog.findViewById(R.id.iv_after);

        // An empty string means there is no image, so Glide is skipped and the view keeps its
        // layout default.
        if(!before_image.equals("")){
            Glide.with(this)
                    .load(before_image)
                    .into(beforeImage);
        }
        if(!after_image.equals("")){
            Glide.with(this)
                    .load(after_image)
                    .into(afterImage);
        }
        // Tapping either thumbnail opens that image full-screen in showImageDialog, labelled
        // "Before" or "After".
        beforeImage.setOnClickListener(v -> showImageDialog("Before",before_image));
        afterImage.setOnClickListener(v -> showImageDialog("After",after_image));
        tvDialogHeaderHistory.setText(category_name);
        // Amounts are shown exactly as received with "M " in front, with no number formatting or
        // rounding; for example, "12.5" is shown as "M 12.5".
        tvTotalPrice.setText("M "+total);
        tvPaymentType.setText("PAID VIA - " + payment_mode);
        tvTaxPrice.setText("M "+tax_price);
        tvBasePrice.setText("M "+basePrice);
        jobdetailedUserPrice.setText("M "+time_price);

        // An empty coupon code is shown as "-" instead of a blank. The coupon amount below is
        // shown either way.
        if(coupon_code.equalsIgnoreCase("")){
            couponCodeTextview.setText("-");
        }else{
            couponCodeTextview.setText(coupon_code);
        }
        couponDiscountAmt.setText("M "+coupon_amount);
        actualTotalText.setText("M "+actual_total);
        priceTypeText.setText(price_type);

        if (!provider_picture.equals("")) {
            Glide.with(this)
                    .load(provider_picture)
                    .into(imageProfile);
        }
        btnBack.setOnClickListener(v -> dialog.cancel());

        jobdetailedUserProviderName.setText(provider_name);
        jobdetailedusertype.setText(category_name);
        ((TextView) dialog.findViewById(R.id.tv_req_date)).setText(request_date);
        Glide.with(this)
                .load(google_img_url)
                .into(jobdetailedMapView);
        infoButton.setOnClickListener(v -> getSingleInfoRequestDetails(request_id));
        // The rating bar is only set for a non-empty rating string.
        if (!provider_rating.equals("")) {

            try{

                // Only the first character of the rating is parsed. For example, "4.5" gives '4'
                // and sets a rating of 4. A first character that is not a digit throws
                // NumberFormatException, which is caught, and the bar keeps its default.
                ratingBar.setRating(Integer.parseInt(String.valueOf(provider_rating.charAt(0))));
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // ACTION_DIAL opens the dialer with the provider's number filled in and needs no call
        // permission.
        callButton.setOnClickListener(v -> {
            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts(
                    "tel", provider_mobile, null));
            startActivity(callIntent);
        });
        // The question screen receives the request id under the "request_id" key.
        questionButton.setOnClickListener(v -> {
            Bundle args = new Bundle();
            args.putString("request_id", request_id);
            Intent questionIntent = new Intent(HistoryActivity.this, QuesAnswerDisplayActivity.class);
            questionIntent.putExtras(args);
            startActivity(questionIntent);
        });
        // Tapping the provider's picture opens ProviderProfileActivity with the provider id under
        // "provider_id".
        imageProfile.setOnClickListener(view -> {
            Intent i = new Intent(this, ProviderProfileActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("provider_id", provider_id);
            i.putExtras(bundle);
            startActivity(i);
        });

        dialog.show();
    }

    public static String getGoogleMapThumbnail(double lati, double longi) {
        return "http://maps.google.com/maps/api/staticmap?center="
                + lati
                + ","
                + longi
                + "&markers="
                + lati
                + ","
                + longi
                + "&zoom="
                + "14" + "&size=" + "350x150"
                + "&&" + "sensor=false";
    }

    /**
     * Shows one image full-screen under a title, using the no-action-bar app theme. Its back
     * button cancels only this dialog, so the detail dialog underneath stays open.
     */
    private void showImageDialog(String title, String url){
        Dialog dialog = new Dialog(this, R.style.AppTheme_NoActionBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_image);
        JobRabbitBoldTextView textView =dialog.findViewById(R.id.toolbar_profile);
        textView.setText(title);

        ImageView imageView=dialog.findViewById(R.id.image);
        ProgressBar progressBar=dialog.findViewById(R.id.progress);
        Glide.with(this).load(url).into(imageView);

        dialog.findViewById(R.id.btn_back_profile).setOnClickListener(view -> dialog.cancel());
        dialog.show();
    }
}
