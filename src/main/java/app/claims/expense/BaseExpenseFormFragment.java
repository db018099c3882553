/*
 * Base fragment for an expense entry form. It inflates one shared layout, attaches a FormValidator
 * to the amount field (and to the total field when manager.cobApplicable is set), and decides
 * whether the form's right button is enabled. The lifecycle order matters: onCreateView sets
 * binding, then onViewCreated builds the validator and click listeners and calls the subclass's
 * bindFields last, so a subclass can rely on both existing there. onValidated combines field
 * visibility with the public fields that readAmounts and the radio listeners write, plus the
 * subclass hook isExtraValid.
 */
package app.claims.expense;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.LookUp;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;

import app.databinding.AbstractFormBinding;

import app.util.DateUtils;
import app.util.StringUtils;

import app.validation.FormValidator;
import app.validation.ValidationRule;
import app.validation.ValidationRules;
import app.validation.ValidatorFactory;
import app.validation.ViewUtils;

import app.formdata.ExpenseViewModel;

import app.claims3.ClaimManager;
import app.claims3.StatementDetailConsumer;

import app.bindings.ActionCallback;
import callbacks.DateRangeCallback;
import app.account.MultiTypeCallback;
import claims.ui.submit.ClaimAmountValidator;

import analytics.ClickDispatcher;

import apptentive.com.android.feedback.messagecenter.view.TaggedClickListener;

