/*
 * Click handler for the "View deductible" link. It stores a callback for a
 * VisionDeductibleListFragment on the shared VisionRepository, then creates a deductible request
 * wired to the repository's own lookup callback.
 */
package app.vision;

import android.view.View;

import app.benefits.state.VisionRepository;
import app.util.DialogUtils;
import app.util.FragmentCallback;
import ca.belletro.ab.benefits.api.vision.VisionHealthDeductibleRequest;
import ca.belletro.ab.common.BaseActivity;

public final class DeductibleClickListener implements View.OnClickListener {

  public final DetailsAdapter adapter;

  public DeductibleClickListener(DetailsAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View v) {
    VisionRepository repository = VisionRepository.getInstance();
    FragmentCallback listener = DialogUtils.createCallback(new VisionDeductibleListFragment(),
        (BaseActivity) this.adapter.fragment.getActivity(), true);
    // The dialog listener is stored on the repository, not passed to the request. The request only
    // receives repository.deductibleLookupCallback.
    repository.deductibleListener = listener;
    // The field is assigned first, so it already holds this click's callback when the request is
    // created; a second click replaces the earlier callback.
    new VisionHealthDeductibleRequest(repository.deductibleLookupCallback);
  }
}
