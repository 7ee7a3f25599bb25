/*
 * Shows the questions and answers recorded for one request, along with the requesting user's name,
 * address, map thumbnail and picture. onCreate reads "request_id" from the extras and calls
 * getQuestionAnswer, which posts it under service code 39. onTaskCompleted fills the header views
 * and builds the question/answer list from the reply's "data" array. A reply whose success is not
 * "true" changes nothing apart from hiding the progress dialog.
 */
package com.zalvovan.emanthusapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.adapter.QuestionAnswerDisplayAdapter;
import com.zalvovan.emanthusapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusapp.model.AnswerDetails;
import com.zalvovan.emanthusapp.networking.HttpRequester;
import com.zalvovan.emanthusapp.utils.AndyUtils;
import com.zalvovan.emanthusapp.utils.Const;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;
import com.zalvovan.emanthusapp.utils.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class QuesAnswerDisplayActivity extends BaseActivity implements AsyncTaskCompleteListener {

    private RecyclerView queAnsRecyclerView;

    private TextView txtName, txtLocation, toolbarHeaderTxt;
    private ImageView locationImage, profileImage;
    /**
     * Set only from the launching extras. It stays "" when there are none, and in that case no
     * request is made.
     */
    private String requestId = "";
    private static final String TAG = QuesAnswerDisplayActivity.class.getSimpleName();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ques_answer_display);
        this.queAnsRecyclerView = findViewById(R.id.rv_queAns);
        this.locationImage = findViewById(R.id.iv_queAnsMap);
        this.toolbarHeaderTxt = findViewById(R.id.toolbar_header);
        this.profileImage = findViewById(R.id.iv_queAnsIcon);
        this.txtName = findViewById(R.id.tv_queAnsName);
        this.txtLocation = findViewById(R.id.tv_queAnsAddress);
        ImageView backButton = findViewById(R.id.iv_queAnsBack);

        backButton.setOnClickListener(view -> onBackPressed());
        try {
            // With no extras, no request is sent and no progress dialog is shown.
            if(getIntent().getExtras()!=null) {
                requestId = getIntent().getExtras().getString("request_id");
                getQuestionAnswer();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    public void getQuestionAnswer() {
        // Offline is checked before the progress dialog opens, so returning early leaves nothing
        // to hide.
        if (!AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showShortToast(getString(R.string.please_wait), this);
            return;
        }
        AndyUtils.showSimpleProgressDialog(this,getString(R.string.please_wait),false);
        HashMap<String, String> questionAnswerParams = new HashMap<>();
        questionAnswerParams.put("url", Const.ServiceType.DISPLAY_QUESTION_ANSWER_URL);
        questionAnswerParams.put("id", PreferenceHelper.getInstance().getUserId());
        questionAnswerParams.put("token", PreferenceHelper.getInstance().getSessionToken());
        // When the extras lack "request_id", requestId is null and String.valueOf turns it into
        // the text "null", which is what gets sent.
        questionAnswerParams.put("request_id", String.valueOf(this.requestId));
        AndyUtils.appLog(TAG, "QuestionAnswerMap" + questionAnswerParams.keySet());

        // The reply comes back to onTaskCompleted under service code 39, and failures go to
        // onError.
        new HttpRequester(this, 1, questionAnswerParams, 39, this);
    }


    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        switch (serviceCode) {
            case 39:
                AndyUtils.hideProgressDialog();
                AndyUtils.appLog(TAG, "QuestionAnswerResponse" + response);
                try {
                    JSONObject responseObj = new JSONObject(response);
                    // The header fields are filled from top-level keys of the reply, and missing
                    // string keys read as "".
                    if (responseObj.optString("success").equals("true")) {
                        this.toolbarHeaderTxt.setText(responseObj.optString("name"));
                        this.txtName.setText(responseObj.optString("user_name"));
                        this.txtLocation.setText(responseObj.optString("s_address"));
                        // Missing, empty or non-numeric coordinates read as NaN, so the map
                        // thumbnail does not load but the rest of the reply is still shown.
                        Glide.with(this).load(AndyUtils.getGoogleMapThumbnail(responseObj.optDouble("s_latitude"), responseObj.optDouble("s_longitude"))).into(locationImage);
                        Glide.with(this).load(responseObj.optString("user_picture")).into(profileImage);

                        JSONArray jsonArray = responseObj.optJSONArray("data");
                        // The list is built only for a non-empty "data" array; otherwise the
                        // RecyclerView is left without an adapter.
                        if (jsonArray != null && jsonArray.length() > 0) {
                            List<AnswerDetails> list = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.optJSONObject(i);
                                AnswerDetails details = new AnswerDetails();
                                details.setAnswer(jsonObject.optString("answer"));
                                details.setQuestion(jsonObject.optString("question"));
                                list.add(details);
                            }
                            QuestionAnswerDisplayAdapter adapter = new QuestionAnswerDisplayAdapter(this, list);
                            queAnsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                            queAnsRecyclerView.setItemAnimator(new DefaultItemAnimator());
                            // A divider decoration is added each time a reply builds the list.
                            queAnsRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));
                            queAnsRecyclerView.setAdapter(adapter);

                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only printed; the progress dialog has already been hidden
                    // above.
                    e.printStackTrace();
                }
                break;

        }
    }

    @Override
    public void onError(String errorMsg, int serviceCode) {
        AndyUtils.hideProgressDialog();
        // Shows the requester's own error text, unlike the profile screen's fixed message.
        AndyUtils.showShortToast(errorMsg, this);
    }

    private void setDateOnViews() {
    }

}
