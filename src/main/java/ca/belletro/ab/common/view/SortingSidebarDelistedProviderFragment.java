/*
 * Presents a dialog with two radio groups: one picks the field to sort delisted providers by
 * (name, type, city or date), the other picks ascending or descending name order. onCreate reads
 * the initial choices from the arguments and falls back to the defaults; onViewCreated builds both
 * groups and checks the matching buttons; each later selection arrives through
 * getSelectedRadioButton and updates the matching field. The primary button calls the callback
 * method for the chosen field with the chosen direction and dismisses, while the header icon
 * dismisses without calling back. onStart sizes the window as a panel at the top end of the
 * screen.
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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.SortingType;
import ca.belletro.ab.common.interfaces.OnABCRadioButtonChecked;
import ca.belletro.ab.common.interfaces.RadioButtonTitleInterface;
import ca.belletro.ab.common.interfaces.SortingSidebarCallback;

import app.databinding.ButtonRowBinding;

import java.util.ArrayList;

public class SortingSidebarDelistedProviderFragment extends DialogFragment implements OnABCRadioButtonChecked {

    /**
     * Used when the arguments carry no direction or no field choice.
     */
    public static final SortingType SORTING_TYPE_BY_STYLE_DEFAULT = SortingType.ASCENDING_NAME;
    public static final SortingType SORTING_TYPE_BY_DELISTED_PROVIDER_DEFAULT = SortingType.DELISTED_PROVIDER_BY_NAME;
    protected ButtonRowBinding binding;
    private SortingType sortingTypeByName = null;
    /**
     * Chosen direction passed to the callback; non-null once onCreate has run.
     */
    private SortingType sortingTypeByStyle = null;
    /**
     * Chosen field that applySortingType switches on; onCreate makes it non-null.
     */
    private SortingType sortingTypeByDelistedProvider = null;
    private ABCRadioButton radioButtonDelistedProvider;
    private ABCRadioButton radioButtonStyle;
    private SortingSidebarCallback sortingCallback;

    public SortingSidebarDelistedProviderFragment(SortingSidebarCallback sortingCallback) {
        this.sortingCallback = sortingCallback;
    }

    private void setupDelistedProviderRadioButtons(final SortingType sortingType) {
        radioButtonDelistedProvider = new ABCRadioButton(getActivity());
        binding.buttonRowStart.addView(radioButtonDelistedProvider);
        radioButtonDelistedProvider.setOnABCRadioButtonChecked(this);
        radioButtonDelistedProvider.setDefaultColors();

        // Child index is taken to follow the order added here (0 name, 1 type, 2 city, 3 date),
        // which the checks below rely on.
        ArrayList<TypeSelectorModel> radioList = new ArrayList<>();
        SortingType typeByName = SortingType.DELISTED_PROVIDER_BY_NAME;
        radioList.add(new TypeSelectorModel(getContext(), typeByName));
        SortingType typeByType = SortingType.DELISTED_PROVIDER_BY_TYPE;
        radioList.add(new TypeSelectorModel(getContext(), typeByType));
        SortingType typeByCity = SortingType.DELISTED_PROVIDER_BY_CITY;
        radioList.add(new TypeSelectorModel(getContext(), typeByCity));
        SortingType typeByDate = SortingType.DELISTED_PROVIDER_BY_DATE;
        radioList.add(new TypeSelectorModel(getContext(), typeByDate));

        radioButtonDelistedProvider.setRadioButtons(radioList);

        // Checks the button matching the initial choice; a value outside these four leaves every
        // button unchecked.
        if (typeByName.equals(sortingType)) {
            RadioButton defaultButton =
                    (RadioButton) radioButtonDelistedProvider.getChildAt(0);
            defaultButton.setChecked(true);
        } else if (typeByType.equals(sortingType)) {
            RadioButton defaultButton =
                    (RadioButton) radioButtonDelistedProvider.getChildAt(1);
            defaultButton.setChecked(true);
        } else if (typeByCity.equals(sortingType)) {
            RadioButton defaultButton =
                    (RadioButton) radioButtonDelistedProvider.getChildAt(2);
            defaultButton.setChecked(true);
        } else if (typeByDate.equals(sortingType)) {
            RadioButton defaultButton =
                    (RadioButton) radioButtonDelistedProvider.getChildAt(3);
            defaultButton.setChecked(true);
        }
    }

    private void setupDialogSize() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            int mobileWidthPercent = 80;
            Window window = dialog.getWindow();
            DisplayMetrics metrics = new DisplayMetrics();
            if (window != null) {
                window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // The cast applies to the division before the percentage multiply: 1080 pixels
                // gives 10.8, truncated to 10, times 80 is 800.
                int width =
                        (int) (metrics.widthPixels / 100.d) * mobileWidthPercent;
                window.setLayout(
                        width,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                // Full height, anchored to the top and end edges.
                window.setGravity(Gravity.TOP | Gravity.END);
            }
        }
    }

    private void setupStyleRadioButtons(final SortingType sortingType) {
        radioButtonStyle = new ABCRadioButton(getActivity());
        binding.buttonRowEnd.addView(radioButtonStyle);
        radioButtonStyle.setOnABCRadioButtonChecked(this);
        radioButtonStyle.setDefaultColors();

        ArrayList<TypeSelectorModel> radioList = new ArrayList<>();
        SortingType typeAscending = SortingType.ASCENDING_NAME;
        radioList.add(new TypeSelectorModel(getContext(), typeAscending));
        SortingType typeDescending = SortingType.DESCENDING_NAME;
        radioList.add(new TypeSelectorModel(getContext(), typeDescending));

        radioButtonStyle.setRadioButtons(radioList);

        // Index 0 is ascending and 1 descending, matching the order added above; any other value
        // leaves both unchecked.
        if (typeAscending.equals(sortingType)) {
            RadioButton defaultButton =
                    (RadioButton) radioButtonStyle.getChildAt(0);
            defaultButton.setChecked(true);
        } else if (typeDescending.equals(sortingType)) {
            RadioButton defaultButton =
                    (RadioButton) radioButtonStyle.getChildAt(1);
            defaultButton.setChecked(true);
        }
    }

    public void applySortingType() {
        // Any other field value falls through with no callback and no dismissal.
        switch (sortingTypeByDelistedProvider) {
            case DELISTED_PROVIDER_BY_NAME:
                sortingCallback.sortDelistedProviderByName(sortingTypeByStyle);
                dismiss();
                break;
            case DELISTED_PROVIDER_BY_TYPE:
                sortingCallback.sortDelistedProviderByType(sortingTypeByStyle);
                dismiss();
                break;
            case DELISTED_PROVIDER_BY_CITY:
                sortingCallback.sortDelistedProviderByCity(sortingTypeByStyle);
                dismiss();
                break;
            case DELISTED_PROVIDER_BY_DATE:
                sortingCallback.sortDelistedProviderByDate(sortingTypeByStyle);
                dismiss();
                break;
        }
    }

    @Override
    public <T extends RadioButtonTitleInterface> void getSelectedRadioButton(T selectorModel) {
        // Both groups are filled with TypeSelectorModel entries, so the cast holds for them; the
        // type decides which field changes, and types outside both sets are ignored.
        TypeSelectorModel type = (TypeSelectorModel) selectorModel;
        SortingType selected = type.getType();
        if (SortingType.DESCENDING_NAME.equals(selected) ||
                SortingType.ASCENDING_NAME.equals(selected)) {
            sortingTypeByStyle = selected;
        }
        if (SortingType.DELISTED_PROVIDER_BY_NAME.equals(selected) ||
                SortingType.DELISTED_PROVIDER_BY_TYPE.equals(selected) ||
                SortingType.DELISTED_PROVIDER_BY_CITY.equals(selected) ||
                SortingType.DELISTED_PROVIDER_BY_DATE.equals(selected)) {
            sortingTypeByDelistedProvider = selected;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int style = STYLE_NO_FRAME;
        setStyle(style, R.style.FullScreenDialogStyle);
        // Argument keys are string resources, so the caller must build the bundle with the same
        // resources.
        if (getArguments() != null) {
            sortingTypeByStyle = (SortingType) getArguments().getSerializable(
                    getString(R.string.sorting_by_style));
            sortingTypeByDelistedProvider = (SortingType) getArguments().getSerializable(
                    getString(R.string.sorting_by_delisted_provider));
        }
        if (sortingTypeByStyle == null)
            sortingTypeByStyle = SORTING_TYPE_BY_STYLE_DEFAULT;

        if (sortingTypeByDelistedProvider == null)
            sortingTypeByDelistedProvider = SORTING_TYPE_BY_DELISTED_PROVIDER_DEFAULT;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // The binding is kept across view recreation and inflated only the first time.
        if (binding == null) {
            binding = (ButtonRowBinding)
                    DataBindingUtil.inflate(inflater, R.layout.fragment_sorting_sidebar_delisted_provider, container, false);
        }
        binding.buttonRowIcon.setOnClickListener(v -> dismiss());
        binding.buttonRowPrimary.setOnClickListener(v -> applySortingType());

        view = binding.getRoot();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized here, once the dialog exists; setupDialogSize does nothing when
        // there is no dialog or window.
        setupDialogSize();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each group is built once per fragment instance, so a recreated view does not get a
        // second copy.
        if (radioButtonStyle == null) {
            setupStyleRadioButtons(sortingTypeByStyle);
        }
        if (radioButtonDelistedProvider == null) {
            setupDelistedProviderRadioButtons(sortingTypeByDelistedProvider);
        }
    }

    /**
     * Radio-button model pairing a SortingType with the context that resolves its label resource
     * on every request.
     */
    public class TypeSelectorModel implements RadioButtonTitleInterface {
        private Context context;
        private SortingType type;

        public TypeSelectorModel(Context context, SortingType type) {
            this.context = context;
            this.type = type;
        }

        @Override
        public String getRadioButtonLabel() {
            return this.context.getString(type.labelResourceId);
        }

        public SortingType getType() {
            return type;
        }
    }
}
