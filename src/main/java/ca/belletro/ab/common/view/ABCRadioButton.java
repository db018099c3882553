/*
 * RadioGroup that builds its RadioButton children from a list of items, labelled either by HTML
 * text or by a spannable label. It reports the item behind the checked button to an
 * OnABCRadioButtonChecked callback. Margins, padding and the tint list are stored first and
 * applied only when setRadioButtons or setSpannableRadioButtons rebuilds the children, so they
 * must be set before those calls. Children keep the order of the list, and the check handler uses
 * a child's position to find its item. The style methods recolor the existing children in place.
 */
package ca.belletro.ab.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.actions.HospitalizedCheckListener;

import ca.belletro.ab.R;
import ca.belletro.ab.common.interfaces.OnABCRadioButtonChecked;
import ca.belletro.ab.common.interfaces.RadioButtonSpannableTitle;
import ca.belletro.ab.common.interfaces.RadioButtonTitleInterface;

import java.util.List;

public class ABCRadioButton extends RadioGroup {

    /**
     * Margins and padding are in pixels, passed straight to setMargins and setPadding. They stay
     * zero until their setters are called.
     */
    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;

    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    /**
     * Tint for the button circle; while null, new buttons keep the platform's default tint.
     */
    private ColorStateList colorStateList;

    /**
     * At most one of the two item lists is non-null at a time, because each list setter clears the
     * other.
     */
    protected OnABCRadioButtonChecked onABCRadioButtonChecked;
    protected List<? extends RadioButtonTitleInterface> radioButtons;
    protected List<? extends RadioButtonSpannableTitle> spannableRadioButtons;

    public ABCRadioButton(Context context) {
        super(context);
        marginLeft = 0;
        marginTop = 0;
        marginRight = 0;
        marginBottom = 0;
        paddingLeft = 0;
        paddingTop = 0;
        paddingRight = 0;
        paddingBottom = 0;
        setOnCheckedChangeListener(new HospitalizedCheckListener(this, 1));
    }

    /**
     * Static so that a listener can pass in the owning group. An id of 0 is ignored. The position
     * of the checked child is used as an index into the item list, so the children and the list
     * must line up, and onABCRadioButtonChecked must be set before any button is checked.
     */
    public static void onCheckedChanged(ABCRadioButton owner, RadioGroup radioGroup, int id) {
        if (id != 0) {
            for (int index = 0; index < radioGroup.getChildCount(); index++) {
                if (radioGroup.getChildAt(index).getId() == id) {
                    if (owner.radioButtons != null) {
                        // The plain list takes priority; the spannable list is used only when the
                        // plain list is null.
                        owner.onABCRadioButtonChecked.getSelectedRadioButton((RadioButtonTitleInterface) owner.radioButtons.get(index));
                    } else {
                        if (owner.spannableRadioButtons != null) {
                            owner.onABCRadioButtonChecked.getSelectedRadioButton((RadioButtonSpannableTitle) owner.spannableRadioButtons.get(index));
                        }
                    }
                }
            }

        }
    }

    public void reset() {
        // Checks the first child, so a reset selects the first item rather than clearing the
        // selection, and the change goes through the check listener like a tap.
        if (getChildCount() > 0)
            check(getChildAt(0).getId());
    }

    public void resetRadioButtonsStyle() {
        RadioButton radioButton;
        // The loop runs over radioButtons.size(), so it needs the plain list to be set and to
        // match the child count. Text goes back to black, and the tint goes back to colorStateList
        // if one is set.
        for (int index = 0; index < radioButtons.size(); index++) {
            radioButton = (RadioButton) getChildAt(index);
            radioButton.setTextColor(getResources().getColor(R.color.black));
            if (colorStateList != null) {
                radioButton.setButtonTintList(colorStateList);
            }
        }
    }

    public void setColorStateList(ColorStateList colorStateList) {
        this.colorStateList = colorStateList;
    }

    public void setDefaultColors() {
        // The first state (state_checked with a minus sign) matches unchecked buttons and the
        // second matches checked ones, giving gray when unchecked and blue when checked. Only
        // buttons built or restyled after this call get these colors.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{
                        getResources().getColor(R.color.abc_gray),
                        getResources().getColor(R.color.abc_blue)
                }
        );
        setColorStateList(colorStateList);
    }

    public void setOnABCRadioButtonChecked(OnABCRadioButtonChecked onABCRadioButtonChecked) {
        this.onABCRadioButtonChecked = onABCRadioButtonChecked;
    }

    public <T extends RadioButtonTitleInterface> void setRadioButtons(List<T> radioButtons) {
        // Clearing the spannable list makes sure onCheckedChanged reads the new plain list.
        spannableRadioButtons = null;
        this.radioButtons = radioButtons;
        removeAllViews();
        RadioButton radioButton;
        for (int index = 0; index < radioButtons.size(); index++) {
            radioButton = new RadioButton(getContext());
            // generateViewId gives each child its own id, which onCheckedChanged compares with the
            // checked id.
            radioButton.setId(generateViewId());
            // Labels are parsed as HTML, so tags in them are rendered and a literal < has to be
            // escaped.
            radioButton.setText(Html.fromHtml(radioButtons.get(index).getRadioButtonLabel()));
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(marginLeft, marginTop, marginRight, marginBottom);
            radioButton.setLayoutParams(params);
            radioButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            radioButton.setTextColor(getResources().getColor(R.color.black));
            // Text size is fixed at 19 density-independent pixels for every button.
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
            if (colorStateList != null) {
                radioButton.setButtonTintList(colorStateList);
            }
            addView(radioButton);
        }
    }

    public void setRadioButtonsErrorStyle() {
        // With this list, unchecked buttons turn red and checked buttons stay blue, while every
        // label's text is set to red.
        ColorStateList errorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{
                        getResources().getColor(R.color.red_color),
                        getResources().getColor(R.color.abc_blue)
                }
        );
        RadioButton radioButton;
        for (int index = 0; index < radioButtons.size(); index++) {
            radioButton = (RadioButton) getChildAt(index);
            radioButton.setTextColor(getResources().getColor(R.color.red_color));
            // The error tint is applied only when a normal colorStateList has been set. A group
            // left on the default tint changes only its text color.
            if (colorStateList != null) {
                radioButton.setButtonTintList(errorStateList);
            }
        }
    }

    public void setRadioButtonsMargin(int left, int top, int right, int bottom) {
        // Only stored; existing children keep their layout until a list is set again.
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
    }

    public void setRadioButtonsPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    public <T extends RadioButtonSpannableTitle> void setSpannableRadioButtons(List<T> spannableRadioButtons) {
        // Same as setRadioButtons, except that labels are used as given rather than parsed as
        // HTML, and the plain list is cleared.
        radioButtons = null;
        this.spannableRadioButtons = spannableRadioButtons;
        removeAllViews();
        RadioButton radioButton;
        for (int index = 0; index < spannableRadioButtons.size(); index++) {
            radioButton = new RadioButton(getContext());
            radioButton.setId(generateViewId());
            radioButton.setText(spannableRadioButtons.get(index).getSpannableLabel());
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(marginLeft, marginTop, marginRight, marginBottom);
            radioButton.setLayoutParams(params);
            radioButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            radioButton.setTextColor(getResources().getColor(R.color.black));
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
            if (colorStateList != null) {
                radioButton.setButtonTintList(colorStateList);
            }
            addView(radioButton);
        }
    }
}
