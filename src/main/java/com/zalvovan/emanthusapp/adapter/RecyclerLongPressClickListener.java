package com.zalvovan.emanthusapp.adapter;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvovan.emanthusapp.utils.RecyclerViewItemClickListener;

/**
 * Reports taps and long presses on RecyclerView rows with the adapter position of the row; taps
 * are reported as in RecyclerViewItemClickListener.
 */
public class RecyclerLongPressClickListener extends RecyclerViewItemClickListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onLongItemClick(View view, int position);
    }

    /**
     * Taps reach listener.onItemClick through the superclass, and long presses are handled below.
     * The method reference throws at once if listener is null.
     */
    public RecyclerLongPressClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
        super(context, listener::onItemClick, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true marks the tap's up event as handled, so
                // GestureDetector.onTouchEvent returns true for it.
                return true;
            }

            /**
             * The row and its position are looked up when the press becomes long.
             */
            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    int position = recyclerView.getChildAdapterPosition(child);
                    // A row being removed, or one not laid out since an adapter change, has no
                    // position; a long press on it is dropped.
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onLongItemClick(child, position);
                    }
                }
            }
        });
    }
}
