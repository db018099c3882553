/*
 * Shows a sort-order picker as a dialog pinned to the top end edge of the screen, and reports the
 * user's choice to a callback. onCreate reads label texts and starting sort types from the
 * arguments, using the defaults when they are absent. onCreateView binds the layout and its
 * buttons, onViewCreated builds the radio groups, and onStart sizes the window. Each radio
 * selection passes through getSelectedRadioButton into the name or date field. Apply hands both
 * fields to the callback; the constructor flag decides whether the name or the date choice picks
 * the callback method.
 */
package ca.belletro.ab.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.SortingType;
import ca.belletro.ab.common.interfaces.OnABCRadioButtonChecked;
import ca.belletro.ab.common.interfaces.RadioButtonTitleInterface;
import ca.belletro.ab.common.interfaces.SortingSidebarCallback;

import app.databinding.DetailBindingBase;

import java.util.ArrayList;
import java.util.List;

public class SortingSidebarFragment extends DialogFragment implements OnABCRadioButtonChecked {

    //region Variables
    protected DetailBindingBase binding;
    /**
     * Current date choice: null until onCreate fills it from the arguments or the default, then
     * replaced by each date selection.
     */
    private SortingType sortingTypeByDate = null;
    private SortingType sortingTypeByName = null;
    private String nameText = null;
    private String dateText = null;

    private SortingSidebarCallback sortingCallback;
    private ABCRadioButton radioButtonDate;
    private ABCRadioButton radioButtonName;
    private boolean shouldIncludeNameSorting;

    /**
     * Fallbacks used by onCreate when the arguments carry no sort type for that kind.
     */
    public static final SortingType SORTING_TYPE_BY_DATE_DEFAULT = SortingType.DESCENDING_DATE;
    public static final SortingType SORTING_TYPE_BY_NAME_DEFAULT = SortingType.ASCENDING_NAME;
    //endregion

    //region Constructor
    public SortingSidebarFragment(SortingSidebarCallback sortingCallback, boolean shouldIncludeNameSorting) {
        this.sortingCallback = sortingCallback;
        this.shouldIncludeNameSorting = shouldIncludeNameSorting;
    }
    //endregion

    //region Handlers
    private void handleCloseClick(View view) {
        this.dismiss();
    }

    private void handleApplyClick(View view) {
        applySortingType();
    }
    //endregion

    //region Functions
    private void setupDateRadioButtons(SortingType sortingType) {
        radioButtonDate = new ABCRadioButton(getActivity());
        // The date group goes into footerLayout, while the name group goes into contentLayout.
        binding.footerLayout.addView(radioButtonDate);
        radioButtonDate.setOnABCRadioButtonChecked(SortingSidebarFragment.this);
        radioButtonDate.setDefaultColors();
        List<TypeSelectorModel> typeSelectors = new ArrayList<>();
        // A DESCENDING_FEE start type swaps in the fee pair; neither check branch below matches a
        // fee type, so that group starts with nothing checked.
        if (sortingType == SortingType.DESCENDING_FEE) {
            typeSelectors.add(new TypeSelectorModel(getContext(), SortingType.DESCENDING_FEE));
            typeSelectors.add(new TypeSelectorModel(getContext(), SortingType.ASCENDING_FEE));
        } else {
            typeSelectors.add(new TypeSelectorModel(getContext(), SortingType.DESCENDING_DATE));
            typeSelectors.add(new TypeSelectorModel(getContext(), SortingType.ASCENDING_DATE));
        }
        radioButtonDate.setRadioButtons(typeSelectors);
        // The child indices assume the buttons follow the list order: index 0 is DESCENDING_DATE
        // and index 1 is ASCENDING_DATE.
        if (SortingType.ASCENDING_DATE.equals(sortingType)) {
            ((RadioButton) radioButtonDate.getChildAt(1)).setChecked(true);
        } else if (SortingType.DESCENDING_DATE.equals(sortingType)) {
            ((RadioButton) radioButtonDate.getChildAt(0)).setChecked(true);
        }

    }

    private void setupDialogSize() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            DisplayMetrics metrics = new DisplayMetrics();

