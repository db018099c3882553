/*
 * Form where the member chooses a reason to cancel a plan, fed by the cancel request held in
 * BeltaLixCancelManager. onCreateView binds the request, prefills commentInput with the session
 * email and records each input layout's validation rules in requiredFields. onViewCreated fills
 * the time-to-call drop-down, the coverage rows, a radio group of cancel reasons, the info text,
 * and a clickable text that starts the plan-change flow through BeltaLixChangeClickListener.
 * Choosing a reason runs reasonSelectedListener, which enables or disables the free-text field,
 * adds or removes its rule, and shows the views tied to that reason. When the manager holds no
 * request, only the confirm button gets a listener.
 */
package app.beltalix.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.claims.ui.DispatchingCallback;
import app.databinding.BenefitCancelBinding;
import app.menu.MemberProfile;
import app.util.AppConstants;
import app.util.StringUtils;
import app.util.ViewBindings;
import app.validation.FieldErrorListener;
import app.validation.TextChangeWatcher;
import app.validation.ValidationRule;
import app.validation.ValidationRules;

import ca.belletro.ab.R;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.interfaces.OnABCRadioButtonChecked;
import ca.belletro.ab.common.interfaces.RadioButtonTitleInterface;
import ca.belletro.ab.common.view.ABCRadioButton;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.ViewClickDispatcher;
import ca.belletro.ab.profile.models.beltaLix.BeltaLixCancelRequestModel;
import ca.belletro.ab.profile.models.beltaLix.CancelReasonType;
import ca.belletro.ab.profile.models.beltaLix.CancelReasonTypeModel;

import com.google.android.material.textfield.TextInputLayout;

import claims.submit.fragments.CallbackDispatcher;

import app.benefits.state.BeltaLixCancelManager;

