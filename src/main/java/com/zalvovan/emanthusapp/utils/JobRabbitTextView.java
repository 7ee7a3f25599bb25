/*
 * Unlike JobRabbitBoldTextView, it sets no typeface. Each constructor only forwards to
 * AppCompatTextView, so the text style comes from layout attributes or the theme.
 */
package com.zalvovan.emanthusapp.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView used in layouts for regular text.
 */
public class JobRabbitTextView extends AppCompatTextView {
    public JobRabbitTextView(Context context) {
        super(context);
    }

    public JobRabbitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JobRabbitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
