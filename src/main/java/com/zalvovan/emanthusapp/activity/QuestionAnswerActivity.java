/*
 * Runs a one-question-at-a-time questionnaire for the sub-category passed in the launching intent.
 * onCreate requests the question list, onTaskCompleted stores it and draws the first question, and
 * Next and Back move through it by rebuilding the answer views for each question type. Checkbox,
 * radio and spinner choices are written straight into the question models, so redrawing a question
 * restores them. Text answers are read from answerEditTexts and saved only on Next.
 * validateAndSaveData fills answerHashMap, and after the last question a confirmation dialog
 * forwards that map to MainActivity.
 */
package com.zalvovan.emanthusapp.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusapp.model.AnswerDetails;
import com.zalvovan.emanthusapp.model.CategoryDetails;
import com.zalvovan.emanthusapp.model.QuestionAnswerDetails;
import com.zalvovan.emanthusapp.networking.HttpRequester;
import com.zalvovan.emanthusapp.utils.AndyUtils;
import com.zalvovan.emanthusapp.utils.Const;
import com.zalvovan.emanthusapp.utils.ParseContent;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class QuestionAnswerActivity extends BaseActivity implements AsyncTaskCompleteListener, View.OnClickListener {

    private static final int MAX = 100;

    private final static String TAG = QuestionAnswerActivity.class.getSimpleName();
    /**
     * Container that every show method clears and refills, so only the current question's answer
     * widgets are ever on screen.
     */
    private LinearLayout answerLayout;
    private TextView questionText;
    private ProgressBar questionProgressBar;
    /**
     * Keyed by question index, not question id; showTextArea and showInputText register each new
     * EditText here and validateAndSaveData looks it up by the same index, so a redrawn question
     * replaces its old entry.
     */
    private HashMap<Integer, EditText> answerEditTexts;
    /**
     * Null until the fetch succeeds; onClick and backQuestion check it so a tap before the
     * response arrives does nothing, or closes the screen on back.
     */
    private ArrayList<QuestionAnswerDetails> questionAnswerDetailsList;
    /**
     * Index of the question on screen; a new instance (a new launch or a rotation) starts again at
     * the first question, which onTaskCompleted draws. Every exit path (cancel, back past the first
     * question, dialog OK or Cancel) also resets it to 0.
     */
    private int questionCount;
    /**
     * Question id to answer id, joined answer ids, or trimmed text; the submit dialog compares its
     * size with the question count, so every question must leave exactly one entry here.
     */
    private HashMap<String, String> answerHashMap;
    /**
     * Kept so the submit dialog can forward the launching extras, with the answers added, to
     * MainActivity.
     */
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_answer);
        answerLayout = findViewById(R.id.ll_answer);
        questionText = findViewById(R.id.tv_question);
        Button btNext = findViewById(R.id.bn_next);
        ImageView ivBack = findViewById(R.id.iv_questionBack);
        ImageView ivCancel = findViewById(R.id.iv_questionCancel);
        answerEditTexts = new HashMap<>();
        answerHashMap = new HashMap<>();
        questionProgressBar = findViewById(R.id.questionProgressBar);
        // Tints the bar green; its max is set later from the question count and its progress only
        // rises as Next is pressed.
        questionProgressBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.green_color)));
        btNext.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
        // A missing extra gives a null CategoryDetails and a wrong type fails the cast; both are
        // caught and printed, leaving an empty screen with no request sent.
        try {
            bundle = getIntent().getExtras();
            if (bundle != null) {
                CategoryDetails categoryDetails = (CategoryDetails) bundle.getSerializable("sub_category_fragment");
                getQuestionAnswerDetails(categoryDetails.getSubCategoryId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Call api for get question and answer
     */

    private void getQuestionAnswerDetails(String subCategoryId) {
        // Without a network only a toast is shown and no request is made, so
        // questionAnswerDetailsList stays null and Next does nothing.
        if (AndyUtils.isNetworkAvailable(this)) {
            // The dialog is hidden again in onTaskCompleted or onError, whichever the request ends
            // in.
            AndyUtils.showSimpleProgressDialog(this, getString(R.string.please_wait), false);
            HashMap<String, String> params = new HashMap<>();
            params.put("url", Const.ServiceType.FETCH_QUESTION_ANSWER_URL);
            params.put("id", PreferenceHelper.getInstance().getUserId());
            params.put("token", PreferenceHelper.getInstance().getSessionToken());
            params.put("sub_category_id", subCategoryId);
            AndyUtils.appLog(TAG, "QuestionAnswerMap" + params);
            // The 38 passed here matches the case that onTaskCompleted handles; this activity is
            // both the context and the listener.
            new HttpRequester(this, 1, params, 38, this);
        } else {
            AndyUtils.showShortToast(getString(R.string.no_internet), this);
        }
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        switch (serviceCode) {
            case 38:
                AndyUtils.hideProgressDialog();
                AndyUtils.appLog(TAG, "QuestionAnswerResponse" + response);
                questionAnswerDetailsList = ParseContent.getInstance().getQuestionAnswerDetails(response);
                // A null or empty parsed list leaves the screen blank, and Next and Back then
                // treat the list as absent.
                if (questionAnswerDetailsList != null && questionAnswerDetailsList.size() > 0) {
                    AndyUtils.appLog(TAG, "QuestionListSize" + questionAnswerDetailsList.size());
                    // Max equals the question count, so with 4 questions each Next raises progress
                    // by one and the final Next sets it to 4, filling the bar.
                    questionProgressBar.setMax(questionAnswerDetailsList.size());
                    // Draws question 0 with index 0 as the EditText key; "text" and "input" share
                    // one view, and an unknown type draws nothing.
                    switch (questionAnswerDetailsList.get(0).getQuestionType()) {
                        case "checkbox":
                            showCheckBox(questionAnswerDetailsList.get(0), 0);
                            break;
                        case "text":
                        case "input":
                            showInputText(questionAnswerDetailsList.get(0), 0);
                            break;
                        case "textarea":
                            showTextArea(questionAnswerDetailsList.get(0), 0);
                            break;
                        case "radio":
                            showRadioButton(questionAnswerDetailsList.get(0));
                            break;
                        case "select":
                            showSpinnerView(questionAnswerDetailsList.get(0));
                            break;
                    }
                }
                break;
        }

    }

    @Override
    public void onError(String error, int serviceCode) {
        AndyUtils.hideProgressDialog();
        AndyUtils.showShortToast(error, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_questionCancel:
                // Reset before finishing, matching every other exit path.
                questionCount = 0;
                finish();
                break;
            case R.id.iv_questionBack:
                backQuestion();
                break;
            case R.id.bn_next:
                try {
                    if (questionAnswerDetailsList != null && questionAnswerDetailsList.size() > 0) {
                        // The last index is size - 1, so with 3 questions a count of 2 gives 3 ==
                        // 3 and goes to the submit branch instead of drawing another question.
                        if ((questionCount + 1) != questionAnswerDetailsList.size()) {
                            AndyUtils.appLog(TAG, "ICount" + questionCount);
                            // The current question must pass validation and store its answer
                            // before the next one is drawn; a failed check leaves the count and
                            // view unchanged.
                            if (validateAndSaveData(questionCount)) {
                                // Switches on the type of the next question; each case increments
                                // the count before drawing, so the show method and the EditText
                                // key get the new index. An unknown type is validated but never
                                // advanced past.
                                switch (questionAnswerDetailsList.get(questionCount + 1).getQuestionType()) {

                                    case "checkbox":
                                        questionCount++;
                                        questionProgressBar.setProgress(questionCount);
                                        AndyUtils.appLog(TAG, "checkboxCount" + questionCount);
                                        AndyUtils.appLog(TAG, "IQuestionType" + questionAnswerDetailsList.get(questionCount).getQuestionType());
                                        showCheckBox(questionAnswerDetailsList.get(questionCount), questionCount);
                                        break;

                                    case "radio":
                                        questionCount++;
                                        questionProgressBar.setProgress(questionCount);
                                        AndyUtils.appLog(TAG, "radioCount" + questionCount);
                                        AndyUtils.appLog(TAG, "IQuestionType" + questionAnswerDetailsList.get(questionCount).getQuestionType());
                                        showRadioButton(questionAnswerDetailsList.get(questionCount));
                                        break;

                                    case "select":
                                        questionCount++;
                                        questionProgressBar.setProgress(questionCount);
                                        AndyUtils.appLog(TAG, "selectCount" + questionCount);
                                        AndyUtils.appLog(TAG, "IQuestionType" + questionAnswerDetailsList.get(questionCount).getQuestionType());
                                        showSpinnerView(questionAnswerDetailsList.get(questionCount));
                                        break;

                                    case "textarea":
                                        questionCount++;
                                        questionProgressBar.setProgress(questionCount);
                                        AndyUtils.appLog(TAG, "TextAreaCount" + questionCount);
                                        AndyUtils.appLog(TAG, "IQuestionType" + questionAnswerDetailsList.get(questionCount).getQuestionType());
                                        showTextArea(questionAnswerDetailsList.get(questionCount), questionCount);
                                        break;

                                    case "input":
                                        questionCount++;
                                        questionProgressBar.setProgress(questionCount);
                                        AndyUtils.appLog(TAG, "InputCount" + questionCount);
                                        AndyUtils.appLog(TAG, "IQuestionType" + questionAnswerDetailsList.get(questionCount).getQuestionType());
                                        showInputText(questionAnswerDetailsList.get(questionCount), questionCount);
                                        break;

                                    case "text":
                                        questionCount++;
                                        questionProgressBar.setProgress(questionCount);
                                        AndyUtils.appLog(TAG, "TextCount" + questionCount);
                                        AndyUtils.appLog(TAG, "IQuestionType" + questionAnswerDetailsList.get(questionCount).getQuestionType());
                                        showInputText(questionAnswerDetailsList.get(questionCount), questionCount);
                                        break;

                                }
                            }

                        } else {
                            // The last question is validated like the others; only then is the bar
                            // filled to size and the confirmation dialog shown.
                            if (validateAndSaveData(questionCount)) {
                                questionProgressBar.setProgress(questionCount + 1);
                                submitQuestionAnswerDialog();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * validate question their input type and save different values
     */

    private boolean validateAndSaveData(int count) {
        // Stays true for a type not listed below and for a choice question with an empty answer
        // list, so such questions pass without adding an entry to answerHashMap.
        boolean isValid = true;
        switch (questionAnswerDetailsList.get(count).getQuestionType()) {
            case "checkbox":
                // Collects every checked answer id from the model, where showCheckBox's listener
                // keeps check states, and stores them joined by AndyUtils.getStringLine under the
                // question id.
                ArrayList<String> answerIds = new ArrayList<>();
                for (int i = 0; i < questionAnswerDetailsList.get(count).getAnswerDetailsList().size(); i++) {
                    if (questionAnswerDetailsList.get(count).getAnswerDetailsList().get(i).isChecked()) {
                        answerIds.add(questionAnswerDetailsList.get(count).getAnswerDetailsList().get(i).getAnswerId());
                    }
                }
                // Only stored when at least one box is checked, so an unanswered checkbox question
                // adds no entry.
                if (answerIds != null && answerIds.size() > 0) {
                    answerHashMap.put(questionAnswerDetailsList.get(count).getQuestionId(), AndyUtils.getStringLine(answerIds));
                }
                // Second pass only decides validity; with three answers none checked, the fail
                // branch fires at i == 2. An empty answer list skips the loop and leaves isValid
                // true.
                for (int i = 0; i < questionAnswerDetailsList.get(count).getAnswerDetailsList().size(); i++) {
                    if (questionAnswerDetailsList.get(count).getAnswerDetailsList().get(i).isChecked()) {
                        isValid = true;
                        break;
                    } else if (i == (questionAnswerDetailsList.get(count).getAnswerDetailsList().size() - 1)) {
                        isValid = false;
                        AndyUtils.showShortToast("Please check any answer", this);
                    }
                }
                break;
            case "radio":
                // The first checked answer is stored and ends the loop; reaching the last index
                // with nothing checked fails with a toast, e.g. three answers none checked fails
                // at i == 2.
                for (int i = 0; i < questionAnswerDetailsList.get(count).getAnswerDetailsList().size(); i++) {
                    if (questionAnswerDetailsList.get(count).getAnswerDetailsList().get(i).isChecked()) {
                        answerHashMap.put(questionAnswerDetailsList.get(count).getQuestionId(), questionAnswerDetailsList.get(count).getAnswerDetailsList().get(i).getAnswerId());
                        isValid = true;
                        break;
                    } else if (i == (questionAnswerDetailsList.get(count).getAnswerDetailsList().size() - 1)) {
                        isValid = false;
                        AndyUtils.showShortToast("Please select any answer", this);
                    }
                }
                break;
            case "select":
                // Always valid here because the spinner listener in showSpinnerView writes the
                // answer into answerHashMap as soon as an item is selected.
                isValid = true;
                break;
            case "textarea":
            case "input":
            case "text":
                // When no EditText has been registered at all the check is skipped and the
                // question passes unsaved.
                if (answerEditTexts != null && answerEditTexts.size() > 0) {
                    EditText editText = answerEditTexts.get(count);
                    // Whitespace-only input counts as empty and blocks Next.
                    if (editText.getText().toString().trim().length() == 0) {
                        AndyUtils.showShortToast("Please answer this question", this);
                        isValid = false;
                    } else {
                        // The untrimmed text goes into the model so a later redraw restores
                        // exactly what was typed, while the map gets the trimmed value.
                        questionAnswerDetailsList.get(count).setAddedText(editText.getText().toString());
                        answerHashMap.put(questionAnswerDetailsList.get(count).getQuestionId(), editText.getText().toString().trim());
                        isValid = true;
                    }
                }
                break;
        }
        return isValid;
    }

    /**
     * If user press the back button
     */

    private void backQuestion() {
        try {
            if (questionAnswerDetailsList != null && questionAnswerDetailsList.size() > 0) {
                // Back does not validate or save the current question; typed text is only kept in
                // the model if Next saved it earlier, while choice states persist through their
                // listeners.
                if (questionCount > 0) {
                    AndyUtils.appLog(TAG, "DCount" + questionCount);
                    AndyUtils.appLog(TAG, "QuestionType" + questionCount);
                    // Mirrors the Next switch in reverse: decrement first, then draw the previous
                    // question with its own index. The progress bar is left where it is.
                    switch (questionAnswerDetailsList.get(questionCount - 1).getQuestionType()) {
                        case "checkbox":
                            questionCount--;
                            AndyUtils.appLog(TAG, "CheckBOxDCount" + questionCount);
                            showCheckBox(questionAnswerDetailsList.get(questionCount), questionCount);
                            break;

                        case "radio":
                            questionCount--;
                            AndyUtils.appLog(TAG, "RadioDCount" + questionCount);
                            showRadioButton(questionAnswerDetailsList.get(questionCount));
                            break;

                        case "select":
                            questionCount--;
                            AndyUtils.appLog(TAG, "SelectDCount" + questionCount);
                            showSpinnerView(questionAnswerDetailsList.get(questionCount));
                            break;

                        case "textarea":
                            questionCount--;
                            AndyUtils.appLog(TAG, "TextAreaDCount" + questionCount);
                            showTextArea(questionAnswerDetailsList.get(questionCount), questionCount);
                            break;

                        case "input":
                            questionCount--;
                            AndyUtils.appLog(TAG, "InputDCount" + questionCount);
                            showInputText(questionAnswerDetailsList.get(questionCount), questionCount);
                            break;

                        case "text":
                            questionCount--;
                            AndyUtils.appLog(TAG, "TextDCount" + questionCount);
                            showInputText(questionAnswerDetailsList.get(questionCount), questionCount);
                            break;
                    }
                } else {
                    // Back at the first question closes the screen instead of moving further.
                    questionCount = 0;
                    finish();
                }
            } else {
                // With no questions loaded, back simply closes the screen.
                questionCount = 0;
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Use to change the font style
     */

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * OK forwards the answers only when every question produced an entry; Cancel closes the screen
     * and discards them.
     */
    private void submitQuestionAnswerDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to answer all questions?");
        builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
            dialog.cancel();
            // A mismatch only logs and leaves the user on the last question, e.g. 3 questions
            // where one has an empty answer list gives 2 map entries and nothing is sent.
            if (questionAnswerDetailsList.size() ==  answerHashMap.size()) {
                questionCount = 0;
                AndyUtils.appLog(TAG, "AnswerHashMap" + answerHashMap);
                // Adds the answer map to the launching extras, so MainActivity receives both the
                // original sub-category entry and "question_answer"; this activity is not finished
                // here.
                bundle.putSerializable("question_answer", answerHashMap);
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                AndyUtils.appLog(TAG, "All Questions are not answered");
            }
        });
        // Closes the screen without submitting; the dialog is left by finish rather than by this
        // handler.
        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
            questionCount = 0;
            finish();
        });
        builder.show();
    }

    @Override
    public void onBackPressed() {
        // The hardware back key follows the same path as the on-screen back arrow, stepping to the
        // previous question instead of leaving straight away.
        backQuestion();
    }

    /**
     * Select box spinner view
     */

    private void showSpinnerView(final QuestionAnswerDetails questionAnswerDetails) {
        // With a null or empty answer list nothing is redrawn, so the previous question's text and
        // widgets stay on screen.
        if (questionAnswerDetails.getAnswerDetailsList() != null && questionAnswerDetails.getAnswerDetailsList().size() > 0) {
            if (answerLayout != null) {
                answerLayout.removeAllViews();
            }
            ArrayList<String> answer = new ArrayList<>();
            for (int i = 0; i < questionAnswerDetails.getAnswerDetailsList().size(); i++) {
                answer.add(questionAnswerDetails.getAnswerDetailsList().get(i).getAnswer());
            }
            questionText.setText(questionAnswerDetails.getQuestion());
            LinearLayout linearLayoutSpinner = new LinearLayout(this);
            // Height is in pixels, since LayoutParams takes raw pixel sizes.
            LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 130);
            linearLayoutSpinner.setLayoutParams(containerParams);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 130);
            linearLayoutSpinner.setBackgroundResource(R.drawable.edittext_bg);
            Spinner spinner = new Spinner(this);
            spinner.setLayoutParams(layoutParams);
            spinner.setGravity(Gravity.CENTER_VERTICAL);
            spinner.setPadding(0, 0, 15, 0);
            // Spinner rows show the answer texts in list order, so a selected position indexes
            // straight into getAnswerDetailsList.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.view_spinner_layout_item, answer);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
            linearLayoutSpinner.addView(spinner);
            answerLayout.addView(linearLayoutSpinner);
            // -1 marks a question never answered; otherwise the saved position is restored before
            // the listener is attached.
            if (questionAnswerDetails.getSelectedPosition() != -1) {
                spinner.setSelection(questionAnswerDetails.getSelectedPosition());
            }
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    questionAnswerDetails.setSelectedPosition(position);
                    // Records the choice both in the model, for redraws, and in answerHashMap,
                    // which is why validateAndSaveData needs no check for "select".
                    answerHashMap.put(questionAnswerDetails.getQuestionId(), questionAnswerDetails.getAnswerDetailsList().get(position).getAnswerId());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    /**
     * Multiple choice question answer type
     */

    private void showCheckBox(final QuestionAnswerDetails questionAnswerDetails, int count) {
        // Draws nothing for an empty answer list, leaving the previous question visible.
        if (questionAnswerDetails.getAnswerDetailsList() != null && questionAnswerDetails.getAnswerDetailsList().size() > 0) {
            if (answerLayout != null) {
                answerLayout.removeAllViews();
            }
            questionText.setText(questionAnswerDetails.getQuestion());
            for (int i = 0; i < questionAnswerDetails.getAnswerDetailsList().size(); i++) {
                AnswerDetails answerDetails = questionAnswerDetails.getAnswerDetailsList().get(i);
                CheckBox checkBox = new CheckBox(this);
                checkBox.setText(answerDetails.getAnswer());
                // The view id is the answer's index, which the listener reads back to find the
                // matching AnswerDetails.
                checkBox.setId(i);
                // Initial state comes from the model and is set before the listener is attached,
                // so restoring it does not fire the listener.
                if (answerDetails.isChecked()) {
                    checkBox.setChecked(true);
                } else if (!answerDetails.isChecked()) {
                    checkBox.setChecked(false);
                }
                answerLayout.addView(checkBox);
                // Keeps the model in step with every tick and untick; validateAndSaveData later
                // reads these flags rather than the views.
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    int position = buttonView.getId();
                    AndyUtils.appLog(TAG, "CheckedPosition" + position);
                    if (isChecked) {
                        questionAnswerDetails.getAnswerDetailsList().get(position).setChecked(true);
                        AndyUtils.appLog(TAG,"CheckedBox AnswerId"+questionAnswerDetails.getAnswerDetailsList().get(position).getAnswerId());
                    } else {
                        questionAnswerDetails.getAnswerDetailsList().get(position).setChecked(false);
                        AndyUtils.appLog(TAG,"UnCheckedBox AnswerId"+questionAnswerDetails.getAnswerDetailsList().get(position).getAnswerId());
                    }
                });
            }
        }
    }

    /**
     * Single choice question answer type
     */

    private void showRadioButton(final QuestionAnswerDetails questionAnswerDetails) {
        // Like the checkbox view, an empty answer list leaves the previous question on screen.
        if (questionAnswerDetails.getAnswerDetailsList() != null && questionAnswerDetails.getAnswerDetailsList().size() > 0) {
            if (answerLayout != null) {
                answerLayout.removeAllViews();
            }
            questionText.setText(questionAnswerDetails.getQuestion());
            RadioGroup radioGroup = new RadioGroup(this);
            radioGroup.setOrientation(RadioGroup.VERTICAL);
            for (int i = 0; i < questionAnswerDetails.getAnswerDetailsList().size(); i++) {
                AnswerDetails answerDetails = questionAnswerDetails.getAnswerDetailsList().get(i);
                RadioButton radioButton = new RadioButton(this);
                radioButton.setText(answerDetails.getAnswer());
                // Ids are answer indexes, so the group's checked id can be compared directly with
                // list positions.
                radioButton.setId(i);
                if (answerDetails.isChecked()) {
                    radioButton.setChecked(true);
                } else if (!answerDetails.isChecked()) {
                    radioButton.setChecked(false);
                }
                radioGroup.addView(radioButton);
            }

            answerLayout.addView(radioGroup);
            // Rewrites every answer's flag so only the newly checked index stays true, keeping a
            // single checked answer in the model.
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                for (int i = 0; i < questionAnswerDetails.getAnswerDetailsList().size(); i++) {
                    if (i == group.getCheckedRadioButtonId()) {
                        questionAnswerDetails.getAnswerDetailsList().get(i).setChecked(true);
                    } else {
                        questionAnswerDetails.getAnswerDetailsList().get(i).setChecked(false);
                    }
                }
            });
        }
    }

    /**
     * Comment type question answer type
     */

    private void showTextArea(final QuestionAnswerDetails questionAnswerDetails, int count) {
        if (answerLayout != null) {
            answerLayout.removeAllViews();
        }
        questionText.setText(questionAnswerDetails.getQuestion());
        // Sizes are in pixels for the layout and padding, and setTextSize uses scaled pixels.
        EditText textArea = new EditText(this);
        textArea.setMaxLines(10);
        textArea.setBackgroundResource(R.drawable.edittext_bg);
        LinearLayout.LayoutParams taLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 350);
        textArea.setPadding(15, 15, 10, 10);
        textArea.setHint("Enter your answer");
        textArea.setTextSize(13);
        textArea.setGravity(Gravity.TOP);
        textArea.setLayoutParams(taLayout);
        answerLayout.addView(textArea);
        // Registers the field under the question index so validateAndSaveData can read it on Next.
        answerEditTexts.put(count, textArea);
        // Restores text saved by an earlier Next, so moving back to an answered question shows its
        // answer.
        if (questionAnswerDetails.getAddedText() != null && !questionAnswerDetails.getAddedText().equals("")) {
            textArea.setText(questionAnswerDetails.getAddedText());
        }
    }

    /**
     * Text question answer type
     */

    private void showInputText(QuestionAnswerDetails questionAnswerDetails, int count) {
        if (answerLayout != null) {
            answerLayout.removeAllViews();
        }
        questionText.setText(questionAnswerDetails.getQuestion());
        // Single-line field shared by the "text" and "input" types.
        EditText editText = new EditText(this);
        editText.setMaxLines(1);
        editText.setSingleLine(true);
        editText.setBackgroundResource(R.drawable.edittext_bg);
        editText.setHint("Enter your answer");
        editText.setPadding(15, 0, 15, 0);
        editText.setTextSize(13);
        editText.setGravity(Gravity.CENTER_VERTICAL);
        // Same 130-pixel height as the spinner container, in pixels.
        LinearLayout.LayoutParams etLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 130);
        editText.setLayoutParams(etLayout);
        answerLayout.addView(editText);
        // Registered under the same index validateAndSaveData receives, replacing any field left
        // from an earlier visit.
        answerEditTexts.put(count, editText);
        // Only a non-empty saved answer is restored, so a fresh question shows just the hint.
        if (questionAnswerDetails.getAddedText() != null && !questionAnswerDetails.getAddedText().equals("")) {
            editText.setText(questionAnswerDetails.getAddedText());
        }
    }
}