import app.session.UserSession;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelReasonFragment
        extends    Fragment
        implements FieldErrorListener {

    public BenefitCancelBinding binding;
    public BeltaLixCancelRequestModel request;
    public BeltaLixCancelManager beltaLixHolder;
    /**
     * The reason picked most recently in the radio group; it stays null until the user makes a
     * choice.
     */
    public CancelReasonTypeModel selectedReason;
    /**
     * Raw map from each TextInputLayout to the ValidationRule array it must pass. It is created
     * only when a request exists and the fragment has an activity, and reasonSelectedListener adds
     * and removes entries in it.
     */
    public HashMap requiredFields;
    public ABCRadioButton reasonRadioGroup;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cancel_benefit_plan, container, false);

        beltaLixHolder = BeltaLixCancelManager.getInstance();
        request = beltaLixHolder.cancelRequest;
        if ( request != null ) {
            binding.setCancelRequest(request);

            MemberProfile memberProfile = UserSession.getInstance().memberProfile;

            if (memberProfile != null) {
                String emailAddress = memberProfile.emailAddress;
                // The email prefilled here goes into the field that later gets emailRule and
                // requiredRule, so a session email usually lets that field pass without input.
                if (emailAddress != null) {
                    binding.commentInput.setText(emailAddress);
                }
            }

            if (getActivity() != null) {
                requiredFields = new HashMap<>();

                // Each validated field gets two things: its rules entry in requiredFields and a
                // TextChangeWatcher built around this fragment, so edits to the field are
                // observed.
                requiredFields.put(binding.dateLayout, new ValidationRule[]{
                        ValidationRules.contactRule(),
                        ValidationRules.requiredRule()});

                binding.dateLayout.getEditText().addTextChangedListener(
                        new TextChangeWatcher(new CallbackDispatcher(this, 13)));

                requiredFields.put(binding.commentLayout, new ValidationRule[]{
                        ValidationRules.emailRule(),
                        ValidationRules.requiredRule()});

                binding.commentLayout.getEditText().addTextChangedListener(
                        new TextChangeWatcher(new DispatchingCallback(this, 10)));
            }
        }

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This is set before the request null check, so the confirm button has a listener even
        // when nothing else on the form is filled.
        binding.confirmButton.setOnClickListener(
                new ViewClickDispatcher(this, 9));

        if ( request != null ) {
            // The drop-down lists the request's time-to-call lookups, and getTimeToCallText is
            // passed as its text.
            binding.reasonDropDown.setDropDownAdapter(
                    new DropDown.GenericDropDownAdapter<>(
                            getActivity(),
                            request.getTimeToCallLovList(),
                            request.getTimeToCallText()
                    )
            );

            // Like the confirm screen, an entry missing "label" or "value" is logged and skipped
            // with no partial row.
            for (JSONObject object : request.getCvgList()) {
                try {

                    String label = object.getString("label");
                    String value = object.getString("value");

                    binding.formLayout.addView(addDetailRow(label, value));

                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }

            reasonRadioGroup = new ABCRadioButton(getContext());
            binding.buttonLayout.addView(reasonRadioGroup);
            reasonRadioGroup.setOnABCRadioButtonChecked(reasonSelectedListener);
            reasonRadioGroup.setDefaultColors();

            ArrayList rbList = new ArrayList();

            // Each LookUp becomes a CancelReasonTypeModel built from its label and id, wrapped in
            // a CancelReasonItem. This lets the selection listener cast back and read the id.
            for (LookUp item : request.getCancelReasons()) {
                CancelReasonTypeModel reasonModel =
                        new CancelReasonTypeModel(
                                item.getLabel(),
                                item.getId()
                        );

                rbList.add(new CancelReasonItem(reasonModel));
            }

            reasonRadioGroup.setRadioButtonsMargin(0, 0, 0, 40);
            reasonRadioGroup.setRadioButtons(rbList);

            binding.termsWebView.setContent(request.getOtherWaysText());
            binding.termsWebView.setBackgroundColor(
                    getResources().getColor(R.color.card_background_light_blue));

            // getChangePlanText2 is passed for both text arguments, and
            // BeltaLixChangeClickListener receives this fragment so it can reach the host activity
            // when clicked.
            AppConstants.setClickableText(
                    getActivity(),
                    binding.reasonText,
                    request.getChangePlanText2(),
                    request.getChangePlanText2(),
                    false,
                    false,
                    new BeltaLixChangeClickListener(this)
            );
        }
    }

    /**
     * Runs on every radio selection. The cast to CancelReasonItem holds because every button given
     * to reasonRadioGroup above is a CancelReasonItem.
     */
    public final OnABCRadioButtonChecked reasonSelectedListener = new OnABCRadioButtonChecked() {
        @Override
        public final <T extends RadioButtonTitleInterface> void getSelectedRadioButton(T rbi) {
            CancelReasonItem item = (CancelReasonItem) rbi;
            CancelReasonTypeModel reason = item.model;
            selectedReason = reason;

            // The "Other" reason enables its text field and makes it required
            if ( !StringUtils.isBlank(reason.getRadioButtonLabel())
            &&    reason.getRadioButtonLabel().contains("Other") ) {
                binding.phoneLayout.setEnabled(true);

                requiredFields.put(binding.phoneLayout, new ValidationRule[]{
                        ValidationRules.requiredRule()});

            } else {
                // For any other reason, text typed earlier is cleared, the field is disabled and
                // its required rule is dropped, so the field no longer carries a rule while
                // unused.
                binding.phoneInput.setText("");
                binding.phoneLayout.setEnabled(false);

                if ( requiredFields.containsKey(binding.phoneLayout) ) {
                    requiredFields.remove(binding.phoneLayout);
                }

            }

            // reasonCard shows only for NOTENOUGH. requiresDetail never accepts NOTENOUGH, so that
            // reason hides the separator, terms header and info card while showing this card.
            ViewBindings.setVisible(
                binding.reasonCard,
                CancelReasonType.NOTENOUGH == CancelReasonType.getCancelReasonType(reason.getId()));

            ViewBindings.setVisible(
                binding.separator,
                requiresDetail(reason.getId()));

            ViewBindings.setVisible(
                binding.termsHeader,
                requiresDetail(reason.getId()));

            ViewBindings.setVisible(
                binding.infoCard,
                requiresDetail(reason.getId()));
        }
    };

    /**
     * Adapter that gives ABCRadioButton a label to display while keeping the whole model for the
     * selection listener.
     */
    public final class CancelReasonItem implements RadioButtonTitleInterface {
        public final CancelReasonTypeModel model;

        public CancelReasonItem(CancelReasonTypeModel model) {
            this.model = model;
        }

        @Override
        public final String getRadioButtonLabel() {
            return model.getRadioButtonLabel();
        }
    }

    /**
     * True only for the EXPENSIVE, HAVECVG, SWITCH, RARELYUSED and OTHER types. NOTENOUGH, and any
     * id that maps to another type, gives false; the id is looked up once for each comparison.
     */
    public static boolean requiresDetail(String reasonId) {
        return
            CancelReasonType.EXPENSIVE == CancelReasonType.getCancelReasonType(reasonId)
            || CancelReasonType.HAVECVG == CancelReasonType.getCancelReasonType(reasonId)
            || CancelReasonType.SWITCH == CancelReasonType.getCancelReasonType(reasonId)
            || CancelReasonType.RARELYUSED == CancelReasonType.getCancelReasonType(reasonId)
            || CancelReasonType.OTHER == CancelReasonType.getCancelReasonType(reasonId);
    }

    /**
     * Same row builder as the confirm screen, but the label is added to formLayout. The returned
     * value view must still be added by the caller.
     */
    public final TextView addDetailRow(String key, String value) {

        TextView keyView = new TextView(getContext());
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        layoutParams.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.dimen_14dp));
        keyView.setLayoutParams(layoutParams);
        keyView.setTextColor(getResources().getColor(R.color.black_text_color));
        keyView.setTextAppearance(getContext(), R.style.header5);
        keyView.setTypeface(null, Typeface.BOLD);
        keyView.setText(key);
        binding.formLayout.addView(keyView);

        TextView valueView = new TextView(getContext());
        layoutParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        );

        layoutParams.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.dimen_24dp));
        valueView.setLayoutParams(layoutParams);
        valueView.setTextColor(getResources().getColor(R.color.black_text_color));
        valueView.setTextAppearance(getContext(), R.style.header5_regular);
        valueView.setText(value);

        return valueView;
    }

    /**
     * Field error changes reported to this listener are ignored.
     */
    @Override
    public final void onErrorChanged(TextInputLayout inputLayout) {

    }
}
