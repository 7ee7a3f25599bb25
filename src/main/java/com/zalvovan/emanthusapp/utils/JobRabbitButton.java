/*
 * Adds nothing to AppCompatButton: each constructor only forwards to the matching super
 * constructor, so it behaves as its parent does.
 */
package com.zalvovan.emanthusapp.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button used in layouts.
 */
public class JobRabbitButton extends AppCompatButton {
    public JobRabbitButton(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument form.
     */
    public JobRabbitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JobRabbitButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
