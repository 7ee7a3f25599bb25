/*
 * Adds nothing to TextInputEditText: each constructor only forwards its arguments to the matching
 * super constructor.
 */
package com.zalvovan.emanthusapp.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Text field used in layouts, usually inside a TextInputLayout.
 */
public class JobRabbitEditText extends TextInputEditText {
    public JobRabbitEditText(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form; the attributes reach TextInputEditText unchanged.
     */
    public JobRabbitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JobRabbitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