            if (window != null) {
                window.getWindowManager().getDefaultDisplay().getMetrics(metrics);

                // Dividing by 100.0 and then multiplying by 80 truncates before scaling: 1080 px
                // gives 10.8, truncated to 10, for a width of 800 rather than 864.
                int maximumDialogWidth = (int)(metrics.widthPixels / 100.0);
                int dialogWidth = maximumDialogWidth * 80;
                // The dialog fills the full window
                // height.
                int dialogHeight = ViewGroup.LayoutParams.MATCH_PARENT;

                window.setLayout(dialogWidth, dialogHeight);
                // Anchoring to the end and top edges, with the full height, makes the dialog sit
                // as a sidebar on the end side.
                window.setGravity(Gravity.END | Gravity.TOP);
            }
        }
    }

    private void setupNameRadioButtons(SortingType sortingType) {
        radioButtonName = new ABCRadioButton(getActivity());
        binding.contentLayout.addView(radioButtonName);
        radioButtonName.setOnABCRadioButtonChecked(SortingSidebarFragment.this);
        radioButtonName.setDefaultColors();
        List<TypeSelectorModel> typeSelectors = new ArrayList<>();
        typeSelectors.add(new TypeSelectorModel(getContext(), SortingType.ASCENDING_NAME));
        typeSelectors.add(new TypeSelectorModel(getContext(), SortingType.DESCENDING_NAME));
        radioButtonName.setRadioButtons(typeSelectors);
        // Unlike the date group, ascending comes first here, so ASCENDING_NAME is index 0 and
        // DESCENDING_NAME is index 1.
        if (SortingType.ASCENDING_NAME.equals(sortingType)) {
            ((RadioButton) radioButtonName.getChildAt(0)).setChecked(true);
        } else if (SortingType.DESCENDING_NAME.equals(sortingType)) {
            ((RadioButton) radioButtonName.getChildAt(1)).setChecked(true);
        }
    }

    public void applySortingType() {
        // The switch throws NullPointerException if the deciding field is null, so this must run
        // after onCreate has set the defaults. Any value outside the two handled cases leaves the
        // dialog open with no callback.
        if (shouldIncludeNameSorting) {
            switch (sortingTypeByName) {
                case DESCENDING_NAME -> {
                    // The name choice picks the method, and the current date choice goes along as
                    // its argument. The date branch below does the reverse.
                    sortingCallback.sortDescendingName(sortingTypeByDate);
                    this.dismiss();
                }
                case ASCENDING_NAME -> {
                    sortingCallback.sortAscendingName(sortingTypeByDate);
                    this.dismiss();
                }
                default -> {
                }
            }
        } else {
            switch (sortingTypeByDate) {
                case DESCENDING_DATE -> {
                    sortingCallback.sortDescendingDate(sortingTypeByName);
                    this.dismiss();
                }
                case ASCENDING_DATE -> {
                    sortingCallback.sortAscendingDate(sortingTypeByName);
                    this.dismiss();
                }
                default -> {
                }
            }
        }
    }
    //endregion

    @Override
    public <T extends RadioButtonTitleInterface> void getSelectedRadioButton(T radioButton) {
        // The cast holds because both groups built here use only TypeSelectorModel entries.
        TypeSelectorModel radioButtonModel = (TypeSelectorModel) radioButton;
        SortingType selectedType = radioButtonModel.getType();
        // A selection updates only the field of its own kind, so switching one group keeps the
        // other group's choice. Fee types match neither check and are not recorded.
        if (SortingType.DESCENDING_NAME.equals(selectedType) || SortingType.ASCENDING_NAME.equals(selectedType)) {
            this.sortingTypeByName = selectedType;
        }
        if (SortingType.DESCENDING_DATE.equals(selectedType) || SortingType.ASCENDING_DATE.equals(selectedType)) {
            this.sortingTypeByDate = selectedType;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the standard dialog frame so the theme and the window layout in
        // setupDialogSize control how it looks.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialogStyle);
        if (getArguments() != null) {
            // The argument keys are resolved string resources, so the caller must build the bundle
            // with the same resource strings.
            nameText = getArguments().getString(getString(R.string.document_type_title));
            dateText = getArguments().getString(getString(R.string.effective_date_title));
            sortingTypeByName = ((SortingType)getArguments().getSerializable(getString(R.string.sorting_by_name)));
            sortingTypeByDate = ((SortingType)getArguments().getSerializable(getString(R.string.sorting_by_date)));
        }
        // This also covers a call with no arguments, where both fields are still null here.
        if (sortingTypeByName == null) {
            sortingTypeByName = SORTING_TYPE_BY_NAME_DEFAULT;
        }
        if (sortingTypeByDate == null) {
            sortingTypeByDate = SORTING_TYPE_BY_DATE_DEFAULT;
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // An existing binding is reused, but the texts, flag and click listeners are still applied
        // again on every call.
        if(binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sorting_sidebar, container, false);
        }
        if (nameText != null) {
            binding.titleText.setText(nameText);
        }
        if (dateText != null) {
            binding.subtitleText.setText(dateText);
        }
        // Passes the name-sorting flag to the layout's data binding variable.
        binding.setFlagState(shouldIncludeNameSorting);
        binding.iconImage.setOnClickListener(SortingSidebarFragment.this::handleCloseClick);
        binding.actionButton.setOnClickListener(SortingSidebarFragment.this::handleApplyClick);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Sizing happens here because the dialog and its window exist by onStart; earlier,
        // getDialog or getWindow may still return null.
        setupDialogSize();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The null checks stop a second onViewCreated on the same instance from adding duplicate
        // groups. The name group is built only when name sorting is included.
        if (radioButtonDate == null) {
            setupDateRadioButtons(sortingTypeByDate);
        }
        if (radioButtonName == null && shouldIncludeNameSorting) {
            setupNameRadioButtons(sortingTypeByName);
        }

    }

    /**
     * Pairs a sort type with a context so a radio group can show the type's label and report the
     * type back through getSelectedRadioButton.
     */
    public class TypeSelectorModel implements RadioButtonTitleInterface {
        private SortingType type;
        private Context context;

        public TypeSelectorModel(Context context, SortingType type) {
            this.context = context;
            this.type = type;
        }

        @Override
        public String getRadioButtonLabel() {
            // The label is looked up from the type's labelResourceId on each call, using the
            // context given at construction.
            return this.context.getString(type.labelResourceId);
        }

        public SortingType getType() {
            return this.type;
        }
    }
}
