/*
 * TextInputLayout that inflates an inner date_picker_widget layout, adds it as a child and keeps
 * references to its inner TextInputLayout and edit text. Text, hint and click handling are passed
 * through to those inner views, so callers work with the widget rather than with the inflated
 * children.
 */
package ca.belletro.ab.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import ca.belletro.ab.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class DatePickerWidget extends TextInputLayout {

    private TextInputEditText textInputEditText;
    private TextInputLayout dateTextInputLayout;

    public DatePickerWidget(Context context) {
        super(context);
        initializeView(context);
    }

    private void initializeView(Context context) {
        // Inflated with a null root and then added, so layout attributes on the inflated root
        // element are dropped and addView uses default params.
        View inflate = View.inflate(context, R.layout.date_picker_widget, null);
        addView(inflate);

        dateTextInputLayout = (TextInputLayout) inflate.findViewById(R.id.datePickerLayout);
        textInputEditText = (TextInputEditText) inflate.findViewById(R.id.textInputEditText);
    }

    /**
     * Returns the edit text's current contents as a plain string, without parsing them as a date.
     */
    public String getShortDateText() {
        return textInputEditText.getText().toString();
    }

    public TextInputEditText getTextInputEditText() {
        return textInputEditText;
    }

    public void setDateHintText(String text) {
        dateTextInputLayout.setHint(text);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        super.setOnClickListener(l);
        textInputEditText.setOnClickListener(l);
    }

    public void setTextInputEditText(String text) {
        textInputEditText.setText(text);
    }

    public DatePickerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView(context);
    }

    public DatePickerWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeView(context);
    }
}
