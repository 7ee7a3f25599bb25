package com.zalvovan.emanthusapp.generated.callback;

/**
 * Click listener that a binding attaches to a view; it hands the click back to the binding with
 * the source id the binding chose for that view.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    /**
     * Fixed at construction; one Listener can serve several views, and this id tells them apart.
     */
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // Every click goes to the binding, which picks the handler by mSourceId.
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
