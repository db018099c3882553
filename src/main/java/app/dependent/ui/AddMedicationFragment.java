/*
 * Drives the medication step of adding a dependent. It shows a list holding one medication
 * question from the AccountManager singleton, and for that question an input form whose saved
 * medication entries are listed by the nested adapter. Static helpers switch the form between an
 * empty entry form, a read-only list of saved entries and a hidden state. validate checks the
 * fields that hold drug name, reason, refills and dates. withParsedDates parses the start and end
 * dates and clears the shared canValidate flag when that fails, after which validate returns
 * false. The step's right button stays disabled until each required question has an answer and no
 * unsaved entry.
 */
package app.dependent.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountManager;
import app.databinding.ContactDetailBinding;
import app.databinding.InputFormBinding3;
import app.databinding.RecyclerListBinding2;
import app.util.DateUtils;
import app.util.StringUtils;
import app.validation.ViewUtils;
import ca.belletro.ab.R;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;
import ca.belletro.ab.profile.models.ipDependents.MedicationDetail;
import ca.belletro.ab.profile.models.ipDependents.MedicationQandA;

import callbacks.ValueDateRangeCallback;
import claims.submit.fragments.DispatchClickListener;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddMedicationFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Backing list of the outer question list. onResume clears it and adds exactly one question on
     * every resume, and RemoveMedicationClickListener passes it back to updateNextButton.
     */
    public final ArrayList answers = new ArrayList<MedicationQandA>();
    public RecyclerListBinding2 binding;
    /**
     * Starts true and is set false only when withParsedDates catches an exception. While it is
     * false, validate returns false whatever the fields hold.
     */
    public boolean canValidate = true;

    /**
     * With no saved entries, shows an empty entry form with its right button disabled and the
     * confirm button hidden. Otherwise it hides the form, shows the confirm button and lists the
     * entries with edit and remove buttons. The recyclerView argument is the outer question list,
     * which is only forwarded to the detail adapter.
     */
    public static void showDetails(AddMedicationFragment addMedicationFragment, MedicationQandA medicationQandA, InputFormBinding3 inputFormBinding3, RecyclerView recyclerView) {
        // Throws NullPointerException if the fragment is null, acting as a null check before any
        // view is touched.
        addMedicationFragment.getClass();
        if (medicationQandA.getDetails().isEmpty()) {
            inputFormBinding3.itemsList.setVisibility(View.VISIBLE);
            inputFormBinding3.contentLayout.setVisibility(View.VISIBLE);
            inputFormBinding3.confirmButton.setVisibility(View.GONE);
            inputFormBinding3.doubleButtons.setVisibility(View.VISIBLE);
            // The form's right button starts disabled; only a validate call that passes turns it
            // on.
            inputFormBinding3.doubleButtons.setRightButtonEnabled(false);
            return;
        }
        inputFormBinding3.itemsList.setVisibility(View.VISIBLE);
        inputFormBinding3.contentLayout.setVisibility(View.GONE);
        inputFormBinding3.confirmButton.setVisibility(View.VISIBLE);
        inputFormBinding3.doubleButtons.setVisibility(View.GONE);
        // Passing true makes each listed entry show its edit and remove buttons.
        addMedicationFragment.bindDetailList(recyclerView, inputFormBinding3, medicationQandA, medicationQandA.getDetails(), true);
    }

    /**
     * Used when the last entry is removed. It hides the entry list, the form and both button rows
     * together, so nothing of the question's detail area stays visible.
     */
    public static void hideDetails(AddMedicationFragment addMedicationFragment, InputFormBinding3 inputFormBinding3) {
        addMedicationFragment.getClass();
        inputFormBinding3.itemsList.setVisibility(View.GONE);
        inputFormBinding3.contentLayout.setVisibility(View.GONE);
        inputFormBinding3.confirmButton.setVisibility(View.GONE);
        inputFormBinding3.doubleButtons.setVisibility(View.GONE);
    }

    /**
     * Clears the field's helper message, then shows a Material date picker limited by
     * DateUtils.buildPastDateConstraints. A DatePickedListener attached to the picker's positive
     * button receives the chosen date together with the target edit text and the form.
     */
    public static void showDatePicker(AddMedicationFragment addMedicationFragment, InputFormBinding3 inputFormBinding3, TextInputLayout textInputLayout, TextInputEditText textInputEditText) {
        addMedicationFragment.getClass();
        textInputLayout.setHelperText((CharSequence) null);
        CalendarConstraints constraints = DateUtils.buildPastDateConstraints();
        MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.datePicker();
        builder.setCalendarConstraints(constraints);
        MaterialDatePicker picker = builder.build();
        picker.show(addMedicationFragment.getParentFragmentManager(), "");
        picker.addOnPositiveButtonClickListener(new DatePickedListener(addMedicationFragment, textInputEditText, inputFormBinding3));
    }

    /**
     * Checks the form, sets the form's right button to match, and returns that result. textView
     * names the field that triggered the check. A missing value always makes the result false, but
     * the empty-field message is written only on that field, or on all three text fields when
     * textView is null. Example: triggered from the reason field while the drug name is blank, the
     * result is false, the drug name field gets no new message, and the reason field's message is
     * cleared if it has text.
     */
    public final boolean validate(InputFormBinding3 inputFormBinding3, TextView textView) {
        TextInputEditText nameInput = inputFormBinding3.nameInput;
        TextInputLayout nameLayout = inputFormBinding3.nameLayout;
        boolean valid = true;
        if (StringUtils.isBlank(ViewUtils.getTextOrEmpty(nameInput))) {
            valid = false;
            if (textView == null || inputFormBinding3.nameInput.getId() == textView.getId()) {
                nameLayout.setHelperText(getString(R.string.validation_message_must_not_be_empty));
            }
        } else {
            // A filled field always has its message cleared, whichever field triggered the check.
            nameLayout.setHelperText((CharSequence) null);
        }
        TextInputEditText addressInput = inputFormBinding3.addressInput;
        TextInputLayout addressLayout = inputFormBinding3.addressLayout;
        if (StringUtils.isBlank(ViewUtils.getTextOrEmpty(addressInput))) {
            valid = false;
            if (textView == null || addressInput.getId() == textView.getId()) {
                addressLayout.setHelperText(getString(R.string.validation_message_must_not_be_empty));
            }
        } else {
            addressLayout.setHelperText((CharSequence) null);
        }
        TextInputEditText emailInput = inputFormBinding3.emailInput;
        TextInputLayout emailLayout = inputFormBinding3.emailLayout;
        if (StringUtils.isBlank(ViewUtils.getTextOrEmpty(emailInput))) {
            valid = false;
            if (textView == null || emailInput.getId() == textView.getId()) {
                emailLayout.setHelperText(getString(R.string.validation_message_must_not_be_empty));
            }
        } else {
            emailLayout.setHelperText((CharSequence) null);
        }
        TextInputEditText accountInput = inputFormBinding3.accountInput;
        TextInputEditText phoneInput = inputFormBinding3.phoneInput;
        // Runs only when the currently-taking checkbox triggered the check. A blank start date
        // fails in both states, and an unchecked box also fails on a blank end date. No helper
        // messages are set here.
        if (textView != null && inputFormBinding3.agreeCheckBox.getId() == textView.getId()) {
            CheckBox checkBox = inputFormBinding3.agreeCheckBox;
            if (checkBox.isChecked()) {
                if (StringUtils.isBlank(ViewUtils.getTextOrEmpty(phoneInput))) {
                    valid = false;
                }
            } else {
                if (StringUtils.isBlank(ViewUtils.getTextOrEmpty(phoneInput))) {
                    valid = false;
                }
                if (!checkBox.isChecked() && StringUtils.isBlank(ViewUtils.getTextOrEmpty(accountInput))) {
                    valid = false;
                }
            }
        }
        // When the start date field is visible, validity from here on depends on whether a start
        // date is filled in, and an end date too when its field is visible.
        if (!valid || !this.canValidate) {
            valid = false;
        } else if (inputFormBinding3.phoneLayout.getVisibility() == View.VISIBLE) {
            // Example: start date "01/02/2020" with the end date field hidden gives true. With the
            // end date field visible and blank, the same input gives false.
            valid = StringUtils.isNotBlank(ViewUtils.getTextOrEmpty(phoneInput)) && (inputFormBinding3.accountLayout.getVisibility() != View.VISIBLE || StringUtils.isNotBlank(ViewUtils.getTextOrEmpty(accountInput)));
        } else if (inputFormBinding3.phoneLayout.getVisibility() == View.VISIBLE && inputFormBinding3.accountLayout.getVisibility() == View.VISIBLE && (!this.canValidate || !StringUtils.isNotBlank(ViewUtils.getTextOrEmpty(phoneInput)) || !StringUtils.isNotBlank(ViewUtils.getTextOrEmpty(accountInput)))) {
            valid = false;
        }
        // Runs on every call, so the button always reflects the value just returned.
        inputFormBinding3.doubleButtons.setRightButtonEnabled(valid);
        return valid;
    }

    /**
     * Any required question with a null answer or an unsaved entry disables the step's right
     * button. Questions that do not require an answer are skipped, and an empty list leaves the
     * button enabled.
     */
    public final void updateNextButton(List<MedicationQandA> list) {
        boolean enabled = true;
        for (MedicationQandA medicationQandA : list) {
            if (medicationQandA.isAnswerRequired()) {
                if (medicationQandA.getAnswer() == null) {
                    enabled = false;
                }
                if (medicationQandA.isHasUnsavedDetail()) {
                    enabled = false;
                }
            }
        }
        this.binding.buttons.setRightButtonEnabled(enabled);
    }

    /**
     * Builds a new adapter and layout manager on the form's own itemsList on each call. The
     * recyclerView argument only passes through to the adapter. A null list leaves the current
     * adapter untouched.
     */
    public final void bindDetailList(RecyclerView recyclerView, InputFormBinding3 inputFormBinding3, MedicationQandA medicationQandA, List<MedicationDetail> list, boolean editable) {
        if (list != null) {
            RecyclerView detailList = inputFormBinding3.itemsList;
            detailList.getContext();
            detailList.setLayoutManager(new LinearLayoutManager(detailList.getContext(), RecyclerView.VERTICAL, false));
            detailList.setAdapter(new MedicationDetailAdapter(this, medicationQandA, inputFormBinding3, recyclerView, list, detailList, editable));
        }
    }

    /**
     * Calls back with both parsed dates only when the currently-taking box is unchecked and both
     * date fields hold text. In every other case it returns without calling back.
     */
    public final void withParsedDates(InputFormBinding3 inputFormBinding3, ValueDateRangeCallback<InputFormBinding3, Date, Date> valueDateRangeCallback) {
        if (inputFormBinding3.agreeCheckBox.isChecked()) {
            return;
        }
        if (inputFormBinding3.phoneInput.getText() == null || androidx.fragment.app.TextHelpers.isEmpty(inputFormBinding3.phoneInput)) {
            return;
        }
        if (inputFormBinding3.accountInput.getText() == null || androidx.fragment.app.TextHelpers.isEmpty(inputFormBinding3.accountInput)) {
            return;
        }
        try {
            String startDate = inputFormBinding3.phoneInput.getText().toString();
            String endDate = inputFormBinding3.accountInput.getText().toString();
            valueDateRangeCallback.onValueDateRange(inputFormBinding3, DateUtils.parseUsDate(startDate), DateUtils.parseUsDate(endDate));
        } catch (Exception e) {
            // Also catches exceptions thrown by the callback itself, so a failure there disables
            // validation too.
            this.canValidate = false;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates here; all list and button wiring happens in onResume so it is redone on
        // each return to the screen.
        this.binding = (RecyclerListBinding2) DataBindingUtil.inflate(inflater, R.layout.fragment_adding_dependent_medication, container, false);
        return this.binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AccountManager accountManager = AccountManager.getInstance();
        RecyclerView recyclerView = this.binding.list;
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
        ArrayList arrayList = this.answers;
        // Cleared first so that repeated resumes do not add the same question again.
        arrayList.clear();
        arrayList.add(accountManager.medicationQandA);
        updateNextButton(arrayList);
        this.binding.titleView.setText(getString(R.string.adding_a_dependant_medical_underwritting_step3_review_sub_header, new Object[]{accountManager.dependent.getFullname()}));
        this.binding.buttons.onLeftButtonPressed(new DispatchClickListener(this, 17));
        // Overrides what updateNextButton just set, so the step's right button always starts
        // disabled on resume. A later updateNextButton call, such as one after the last entry is
        // removed, can enable it again.
        this.binding.buttons.setRightButtonEnabled(false);
        this.binding.buttons.onRightButtonPressed(new OpenAddDependentClickListener(this));
        this.binding.list.setAdapter(new MedicationQuestionAdapter(this, arrayList, recyclerView));
    }

    /** Lists the saved medication details of one question; edit and remove buttons show only when editable. */
    public static final class MedicationDetailAdapter extends GenericRecyclerAdapter {
        public final AddMedicationFragment fragment;
        public final MedicationQandA question;
        public final InputFormBinding3 binding;
        public final RecyclerView recyclerView;
        /**
         * RemoveMedicationClickListener removes entries from this list directly and then refreshes
         * detailList.
         */
        public final List<MedicationDetail> details;
        /**
         * The form's itemsList that displays this adapter. Listeners refresh it through this
         * field.
         */
        public final RecyclerView detailList;
        private final boolean editable;

        public MedicationDetailAdapter(AddMedicationFragment fragment, MedicationQandA question, InputFormBinding3 binding, RecyclerView recyclerView, List<MedicationDetail> details, RecyclerView detailList, boolean editable) {
            super(details);
            this.fragment = fragment;
            this.question = question;
            this.binding = binding;
            this.recyclerView = recyclerView;
            this.details = details;
            this.detailList = detailList;
            this.editable = editable;
        }

        @Override
        public final int getLayoutResId() {
            return R.layout.adding_dependent_medication_detail_item;
        }

        @Override
        public final void onBindData(Object item, int i, ViewDataBinding viewDataBinding) {
            MedicationDetail medicationDetail = (MedicationDetail) item;
            ContactDetailBinding contactDetailBinding = (ContactDetailBinding) viewDataBinding;
            // Only the row at position 0 shows the divider; every later row hides it.
            if (i == 0) {
                contactDetailBinding.dividerView.setVisibility(View.VISIBLE);
            } else {
                contactDetailBinding.dividerView.setVisibility(View.GONE);
            }
            contactDetailBinding.subtitleView.setText(medicationDetail.getDrugName());
            contactDetailBinding.infoView.setText(medicationDetail.getReason());
            contactDetailBinding.detailView.setText(String.valueOf(medicationDetail.getRefillsPerYear()));
            // The currently-taking flag is shown as the literal text "Yes" or "No".
            contactDetailBinding.titleView.setText(medicationDetail.isCurrentlyTaking() ? "Yes" : "No");
            contactDetailBinding.footerView.setText(medicationDetail.getStartDate());
            // A null or blank end date hides both its label and its value. Any other end date
            // shows them with the stored text.
            if (StringUtils.isBlank(medicationDetail.getEndDate())) {
                contactDetailBinding.noteView.setVisibility(View.GONE);
                contactDetailBinding.valueView.setVisibility(View.GONE);
            } else {
                contactDetailBinding.noteView.setVisibility(View.VISIBLE);
                contactDetailBinding.valueView.setVisibility(View.VISIBLE);
                contactDetailBinding.valueView.setText(medicationDetail.getEndDate());
            }
            if (editable) {
                contactDetailBinding.labelView.setVisibility(View.VISIBLE);
                contactDetailBinding.actionView.setVisibility(View.VISIBLE);
            } else {
                contactDetailBinding.labelView.setVisibility(View.GONE);
                contactDetailBinding.actionView.setVisibility(View.GONE);
            }
            // Both listeners are attached even when the buttons are hidden, so they act only when
            // editable made them visible.
            contactDetailBinding.labelView.setOnClickListener(new EditMedicationClickListener(this, medicationDetail));
            contactDetailBinding.actionView.setOnClickListener(new RemoveMedicationClickListener(this, medicationDetail));
        }

        @Override
        public final void onItemClick(Object item, int i) {
            MedicationDetail medicationDetail = (MedicationDetail) item;
        }
    }
}
