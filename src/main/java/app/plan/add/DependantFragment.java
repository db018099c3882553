/*
 * Displays the account's dependants from ProfileDataManager.dependantInformation. The constructor
 * registers a view-ready callback, and populateView, which is static and takes the fragment, does
 * the actual filling. It restyles the header and footnote, sets the header texts, installs a
 * DependantCardAdapter when dependants are flagged available and the list exists, and shows the
 * add button according to the model. onDependentSelected loads personal info and passes the chosen
 * string on to an ActionCallback.
 */
package app.plan.add;

import android.util.TypedValue;
import android.widget.TextView;

import apptentive.com.android.feedback.Apptentive;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.BaseListFragment;
import ca.belletro.ab.profile.models.DependantInformationModel;
import ca.belletro.ab.profile.models.DependentIndividual;

import app.claims.ui.SwitchClickListener;

import app.databinding.ActionListBinding2;

import app.util.DialogUtils;

import app.account.AccountManager;
import profile.state.ProfileDataManager;
import app.session.UserSession;
import app.requests.ActionCallback;

import java.util.List;

public class DependantFragment extends BaseListFragment {
    public static final int unusedDefault;

    static {
        unusedDefault = 0;
    }

    public DependantFragment() {
        super();
        // Population is deferred to this callback, so the binding is ready before populateView
        // reads fragment.binding.
        setOnViewReady(new apptentive.com.android.feedback.survey.SharedScreenCallback(this, 7));
    }

    public static void populateView(final DependantFragment fragment) {
        Apptentive.engage("account_dependant_viewed");
        final ProfileDataManager profileDataManager = ProfileDataManager.getInstance();
        final DependantInformationModel dependantInformation = profileDataManager.dependantInformation;
        // Without dependant information, only the action button below is wired, and the header,
        // list and add button are left untouched.
        if (dependantInformation != null) {
            final ActionListBinding2 binding = fragment.binding;
            final TextView headerText = binding.headerText;
            final int paddingBottom = (int) fragment.getResources().getDimension(R.dimen.dp_32);
            // getDimension already returns pixels, so no
            // second scaling is applied.
            headerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.header3_text_size));
            // Bottom padding comes from dp_32, and the other three sides keep the header's own
            // padding.
            headerText.setPadding(headerText.getPaddingLeft(), headerText.getPaddingTop(), headerText.getPaddingRight(), paddingBottom);
            final float dimension2 = fragment.getResources().getDimension(R.dimen.header6_text_size);
            final TextView footnoteText = binding.footnoteText;
            footnoteText.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension2);
            // The footnote reuses the header's left, top and right padding instead of its own, and
            // takes the same bottom padding.
            footnoteText.setPadding(headerText.getPaddingLeft(), headerText.getPaddingTop(), headerText.getPaddingRight(), paddingBottom);
            fragment.setHeader(dependantInformation.getHeaderText());
            fragment.setSubtitle(dependantInformation.getHeaderTitle());
            // An adapter is set only when the model flags dependants as available and the list is
            // non-null. Otherwise the list gets no adapter here.
            if (dependantInformation.isDependentsAvailable()) {
                final List<DependentIndividual> dependents = profileDataManager.dependantInformation.getDependents();
                if (dependents != null) {
                    final DependantInformationModel model = profileDataManager.dependantInformation;
                    UserSession.getInstance();
                    fragment.setAdapter(new DependantCardAdapter(fragment, dependents, model));
                }
            }
            fragment.showAddDependentButton(profileDataManager.dependantInformation);
        }
        // Wired unconditionally, so the button works even when no dependant information was
        // loaded.
        fragment.binding.actionButton.setOnClickListener(new SwitchClickListener(fragment, 9));
    }

    /**
     * Loads personal info first, then hands the result together with the given string to an
     * ActionCallback.
     */
    public final void onDependentSelected(final String s) {
        AccountManager.getInstance().loadPersonalInfo(DialogUtils.wrapCallback((BaseActivity)
                this.getActivity(), new ActionCallback(7, this, s)));
    }
}
