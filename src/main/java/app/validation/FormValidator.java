/*
 * Keeps a map from each TextInputLayout to its ValidationRule array and validates a field when its
 * inner EditText loses focus. bindLayout, or bindRules for paired fields, registers a field: the
 * layout gets focusListener so focus landing on it moves to the EditText, and the EditText reports
 * focus changes to onFocusChange. Gaining focus records focusedField and clears its error. Losing
 * focus removes layoutListener, runs that field's rules and notifies errorListener. layoutListener
 * clears focus when the keyboard looks hidden, which feeds the same focus-loss path.
 */
package app.validation;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import ca.belletro.ab.R;

import com.google.android.material.textfield.TextInputLayout;

import benefits.drug.view.ActionHandler;
import app.util.MultiCallback;
import app.util.StringUtils;
import app.util.ViewBindings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class FormValidator implements View.OnFocusChangeListener {

    /**
     * View to keep track of the editing currently being focused
     */
    public TextInputLayout focusedField;

    /**
     * Callback to notify the listeners about the update on the error state of the text inputs
     */
    public final FieldErrorListener errorListener;

    /**
     * Map to keep track on all the rules attributed to each Text input
     */
    public final HashMap<TextInputLayout, ValidationRule[]> rules = new HashMap<>();

    /**
     * Root view holding the form views in order to be able to monitoring the keyboard visibility
     */
    public final View rootView;

    /**
     * One instance is shared by every bound layout; it only forwards focus to the nested EditText.
     */
    public final FocusRedirectListener focusListener = new FocusRedirectListener();

    public FormValidator(final FieldErrorListener listener, View rootView) {
        this.errorListener = listener;
        this.rootView = rootView;
    }

    /**
     * Treats the keyboard as showing when the visible window frame is at least 148dp shorter than
     * the root view. Example at density 2.0: minHeight is 296px, and a 1920px root with a 1900px
     * visible frame gives heightDiff 20, so the keyboard counts as hidden. The focused EditText
     * then loses focus, which runs validation through onFocusChange. focusedField must be set
     * before this runs.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        public void onGlobalLayout() {
            // Minimum height difference (in dp) for the keyboard to count as showing
            int minKeyboardHeight = 100 + 48;
            boolean isKeyboardShowing;


            if (rootView != null) {
                Rect r = new Rect();
                int minHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, minKeyboardHeight, rootView.getResources().getDisplayMetrics());
                rootView.getWindowVisibleDisplayFrame(r);
                int heightDiff = rootView.getRootView().getHeight() - (r.bottom - r.top);
                isKeyboardShowing = !(heightDiff < minHeight);
                final View editText = focusedField.getEditText();

                if (!isKeyboardShowing && editText != null) {
                    editText.clearFocus();
                }
            }
        }
    };

    @Override
    public void onFocusChange(final View v, boolean hasFocus) {

        if (hasFocus) {
            if (v instanceof TextInputLayout) {
                focusedField = (TextInputLayout) v;
            } else {
                // The climb starts at the EditText's grandparent, skipping its direct parent, and
                // goes up until it meets a TextInputLayout, so the EditText must sit inside one.
                ViewParent parent = v.getParent();
                do {
                    parent  = parent.getParent();
                } while (!(parent instanceof TextInputLayout));
                focusedField = ((TextInputLayout)parent);
            }
            // Stale error and helper text go away as soon as the user returns to the field.
            clearFocusedError();
            rootView.post(new androidx.emoji2.text.MainThreadActions(this, 7));
        } else {
            // Stops the keyboard check once focus leaves the field.
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);

            //Check again for validation rules when the focus is lost
            androidx.fragment.app.FormHelpers.validateField(focusedField, rules.get(focusedField));
            // focusedField still points at the field that lost focus, since it is only reassigned
            // on focus gain.
            errorListener.onErrorChanged(focusedField);
        }
    }

    public void bindMatchRules(final TextInputLayout layout1, final String tag1,
                               final TextInputLayout layout2, final String tag2) {

        final String fixedMessage = StringUtils.getStringById(R.string.must_match_with_other_field_generic);
        bindRules(layout1, tag1, layout2, tag2, fixedMessage);
    }

    /**
     * Links two fields. layout1 gets an ActionHandler rule built with layout2 and the message, and
     * layout2 gets an equality rule whose operand is MultiCallback(layout1). A field already in
     * rules keeps its rules and gains the new one at the end. An unbound field is registered
     * through bindLayout with that single rule and its tag.
     */
    public void bindRules(final TextInputLayout layout1, final String tag1, final TextInputLayout layout2, final String tag2, String errorMessage) {
        final ValidationRule rule1 = new ValidationRule(new ActionHandler(5, layout2, errorMessage), null);
        final ValidationRule rule2 = ValidationRules.equalsRule(new MultiCallback(layout1), errorMessage);

        if (rules.keySet().contains(layout1)) {
            final ValidationRule[] origin = rules.get(layout1);
            final ArrayList<ValidationRule> holder = new ArrayList<>();
            Collections.addAll(holder, origin);
            holder.add(rule1);

            // The list is one longer than origin, so toArray returns a new array of the same type
            // and origin stays unchanged.
            rules.put(layout1, holder.toArray(origin));
        } else {
            bindLayout(layout1, tag1, rule1);
        }

        if (rules.keySet().contains(layout2)) {
            final ValidationRule[] origin = rules.get(layout2);
            final ArrayList<ValidationRule> holder = new ArrayList<>();
            Collections.addAll(holder, origin);
            holder.add(rule2);

            rules.put(layout2, holder.toArray(origin));
        } else {
            bindLayout(layout2, tag2, rule2);
        }
    }

    /**
     * Replaces any rules already stored for layout. The end icon is made non-focusable and the
     * layout focusable, so focus lands on the layout and is redirected to the EditText instead of
     * stopping on the icon.
     */
    public void bindLayout(final TextInputLayout layout, final String tag, final ValidationRule... rule) {
        layout.setOnFocusChangeListener(focusListener);
        // layout.getEditText() must not be null at this point.
        layout.getEditText().setOnFocusChangeListener(this);
        layout.setTag(tag);
        View endIcon = layout.findViewById(R.id.text_input_end_icon);
        if (endIcon != null) {
            endIcon.setFocusable(false);
            endIcon.setFocusableInTouchMode(false);
        }
        layout.setClickable(true);
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);

        rules.put(layout, rule);
    }

    /**
     * A field counts as invalid when it shows non-blank helper text or when its current text, read
     * with getTextOrEmpty, fails one of its rules. The first such field ends the scan, and an
     * empty map returns false.
     */
    public boolean hasInvalidFields() {
        for (final HashMap.Entry<TextInputLayout, ValidationRule[]> entry : rules.entrySet()) {
            if (!StringUtils.isNullOrBlank(entry.getKey().getHelperText()) || androidx.fragment.app.FormHelpers.firstFailedRuleMessage(ViewUtils.getTextOrEmpty(entry.getKey().getEditText()), entry.getValue()) != null) {
                return true;
            }
        }

        return false;
    }    

    /**
     * Re-applies the bound rules to the given fields that currently show no helper text
     */
    public void revalidate(final TextInputLayout... fields) {

        final List<TextInputLayout> fieldsList = Arrays.asList(fields);
        if (fieldsList != null) {
            for (final TextInputLayout f : fieldsList) {
                // Fields that show helper text, and fields that were never bound, are skipped.
                if (StringUtils.isNullOrBlank(f.getHelperText()) && rules.containsKey(f)) {
                    androidx.fragment.app.FormHelpers.validateField(f, rules.get(f));
                }
            }
        }
    }

    /**
     * Only fields with a non-null error are touched, and for those both the error and the helper
     * text are cleared.
     */
    public void clearAllErrors() {

        for (final HashMap.Entry<TextInputLayout, ValidationRule[]> entry : rules.entrySet()) {
            if (entry.getKey().getError() != null) {
                ViewBindings.setErrorMessage(entry.getKey(), null);
                entry.getKey().setHelperText(null);
            }
        }
    }

    /**
     * Returns a copy that callers may modify; its order follows the HashMap, not the order in
     * which fields were bound.
     */
    public ArrayList<TextInputLayout> getFields() {
        return new ArrayList<>(rules.keySet());
    }

    /**
     * Only the rules entry is removed; the listeners and tag set by bindLayout stay on the views.
     */
    public void unbind(final TextInputLayout field) {
        rules.remove(field);
    }

    /**
     * Does nothing until some field has gained focus.
     */
    public void clearFocusedError() {
        if (focusedField == null) {
            return;
        }

        if (focusedField.getError() != null) {
            ViewBindings.setErrorMessage(focusedField, null);
        }
        if (focusedField.getHelperText() != null) {
            focusedField.setHelperText(null);
        }
    }
}
