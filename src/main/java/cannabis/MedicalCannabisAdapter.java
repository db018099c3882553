/*
 * Binds each MedicalCannabisModel to the coverage row layout through TripleTextBinding2; the
 * fragment gives it a list of one model.
 */
package cannabis;

import app.databinding.TripleTextBinding2;
import app.util.ViewBindings;
import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.medicalcannabis.MedicalCannabisModel;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import java.util.List;

/**
 * The coverage card: coverage name, payable percentage and plan maximum, as in the other coverage
 * lists.
 */
public final class MedicalCannabisAdapter extends GenericRecyclerAdapter<MedicalCannabisModel, TripleTextBinding2> {

  public MedicalCannabisAdapter(List<MedicalCannabisModel> data) {
    super(data);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.list_item_coverage;
  }

  @Override
  public void onBindData(MedicalCannabisModel data, int position, TripleTextBinding2 binding) {
    // The views are filled crosswise: the card title goes to footerText and the content goes to
    // titleText as HTML, so the model's fields do not line up with the binding names.
    binding.footerText.setText(data.getCardTitle());
    binding.subtitleText.setText(data.getCardSubTitle());
    ViewBindings.setHtmlText(binding.titleText, data.getCardContent());
  }

  /**
   * Rows do not react to clicks.
   */
  @Override
  public void onItemClick(MedicalCannabisModel data, int position) {
  }
}
