/*
 * Wires the start-up layout's two buttons to a StartUpFragment handler. mapBindings fills six
 * slots (the root, the two tagged buttons and three views found by id); invalidateAll sets dirty
 * bit 0x2 and requests a rebind, and executeBindings attaches the two click callbacks when that
 * bit is set. setHandler only stores the handler and sets bit 0x1, which executeBindings clears
 * without other work, because each click reads mHandler when it happens.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvovan.emanthusapp.BR;
import com.zalvovan.emanthusapp.R;

/**
 * Binds the start-up layout to a StartUpFragment handler. The sign-up button (slot 1, callback 1)
 * forwards to handler.onSignUpClicked() and the login button (slot 2, callback 2) to
 * handler.onLoginClicked().
 */
public class FragmentStartUpBindingImpl extends FragmentStartUpBinding implements com.zalvovan.emanthusapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the buttons tagged "binding_1" and "binding_2"; the rest are found by
        // id.
        sViewsWithIds = new android.util.SparseIntArray();
        // These numbers are slots in the array mapBindings returns, so the casts in the private
        // constructor must use the same ones.
        sViewsWithIds.put(R.id.image_welcome, 3);
        sViewsWithIds.put(R.id.layout_title, 4);
        sViewsWithIds.put(R.id.layout_button, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private final com.zalvovan.emanthusapp.generated.callback.OnClickListener mCallback1;
    private final com.zalvovan.emanthusapp.generated.callback.OnClickListener mCallback2;

    public FragmentStartUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentStartUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is image_welcome, 5 layout_button and 4 layout_title; swapping the two same-typed
        // layout arguments still compiles but binds the wrong layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The binding tag only served to find the view, so it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zalvovan.emanthusapp.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.zalvovan.emanthusapp.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2 so the first executeBindings attaches the listeners; the field's all-ones
        // start value is overwritten here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending 0x1 is dropped, which changes nothing since
                // executeBindings only tests 0x2.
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
        // Any other id returns false; a handler of another type throws ClassCastException at the
        // cast.
        if (BR.handler == variableId) {
            setHandler((com.zalvovan.emanthusapp.fragment.StartUpFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.zalvovan.emanthusapp.fragment.StartUpFragment Handler) {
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
        // Flags are read and cleared under the lock so a setHandler racing with this pass leaves
        // its flag for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags 0x1 after setHandler give 0x1 & 0x2 = 0, so the listeners stay as
        // attached.
        if ((dirtyFlags & 0x2L) != 0) {

            // The listeners read mHandler at click time, so they are attached once.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.zalvovan.emanthusapp.fragment.StartUpFragment handler = mHandler;
        // A click before any handler is set does nothing.
        if (handler == null) {
            return;
        }
        // Any sourceId other than 1 or 2 is ignored.
        switch(sourceId) {
            case 1: {
                handler.onSignUpClicked();
                break;
            }
            case 2: {
                handler.onLoginClicked();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
