package com.zalvovan.emanthusapp.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports single taps on RecyclerView rows with the adapter position of the tapped row.
 */
public class RecyclerViewItemClickListener implements RecyclerView.OnItemTouchListener {

    /**
     * Receives the tapped row's view and its adapter position, which is never
     * RecyclerView.NO_POSITION.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final OnItemClickListener mListener;
    private final GestureDetector mGestureDetector;

    public RecyclerViewItemClickListener(Context context, OnItemClickListener listener) {
        // Returning true from onSingleTapUp makes the detector report a tap on the up event of
        // every single tap.
        this(context, listener, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    /**
     * For subclasses that react to more gestures; the gesture listener's onSingleTapUp decides
     * what a tap is.
     */
    protected RecyclerViewItemClickListener(Context context, OnItemClickListener listener,
                                            GestureDetector.SimpleOnGestureListener gestures) {
        mListener = listener;
        mGestureDetector = new GestureDetector(context, gestures);
    }

    /**
     * The touch is never consumed, so rows still get their own touch handling.
     */
    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // Every event goes to the detector so it always sees the whole gesture.
        boolean tapped = mGestureDetector.onTouchEvent(e);
        // Looked up for every event but used only after a tap; null when the touch lies between or
        // beyond rows.
        View childView = rv.findChildViewUnder(e.getX(), e.getY());
        if (tapped && childView != null && mListener != null) {
            int position = rv.getChildAdapterPosition(childView);
            // A row being removed has no adapter position.
            if (position != RecyclerView.NO_POSITION) {
                mListener.onItemClick(childView, position);
            }
        }
        // Returning false leaves the gesture to the list and its rows; true would send later
        // events to onTouchEvent here, which ignores them.
        return false;
    }

    /**
     * Not reached while onInterceptTouchEvent always returns false.
     */
    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