import dorvedor.DateSelectionListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class BaseExpenseFormFragment extends Fragment {
    public LookUp category;
    public LookUp subCategory;
    public FormValidator validator;
    /**
     * Set in onCreateView; every method below reads it, so none of them may run before the view is
     * created.
     */
    public AbstractFormBinding binding;
    /**
     * Passed to the layout once, in onCreateView; replacing this field afterwards does not rebind
     * the layout.
     */
    public ExpenseViewModel state = ExpenseViewModel.UNDEFINED;
    /**
     * Taken from the singleton when the fragment is constructed; ExpenseSaveHandler and the
     * validation rules use this same instance.
     */
    public final ClaimManager manager = ClaimManager.getInstance();
    public List<LookUp> lookUpOptions = new ArrayList<>();

    /**
     * Starts true and readAmounts only ever sets it to false; onValidated checks it only when the
     * number and date layouts are both visible and the reason layout is not.
     */
    public boolean amountValid = true;
    /**
     * An empty string means unanswered. RadioSelectionListener sets "1" or "2" here and
     * RadioChangeListener sets wcbValue to "0" or "1"; onValidated rejects a blank value only
     * while its radio group is visible.
     */
    public String accidentWorkRelatedValue = "";
    public String wcbValue = "";

    /**
     * Called as the final step of onViewCreated, after the validator and the input click listeners
     * exist.
     */
    public abstract void bindFields();

    /**
     * Extra condition ANDed into onValidated; the default adds no restriction.
     */
    public boolean isExtraValid() {
        return true;
    }

    public final void showDatePicker(AdmissionStage type) {
        // Clears any hint left under the reason field before the picker opens.
        binding.reasonLayout.setHelperText(null);

        // Dates before two years ago and after the end of today cannot be picked; both bounds are
        // built as MM/dd/yyyy strings and passed with that pattern.
        CalendarConstraints constraints = DateUtils.buildDateRangeConstraints(
                "MM/dd/yyyy", DateUtils.twoYearsAgoUsString(), DateUtils.endOfTodayUsString());
        MaterialDatePicker.Builder<Long> pickerBuilder = MaterialDatePicker.Builder.datePicker();
        pickerBuilder.setCalendarConstraints(constraints);

        final MaterialDatePicker<Long> picker = pickerBuilder.build();

        picker.show(getParentFragmentManager(), "");
        // The listener only fires on the positive button, so adding it after show still comes
        // before any user choice; it receives this fragment, the stage type and 1.
        picker.addOnPositiveButtonClickListener(new DateSelectionListener(this, type, 1));
    }

    /**
     * Needs both dateInput and numberInput to be non-null and non-empty, otherwise it marks the
     * amount invalid without calling the callback. Both texts are parsed with parseUsDate and
     * handed to onDateRange; a successful run leaves amountValid as it was.
     */
    public final void readAmounts(DateRangeCallback<Date, Date> validator) {
        if (binding.dateInput.getText() == null || androidx.fragment.app.TextHelpers.isEmpty(binding.dateInput) ||
                binding.numberInput.getText() == null || androidx.fragment.app.TextHelpers.isEmpty(binding.numberInput)) {
            amountValid = false;
            return;
        }
        // Any exception, whether from either parse or from the callback, marks the amount invalid
        // instead of propagating.
        try {
            String amountStr = binding.numberInput.getText().toString();
            String dateStr = binding.dateInput.getText().toString();
            final Date amount = DateUtils.parseUsDate(amountStr);
            final Date date = DateUtils.parseUsDate(dateStr);
            validator.onDateRange(amount, date);

        } catch (Exception e) {
            amountValid = false;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_expense_form_base, container, false);
        binding.setViewModel(state);
        return binding.getRoot();
    }

    public final void onValidated() {
        // Middle term: a visible reason layout requires non-blank reason text; otherwise, if
        // number and date layouts are both visible, amountValid and both texts must be non-blank;
        // with neither case it passes. Example: reason hidden, number and date shown with text,
        // amountValid false, so result is false and the button stays disabled.
        boolean result = !validator.hasInvalidFields()
                &&
                (binding.reasonLayout.getVisibility() == View.VISIBLE ? StringUtils.isNotBlank(ViewUtils.getTextOrEmpty(binding.reasonInput))
                        : (binding.numberLayout.getVisibility() == View.VISIBLE && binding.dateLayout.getVisibility() == View.VISIBLE) ?
                        (amountValid && StringUtils.isNotBlank(ViewUtils.getTextOrEmpty(binding.numberInput))
                                && StringUtils.isNotBlank(ViewUtils.getTextOrEmpty(binding.dateInput))) : true)
                && Boolean.valueOf((binding.typeGroup.getVisibility() != View.VISIBLE || !StringUtils.isBlank(accidentWorkRelatedValue))
                && (binding.yesNoGroup.getVisibility() != View.VISIBLE || !StringUtils.isBlank(wcbValue)))
                && binding.categoryDropDown.hasSelectedValue.get() && isExtraValid();

        // The source dropdown only counts while visible; when hidden its selection is ignored.
        if (binding.sourceDropDown.getVisibility() == View.VISIBLE) {
            result = result && binding.sourceDropDown.hasSelectedValue.get();
        }

        // The computed result's only effect is enabling or disabling the right button.
        binding.buttonLayout.setRightButtonEnabled(result);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the activity's content view, so getActivity() must be attached here, which holds
        // during onViewCreated.
        validator = new FormValidator(new AdmissionDateListener(this), getActivity().findViewById(android.R.id.content));
        // Amount rules are listed as required, non-zero, maximum double, then a
        // ClaimAmountValidator that also receives the validator itself and totalLayout.
        validator.bindLayout(binding.amountLayout,
                "claimAmount",
                new ValidationRule[]{
                        ValidationRules.requiredRule(),
                        ValidationRules.nonZeroRule(), ValidationRules.maxDoubleRule(),
                        new ValidationRule(new ClaimAmountValidator(validator,
                                new StatementDetailConsumer(manager, 3),
                                binding.totalLayout), null)
                }
        );

        // Without cobApplicable, totalLayout gets no rules. When set, each wrapped rule applies,
        // including a less-or-equal check whose limit comes from ActionCallback(this, 24).
        if (manager.cobApplicable) {
            validator.bindLayout(binding.totalLayout,
                    "otherPlanPaid",
                    new ValidationRule[]{
                            ValidationRules.wrapRule(new ValidationRule(new MultiTypeCallback(15),
                                    StringUtils.getStringById(R.string.validation_message_must_not_be_zero))),
                            ValidationRules.wrapRule(ValidationRules.maxDoubleRule()),
                            ValidationRules.wrapRule(ValidatorFactory.lessOrEqualRule(
                                    new ActionCallback(this, 24),
                                    getString(R.string.claim_amount_compare_other_paid_error_messsage)))
                    });
        }

        this.binding.reasonInput.setOnClickListener(new TaggedClickListener(this, 23));
        // ClickHandler kind 0 calls showDatePicker with AdmissionStage.ADMISSION.
        this.binding.numberInput.setOnClickListener(new ClickHandler(this, 0));
        this.binding.dateInput.setOnClickListener(new ClickDispatcher(this, 19));
        this.bindFields();
    }
}
