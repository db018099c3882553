/*
 * Shows medical cannabis coverage from the shared repository model: header, last-updated line,
 * subheader, a one-row list and a footer built by a PaymentDispatcher.
 */
package cannabis;

import app.benefits.state.MedicalCannabisRepository;
import app.receipt.PaymentDispatcher;
import app.util.DialogUtils;
import ca.belletro.ab.benefits.model.medicalcannabis.MedicalCannabisModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.BaseListWithFooterFragment;

import java.util.Collections;

/**
 * Medical cannabis coverage: a list whose footer carries the coverage lines and the form link.
 */
public class MedicalCannabisFragment extends BaseListWithFooterFragment {
    public MedicalCannabisFragment() {
        // The model is read from the repository once the view is ready; the footer is built by the
        // dispatcher with the activity.
        setOnViewReady(fragment -> {
            // The repository model must be loaded before the view is ready; a null model would
            // throw at getHeader.
            MedicalCannabisModel model = MedicalCannabisRepository.getInstance().medicalCannabisModel;
            setHeader(model.getHeader());
            setLastUpdatedSubHeader();
            setSubHeader(model.getSubHeader());
            setAdapter(new MedicalCannabisAdapter(Collections.singletonList(model)));
            // getActivity is cast to BaseActivity, so the fragment must be hosted by one; the
            // dispatcher gets both this fragment and the model.
            DialogUtils.runWithActivity((BaseActivity) getActivity(), new PaymentDispatcher(1, this, model));
        });
    }
}
