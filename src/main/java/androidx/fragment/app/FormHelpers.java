/*
 * Static helpers for forms and bottom sheet hosts, with no state of their own. One swaps a
 * fragment into the shared scrollable container. Two read lists of ABCDataParameter, by id or as
 * joined header text. The validation pair runs a field's text through its ValidationRule array in
 * order, and validateField shows the first failure on the layout and turns it into a pass flag.
 */
package androidx.fragment.app;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import app.util.ViewBindings;
import app.validation.ValidationRule;
import app.validation.ViewUtils;
import ca.belletro.ab.R;
import ca.belletro.ab.common.objects.ABCDataParameter;

/**
 * Shared helpers: child fragments of the bottom sheet hosts, data parameter look-ups, field
 * validation against rules, and a not-null check.
 */
public final class FormHelpers {

    /** The shared instance BufferTable creates on first use. */
    public static FormHelpers sharedInstance;

    /** Shows the fragment in the host's scrollable container, on the back stack when asked. */
    public static void showInContainer(FragmentManager manager, Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes whatever fragment the container held. With addToBackStack, back restores
        // the old one, and the entry is keyed by the new fragment's class name.
        transaction.replace(R.id.scrollable_container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getName());
        }
        // commit() is asynchronous, so the fragment is not in the manager until the transaction
        // runs. It also throws if called after the host has saved its state.
        transaction.commit();
    }

    /** Value of the first parameter with that id, or null. */
    public static String parameterValue(String id, List<ABCDataParameter> parameters) {
        for (ABCDataParameter parameter : parameters) {
            // equals is called on the id argument, so a parameter whose id is null is skipped
            // rather than throwing, while a null id argument throws.
            if (id.equals(parameter.getId())) {
                return parameter.getValue();
            }
        }
        return null;
    }

    /** The header text: the values of the parameters, one a line. */
    public static String parameterValuesText(List<ABCDataParameter> parameters) {
        StringBuilder text = new StringBuilder();
        for (ABCDataParameter parameter : parameters) {
            // Null values are skipped and a newline goes only between kept values. For example,
            // values A, null, B give A, a newline, then B.
            if (parameter.getValue() != null) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(parameter.getValue());
            }
        }
        return text.toString();
    }

    /** The message of the first rule the text breaks, or null when it passes them all. */
    public static String firstFailedRuleMessage(String text, ValidationRule[] rules) {
        if (rules != null) {
            for (ValidationRule rule : rules) {
                // Rules run in array order and stop at the first failure, so earlier rules decide
                // which message shows. A null or empty array always passes.
                if (!rule.validator.transform(text)) {
                    return rule.errorMessage;
                }
            }
        }
        return null;
    }

    /** Checks the field against its rules, shows or clears its error, and returns whether it passed. */
    public static boolean validateField(TextInputLayout layout, ValidationRule[] rules) {
        String error = firstFailedRuleMessage(ViewUtils.getTextOrEmpty(layout.getEditText()), rules);
        ViewBindings.setErrorMessage(layout, error);
        return error == null;
    }

    /** Throws IllegalArgumentException with the message when the value is missing. */
    public static void requireValue(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
