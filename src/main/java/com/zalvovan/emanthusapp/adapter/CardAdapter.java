package com.zalvovan.emanthusapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvovan.emanthusapp.databinding.ViewCardBinding;
import com.zalvovan.emanthusapp.model.Card;

import java.util.List;

/**
 * Lists the saved cards of the payment screen: last four digits and whether the card is the
 * default. The list is held by reference, so the screen changes it in place and notifies.
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {
    private final Context mContext;
    private final List<Card> cards;

    public CardAdapter(Context mContext, List<Card> cards) {
        this.mContext = mContext;
        this.cards = cards;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies the layout params only. RecyclerView attaches the row itself.
        return new CardViewHolder(ViewCardBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        Card card = cards.get(position);
        // The last four digits follow four stars: "4242" shows as "**** 4242".
        holder.binding.last4.setText("**** " + card.getLastFour());
        holder.binding.isDefault.setChecked(card.isDefault());
        // The radio only shows the default flag; the screen has no call to change it.
        holder.binding.isDefault.setClickable(false);
        // The payment screen has no delete call, so the delete button is not offered.
        holder.binding.delete.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list on each call. The screen must notify after every
        // change, or RecyclerView can ask for a position past the end.
        return cards.size();
    }

    /**
     * The holder keeps the binding, so binding a row needs no view lookups.
     */
    static class CardViewHolder extends RecyclerView.ViewHolder {
        final ViewCardBinding binding;

        CardViewHolder(ViewCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
