package com.zalvovan.emanthusapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvovan.emanthusapp.databinding.AdapterAddedCardItemLayoutBinding;
import com.zalvovan.emanthusapp.model.CardDetails;

import java.util.List;

/**
 * Lists the cards added on the card screen: masked number, card type and a radio that is checked
 * for the default card ("1", any case). The list is held by reference, so the screen changes it
 * in place and notifies.
 */
public class GetCardsAdapter extends RecyclerView.Adapter<GetCardsAdapter.CardViewHolder> {
    private final Context mContext;
    private final List<CardDetails> cardDetailsList;

    public GetCardsAdapter(Context mContext, List<CardDetails> cardDetailsList) {
        this.mContext = mContext;
        this.cardDetailsList = cardDetailsList;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardViewHolder(AdapterAddedCardItemLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        CardDetails cardDetails = cardDetailsList.get(position);
        // A null type is treated as "", so it never shows as "null".
        String type = cardDetails.getType() != null ? cardDetails.getType() : "";
        // Number "1111" with type "visa" shows as "**** 1111  visa". With no type it shows "****
        // 1111".
        holder.binding.tvCardNumber.setText("**** " + cardDetails.getCardNumber() + (type.equals("") ? "" : "  " + type));
        holder.binding.ivCardType.setContentDescription(type);
        // Calling equalsIgnoreCase on the literal is null-safe. A null or any other flag leaves
        // the radio unchecked.
        holder.binding.rbCardDetails.setChecked("1".equalsIgnoreCase(cardDetails.getIsDefault()));
        // The radio only shows the default flag; long press (handled by the screen) deletes.
        holder.binding.rbCardDetails.setClickable(false);
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, which the screen changes in place and then notifies.
        return cardDetailsList.size();
    }

    static class CardViewHolder extends RecyclerView.ViewHolder {
        final AdapterAddedCardItemLayoutBinding binding;

        CardViewHolder(AdapterAddedCardItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
