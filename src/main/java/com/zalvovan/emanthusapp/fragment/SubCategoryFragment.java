/*
 * Lists the subcategories of one category in a two-column grid. The category id comes from the
 * arguments in onCreate. onCreateView builds the grid and, when the id is non-empty, posts a
 * request whose result returns through onTaskCompleted or onError under service code 6. A good
 * response fills the grid with a CategoryAdapter; otherwise the empty-state views appear. Tapping
 * a cell opens QuestionAnswerActivity for that subcategory.
 */
package com.zalvovan.emanthusapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.activity.MainActivity;
import com.zalvovan.emanthusapp.activity.QuestionAnswerActivity;
import com.zalvovan.emanthusapp.adapter.CategoryAdapter;
import com.zalvovan.emanthusapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusapp.model.CategoryDetails;
import com.zalvovan.emanthusapp.networking.HttpRequester;
import com.zalvovan.emanthusapp.utils.AndyUtils;
import com.zalvovan.emanthusapp.utils.Const;
import com.zalvovan.emanthusapp.utils.ParseContent;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;
import com.zalvovan.emanthusapp.utils.RecyclerViewItemClickListener;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SubCategoryFragment extends Fragment implements AsyncTaskCompleteListener {

    private TextView noSubCategory;
    private RecyclerView subCatRecyclerView;
    private MainActivity activity;
    ImageView noResult;
    private ProgressBar subCategoryProgressBar;
    /**
     * Static, so it is shared by every instance and outlives this one: an instance created without
     * arguments reuses the last category id. An empty value means no request is sent.
     */
    private static String categoryId = "";
    /**
     * Filled only by a successful response; the item-click handler indexes it by grid position.
     */
    private List<CategoryDetails> categoryDetailsList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be MainActivity, since its currentFragment and backButton are used later.
        activity = (MainActivity) getActivity();
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            categoryId = bundle.getString("category_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sub_category_layout, container, false);
        subCatRecyclerView = view.findViewById(R.id.rv_sub_category);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        subCatRecyclerView.setLayoutManager(gridLayoutManager);
        noSubCategory = view.findViewById(R.id.tv_noSubCategory);
        noResult = view.findViewById(R.id.noResult);
        subCategoryProgressBar = view.findViewById(R.id.subCategoryProgressBar);
        if (!categoryId.equals(""))
            getSubCategoryDetails(categoryId);

        // The position from RecyclerViewItemClickListener is an index into categoryDetailsList,
        // because the adapter is built from that same list.
        subCatRecyclerView.addOnItemTouchListener(new RecyclerViewItemClickListener(activity, (itemView, position) -> {
            activity.backButton.setVisibility(View.VISIBLE);
            Bundle bundle = new Bundle();
            bundle.putSerializable("sub_category_fragment", categoryDetailsList.get(position));
            bundle.putString("sub_category_id", categoryDetailsList.get(position).getSubCategoryId());
            Intent intent = new Intent(activity, QuestionAnswerActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume so the host knows this screen is on top, including after returning
        // from QuestionAnswerActivity.
        activity.currentFragment = "sub_category_fragment";
    }

    private void getSubCategoryDetails(String categoryId) {
        // Without a connection only a toast appears; the progress bar stays hidden and no callback
        // follows.
        if (!AndyUtils.isNetworkAvailable(activity)) {
            AndyUtils.showShortToast(getString(R.string.no_internet), activity);
            return;
        }
        subCategoryProgressBar.setVisibility(View.VISIBLE);
        HashMap<String, String> subCategoryMap = new HashMap<>();
        subCategoryMap.put("url", Const.ServiceType.POST_SUB_CATEGORIES_URL);
        subCategoryMap.put("id", PreferenceHelper.getInstance().getUserId());
        subCategoryMap.put("token", PreferenceHelper.getInstance().getSessionToken());
        subCategoryMap.put("category_id", String.valueOf(categoryId));
        AndyUtils.appLog("Rowan", "SubCategoryMap" + categoryId);
        // Creating the requester is the only step taken here. The 6 is the service code echoed
        // back to onTaskCompleted and onError, which is how this response is recognised.
        new HttpRequester(activity, 1, subCategoryMap, 6, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {

        // A late response after the fragment is detached is dropped, so no views or resources of a
        // hostless fragment are touched.
        if (!isAdded())
            return;

        if (serviceCode == 6) {

            subCategoryProgressBar.setVisibility(View.GONE);
            AndyUtils.appLog("Rowan", "SubCategoryResponse" + response);

            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(response);
                // optString yields an empty string when "success" is missing, and turns a JSON
                // boolean true into "true", so both forms pass the check below.
                String success = jsonObject.optString("success");

                if (success.equals("true")) {

                    categoryDetailsList = ParseContent.getInstance().parsingSubCategoryListResponse(response);
                    // An empty list and a failed response end in the same empty-state views.
                    if (categoryDetailsList.size() > 0) {
                        noSubCategory.setVisibility(View.GONE);
                        noResult.setVisibility(View.GONE);
                        CategoryAdapter categoryAdapter = new CategoryAdapter(activity, categoryDetailsList);
                        subCatRecyclerView.setAdapter(categoryAdapter);
                    } else {
                        noSubCategory.setVisibility(View.VISIBLE);
                        noResult.setVisibility(View.VISIBLE);
                    }

                } else {
                    noSubCategory.setVisibility(View.VISIBLE);
                    noResult.setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Unparseable JSON also falls back to the empty-state views rather than leaving a
                // blank screen.
                noSubCategory.setVisibility(View.VISIBLE);
                noResult.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onError(String errorMsg, int serviceCode) {
        if (!isAdded())
            return;
        subCategoryProgressBar.setVisibility(View.GONE);
        // Errors show only a toast, not the empty-state views; a null message falls back to the
        // generic string.
        AndyUtils.showShortToast(errorMsg != null ? errorMsg : getString(R.string.something_went_wrong), activity);
    }
}
