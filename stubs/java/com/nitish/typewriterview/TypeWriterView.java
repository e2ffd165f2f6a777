/*
 * Stand-in for TypeWriterView, a text view that types its text, which no registry serves (see README).
 * Only the members that the app calls.
 */
package com.nitish.typewriterview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TypeWriterView extends TextView {

    public TypeWriterView(Context context) {
        this(context, null);
    }

    public TypeWriterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
