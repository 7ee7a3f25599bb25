/*
 * Lists the signed-in user's jobs of one kind, chosen by the "job_type" argument ("posted",
 * "ongoing" or "confirmed"), and opens details when a row is tapped. Each server call builds a
 * parameter map holding the user id and session token, hands it to HttpRequester with a numeric
 * service code, and the reply comes back to onTaskCompleted or onError keyed by that code. Every
 * resume reloads the list; a tap stores the row's request id, then a posted job fetches bids (29)
 * and then details (28) before its dialog opens, a confirmed job fetches details only, and an
 * ongoing job opens the map screen. Both detail dialogs are kept in one field so a cancel reply
 * (10) can close the open one and reload the list.
 */
package com.zalvovan.emanthusapp.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.simpleratingbar.SimpleRatingBar;
import com.bumptech.glide.Glide;
import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.activity.ChatActivity;
import com.zalvovan.emanthusapp.activity.JobActivity;
import com.zalvovan.emanthusapp.activity.JobMapLaterActivity;
import com.zalvovan.emanthusapp.activity.ProviderProfileActivity;
import com.zalvovan.emanthusapp.activity.QuesAnswerDisplayActivity;
import com.zalvovan.emanthusapp.adapter.JobAdapter;
import com.zalvovan.emanthusapp.adapter.JobBidAdapter;
import com.zalvovan.emanthusapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusapp.model.BiddingProviderDetails;
import com.zalvovan.emanthusapp.model.BiddingRequestDetails;
import com.zalvovan.emanthusapp.model.InfoDetails;
import com.zalvovan.emanthusapp.model.ProviderRating;
import com.zalvovan.emanthusapp.networking.HttpRequester;
import com.zalvovan.emanthusapp.utils.AndyUtils;
import com.zalvovan.emanthusapp.utils.Const;
import com.zalvovan.emanthusapp.utils.ParseContent;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;
import com.zalvovan.emanthusapp.utils.RecyclerViewItemClickListener;
import com.zalvovan.emanthusapp.utils.VerticalSpaceItemDecoration;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves one job type for its whole life, because jobType is read once in onCreate
 * and every branch below compares against it.
 */
public class JobFragment extends Fragment implements AsyncTaskCompleteListener {

