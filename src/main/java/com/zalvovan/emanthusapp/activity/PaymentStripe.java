/*
 * Lists the signed-in user's saved payment cards and lets them add a new one through a Stripe card
 * form. On start and on each pull-to-refresh, getCardDetails posts the user id and session token,
 * and the reply (service code 48) is appended to the shared cards list behind the adapter. Adding
 * a card goes from the dialog to Stripe tokenization to addCard, which sends only the token id;
 * that reply (service code 46) replaces the list. Both replies arrive in onTaskCompleted and are
 * told apart by the service code given to HttpRequester. The token passes from the Stripe callback
 * to addCard through the tokenSync field, so addCard may only run after a token has been stored.
 */
package com.zalvovan.emanthusapp.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.adapter.CardAdapter;
import com.zalvovan.emanthusapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusapp.model.Card;
import com.zalvovan.emanthusapp.networking.HttpRequester;
import com.zalvovan.emanthusapp.utils.AndyUtils;
import com.zalvovan.emanthusapp.utils.ConfigParser;
import com.zalvovan.emanthusapp.utils.Const;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;
import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Token;
import com.stripe.android.view.CardInputWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentStripe extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, AsyncTaskCompleteListener {

    /**
     * The one list handed to CardAdapter. It is final and is only cleared and refilled in place,
     * so each change must be followed by notifyDataSetChanged to keep the rows in step.
     */
    private final List<Card> cards = new ArrayList<>();
    private Stripe stripe;
    private CardAdapter adapter;
    private Dialog dialog;
    private RecyclerView cardsView;
    private RelativeLayout errorLayout;
    /**
     * Last token returned by Stripe. It is null until the first successful tokenization and is
     * overwritten by each later one.
     */
    private Token tokenSync;
    private SwipeRefreshLayout swipe;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_payments);

        cardsView = findViewById(R.id.cards);
        ImageView addCard = findViewById(R.id.fab);
        errorLayout = findViewById(R.id.error_layout);

        swipe = findViewById(R.id.swipe);
        swipe.setOnRefreshListener(this);
        // The first fetch goes through the view's message queue, so it runs on the UI thread after
        // onCreate returns, when the adapter and the Stripe client below already exist.
        swipe.post(new Runnable()
        {
            @Override
            public void run() {
                getCardDetails();
            }
        });

        cardsView.setHasFixedSize(true);
        cardsView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        cardsView.setItemAnimator(new DefaultItemAnimator());
        adapter = new CardAdapter(PaymentStripe.this, cards);
        cardsView.setAdapter(adapter);

        // The publishable key comes from the server config, and an empty string falls back to the
        // R.string.stripe resource. For example, a config key of "" makes temp the resource value,
        // and any non-empty key is used as is.
        String stripPublicKey = ConfigParser.getConfig(null).getPaymentCreds().getStripePubKey();
        String temp = !stripPublicKey.equals("") ? stripPublicKey : getResources().getString(R.string.stripe);

        stripe = new Stripe(this, temp);

        addCard.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                   showAddCardDialog();
            }
        });
    }

    //dialog_add_card
    private void showAddCardDialog()
    {
        // Full-screen dialog in the app theme with a transparent window background, so only the
        // card layout shows.
        final Dialog dialog = new Dialog(PaymentStripe.this, R.style.AppTheme);
        dialog.setContentView(R.layout.dialog_add_card);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final CardInputWidget mCardInputWidget = (CardInputWidget) dialog.findViewById(R.id.card_input_widget);
        Button addCardButton = dialog.findViewById(R.id.addCard);
        ImageButton close = dialog.findViewById(R.id.close);

        addCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // CardInputWidget.getCard gives null when the entry is not a complete, valid card.
                // In that case the dialog just closes and nothing is sent.
                final com.stripe.android.model.Card cardToSave = mCardInputWidget.getCard();
                if (cardToSave == null)
                {
                    dialog.cancel();
                }
                else
                {
                    // The dialog is closed before tokenization starts, because createToken is
                    // asynchronous and reports back later through its callback.
                    dialog.cancel();
                    addStripeCard(cardToSave);
                }
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        dialog.show();
    }

    //ADD Card from Card Form
    private void addStripeCard(final com.stripe.android.model.Card cardToSave)
    {

        // The card details go to Stripe, which calls back with a Token on success; the card number
        // itself never reaches the app's server, only the token id does. On failure the user sees
        // Stripe's localized message and no server request is made.
        stripe.createToken(
                cardToSave,
                new TokenCallback()
                {
                    @Override
                    public void onSuccess(Token token)
                    {
                        // The token must be stored before addCard runs, because addCard reads the
                        // id from this field rather than from its parameter.
                        tokenSync = token;
                        addCard(cardToSave);
                    }

                    @Override
                    public void onError(Exception error) {
                        // Show localized error message
                        Toast.makeText(getApplicationContext(), error.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                    }
                }
        );
    }

    //ADD Card List
    public void addCard(com.stripe.android.model.Card cardToSave)
    {
        // "url" selects the endpoint, id and token identify the session, and card_token carries
        // the Stripe token id. The reply returns to onTaskCompleted under service code 46.
        HashMap<String, String> addCardParams = new HashMap<>();
        addCardParams.put("url", Const.ServiceType.CREATE_ADD_CARD_URL);
        addCardParams.put("id", PreferenceHelper.getInstance().getUserId());
        addCardParams.put("token", PreferenceHelper.getInstance().getSessionToken());
        addCardParams.put("card_token", tokenSync.getId());

        // Only the map's keys are logged, so the session token and card token values stay out of
        // the log.
        AndyUtils.appLog("Tamsin", "BidRequestMap" + addCardParams.keySet());

        new HttpRequester(getApplicationContext(), 1, addCardParams, 46, this);
    }

    //GET AddedCardList
    public void getCardDetails() {
        // The reply (service code 48) is appended to cards without clearing it first, so any
        // caller that wants a replacement must clear the list beforehand, as onRefresh does.
        HashMap<String, String> getCards = new HashMap<>();
        getCards.put("url", Const.ServiceType.GET_ADDED_CARDS_URL);
        getCards.put("id", PreferenceHelper.getInstance().getUserId());
        getCards.put("token", PreferenceHelper.getInstance().getSessionToken());

        AndyUtils.appLog("Tamsin", "BidRequestMap" + getCards.keySet());

        new HttpRequester(getApplicationContext(), 1, getCards, 48, this);
    }

    @Override
    public void onRefresh() {
        // The list is cleared before the new fetch so a refresh replaces the cards instead of
        // adding them twice; the adapter is told so the rows on screen follow.
        if (cards != null && cards.size() > 0) {
            cards.clear();
            adapter.notifyDataSetChanged();
        }
        getCardDetails();
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode)
    {
        // Each request passes its own service code to HttpRequester, and that code comes back here
        // to pick the parser.
        switch (serviceCode)
        {
            // Reply to adding a card; the server sends the full card list under "data", and it
            // replaces the current list.
            case 46:
                AndyUtils.appLog("JobActivity", "PostedRequestResponse" + response);
                try {
                    JSONObject responseObj = new JSONObject(response);
                    if (responseObj.optString("success").equals("true")) {
                        JSONArray cardsArray = responseObj.optJSONArray("data");
                        // Only a non-empty array changes anything; an absent or empty "data"
                        // leaves the current list and view visibility as they were.
                        if (cardsArray != null && cardsArray.length() > 0) {
                            cardsView.setVisibility(View.VISIBLE);
                            errorLayout.setVisibility(View.GONE);
                            cards.clear();
                            for (int i = 0; i < cardsArray.length(); i++) {
                                JSONObject jsonObject = cardsArray.optJSONObject(i);
                                // A card is default only when is_default is the number 1. A value
                                // of 0, a missing key or any other number gives false.
                                Card card = new Card(jsonObject.optString("card_id"), jsonObject.optString("last_four"), jsonObject.optInt("is_default") == 1);
                                cards.add(card);
                            }
                            adapter.notifyDataSetChanged();
                        }

                    } else {
                        // On failure the server's error_message is shown, and the list is left
                        // untouched.
                        AndyUtils.showShortToast(responseObj.optString("error_message"), this);
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only printed, so the screen keeps its previous state.
                    e.printStackTrace();
                }
                break;
            case 48:
                AndyUtils.appLog("JobActivity", "PostedRequestResponse" + response);
                // The refresh spinner stops whatever the reply holds.
                swipe.setRefreshing(false);
                try {
                    JSONObject responseObj = new JSONObject(response);
                    if (responseObj.optString("success").equals("true")) {
                        // The fetch reply keeps its cards under "card", while the add reply uses
                        // "data".
                        JSONArray cardsArray = responseObj.optJSONArray("card");
                        if (cardsArray != null && cardsArray.length() > 0) {
                            cardsView.setVisibility(View.VISIBLE);
                            errorLayout.setVisibility(View.GONE);
                            // Rows are appended, not replaced. On first load the list is empty,
                            // and on refresh onRefresh has already cleared it.
                            for (int i = 0; i < cardsArray.length(); i++) {
                                JSONObject jsonObject = cardsArray.optJSONObject(i);
                                Card card = new Card(jsonObject.optString("card_id"), jsonObject.optString("last_four"), jsonObject.optInt("is_default") == 1);
                                cards.add(card);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty or missing card array swaps the list for the error layout.
                            // A reply whose success is not "true" changes nothing and shows no
                            // message.
                            cardsView.setVisibility(View.GONE);
                            errorLayout.setVisibility(View.VISIBLE);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onError(String errorMsg, int serviceCode) {
        // This runs for a failed fetch or a failed add: it stops the spinner and shows the
        // requester's message either way.
        swipe.setRefreshing(false);
        AndyUtils.showShortToast(errorMsg, this);
    }


}
