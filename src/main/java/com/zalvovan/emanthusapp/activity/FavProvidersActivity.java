/*
 * Lists the user's favourite providers and fetches them again from the server each time the screen
 * resumes. onTaskCompleted rebuilds the shared providers list from the reply's "data" array,
 * notifies the adapter and switches between the list and the empty text. The adapter reads that
 * same list to fill each row, and a tap passes the row's "provider_id" to the profile screen.
 * onCreate builds the whole view tree before onResume starts the first fetch, so the callback can
 * rely on recyclerView and emptyText being set.
 */
package com.zalvovan.emanthusapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusapp.databinding.FavoriteProviderBinding;
import com.zalvovan.emanthusapp.networking.HttpRequester;
import com.zalvovan.emanthusapp.utils.AndyUtils;
import com.zalvovan.emanthusapp.utils.Const;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Lists the providers the user marked as favourite; a tap opens the provider's profile. There is
 * no layout of its own: a toolbar, an empty-list text and the list are built here.
 */
public class FavProvidersActivity extends BaseActivity implements AsyncTaskCompleteListener {

    private static final String TAG = FavProvidersActivity.class.getSimpleName();
    /**
     * onTaskCompleted ignores replies that carry any other code.
     */
    private static final int FAVOURITE_PROVIDERS_CODE = 66;

    private RecyclerView recyclerView;
    private TextView emptyText;
    /**
     * Holds only the latest reply's providers; onBindViewHolder reads it by adapter position.
     */
    private final List<JSONObject> providers = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        Toolbar toolbar = new Toolbar(this);
        toolbar.setTitle(getString(R.string.fav_provider_text));
        // The navigation icon works as the back button and closes the screen.
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.back));
        toolbar.setNavigationOnClickListener(v -> finish());
        root.addView(toolbar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        emptyText = new TextView(this);
        emptyText.setText("No favourite providers yet");
        emptyText.setGravity(Gravity.CENTER);
        // Converts 16 dp to pixels; for example, at a density of 2.0 this gives 32 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        emptyText.setPadding(padding, padding, padding, padding);
        // Hidden until the first reply arrives, so the empty message does not flash before
        // loading.
        emptyText.setVisibility(View.GONE);
        root.addView(emptyText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new FavProviderAdapter());
        // A height of 0 with weight 1 lets the list fill all the space left below the toolbar and
        // the empty text.
        root.addView(recyclerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, e.g. after rating a provider from another screen.
        getFavouriteProviders();
    }

    private void getFavouriteProviders() {
        if (!AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showShortToast(getString(R.string.no_internet), this);
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("url", Const.ServiceType.FAVOURITE_PROVIDERS_URL);
        map.put("id", PreferenceHelper.getInstance().getUserId());
        map.put("token", PreferenceHelper.getInstance().getSessionToken());
        AndyUtils.appLog(TAG, "FavouriteProvidersMap" + map.keySet());
        new HttpRequester(this, 1, map, FAVOURITE_PROVIDERS_CODE, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        if (serviceCode != FAVOURITE_PROVIDERS_CODE) {
            return;
        }
        // Cleared before parsing, so a refused or unreadable reply ends with an empty list and the
        // empty text shown.
        providers.clear();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optString("success").equals("true")) {
                JSONArray data = jsonObject.optJSONArray("data");
                for (int i = 0; data != null && i < data.length(); i++) {
                    providers.add(data.getJSONObject(i));
                }
            } else {
                AndyUtils.showShortToast(jsonObject.optString("error"), this);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The adapter set in onCreate is never replaced, so getAdapter is not null here.
        recyclerView.getAdapter().notifyDataSetChanged();
        // Example: a reply with three providers shows the list and hides the text; a reply with
        // none, or a refused reply, shows only the text.
        emptyText.setVisibility(providers.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(providers.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onError(String error, int serviceCode) {
        // A network error leaves the current list and visibility as they were.
        AndyUtils.showShortToast(error, this);
    }

    private class FavProviderAdapter extends RecyclerView.Adapter<FavProviderAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(FavoriteProviderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            JSONObject provider = providers.get(position);
            holder.binding.providerName.setText(provider.optString("name"));
            String picture = provider.optString("picture");
            // An empty or missing "picture" uses the bundled default image instead of asking Glide
            // to load nothing.
            if (!TextUtils.isEmpty(picture)) {
                Glide.with(FavProvidersActivity.this).load(picture).into(holder.binding.providerPicture);
            } else {
                holder.binding.providerPicture.setImageResource(R.drawable.default_user);
            }
            holder.binding.rating.setIndicator(true);
            // optDouble gives 0 when "rating" is missing or not a number.
            holder.binding.rating.setRating((float) provider.optDouble("rating", 0));
            // Every row here is a favourite.
            holder.binding.favOrNot.setVisibility(View.VISIBLE);
            // A new listener is set on each bind, so a recycled row always opens the provider it
            // currently shows.
            holder.binding.getRoot().setOnClickListener(v -> {
                Intent intent = new Intent(FavProvidersActivity.this, ProviderProfileActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("provider_id", provider.optString("provider_id"));
                intent.putExtras(bundle);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return providers.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final FavoriteProviderBinding binding;

            ViewHolder(FavoriteProviderBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
