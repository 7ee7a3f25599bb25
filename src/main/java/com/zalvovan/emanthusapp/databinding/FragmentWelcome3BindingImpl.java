/*
 * Connects the last welcome page's skip text to a WelcomeFragment3 handler and hands the arrow
 * image to the base class. mapBindings fills three slots (the root, the tagged text and the arrow
 * found by id); invalidateAll sets dirty bit 0x2 and requests a rebind, and executeBindings
 * attaches the click callback only when that bit is set. setHandler stores the handler and sets
 * bit 0x1, and each click reads whichever handler is current at that moment.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvovan.emanthusapp.BR;
import com.zalvovan.emanthusapp.R;

/**
 * Binds the last welcome page to a WelcomeFragment3 handler. The skip text in slot 1 forwards
 * clicks to handler.onSkipClicked().
 */
public class FragmentWelcome3BindingImpl extends FragmentWelcome3Binding implements com.zalvovan.emanthusapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the skip text tagged "binding_1"; the arrow is found by
        // its id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 must match the bindings[2] cast in the private constructor.
        sViewsWithIds.put(R.id.arrow_avd2, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final com.zalvovan.emanthusapp.generated.callback.OnClickListener mCallback1;

    public FragmentWelcome3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the slot count: 0 for the root, 1 for the skip text, 2 for the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWelcome3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The binding tag only served to find the view, so it is cleared.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zalvovan.emanthusapp.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones start value with 0x2 so the first pass attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1, which executeBindings would not act on anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            // Other ids return false; a value of the wrong type for the handler id throws
            // ClassCastException.
            setHandler((com.zalvovan.emanthusapp.fragment.WelcomeFragment3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.zalvovan.emanthusapp.fragment.WelcomeFragment3 Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared under one lock, so a setHandler during this pass leaves its flag for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags 0x1 after setHandler give 0x1 & 0x2 = 0, so the listener stays as it was.
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener reads mHandler at click time, so it is attached once.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.zalvovan.emanthusapp.fragment.WelcomeFragment3 handler = mHandler;
        // A click before any handler is set does nothing.
        if (handler != null) {
            handler.onSkipClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