    /**
     * Rebuilt on every non-empty load; case 10 calls removeAll on it, so it must already exist
     * when a cancel reply arrives.
     */
    private JobAdapter jobAdapter;
    public RecyclerView recyclerView;
    public JobActivity activity;
    /**
     * Stays "" when no arguments were given, and then no branch in onResume or the row click
     * matches, so nothing loads and taps do nothing.
     */
    private String jobType = "";
    public ProgressBar progressBar;
    public TextView noJob;
    public ImageView noResult;
    /**
     * Request id of the last tapped row; the bids reply (29) and both info buttons read it instead
     * of taking an id as an argument, so a new tap replaces the target of any chain still running.
     */
    private String requestId = "";
    /**
     * The same list object is passed to JobAdapter, so a tapped position indexes the row the user
     * sees; each load replaces it.
     */
    private List<BiddingRequestDetails> biddingRequestDetailsList;
    /**
     * Holds whichever of the posted or confirmed dialogs was built last; the cancel reply checks
     * isShowing on it before reloading.
     */
    private Dialog providerBidDialog;
    /**
     * Filled by the bids reply (29) and read later by showProviderDetailsDialog, which is why the
     * bids call must finish before the details call.
     */
    private ArrayList<ProviderRating> providerRatingArrayList;
    /**
     * Set by an info button just before the info request and read when reply 43 arrives, so the
     * info dialog can show the picture of the job it was opened from.
     */
    private String jobImage = null;
    private static final String TAG = "JobFragment";
    String provider_status;
    /**
     * Per instance, so it stops a second tour within the same fragment; the persisted preference
     * is what stops tours across launches.
     */
    private boolean showCaseStarted;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be JobActivity; any other host throws ClassCastException
        // here.
        activity = (JobActivity) getActivity();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Read once; the value decides which list endpoint onResume calls and what a row tap
            // does.
            jobType = bundle.getString("job_type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_job_bidding_layout, container, false);
        recyclerView = view.findViewById(R.id.rv_bidding_job);
        progressBar = view.findViewById(R.id.bidding_progressbar);
        noJob = view.findViewById(R.id.tv_noJob);
        noResult = view.findViewById(R.id.noResult);

        // The click handler reads position against biddingRequestDetailsList; a tap before the
        // first load finishes hits a null list, and the catch below swallows that exception.
        recyclerView.addOnItemTouchListener(
                new RecyclerViewItemClickListener(activity, (itemView, position) -> {
                    try {
                        requestId = biddingRequestDetailsList.get(position).getRequestId();
                        // Posted jobs start the bids-then-details chain, confirmed jobs skip the
                        // bids step, and ongoing jobs go straight to the map screen with only the
                        // request id.
                        if (jobType.equals("posted")) {
                            getBidRequestDetails(requestId);
                        } else if (jobType.equals("ongoing")) {
                            Intent intent = new Intent(activity, JobMapLaterActivity.class);
                            intent.putExtra("request_id", requestId);
                            startActivity(intent);
                        } else if (jobType.equals("confirmed")) {
                            getSingleRequestDetails(requestId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
        );
        // The first-time tour points at the first row this fragment shows, until one tour has
        // finished (the show-case flag set by showCaseView's listener).
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View row) {
                // Runs for each row attached to the window, but the in-memory flag lets only the
                // first row of this instance start the tour, and only while the stored preference
                // says no tour has finished.
                if (!showCaseStarted && !PreferenceHelper.getInstance().getIsShowCaseFirstTime()) {
                    showCaseStarted = true;
                    // Posting defers the tour until the row has been laid out, so TapTarget can
                    // measure the view it highlights.
                    recyclerView.post(() -> showCaseView(row));
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View row) {
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the chat, profile or map screens shows fresh
        // data; the view check skips the load when no layout exists to fill.
        if (isAdded() && getView() != null) {
            if (jobType.equals("posted")) {
                jobPostedRequest();
            } else if (jobType.equals("ongoing")) {
                jobOngoingRequest();
            } else if (jobType.equals("confirmed")) {
                jobConfirmedRequest();
            }
        }
    }

    private void showCaseView(View view) {
        /* this is being used to show the description of the first action button that is provider icon*/
        TapTargetSequence sequence;
        // The target is the picture view inside the row passed in, so the row layout must contain
        // iv_bidding.
        TapTarget tapTargetProviderDetails = TapTarget.forView(view.findViewById(R.id.iv_bidding), "Provider profile", "Click this profile picture to view providers profile and last job reviews")
                .transparentTarget(true)
                .targetRadius(50);
        sequence = new TapTargetSequence(activity)
                .targets(tapTargetProviderDetails
                );
        sequence.listener(new TapTargetSequence.Listener() {
            @Override
            public void onSequenceFinish() {
                // Only a finished sequence is saved; cancelling it leaves the preference unset, so
                // a later fragment instance shows the tour again.
                PreferenceHelper.getInstance().putShowCase(true);
            }

            @Override
            public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {
            }

            @Override
            public void onSequenceCanceled(TapTarget lastTarget) {
            }

        });
        // Nothing is persisted until the sequence listener above fires.
        sequence.start();
    }

    /**
     * Copy of a request map without the session token, for logging.
     */
    private static HashMap<String, String> withoutToken(HashMap<String, String> map) {
        // Works on a copy so the map handed to HttpRequester keeps its token; for example {url,
        // id, token} is logged as {url, id}.
        HashMap<String, String> copy = new HashMap<>(map);
        copy.remove("token");
        return copy;
    }

    /**
     * Fetches the details of the request the user selected from the listing.
     */
    private void getSingleRequestDetails(String requestId) {
        if (!AndyUtils.isNetworkAvailable(activity)) {
            AndyUtils.showShortToast(getString(R.string.no_internet), activity);
            return;
        }
        // For posted jobs this method is called from the bids reply, and no progress dialog is
        // opened here for that path; only a confirmed tap opens one.
        if (jobType.equals("confirmed")){
            AndyUtils.showSimpleProgressDialog(activity, getString(R.string.please_wait), false);
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("url", Const.ServiceType.POST_SINGLE_REQUEST_DETAIL_URL);
        map.put("id", PreferenceHelper.getInstance().getUserId());
        map.put("token", PreferenceHelper.getInstance().getSessionToken());
        map.put("request_id", String.valueOf(requestId));
        AndyUtils.appLog("Marlowe", "SingleRequestMap" + withoutToken(map));
        // The reply arrives as service code 28, where jobType decides whether the posted or the
        // confirmed dialog is built.
        new HttpRequester(activity, 1, map, 28, this);
    }

    private void getBidRequestDetails(String requestId) {
        if (!AndyUtils.isNetworkAvailable(activity)) {
            AndyUtils.showShortToast(getString(R.string.no_internet), activity);
            return;
        }
        AndyUtils.showSimpleProgressDialog(activity, getString(R.string.please_wait), false);
        HashMap<String, String> map = new HashMap<>();
        map.put("url", Const.ServiceType.POST_BIDS_DETAIL_URL);
        map.put("id", PreferenceHelper.getInstance().getUserId());
        map.put("token", PreferenceHelper.getInstance().getSessionToken());
        map.put("request_id", String.valueOf(requestId));
        AndyUtils.appLog("Marlowe", "BidRequestMap" + withoutToken(map));
        // Reply code 29 stores the bid list and then calls getSingleRequestDetails with the
        // requestId field.
        new HttpRequester(activity, 1, map, 29, this);

    }


    /**
     * Fetches the posted jobs from the server.
     */
    public void jobPostedRequest() {
        if (!AndyUtils.isNetworkAvailable(activity)) {
            AndyUtils.showShortToast(getString(R.string.no_internet), activity);
            return;
        }
        // The inline progress bar is hidden by cases 23, 24 and 25 or by onError; when the network
        // check fails it is never shown.
        progressBar.setVisibility(View.VISIBLE);
        HashMap<String, String> map = new HashMap<>();
        map.put("url", Const.ServiceType.POST_POSTED_REQUESTED_URL);
        map.put("id", PreferenceHelper.getInstance().getUserId());
        map.put("token", PreferenceHelper.getInstance().getSessionToken());
        AndyUtils.appLog("Marlowe", "PostedRequestMap" + withoutToken(map));
        // Code 23 is the posted-list branch of onTaskCompleted.
        new HttpRequester(activity, 1, map, 23, this);
    }

    /**
     * Fetches the confirmed jobs from the server.
     */
    private void jobConfirmedRequest() {
        if (!AndyUtils.isNetworkAvailable(activity)) {
            AndyUtils.showShortToast(getString(R.string.no_internet), activity);
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        HashMap<String, String> map = new HashMap<>();
        map.put("url", Const.ServiceType.POST_CONFIRMED_REQUESTED_URL);
        map.put("id", PreferenceHelper.getInstance().getUserId());
        map.put("token", PreferenceHelper.getInstance().getSessionToken());
        AndyUtils.appLog("Marlowe", "PostedRequestMap" + withoutToken(map));
        // Code 24 parses with parsingBiddingConfirmedDetails.
        new HttpRequester(activity, 1, map, 24, this);
    }

    /**
     * ongoing jobs that is requested by the user
     */
    private void jobOngoingRequest() {
        if (!AndyUtils.isNetworkAvailable(activity)) {
            AndyUtils.showShortToast(getString(R.string.no_internet), activity);
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        HashMap<String, String> map = new HashMap<>();
        map.put("url", Const.ServiceType.POST_ONGOING_REQUESTED_URL);
        map.put("id", PreferenceHelper.getInstance().getUserId());
        map.put("token", PreferenceHelper.getInstance().getSessionToken());
        AndyUtils.appLog("Marlowe", "PostedRequestMap" + withoutToken(map));
        // Code 25 reuses the confirmed parser, so both lists share the same row format.
        new HttpRequester(activity, 1, map, 25, this);
    }

    /**
     * Handles the API responses by service code.
     */
    @Override
    public void onTaskCompleted(String result, int serviceCode) {
        // Replies can arrive after the fragment is detached, when getString and the activity field
        // can no longer be used, so they are dropped here.
        if (!isAdded()) {
            return;
        }
        // Hides the blocking dialog for every code before dispatch, including 29, which
        // immediately starts another request.
        AndyUtils.hideProgressDialog();

        switch (serviceCode) {
            // cancel result for the selected request
            case 10:
                AndyUtils.appLog("JobActivity", "CancelRequest" + result);
                // The list reloads only while a detail dialog is still open; ongoing jobs have no
                // branch, since their rows never open these dialogs.
                if (providerBidDialog != null && providerBidDialog.isShowing()) {
                    providerBidDialog.dismiss();
                    if (jobType.equals("posted")) {
                        // Clearing first keeps the cancelled job off screen until the reload
                        // replaces the adapter.
                        jobAdapter.removeAll();
                        jobPostedRequest();
                    } else if (jobType.equals("confirmed")) {
                        jobAdapter.removeAll();
                        jobConfirmedRequest();
                    }
                }
                break;
            case 23:
                progressBar.setVisibility(View.GONE);
                AndyUtils.appLog("JobActivity", "PostedRequestResponse" + result);
                try {
                    JSONObject response = new JSONObject(result);
                    // optString gives "" when the key is missing, so a reply without success=true
                    // leaves the old list and empty-state views unchanged.
                    if (response.optString("success").equals("true")) {
                        biddingRequestDetailsList = ParseContent.getInstance().parsingBiddingDetails(result);
                        // A null or empty parse counts as "no jobs", for example a success reply
                        // with zero entries.
                        if (biddingRequestDetailsList != null && biddingRequestDetailsList.size() > 0) {
                            // A fresh layout manager and adapter are set on each load, replacing
                            // the previous ones instead of updating them.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                            recyclerView.setLayoutManager(linearLayoutManager);
                            jobAdapter = new JobAdapter(activity, biddingRequestDetailsList, jobType);
                            recyclerView.setItemAnimator(new DefaultItemAnimator());
                            recyclerView.setAdapter(jobAdapter);
                            noJob.setVisibility(View.GONE);
                            noResult.setVisibility(View.GONE);
                        } else {
                            // The rows of an earlier load go, and the empty-state views show
                            // until a later non-empty load hides them.
                            recyclerView.setAdapter(null);
                            noJob.setVisibility(View.VISIBLE);
                            noResult.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 29:
                AndyUtils.appLog("JobActivity", "BidDetailsResponse" + result);
                providerRatingArrayList = ParseContent.getInstance().parsingProviderBidList(result);
                // A bids response always triggers the single-request fetch next, so the posted-job
                // dialog opens only after both calls return and uses the bids stored just above; a
                // failed bids call never reaches this chain: onError closes the dialog and shows the
                // error.
                getSingleRequestDetails(requestId);

                break;
            case 28:
                AndyUtils.appLog("JobActivity", "SingleRequestResponse" + result);
                // The parse returns null when the reply has no usable detail, and then no dialog
                // opens and the progress dialog is already hidden.
                BiddingProviderDetails biddingProviderDetails = ParseContent.getInstance().parsingSingleRequestDetails(result);
                /*
                 * Shows the dialog matching the job type.
                 */
                if (biddingProviderDetails != null) {
                    if (jobType.equals("posted")) {
                        showProviderDetailsDialog(biddingProviderDetails);
                    } else if (jobType.equals("confirmed")) {
                        showProviderConfirmedDetailsDialog(biddingProviderDetails);
                    }

                }
                break;
            case 24:
                // Same handling as case 23, only the parser differs.
                progressBar.setVisibility(View.GONE);
                AndyUtils.appLog("JobActivity", "ConfirmedRequestResponse" + result);
                try {
                    JSONObject response = new JSONObject(result);
                    if (response.optString("success").equals("true")) {
                        biddingRequestDetailsList = ParseContent.getInstance().parsingBiddingConfirmedDetails(result);
                        if (biddingRequestDetailsList != null && biddingRequestDetailsList.size() > 0) {
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                            recyclerView.setLayoutManager(linearLayoutManager);
                            jobAdapter = new JobAdapter(activity, biddingRequestDetailsList, jobType);
                            recyclerView.setItemAnimator(new DefaultItemAnimator());
                            recyclerView.setAdapter(jobAdapter);
                            noJob.setVisibility(View.GONE);
                            noResult.setVisibility(View.GONE);
                        } else {
                            recyclerView.setAdapter(null);
                            noJob.setVisibility(View.VISIBLE);
                            noResult.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 25:
                // Same rendering as the other list codes; the rows share JobAdapter, which also
                // receives jobType.
                progressBar.setVisibility(View.GONE);
                AndyUtils.appLog("JobActivity", "OngoingRequestResponse" + result);
                try {
                    JSONObject response = new JSONObject(result);
                    if (response.optString("success").equals("true")) {
                        biddingRequestDetailsList = ParseContent.getInstance().parsingBiddingConfirmedDetails(result);
                        if (biddingRequestDetailsList != null && biddingRequestDetailsList.size() > 0) {
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                            recyclerView.setLayoutManager(linearLayoutManager);
                            jobAdapter = new JobAdapter(activity, biddingRequestDetailsList, jobType);
                            recyclerView.setItemAnimator(new DefaultItemAnimator());
                            recyclerView.setAdapter(jobAdapter);
                            noJob.setVisibility(View.GONE);
                            noResult.setVisibility(View.GONE);
                        } else {
                            recyclerView.setAdapter(null);
                            noJob.setVisibility(View.VISIBLE);
                            noResult.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 43:
                AndyUtils.appLog(TAG, "SingleRequestResponse" + result);
                // Uses the same endpoint as code 28 but its own parser and code, so opening info
                // from an open dialog does not rebuild that dialog.
                InfoDetails infoDetails = ParseContent.getInstance().parsingSingleInfoDetails(result);
                if (infoDetails != null) {
                    AndyUtils.showInfoDialog(infoDetails, jobImage, activity);
                }
                break;
        }
    }

    @Override
    public void onError(String errorMessage, int serviceCode) {
        if (!isAdded()) {
            return;
        }
        // Clears both the blocking dialog and the inline bar, whichever the failed call showed; a
        // failed 29 ends the chain, so no detail dialog opens.
        AndyUtils.hideProgressDialog();
        progressBar.setVisibility(View.GONE);
        // Falls back to a generic message when the requester gives no text.
        AndyUtils.showShortToast(errorMessage != null ? errorMessage : getString(R.string.something_went_wrong), activity);
    }

    /**
     * Reached only from the confirmation alert in the two detail dialogs, and it skips the network
     * check the other requests make.
     */
    private void cancelRequest(String requestId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("url", Const.ServiceType.POST_CANCEL_REQUEST_URL);
        map.put("id", PreferenceHelper.getInstance().getUserId());
        map.put("token", PreferenceHelper.getInstance().getSessionToken());
        map.put("request_id", requestId);
        AndyUtils.showSimpleProgressDialog(activity, getResources().getString(R.string.cancel_dialog), false);
        AndyUtils.appLog("Marlowe", "CancelRequest" + withoutToken(map));
        // Code 10 closes providerBidDialog and reloads the list for posted or confirmed jobs.
        new HttpRequester(activity, 1, map, 10, this);
    }

    private void showOnGoingDialog(BiddingRequestDetails details) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_ongoing_request_layout);
        ImageView iv_userImage = dialog.findViewById(R.id.iv_providerIcon);
        TextView tv_userName = dialog.findViewById(R.id.tv_provider_name);
        TextView tv_serviceRequested = dialog.findViewById(R.id.tv_provider_charge);
        Button bn_jobStatus = dialog.findViewById(R.id.bn_status);
        TextView tv_jobTotalPrice = dialog.findViewById(R.id.tv_totalPrice);
        TextView tv_jobTaxPrice = dialog.findViewById(R.id.tv_taxPrice);
        TextView tv_totalTimePrice = dialog.findViewById(R.id.tv_toatTime);
        TextView tv_baseTimePrice = dialog.findViewById(R.id.tv_basePrice);
        TextView tv_paymentMode = dialog.findViewById(R.id.tv_payment_mode);
        LinearLayout ll_invoice = dialog.findViewById(R.id.ll_invoice);
        /**
         * Load Image
         */
        Glide.with(activity).load(details.getProviderPicture()).into(iv_userImage);
        tv_userName.setText(details.getProviderName());
        tv_serviceRequested.setText(details.getJobTitle() + "/" + details.getCurrency() + details.getPrice());
        // The status must be a numeric string; a non-numeric value throws NumberFormatException,
        // which nothing here catches.
        int status = Integer.parseInt(details.getProviderStatus());
        // Only codes 3 to 6 change the button text; any other number keeps the layout's default
        // label.
        switch (status) {
            case 3:
                bn_jobStatus.setText(getString(R.string.provider_started_1));
                break;
            case 4:
                bn_jobStatus.setText(getString(R.string.provider_arrived_1));
                break;
            case 5:
                bn_jobStatus.setText(getString(R.string.provider_service_start_1));
                break;
            case 6:
                bn_jobStatus.setText(getString(R.string.provider_service_completed_1));
                break;
        }

        dialog.show();
    }

    /**
     * Shows the details and the bids of a posted job.
     */
    private void showProviderDetailsDialog(final BiddingProviderDetails biddingProviderDetails) {

        // Stored in the field, not a local, so case 10 can dismiss it when the cancel reply comes
        // back.
        providerBidDialog = new Dialog(activity, R.style.NormalDialogThemeforview);
        providerBidDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        providerBidDialog.setContentView(R.layout.dialog_job_detailed_screen);
        ImageView iv_userImage = providerBidDialog.findViewById(R.id.iv_userIcon);
        TextView tv_userName = providerBidDialog.findViewById(R.id.tv_user_name);
        TextView tv_serviceRequested = providerBidDialog.findViewById(R.id.tv_service_requested);
        tv_serviceRequested.setTextColor(ContextCompat.getColor(activity, R.color.green_color));
        SimpleRatingBar rb_provider = providerBidDialog.findViewById(R.id.rating);
        TextView tv_requestDate = providerBidDialog.findViewById(R.id.tv_date);
        RecyclerView rv_job = providerBidDialog.findViewById(R.id.rv_job);
        TextView tb_dialog_header_job = providerBidDialog.findViewById(R.id.tb_dialog_header_job);
        TextView tv_noBid = providerBidDialog.findViewById(R.id.tv_noBid);
        tb_dialog_header_job.setText(biddingProviderDetails.getServiceType());
        FloatingActionButton btn_question_and_answer = providerBidDialog.findViewById(R.id.btn_floating_bidQueAns);
        FloatingActionButton btn_info = providerBidDialog.findViewById(R.id.btn_floating_info);
        FloatingActionButton btn_cancel = providerBidDialog.findViewById(R.id.btn_cancel);
        btn_info.setVisibility(View.VISIBLE);
        btn_info.setOnClickListener(view -> {
            // The picture is saved before the request because reply 43 reads jobImage and gets
            // only the request id from the server.
            jobImage = biddingProviderDetails.getProviderPicture();
            getSingleInfoRequestDetails(requestId);
        });
        // The null check always passes, since the dialog is built only after case 28 confirmed the
        // details are non-null.
        btn_question_and_answer.setOnClickListener(view -> {
            if (biddingProviderDetails != null) {
                Bundle bundle = new Bundle();
                bundle.putString("request_id", biddingProviderDetails.getRequestId());
                Intent next = new Intent(activity, QuesAnswerDisplayActivity.class);
                next.putExtras(bundle);
                startActivity(next);
            }
        });
        // The request is sent only after the user confirms in the alert; the negative button just
        // closes the alert and leaves the detail dialog open.
        btn_cancel.setOnClickListener(v -> {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
            alertDialog.setTitle(getResources().getString(R.string.cancel_request))
                    .setMessage(getResources().getString(R.string.cancel_message))
                    .setPositiveButton(getResources().getString(R.string.ok), (dialog, which) -> cancelRequest(biddingProviderDetails.getRequestId()))
                    .setNegativeButton(getResources().getString(R.string.cancel), (dialog, which) -> dialog.cancel())
                    .create()
                    .show();
        });

        ImageView btn_back = providerBidDialog.findViewById(R.id.btn_dialog_back_job);

        btn_back.setOnClickListener(v -> {
            providerBidDialog.cancel();
        });
        tv_requestDate.setText(biddingProviderDetails.getRequestDate());
        // An empty or null picture falls back to the bundled default image, so Glide is never
        // given an empty path.
        if (biddingProviderDetails.getProviderPicture() != null && !biddingProviderDetails.getProviderPicture().equals("")) {
            Glide.with(activity).load(biddingProviderDetails.getProviderPicture()).into(iv_userImage);
        } else {
            iv_userImage.setImageResource(R.drawable.default_user);
        }
        tv_userName.setText(biddingProviderDetails.getServiceType());
        // The price shown is getCharge with an "M" prefix, while the confirmed dialog shows
        // getBidAmount instead.
        tv_serviceRequested.setText("M" + biddingProviderDetails.getCharge());

        // Bids come from the earlier 29 reply, so an empty or failed parse shows the "no bid"
        // label instead of the list.
        if (providerRatingArrayList != null && providerRatingArrayList.size() > 0) {

            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
            rv_job.setLayoutManager(layoutManager);
            JobBidAdapter adapter = new JobBidAdapter(activity, providerRatingArrayList);
            int paddingDp = 12;
            // The dialog and its RecyclerView are new on every call, so this 12 dp spacing is
            // added only once per list.
            rv_job.addItemDecoration(new VerticalSpaceItemDecoration(paddingDp));
            rv_job.setAdapter(adapter);


        } else {
            tv_noBid.setVisibility(View.VISIBLE);
        }
        try {
            // Only the first character of the rating is used: "4.5" becomes '4' and shows 4 stars,
            // "0.8" shows 0; a null or empty rating throws and is caught below, leaving the bar at
            // its default.
            if (biddingProviderDetails.getRating().equals("0")) {
                rb_provider.setRating(0);
            } else {
                int providerRating = Integer.parseInt(String.valueOf(biddingProviderDetails.getRating().charAt(0)));
                rb_provider.setRating(providerRating);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Back key and outside taps dismiss the dialog without reloading the list.
        providerBidDialog.setCancelable(true);
        providerBidDialog.show();
    }

    private void showProviderConfirmedDetailsDialog(final BiddingProviderDetails biddingProviderDetails) {

        // Built on the same layout as the posted dialog, so the views that do not apply to a
        // confirmed job are hidden below.
        providerBidDialog = new Dialog(activity, R.style.NormalDialogThemeforview);
        providerBidDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        providerBidDialog.setContentView(R.layout.dialog_job_detailed_screen);
        ImageView iv_userImage = providerBidDialog.findViewById(R.id.iv_userIcon);
        TextView tv_userName = providerBidDialog.findViewById(R.id.tv_user_name);
        TextView tv_serviceRequested = providerBidDialog.findViewById(R.id.tv_service_requested);
        tv_serviceRequested.setTextColor(ContextCompat.getColor(activity, R.color.green_color));
        SimpleRatingBar rb_provider = providerBidDialog.findViewById(R.id.rating);
        TextView tv_requestDate = providerBidDialog.findViewById(R.id.tv_date);
        RecyclerView rv_job = providerBidDialog.findViewById(R.id.rv_job);
        TextView tb_dialog_header_job = providerBidDialog.findViewById(R.id.tb_dialog_header_job);
        TextView tv_noBid = providerBidDialog.findViewById(R.id.tv_noBid);
        TextView tv_header = providerBidDialog.findViewById(R.id.tv_header);
        TextView tv_jobDescription = providerBidDialog.findViewById(R.id.tv_jobDescription);
        TextView tv_jobProviderName = providerBidDialog.findViewById(R.id.tv_jobProviderName);
        FloatingActionButton btn_chat = providerBidDialog.findViewById(R.id.btn_chat);
        FloatingActionButton btn_info = providerBidDialog.findViewById(R.id.btn_floating_info);
        FloatingActionButton btn_cancel = providerBidDialog.findViewById(R.id.btn_cancel);
        btn_info.setVisibility(View.VISIBLE);
        btn_info.setOnClickListener(view -> {
            jobImage = biddingProviderDetails.getProviderPicture();
            getSingleInfoRequestDetails(requestId);
        });
        btn_chat.setVisibility(View.VISIBLE);
        // The chat screen receives empty strings for "request_meta_id" and "biud_status" under
        // these exact keys.
        btn_chat.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("request_id", biddingProviderDetails.getRequestId());
            bundle.putString("provider_id", biddingProviderDetails.getProviderId());
            bundle.putString("name", biddingProviderDetails.getProviderName());
            bundle.putString("request_meta_id", "");
            bundle.putString("biud_status", "");
            Intent chatIntent = new Intent(activity, ChatActivity.class);
            chatIntent.putExtras(bundle);
            startActivity(chatIntent);
        });
        btn_cancel.setOnClickListener(v -> {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
            alertDialog.setTitle(getResources().getString(R.string.cancel_request))
                    .setMessage(getResources().getString(R.string.cancel_message))
                    .setPositiveButton(getResources().getString(R.string.ok), (dialog, which) -> cancelRequest(biddingProviderDetails.getRequestId()))
                    .setNegativeButton(getResources().getString(R.string.cancel), (dialog, which) -> dialog.cancel())
                    .create()
                    .show();
        });

        // The provider label appears only when a name came back, otherwise it keeps its layout
        // visibility.
        if (biddingProviderDetails.getProviderName() != null) {
            tv_jobProviderName.setVisibility(View.VISIBLE);
            tv_jobProviderName.setText("E-MANTHUS-Pro: " + biddingProviderDetails.getProviderName());
        }
        tv_jobDescription.setVisibility(View.VISIBLE);
        tv_jobDescription.setText("Job Description: " + biddingProviderDetails.getJobDesc());
        // The header is hidden and the description and provider name shown in its place, unlike
        // the posted dialog.
        tv_header.setVisibility(View.GONE);
        tb_dialog_header_job.setText(biddingProviderDetails.getServiceType());
        FloatingActionButton btn_question_and_answer = providerBidDialog.findViewById(R.id.btn_floating_bidQueAns);
        btn_question_and_answer.setOnClickListener(view -> {
            if (biddingProviderDetails != null) {
                Bundle bundle = new Bundle();
                bundle.putString("request_id", biddingProviderDetails.getRequestId());
                Intent next = new Intent(activity, QuesAnswerDisplayActivity.class);
                next.putExtras(bundle);
                startActivity(next);
            }
        });
        // Only this dialog makes the picture open the provider profile; in the posted dialog the
        // picture has no click handler.
        iv_userImage.setOnClickListener(view -> {
            Intent intent = new Intent(activity, ProviderProfileActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("provider_id", biddingProviderDetails.getProviderId());
            intent.putExtras(bundle);
            startActivity(intent);
        });
        ImageView btn_back = providerBidDialog.findViewById(R.id.btn_dialog_back_job);
        btn_back.setOnClickListener(v -> {
            // Recreating the activity rebuilds its fragments and reloads the lists before the
            // dialog is closed; cancelling the dialog any other way leaves the list as it was.
            activity.recreate();
            providerBidDialog.cancel();
        });
        tv_requestDate.setText(biddingProviderDetails.getRequestDate());
        if (biddingProviderDetails.getProviderPicture() != null && !biddingProviderDetails.getProviderPicture().equals("")) {
            Glide.with(activity).load(biddingProviderDetails.getProviderPicture()).into(iv_userImage);
        } else {
            iv_userImage.setImageResource(R.drawable.default_user);
        }
        tv_userName.setText(biddingProviderDetails.getServiceType());
        // Shows the accepted bid amount instead of the charge, with the same "M" prefix as the
        // posted dialog.
        tv_serviceRequested.setText("M" + biddingProviderDetails.getBidAmount());

        try {
            if (biddingProviderDetails.getRating().equals("0")) {
                rb_provider.setRating(0);
            } else {
                // Same first-character rule as the posted dialog: "3.7" shows 3 stars.
                int providerRating = Integer.parseInt(String.valueOf(biddingProviderDetails.getRating().charAt(0)));
                rb_provider.setRating(providerRating);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        providerBidDialog.setCancelable(true);
        providerBidDialog.show();
        // Hidden after show because a confirmed job has no bid list; tv_noBid keeps its layout
        // visibility.
        rv_job.setVisibility(View.GONE);
    }

    private void getSingleInfoRequestDetails(String requestId) {
        if (!AndyUtils.isNetworkAvailable(activity)) {
            AndyUtils.showShortToast(getString(R.string.no_internet), activity);
            return;
        }
        // Opens the blocking dialog on top of the detail dialog; onTaskCompleted hides it before
        // case 43 shows the info dialog.
        AndyUtils.showSimpleProgressDialog(activity, getString(R.string.please_wait), false);
        HashMap<String, String> map = new HashMap<>();
        map.put("url", Const.ServiceType.POST_SINGLE_REQUEST_DETAIL_URL);
        map.put("id", PreferenceHelper.getInstance().getUserId());
        map.put("token", PreferenceHelper.getInstance().getSessionToken());
        map.put("request_id", String.valueOf(requestId));
        AndyUtils.appLog(TAG, "SingleRequestMap" + withoutToken(map));
        // Code 43 is kept apart from 28 so the info reply does not rebuild the detail dialog that
        // is already open.
        new HttpRequester(activity, 1, map, 43, this);
    }
}
