/*
 * Each of the three constructors passes its arguments to the matching AppCompatTextView
 * constructor and then sets Typeface.DEFAULT_BOLD, so views made in code and from layouts both
 * show bold text.
 */
package com.zalvovan.emanthusapp.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView used in layouts for headings; always bold.
 */
public class JobRabbitBoldTextView extends AppCompatTextView {
    public JobRabbitBoldTextView(Context context) {
        super(context);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    public JobRabbitBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Applied after super, so it replaces any typeface the XML attributes set.
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    public JobRabbitBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(Typeface.DEFAULT_BOLD);
    }
}
