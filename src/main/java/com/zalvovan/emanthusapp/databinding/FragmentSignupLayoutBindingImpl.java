/*
 * Fills the signup binding's fields from the inflated layout and meets the data binding contract
 * for a layout with nothing to evaluate. The constructor asks mapBindings for 16 slots, with the
 * root at index 0 and the ids listed in the static block at 1 to 15. Apart from the handler, all
 * state is one dirty-flag word: construction sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvovan.emanthusapp.BR;
import com.zalvovan.emanthusapp.R;

/**
 * Captures the 15 signup views but binds no expressions. The handler is only stored.
 */
public class FragmentSignupLayoutBindingImpl extends FragmentSignupLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array mapBindings returns. The highest slot, 15, plus
        // the root at 0 gives the size 16 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.layout_form, 2);
        sViewsWithIds.put(R.id.input_layout_name, 3);
        sViewsWithIds.put(R.id.input_name, 4);
        sViewsWithIds.put(R.id.input_layout_email, 5);
        sViewsWithIds.put(R.id.input_email, 6);
        sViewsWithIds.put(R.id.input_layout_dob, 7);
        sViewsWithIds.put(R.id.input_dob, 8);
        sViewsWithIds.put(R.id.input_layout_phone, 9);
        sViewsWithIds.put(R.id.input_phone, 10);
        sViewsWithIds.put(R.id.input_layout_password, 11);
        sViewsWithIds.put(R.id.input_password, 12);
        sViewsWithIds.put(R.id.text_continue, 13);
        sViewsWithIds.put(R.id.tv_google_signup, 14);
        sViewsWithIds.put(R.id.bn_signup, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSignupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSignupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: bn_signup from
        // slot 15 comes first, and layout_header from slot 1 comes thirteenth.
        super(bindingComponent, root, 0
            , (com.zalvovan.emanthusapp.utils.JobRabbitTextView) bindings[15]
            , (com.zalvovan.emanthusapp.utils.JobRabbitEditText) bindings[8]
            , (com.zalvovan.emanthusapp.utils.JobRabbitEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.zalvovan.emanthusapp.utils.JobRabbitEditText) bindings[4]
            , (com.zalvovan.emanthusapp.utils.JobRabbitEditText) bindings[12]
            , (com.zalvovan.emanthusapp.utils.JobRabbitEditText) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, and invalidateAll leaves flag 1 set so
        // a first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than the handler returns false.
        if (BR.handler == variableId) {
            setHandler((com.zalvovan.emanthusapp.activity.LoginRegisterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No dirty flag is raised and notifyPropertyChanged is not called, so listeners of BR.handler
     * hear nothing and hasPendingBindings is unaffected.
     */
    @Override
    public void setHandler(@Nullable com.zalvovan.emanthusapp.activity.LoginRegisterActivity Handler) {
        this.mHandler = Handler;
    }

    /**
     * Returns false for every field, in line with the zero observed fields passed to the base
     * constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to evaluate, the pass only clears the flags, so hasPendingBindings turns false
     * after it has run once.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
