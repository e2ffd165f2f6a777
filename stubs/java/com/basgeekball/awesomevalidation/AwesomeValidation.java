/*
 * Stand-in for AwesomeValidation (com.basgeekball.awesomevalidation), form validation, which no registry
 * serves (see README). Rules are kept in the order added; validate() checks each field's text against its
 * rules (a regex must match the whole text; a range needs a number inside it), shows the first failed
 * rule's message as the field's error (on a TextInputLayout, else on the EditText/TextView itself) and
 * returns whether every rule passed. clear() removes the errors. Every style shows errors the same way.
 */
package com.basgeekball.awesomevalidation;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.google.android.material.textfield.TextInputLayout;
import com.google.common.collect.Range;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Each addValidation call appends one rule holding a field, a pattern or range, and a message.
 * validate walks the rules in the order they were added and looks up id-based views only at that
 * point. It skips a view that has already failed, and it counts a view it cannot find as a failure
 * without showing any message.
 */
public class AwesomeValidation {

    private final ValidationStyle style;
    private final List<Rule> rules = new ArrayList<>();

    public AwesomeValidation(@NonNull ValidationStyle style) {
        this.style = style;
    }

    @NonNull
    public ValidationStyle getStyle() {
        return style;
    }

    public void addValidation(@NonNull Activity activity, int viewId, @NonNull String regex, @StringRes int errMsgId) {
        addValidation(activity, viewId, Pattern.compile(regex), errMsgId);
    }

    public void addValidation(@NonNull Activity activity, int viewId, @NonNull Pattern pattern, @StringRes int errMsgId) {
        rules.add(new Rule(new Field(activity, viewId), pattern, null, activity.getString(errMsgId)));
    }

    public void addValidation(@NonNull Activity activity, int viewId, @NonNull Range<Float> range, @StringRes int errMsgId) {
        rules.add(new Rule(new Field(activity, viewId), null, range, activity.getString(errMsgId)));
    }

    public void addValidation(@NonNull View view, @NonNull String regex, @NonNull String errMsg) {
        addValidation(view, Pattern.compile(regex), errMsg);
    }

    public void addValidation(@NonNull View view, @NonNull Pattern pattern, @NonNull String errMsg) {
        rules.add(new Rule(new Field(view), pattern, null, errMsg));
    }

    public void addValidation(@NonNull View view, @NonNull Range<Float> range, @NonNull String errMsg) {
        rules.add(new Rule(new Field(view), null, range, errMsg));
    }

    /** Checks every rule; each failed field shows its first failed rule's message. */
    public boolean validate() {
        boolean valid = true;
        Set<View> failed = new LinkedHashSet<>();
        for (Rule rule : rules) {
            View view = rule.field.resolve();
            if (view == null || failed.contains(view)) {
                if (view == null) {
                    valid = false;
                }
                continue;
            }
            if (!rule.passes(textOf(view))) {
                valid = false;
                failed.add(view);
                setError(view, rule.errMsg);
            }
        }
        return valid;
    }

    /** Removes the errors that validate() set. */
    public void clear() {
        for (Rule rule : rules) {
            View view = rule.field.resolve();
            if (view != null) {
                setError(view, null);
            }
        }
    }

    private static String textOf(View view) {
        CharSequence text = null;
        if (view instanceof TextInputLayout) {
            EditText editText = ((TextInputLayout) view).getEditText();
            text = editText == null ? null : editText.getText();
        } else if (view instanceof TextView) {
            text = ((TextView) view).getText();
        }
        return text == null ? "" : text.toString();
    }

    private static void setError(View view, String message) {
        if (view instanceof TextInputLayout) {
            TextInputLayout layout = (TextInputLayout) view;
            if (message != null) {
                layout.setErrorEnabled(true);
            }
            layout.setError(message);
            if (message == null) {
                layout.setErrorEnabled(false);
            }
        } else if (view instanceof TextView) {
            ((TextView) view).setError(message);
        }
    }

    /** A view given directly, or looked up by id in an activity when the rules are checked. */
    private static final class Field {
        private final View view;
        private final Activity activity;
        private final int viewId;

        Field(View view) {
            this.view = view;
            this.activity = null;
            this.viewId = View.NO_ID;
        }

        Field(Activity activity, int viewId) {
            this.view = null;
            this.activity = activity;
            this.viewId = viewId;
        }

        View resolve() {
            return view != null ? view : activity.findViewById(viewId);
        }
    }

    private static final class Rule {
        final Field field;
        final Pattern pattern;
        final Range<Float> range;
        final String errMsg;

        Rule(Field field, Pattern pattern, Range<Float> range, String errMsg) {
            this.field = field;
            this.pattern = pattern;
            this.range = range;
            this.errMsg = errMsg;
        }

        boolean passes(String text) {
            if (pattern != null) {
                return pattern.matcher(text).matches();
            }
            try {
                return range.contains(Float.parseFloat(text.trim()));
            } catch (NumberFormatException e) {
                return false;
            }
        }
    }
}
