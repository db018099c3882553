/*
 * Binds each IndividualDeclaration to an expandable card in the declaration list shown by
 * DependentDeclarationHomeFragment. Each card gets fixed label strings, the declaration's id,
 * name, birth date and potential term date. The id becomes a clickable link that opens the
 * declaration's detail screen through DeclarationSelectListener, using the host fragment's
 * activity.
 */
package app.search;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;
import ca.belletro.ab.profile.models.declaration.IndividualDeclaration;

import app.databinding.ExpandableCardBinding;

import app.util.AppConstants;
import app.util.DateUtils;
import app.util.StringUtils;

import java.util.List;

public final class IndividualDeclarationAdapter extends GenericRecyclerAdapter {

    /**
     * The host fragment supplies the activity for click handling and for the navigation done by
     * DeclarationSelectListener.
     */
    public final DependentDeclarationHomeFragment fragment;

    /**
     * The list is raw; each item is cast to IndividualDeclaration when bound, so any other element
     * type fails at bind time.
     */
    public IndividualDeclarationAdapter(DependentDeclarationHomeFragment fragment, List dataList) {
        super(dataList);
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(Object item, int position) {
        IndividualDeclaration individualDeclaration = (IndividualDeclaration) item;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.list_item_individual_declararion;
    }

    @Override
    public final void onBindData(Object item, int position, ViewDataBinding viewDataBinding) {
        IndividualDeclaration declaration = ((IndividualDeclaration) item);
        ExpandableCardBinding expandableCardBinding = (ExpandableCardBinding) viewDataBinding;

        // Position 0 has both sections expanded; after that, even positions expand only the
        // secondary section and odd ones expand neither (1 none, 2 secondary, 3 none).
        expandableCardBinding.setPrimaryExpanded(position == 0);
        expandableCardBinding.setSecondaryExpanded(position % 2 == 0);

        // These four views hold fixed resource labels; the matching values go into the views set
        // below.
        expandableCardBinding.valueView.setText(R.string.id_number_no_asterisk);
        expandableCardBinding.amountView.setText(R.string.name);
        expandableCardBinding.statusView.setText(R.string.birth_date_title);
        expandableCardBinding.detailView.setText(R.string.submission_deadline_title);

        String identificationNumber = declaration.getIdentificationNumber();
        expandableCardBinding.titleView.setText(identificationNumber);
        expandableCardBinding.noteView.setText(declaration.getFormattedName());

        // Blank or null dates become empty strings so the formatter only sees non-blank input; the
        // same applies to the term date.
        String birthDate = StringUtils.isNullOrBlank(declaration.getBirthdate()) ? "" : DateUtils.formatShortDate(declaration.getBirthdate());
        expandableCardBinding.dateView.setText(birthDate);
        String potentialTermDate = StringUtils.isNullOrBlank(declaration.getPotentialTermDate()) ? "" : DateUtils.formatShortDate(declaration.getPotentialTermDate());
        expandableCardBinding.subtitleView.setText(potentialTermDate);

        FragmentActivity activity = this.fragment.getActivity();

        // The id is passed as both the full text and the clickable part, so the whole id acts as
        // the link that opens this declaration.
        AppConstants.setClickableText(activity, expandableCardBinding.titleView, declaration.getIdentificationNumber(),
                declaration.getIdentificationNumber(), false, true, new DeclarationSelectListener(this, declaration));
    }
}
