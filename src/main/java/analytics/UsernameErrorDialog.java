/*
 * A dialog that lists candidate user names as radio buttons and lets the user pick one. The title
 * is fixed and the message comes from the caller, and onCreate builds one radio option per string,
 * in list order. Choosing an option records its label in selectedUserName and enables the Select
 * button; with an empty list, the dialog shows only an OK button instead.
 */
package analytics;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ca.belletro.ab.R;
import ca.belletro.ab.common.interfaces.OnABCRadioButtonChecked;
import ca.belletro.ab.common.interfaces.RadioButtonTitleInterface;
import ca.belletro.ab.common.view.ABCRadioButton;
import ca.belletro.ab.common.view.DoubleButtonLayout;

import app.util.ViewBindings;

import callbacks.ValueCallback;

import java.util.ArrayList;
import java.util.List;

public final class UsernameErrorDialog extends Dialog implements OnABCRadioButtonChecked {

    public static final int INITIAL_VALUE = 0;
    public final List<String> options;
    public final String title;
    public final String message;
    /**
     * Empty until the user checks an option, and replaced on every later check.
     */
    public String selectedUserName = "";
    public final ValueCallback<String> callback;
    public DoubleButtonLayout buttons;
    public Button okButton;
    public ABCRadioButton radioGroup;
    public LinearLayout optionsContainer;
    public TextView titleView;
    public TextView messageView;

    public UsernameErrorDialog(Context context, String str, ArrayList arrayList,
                         NameUpdateCallback callback) {
        super(context);
        message = str;
        title = "Username Error";
        options = arrayList;
        this.callback = callback;
    }

    @Override
    public final <T extends RadioButtonTitleInterface> void getSelectedRadioButton(T selected) {
        // The cast relies on the radio group holding only UsernameOption items, which onCreate
        // ensures.
        UsernameErrorDialog.UsernameOption model = (UsernameErrorDialog.UsernameOption) selected;
        selectedUserName = model.label;
        buttons.setRightButtonEnabled(true);
        // Each selection installs a fresh right-button listener built with this dialog and id 3.
        buttons.onRightButtonPressed(new apptentive.com.android.feedback.textmodal.SharedClickListener6(this, 3));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_dialog_username);
        messageView = findViewById(R.id.tvMessage);
        titleView = findViewById(R.id.tvTitle);
        buttons = findViewById(R.id.bottom_buttons);
        okButton = findViewById(R.id.btn_ok);
        optionsContainer = findViewById(R.id.recyclerUserName);
        messageView.setText(message);
        titleView.setText(title);
        // The radio group is created in code and placed inside the options container, and this
        // dialog registers as its checked listener before the options are added.
        radioGroup = new ABCRadioButton(getContext());
        optionsContainer.addView(radioGroup);
        radioGroup.setOnABCRadioButtonChecked(this);
        radioGroup.setDefaultColors();
        ArrayList<UsernameOption> modelList = new ArrayList<>();
        int i = 0;
        List options = this.options;
        String option;
        while (i < options.size()) {
            option = (String)options.get(i);
            getContext();
            modelList.add(new UsernameOption(option));
            i += 1;
        }
        radioGroup.setRadioButtons(modelList);
        radioGroup.reset();
        buttons.setLeftButtonText(R.string.cancel);
        buttons.setRightButtonText(R.string.select);
        // Select stays disabled until getSelectedRadioButton runs.
        buttons.setRightButtonEnabled(false);
        buttons.onLeftButtonPressed(new apptentive.com.android.feedback.enjoyment.SharedClickListener(this, 4));
        okButton.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener2(this, 4));
        // Exactly one button area is visible: 0 options shows only OK, while 2 options show two
        // radio buttons with Cancel and Select.
        ViewBindings.setVisible(this.okButton, options.isEmpty());
        ViewBindings.setVisible(this.buttons, !options.isEmpty());
    }

    /**
     * Wraps one user name so the radio group can display it; the same label becomes
     * selectedUserName when the option is chosen.
     */
    public final class UsernameOption implements RadioButtonTitleInterface {

        public final String label;

        public UsernameOption(String label) {
            this.label = label;
        }

        @Override
        public final String getRadioButtonLabel() {
            return label;
        }

    }
}
