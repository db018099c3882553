/*
 * Shows the uploaded documents for one line of business and re-sorts them when a sorting sidebar
 * asks. On view creation it reads the form type from its arguments and hides the action button,
 * footer and card. It then clears both cached histories on the shared ProfileDataManager and
 * issues a DocumentHistoryRequest whose callback refills them. The name sorts read
 * documentHistoryModel and write to adapter, so both must be assigned before the sidebar calls
 * them; the other sort callbacks leave the list as it is.
 */
package app.claims.upload;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.SortingType;
import ca.belletro.ab.common.comparators.ComparatorAscNameAscDate;
import ca.belletro.ab.common.comparators.ComparatorAscNameDescDate;
import ca.belletro.ab.common.comparators.ComparatorDescNameAscDate;
import ca.belletro.ab.common.comparators.ComparatorDescNameDescDate;
import ca.belletro.ab.common.interfaces.SortingSidebarCallback;
import ca.belletro.ab.profile.api.DocumentHistoryRequest;
import ca.belletro.ab.profile.models.DocumentHistoryModel;

import app.databinding.ProviderListBaseBinding;

import app.actions.MultiActionCallback;
import app.claims.expense.ClickHandler;
import app.util.ActivityOutcomeHandler;
import app.util.DialogUtils;

import profile.state.DocumentHistoryCallback;
import profile.state.ProfileDataManager;

import java.util.ArrayList;
import java.util.Collections;

public class DocumentHistoryFragment extends Fragment implements SortingSidebarCallback {
    public static final int DEFAULT_INDEX = 0;
    public final ProfileDataManager state = ProfileDataManager.getInstance();
    public ProviderListBaseBinding binding;
    public DocumentListAdapter adapter;
    public DocumentHistoryModel documentHistoryModel;
    public String selectedFormType;
    /**
     * sortType and sortCriteria record the last name order and date tie-break chosen; both stay
     * null until a name sort runs.
     */
    public SortingType sortType = null;
    public SortingType sortCriteria = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_document_history, container, false);

        // The same value is the request's line of business, and DocumentListAdapter reads it to
        // choose which fields each row shows.
        selectedFormType = getArguments().getString("SELECTED_FORM_TYPE");

        binding.actionButton.setVisibility(View.GONE);
        binding.footerText.setVisibility(View.GONE);
        binding.footerText.setOnClickListener(new ClickHandler(this, 21));
        binding.cardView.setVisibility(View.GONE);

        String lineOfBusiness = selectedFormType;
        ActivityOutcomeHandler handler = DialogUtils.createOutcomeHandler(getActivity(), new MultiActionCallback(this, 15));

        final ProfileDataManager dataManager = state;
        // Both histories are cleared before the request so the callback, not an earlier load,
        // supplies the data; the request object is not kept, and creating it is the only step
        // taken here.
        dataManager.homeDocumentHistory = null;
        dataManager.lifeDocumentHistory = null;
        new DocumentHistoryRequest(lineOfBusiness, new DocumentHistoryCallback(dataManager, lineOfBusiness, handler));

        return binding.getRoot();
    }

    @Override
    public void sortAscendingName(SortingType sortCriteria) {
        sortType = SortingType.ASCENDING_NAME;
        this.sortCriteria = sortCriteria;
        // Sorts a copy, so the model's own list keeps its order. The date criterion picks the
        // comparator: sortAscendingName(DESCENDING_DATE) uses ComparatorAscNameDescDate; any other
        // criterion, null included, sorts nothing and the copy stays in model order.
        ArrayList sortedList = new ArrayList(documentHistoryModel.getUploadedDocs());
        if (SortingType.ASCENDING_DATE.equals(sortCriteria))
            Collections.sort(sortedList, new ComparatorAscNameAscDate());
        else if (SortingType.DESCENDING_DATE.equals(sortCriteria))
            Collections.sort(sortedList, new ComparatorAscNameDescDate());

        adapter.setItems(sortedList);
        // notifyDataSetChanged rebinds every row, because the whole order may have changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void sortAscendingDate(SortingType sortCriteria) {
    }

    @Override
    public void sortDelistedProviderByName(SortingType sortCriteria) {
    }

    @Override
    public void sortDelistedProviderByCity(SortingType sortCriteria) {
    }

    @Override
    public void sortDelistedProviderByDate(SortingType sortCriteria) {
    }

    @Override
    public void sortDelistedProviderByType(SortingType sortCriteria) {
    }

    @Override
    public void sortDescendingName(SortingType sortCriteria) {
        sortType = SortingType.DESCENDING_NAME;
        this.sortCriteria = sortCriteria;
        // Same steps as sortAscendingName, using the descending-name comparators.
        ArrayList sortedList = new ArrayList(documentHistoryModel.getUploadedDocs());
        if (SortingType.ASCENDING_DATE.equals(sortCriteria))
            Collections.sort(sortedList, new ComparatorDescNameAscDate());
        else if (SortingType.DESCENDING_DATE.equals(sortCriteria))
            Collections.sort(sortedList, new ComparatorDescNameDescDate());
        adapter.setItems(sortedList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void sortDescendingDate(SortingType sortCriteria) {
    }
}
