/*
 * Shows the signed-in user's saved payment cards and lets them add a card through Stripe or delete
 * one by long press. Each server call goes to HttpRequester with a service code and this activity
 * as listener, and onTaskCompleted switches on that code: 19 loads the list, 46 confirms an add,
 * and 31 confirms a delete. cardDetailsList is the list the adapter displays, so responses change
 * it in place and then notify the adapter. Adding runs in order: the card dialog, then Stripe
 * tokenization, then addCard, then a fresh fetch; deleting runs the confirm dialog, then
 * deleteCard, then removes the row.
 */
package com.zalvovan.emanthusapp.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.adapter.GetCardsAdapter;
import com.zalvovan.emanthusapp.adapter.RecyclerLongPressClickListener;
import com.zalvovan.emanthusapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusapp.model.CardDetails;
import com.zalvovan.emanthusapp.networking.HttpRequester;
import com.zalvovan.emanthusapp.utils.AndyUtils;
import com.zalvovan.emanthusapp.utils.ConfigParser;
import com.zalvovan.emanthusapp.utils.Const;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AddCardActivity extends BaseActivity implements AsyncTaskCompleteListener {

  /**
   * Wraps cardDetailsList itself, so edits to that list show after a notify call.
   */
  private GetCardsAdapter adapter;
  private List<CardDetails> cardDetailsList;
  private Stripe stripe;
  /**
   * Set by the Stripe success callback just before addCard reads its id.
   */
  private Token tokenSync;
  private TextView noCardAdded;
  ImageView noResult;
  /**
   * Index saved when a delete is confirmed and used when the code 31 response arrives, since the
   * response carries no position.
   */
  private int deletePosition;

  /**
   * Override method use for initialize object.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_card_layout);
    // An empty configured publishable key falls back to the key in string resources.
    String stripeKey = ConfigParser.getConfig(null).getPaymentCreds().getStripePubKey();
    if (stripeKey.equals("")) {
      stripeKey = this.getResources().getString(R.string.stripe);
    }
    stripe = new Stripe(this, stripeKey);
    FloatingActionButton btnAdd = findViewById(R.id.bn_add_card);
    RecyclerView recyclerView = findViewById(R.id.rv_add_card);
    Toolbar toolbar = findViewById(R.id.tb_add_card);
    noResult = findViewById(R.id.noResult);
    setSupportActionBar(toolbar);
    TextView toolBarTitle = findViewById(R.id.toolbar_card);
    toolBarTitle.setText(getString(R.string.payments));

    cardDetailsList = new ArrayList<>();
    ImageView btnBack = findViewById(R.id.btn_back_card);
    noCardAdded = findViewById(R.id.tv_no_card_added);

    cardDetailsList.clear();
    // Starts the fetch before the adapter exists; the response fills the same list object the
    // adapter is given below.
    getAddedCard();

    btnAdd.setOnClickListener(view -> {
      showAddCardDialog();

    });

    btnBack.setOnClickListener(view -> onBackPressed());

    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    adapter = new GetCardsAdapter(this, cardDetailsList);
    recyclerView.setAdapter(adapter);

    recyclerView.addOnItemTouchListener(new RecyclerLongPressClickListener(this, recyclerView, new RecyclerLongPressClickListener.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {

      }

      @Override
      public void onLongItemClick(View view, int position) {
        AndyUtils.appLog("Ashutosh", "longPress");
        // A card can be deleted only while more than one is saved and only if it is not the
        // default ("1"). With three cards, pressing a non-default one at position 1 opens the
        // confirm dialog; with one card, the cannot_delete toast shows.
        if (cardDetailsList.size() > 1) {
          if (!cardDetailsList.get(position).getIsDefault().equalsIgnoreCase("1")) {
            deleteCardDialog(cardDetailsList.get(position).getCardId(), position);
          } else {
            AndyUtils.showLongToast(getString(R.string.default_card_error),AddCardActivity.this);
          }

        } else {
          AndyUtils.showLongToast(getString(R.string.cannot_delete), AddCardActivity.this);
        }
      }
    }));
  }

  private void showAddCardDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(AddCardActivity.this);
    builder.setTitle(getString(R.string.card_info));
    View view = getLayoutInflater().inflate(R.layout.dialog_add_card, null);
    builder.setView(view);

    final Dialog dialog = builder.create();
    final com.stripe.android.view.CardInputWidget mCardInputWidget = view.findViewById(R.id.card_input_widget);

    ImageButton ivClose = view.findViewById(R.id.close);

    Button btnAddCard = view.findViewById(R.id.addCard);
    btnAddCard.setOnClickListener(v -> {
      // CardInputWidget.getCard returns null while the entered details are incomplete or invalid,
      // and then the dialog just closes with no message.
      Card card = mCardInputWidget.getCard();
      if (card == null) {
        dialog.cancel();
      } else {
        dialog.cancel();
        addStripeCard(card);

      }
    });

    ivClose.setOnClickListener(v -> dialog.cancel());

    dialog.show();
  }

  private void addStripeCard(Card card) {

    // The progress dialog spans both tokenization and the add request; it is hidden on a token
    // error here or later in onTaskCompleted or onError.
    AndyUtils.showSimpleProgressDialog(this, getString(R.string.please_wait), false);

    // Stripe creates the token asynchronously and reports the result through this callback.
    stripe.createToken(card, new TokenCallback() {
      @Override
      public void onSuccess(Token token) {
        tokenSync = token;

        // A token must exist before the add request, because addCard sends its id as card_token.
        addCard();
      }


      public void onError(Exception error) {
        AndyUtils.hideProgressDialog();
        Toast.makeText(
                getApplicationContext(), error.getLocalizedMessage(),
                Toast.LENGTH_LONG
        ).show();
      }
    });
  }

  /**
   * Shows no progress dialog and skips the network check, since addStripeCard has already shown
   * the dialog.
   */
  public void addCard() {
    HashMap<String, String> map = new HashMap<>();
    map.put("url", Const.ServiceType.CREATE_ADD_CARD_URL);
    map.put("id", PreferenceHelper.getInstance().getUserId());
    map.put("token", PreferenceHelper.getInstance().getSessionToken());
    map.put("card_token", tokenSync.getId());
    AndyUtils.appLog("Ashutosh", "BidRequestMap" + map.get("url"));
    // Code 46 sends the reply to the add-card branch of onTaskCompleted.
    new HttpRequester(getApplicationContext(), 1, map, 46, this);
  }


  private void deleteCardDialog(final String cardId, final int position) {
    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
    alertDialogBuilder.setMessage("Are you sure you want to delete card?");
    alertDialogBuilder.setPositiveButton(getString(R.string.ok), (dialog, id) -> {
      dialog.cancel();
      // The row is removed once the server confirms the delete (code 31 below).
      deletePosition = position;
      deleteCard(cardId);

    });

    alertDialogBuilder.setNegativeButton(getString(R.string.cancel), (dialog, id) -> {

    });

    alertDialogBuilder.show();
  }


  private void deleteCard(String cardId) {

    if (!AndyUtils.isNetworkAvailable(this)) {
      AndyUtils.showLongToast(getString(R.string.no_internet), this);
      return;
    }

    AndyUtils.showSimpleProgressDialog(this, getString(R.string.please_wait), false);
    HashMap<String, String> map = new HashMap<>();
    map.put("url", Const.ServiceType.POST_CARD_DELETE_URL);

    map.put("id", PreferenceHelper.getInstance().getUserId());
    map.put("token", PreferenceHelper.getInstance().getSessionToken());
    map.put("card_id", String.valueOf(cardId));

    AndyUtils.appLog("Ashutosh", "GetAddedCardMap" + map.get("url"));
    // The progress dialog is shown here but hidden in onTaskCompleted or onError. With no network,
    // the request is skipped and the row stays.
    new HttpRequester(this, 1, map, 31, this);
  }

  /**
   * Get added cards list for user.
   */
  private void getAddedCard() {
    // With no network, a toast shows and the list stays empty, because no request is made.
    if (!AndyUtils.isNetworkAvailable(this)) {
      AndyUtils.showLongToast(getString(R.string.no_internet), this);
      return;
    }

    AndyUtils.showSimpleProgressDialog(this, getString(R.string.please_wait), false);

    HashMap<String, String> map = new HashMap<>();
    map.put("url", Const.ServiceType.GET_ADDED_CARDS_URL);

    map.put("id", PreferenceHelper.getInstance().getUserId());
    map.put("token", PreferenceHelper.getInstance().getSessionToken());
    AndyUtils.appLog("Ashutosh", "GetAddedCardMap" + map.get("url"));
    // Code 19 is handled by the list-parsing branch of onTaskCompleted.
    new HttpRequester(this, 1, map, 19, this);
  }


  /**
   * Get client token of brain tree from server.
   */
  private void getBrainTreeClientToken() {
    if (!AndyUtils.isNetworkAvailable(this)) {
      AndyUtils.showLongToast(getString(R.string.no_internet), this);
      return;
    }

    AndyUtils.showSimpleProgressDialog(this, getString(R.string.please_wait), false);

    HashMap<String, String> map = new HashMap<>();
    map.put("url", Const.ServiceType.GET_BRAIN_TREE_TOKEN_URL);

    map.put("id", PreferenceHelper.getInstance().getUserId());
    map.put("token", PreferenceHelper.getInstance().getSessionToken());
    AndyUtils.appLog("Ashutosh", "BrainTreeClientTokenMap" + map.get("url"));

    // Code 17 matches no case in onTaskCompleted, so a reply only hides the progress dialog.
    new HttpRequester(this, 1, map, 17, this);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    // On returning to the activity, any progress dialog left from a pending request is dismissed,
    // and an exception from that is only printed.
    try {
      AndyUtils.hideProgressDialog();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Handles the server response for the given service code.
   */
  @Override
  public void onTaskCompleted(String response, int serviceCode) {
    JSONObject jsonObject;
    // Runs for every service code, so each branch starts with the dialog already hidden.
    AndyUtils.hideProgressDialog();
    switch (serviceCode) {
      case 19:
        AndyUtils.appLog("Ashutosh", "GetAddedCardResponse" + response);
        try {
          jsonObject = new JSONObject(response);
          // getString throws if "success" is absent, which skips to the catch and leaves the views
          // unchanged.
          if (jsonObject.getString("success").equals("true")) {
            JSONArray jsonArray = jsonObject.optJSONArray("card");
            if (jsonArray != null) {
              if (jsonArray.length() > 0) {
                // Each element is appended, not replaced, so the list must be cleared before a
                // refetch. Missing fields become empty strings through optString, and last_four is
                // stored as the card number.
                for (int i = 0; i < jsonArray.length(); i++) {
                  JSONObject cardObj = jsonArray.getJSONObject(i);
                  CardDetails cardDetails = new CardDetails();
                  cardDetails.setCardId(cardObj.optString("id"));
                  cardDetails.setCardNumber(cardObj.optString("last_four"));
                  cardDetails.setIsDefault(cardObj.optString("is_default"));
                  cardDetails.setType(cardObj.optString("card_type"));
                  cardDetails.setCustomerId(cardObj.optString("customer_id"));
                  cardDetailsList.add(cardDetails);
                }
                adapter.notifyDataSetChanged();
                noCardAdded.setVisibility(View.GONE);
                noResult.setVisibility(View.GONE);
              } else {
                noCardAdded.setVisibility(View.VISIBLE);
                noResult.setVisibility(View.VISIBLE);
              }
            } else {
              noCardAdded.setVisibility(View.VISIBLE);
              noResult.setVisibility(View.VISIBLE);
            }
          } else {
            noCardAdded.setVisibility(View.VISIBLE);
            noResult.setVisibility(View.VISIBLE);
            AndyUtils.showShortToast(jsonObject.getString("error_message"),this);
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
        break;
      case 31:
        AndyUtils.hideProgressDialog();
        AndyUtils.appLog("AddCardActivity", "DeleteCardResponse" + response);
        try {
          jsonObject = new JSONObject(response);
          // optString tolerates a missing "success". On failure the row stays and the server's
          // message is shown. Notifying the range after the removed row shifts the positions of the
          // later rows.
          if (jsonObject.optString("success").equals("true")) {
            AndyUtils.showShortToast(getString(R.string.card_deleted), this);
            // With cards A, B and C and deletePosition 1, B is removed, then notifyItemRemoved(1)
            // and notifyItemRangeChanged(1, 2) refresh the rows from C onward.
            cardDetailsList.remove(deletePosition);
            adapter.notifyItemRemoved(deletePosition);
            adapter.notifyItemRangeChanged(deletePosition, cardDetailsList.size());
          } else {
            AndyUtils.showShortToast(jsonObject.getString("error_message"), this);
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
        break;
      case 46:
        AndyUtils.appLog("Ashutosh", "BrainTreeClientTokenResponse" + response);
        try {
          JSONObject object = new JSONObject(response);
          if (object.getString("success").equals("true")) {
            AndyUtils.showShortToast(getString(R.string.card_added), this);
            // Clears the list before refetching, because case 19 appends and would otherwise show
            // every card twice.
            cardDetailsList.clear();
            getAddedCard();
          } else {
            AndyUtils.showShortToast(object.getString("error_message"), this);
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
        break;
    }
  }

  @Override
  public void onError(String errorMsg, int serviceCode) {
    // Any failed request only hides the progress dialog and shows the message, leaving the list
    // and deletePosition as they were.
    AndyUtils.hideProgressDialog();
    AndyUtils.showShortToast(errorMsg, this);
  }

  /**
   * Sends a payment nonce to the same add-card URL as addCard, but under service code 18.
   */
  void postNonceToServer(String nonce) {

    if (!AndyUtils.isNetworkAvailable(this)) {
      AndyUtils.showLongToast(getString(R.string.no_internet), this);
      return;
    }

    AndyUtils.showSimpleProgressDialog(this, getString(R.string.please_wait), false);

    HashMap<String, String> map = new HashMap<>();
    map.put("url", Const.ServiceType.CREATE_ADD_CARD_URL);

    map.put("id", PreferenceHelper.getInstance().getUserId());
    map.put("token", PreferenceHelper.getInstance().getSessionToken());

    map.put("payment_method_nonce", nonce);

    AndyUtils.appLog("Ashutosh", "BrainTreeADDCARDMap" + map.get("url"));
    // Code 18 matches no case in onTaskCompleted, so a reply only hides the progress dialog.
    new HttpRequester(this, 1, map, 18, this);
  }

  @Override
  public void onBackPressed() {
    // Finishing directly closes the activity, whether from the toolbar back icon or the system
    // back key.
    finish();
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    // Wraps the base context so Calligraphy can apply its fonts to the views this activity
    // inflates.
    super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
  }
}
