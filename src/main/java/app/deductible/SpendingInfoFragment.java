package app.deductible;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.benefits.model.health.HealthDeductibleApiResponse;
import ca.belletro.ab.benefits.model.health.HealthDeductibleItem;
import ca.belletro.ab.common.view.BaseListWithFooterFragment;

import app.benefits.state.HealthCoverageManager;

import java.util.List;

/**
 * Lists health deductibles once the view is ready and shows the no-data state when totals are
 * missing or negative.
 */
public class SpendingInfoFragment extends BaseListWithFooterFragment {

  public static final int defaultValue = 0;

  public SpendingInfoFragment() {
    // The fetch starts only after the view is ready, because the success path needs the recycler
    // view to exist.
    setOnViewReady(
        () ->
            HealthCoverageManager.getInstance()
                .deductibleModel
                .fetchHealthDeductibleInfoObservable()
                .doOnError(this::showError)
                .subscribe(response -> initializePageWidget(initializeList(response))));
  }

  private List<HealthDeductibleItem> initializeList(HealthDeductibleApiResponse response) {
    return response.getPlanList();
  }

  private void initializePageWidget(List<HealthDeductibleItem> items) {
    RecyclerView recyclerView = getRecyclerView();
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

    final RecyclerView.Adapter adapter = new HealthDeductibleAdapter(this, items);

    recyclerView.setAdapter(adapter);

    // The no-data check reads the model cached by the manager, not the response passed to this
    // method.
    HealthDeductibleApiResponse model =
        HealthCoverageManager.getInstance().deductibleModel.getHealthDeductibleApiResponse();
    if (model == null) {
      setNoDataVisibility(true);
      return;
    }
    // Only negative values count as no data; zero still shows the list.
    if (model.getApplicableCoveredPlan() < defaultValue
        || model.getTotalDeductable() < defaultValue) {
      setNoDataVisibility(true);
    }
  }
}
