/*
 * Shows the medical-history questions for a dependent being added, rebuilding the question list
 * from the AccountManager singleton each time the fragment resumes. The right button is enabled
 * only when every required question has an answer and no unsaved detail. MedicalHistoryItemAdapter
 * binds each question row. The static helpers switch a question's sub-views between its
 * saved-detail list and its entry form, and the nested Callbacks adapter draws that detail list
 * with edit and remove links. validateInputs and parseDatesAndRun share the isValid flag: in this
 * class only parseDatesAndRun writes it, and only to false, while validateInputs requires it to be
 * true.
 */
package app.dependent.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountManager;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;
import ca.belletro.ab.profile.models.ipDependents.DependentModel;
import ca.belletro.ab.profile.models.ipDependents.MedicalHistoryDetail;
import ca.belletro.ab.profile.models.ipDependents.MedicalHistoryQandA;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import claims.submit.fragments.ClickDispatcher;

import app.databinding.CardSectionBinding;
import app.databinding.DoubleButtonRecyclerBinding;
import app.databinding.PlanSelectionBinding;

import app.util.DateUtils;
import app.util.StringUtils;

import callbacks.ValueDateRangeCallback;

import app.validation.ViewUtils;

import java.util.Date;
import java.util.List;

public class AddDependentMedicalHistoryFragment extends Fragment {

    /**
     * Public so listeners holding the fragment can reach the right button directly, as
     * MedicalHistoryAddClickListener does.
     */
    public DoubleButtonRecyclerBinding binding;
    /**
     * Starts true and is only ever cleared by parseDatesAndRun, so one failed or incomplete date
     * parse keeps validateInputs returning false for the rest of this instance's life.
     */
    public boolean isValid = true;

    public AddDependentMedicalHistoryFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_adding_dependent_medical_history, container, false);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // All wiring happens here rather than in onCreateView, so the list, header and buttons are
        // rebuilt from the current AccountManager state every time the screen comes back into
        // view.
        super.onResume();
        AccountManager accountManager = AccountManager.getInstance();
        // Must be non-null here, because updateSubmitButton iterates it directly.
        List<MedicalHistoryQandA> listOfQandA = accountManager.medicalHistory;
        updateSubmitButton(listOfQandA);

        DependentModel dependentInfo = accountManager.dependent;

        String header = getString(R.string.adding_a_dependant_medical_underwritting_step3_review_sub_header,
                dependentInfo.getFullname());
        binding.headerView.setText(header);
        binding.buttonLayout.onLeftButtonPressed(new ClickDispatcher(this, 13));

        // This runs after updateSubmitButton, so on every resume the right button starts disabled
        // whatever that check found, until something calls updateSubmitButton again.
        binding.buttonLayout.setRightButtonEnabled(false);
        binding.buttonLayout.onRightButtonPressed(new FragmentActivityClickListener(this));

        final RecyclerView adapter = binding.itemList;
        adapter.setLayoutManager(new LinearLayoutManager(adapter.getContext(), RecyclerView.VERTICAL, false));

        // The row adapter gets the fragment, the list and the AccountManager so that rows can call
        // back into validateInputs and bindDetailsList, as InputFocusChangeListener does through
        // its fragment field.
        final MedicalHistoryItemAdapter medicalAdapter = new MedicalHistoryItemAdapter(this, listOfQandA, adapter, accountManager);

        adapter.setAdapter(medicalAdapter);
    }

    public static void showDatePicker(AddDependentMedicalHistoryFragment fragment, PlanSelectionBinding questionBinding,
                                      final TextInputLayout dateEditText, final TextInputEditText editText) {
        // Clears any earlier blank-field message on the date field before the picker opens.
        dateEditText.setHelperText(null);

        // The picker is limited to past dates by DateUtils; the chosen value is handed to
        // DateFieldPickerListener along with the question binding, fragment and target field.
        CalendarConstraints constraints = DateUtils.buildPastDateConstraints();
        MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.datePicker();
        builder.setCalendarConstraints(constraints);
        MaterialDatePicker datePicker = builder.build();

        // Adding the positive-button listener after show still works, because the user can only
        // confirm later.
        datePicker.show(fragment.getParentFragmentManager(), "");
        datePicker.addOnPositiveButtonClickListener(new DateFieldPickerListener(questionBinding, fragment, editText));
    }

    /**
     * Requires primaryInput and fourthInput to be non-blank, and shows the blank message only on
     * the field passed in, or on both when editText is null. It returns true, and enables the
     * question's own save button, only when both fields are filled, isValid is still true and both
     * date fields hold text. For example, with primary "Asthma", fourth blank and editText set to
     * primaryInput, no message appears on fourth, but the result is still false.
     */
    public boolean validateInputs(PlanSelectionBinding questionBinding, TextInputEditText editText) {
        final TextInputEditText primaryInput = questionBinding.primaryInput;
        boolean validCondition = false;
        boolean validDiagnosis = false;

        if (StringUtils.isBlank(ViewUtils.getTextOrEmpty(primaryInput))) {
            // show the message only for the field that lost focus, or for every field when none is given
            if (editText == null || (primaryInput.getId() == editText.getId())) {
                questionBinding.primaryInputLayout.setHelperText(getString(R.string.validation_message_must_not_be_empty));
            }
            validCondition = false;
        } else {
            validCondition = true;
            // A filled field always has its message cleared, whichever field lost focus.
            questionBinding.primaryInputLayout.setHelperText(null);
        }

        final TextInputEditText fourthInput = questionBinding.fourthInput;

        if (StringUtils.isBlank(ViewUtils.getTextOrEmpty(fourthInput))) {
            // show the message only for the field that lost focus, or for every field when none is given
            if (editText == null || (fourthInput.getId() == editText.getId())) {
                questionBinding.fourthInputLayout.setHelperText(getString(R.string.validation_message_must_not_be_empty));
            }
            validDiagnosis = false;
        } else {
            validDiagnosis = true;
            questionBinding.fourthInputLayout.setHelperText(null);
        }

        // The two date fields are checked only for being non-blank here; whether they parse shows
        // up only through isValid.
        boolean isChecking = validCondition && validDiagnosis && (isValid && (StringUtils.isNotBlank(ViewUtils.getTextOrEmpty(questionBinding.secondaryInput)) && StringUtils.isNotBlank(ViewUtils.getTextOrEmpty(questionBinding.tertiaryInput))));
        questionBinding.doubleButtonLayout.setRightButtonEnabled(isChecking);
        return isChecking;
    }

    /**
     * Optional questions are skipped. A required question blocks the button if its answer is null
     * or it has an unsaved detail. An empty list leaves the button enabled. Example: two required
     * questions, one answered and one with a null answer, give false.
     */
    public void updateSubmitButton(List<MedicalHistoryQandA> listOfQandA) {
        boolean isEnabled = true;
        for (MedicalHistoryQandA qandA : listOfQandA) {
            if (qandA.isAnswerRequired()) {
                if (qandA.getAnswer() == null) {
                    isEnabled = false;
                }
                if (qandA.isHasUnsavedDetail()) {
                    isEnabled = false;
                }
            }
        }
        binding.buttonLayout.setRightButtonEnabled(isEnabled);
    }

    /**
     * adapter is the outer question RecyclerView, which is only passed through to Callbacks. Each
     * call replaces the question's detail adapter, and showSubmitButton decides whether the edit
     * and remove links are shown.
     */
    public void bindDetailsList(RecyclerView adapter, PlanSelectionBinding questionBinding,
                         MedicalHistoryQandA questionAndAnswer,List<MedicalHistoryDetail> details, final boolean showSubmitButton) {

        // A null list returns early, so whatever adapter the results list already had stays in
        // place.
        if (details == null) {
            return;
        }

        final RecyclerView list = questionBinding.resultsList;
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), RecyclerView.VERTICAL, false));


        list.setAdapter(new Callbacks(this, adapter, list, questionBinding, questionAndAnswer, details, showSubmitButton));
    }

    /**
     * With saved details, the detail list and the add action are shown, the entry form is hidden,
     * and the list is bound with edit and remove links. With no details, the form and its buttons
     * are shown and its save button is disabled until validateInputs enables it. getDetails() must
     * not be null, because isEmpty is called on it.
     */
    public static void applyQuestionState(AddDependentMedicalHistoryFragment fragment, MedicalHistoryQandA questionAndAnswer,
                                  PlanSelectionBinding questionBinding,RecyclerView recyclerView) {
        if (!questionAndAnswer.getDetails().isEmpty()) {
            questionBinding.resultsList.setVisibility(View.VISIBLE);
            questionBinding.container.setVisibility(View.GONE);
            questionBinding.actionButton.setVisibility(View.VISIBLE);
            questionBinding.doubleButtonLayout.setVisibility(View.GONE);
            fragment.bindDetailsList(recyclerView, questionBinding, questionAndAnswer,questionAndAnswer.getDetails(), true);
        } else {
            questionBinding.resultsList.setVisibility(View.VISIBLE);
            questionBinding.container.setVisibility(View.VISIBLE);
            questionBinding.actionButton.setVisibility(View.GONE);
            questionBinding.doubleButtonLayout.setVisibility(View.VISIBLE);
            questionBinding.doubleButtonLayout.setRightButtonEnabled(false);
        }
    }

    /**
     * Hides all four sub-views of one question; MedicalHistoryNoClickListener calls it when the
     * answer is cancelled and no detail is saved.
     */
    public static void hideQuestionSection(AddDependentMedicalHistoryFragment fragment, PlanSelectionBinding questionBinding) {
        questionBinding.resultsList.setVisibility(View.GONE);
        questionBinding.container.setVisibility(View.GONE);
        questionBinding.actionButton.setVisibility(View.GONE);
        questionBinding.doubleButtonLayout.setVisibility(View.GONE);
    }


    /**
     * Runs the callback only when both date fields hold text, parsing each as a US-format date
     * through DateUtils. A missing field, a parse failure or any exception thrown by the callback
     * itself clears isValid. Nothing here sets it back to true.
     */
    public void parseDatesAndRun(final PlanSelectionBinding questionBinding, ValueDateRangeCallback<PlanSelectionBinding, Date, Date> then) {
        if ((questionBinding.secondaryInput.getText() != null) && (!androidx.fragment.app.TextHelpers.isEmpty(questionBinding.secondaryInput))
                && (questionBinding.tertiaryInput.getText() != null) && (!androidx.fragment.app.TextHelpers.isEmpty(questionBinding.tertiaryInput))) {
            try {
                String start = questionBinding.secondaryInput.getText().toString();
                String end = questionBinding.tertiaryInput.getText().toString();

                then.onValueDateRange(questionBinding,
                        DateUtils.parseUsDate(start),
                        DateUtils.parseUsDate(end));
            } catch (Exception e) {
                isValid = false;
            }
        } else {
            isValid = false;
        }
    }

    /**
     * Detail rows of one question; the edit and remove links reach the question's form and lists
     * through it.
     */
    public static final class Callbacks extends GenericRecyclerAdapter<MedicalHistoryDetail, CardSectionBinding> {
        /**
         * These fields carry everything that DetailEditClickListener and DetailRemoveClickListener
         * need to reopen or update the question's form and lists.
         */
        public final AddDependentMedicalHistoryFragment fragment;
        /**
         * The outer question list, as opposed to listView, which is this question's own detail
         * list.
         */
        public final RecyclerView recyclerView;
        public final RecyclerView listView;
        public final PlanSelectionBinding binding;
        public final MedicalHistoryQandA answer;
        public final List<MedicalHistoryDetail> details;
        /**
         * true shows the edit and remove links on every row; false hides them while the entry form
         * is open.
         */
        public final boolean showSubmitButton;

        public Callbacks(AddDependentMedicalHistoryFragment fragment, RecyclerView recyclerView, RecyclerView listView,
                         PlanSelectionBinding binding, MedicalHistoryQandA answer, List<MedicalHistoryDetail> details, boolean showSubmitButton) {
            super(details);
            this.fragment = fragment;
            this.recyclerView = recyclerView;
            this.listView = listView;
            this.binding = binding;
            this.answer = answer;
            this.details = details;
            this.showSubmitButton = showSubmitButton;
        }

        @Override
        public void onItemClick(MedicalHistoryDetail item, int position) {

        }

        @Override
        public int getLayoutResId() {
            return R.layout.adding_dependent_medical_history_detail_item;
        }

        @Override
        public void onBindData(MedicalHistoryDetail item,
                                  int position,
                                  CardSectionBinding binding) {
            // Only the first row gets a divider, so rows stack without doubled separators.
            if(position == 0){
                binding.divider.setVisibility(View.VISIBLE);
            } else{
                binding.divider.setVisibility(View.GONE);
            }

            binding.titleText.setText(item.getCondition());
            binding.noteText.setText(item.getTreatment());
            binding.subtitleText.setText(item.getDiagnosedDate());
            binding.labelText.setText(item.getSymptomDate());

            if (showSubmitButton) {
                binding.bodyText.setVisibility(View.VISIBLE);
                binding.valueText.setVisibility(View.VISIBLE);
            } else {
                binding.bodyText.setVisibility(View.GONE);
                binding.valueText.setVisibility(View.GONE);
            }

            // New listeners are attached on every bind, even when the links are hidden, because
            // recycled rows may now hold a different detail item.
            binding.bodyText.setOnClickListener(new DetailEditClickListener(this, item));
            binding.valueText.setOnClickListener(new DetailRemoveClickListener(this, item));
        }
    }
}
