/*
 * Binds authorization records into a shared info-card row layout and wires the two clickable cells
 * of each row. onBindData fills fixed labels and the record's package description, status and
 * dates. It makes the status a link when an approved request carries approved products, and makes
 * the action cell a letter link when a source document number exists. Status taps go through
 * ItemClickListener kind 0, which reaches the repository via the fragment field; letter taps go
 * through ClickDispatcher.
 */
package benefits.drug.view;

import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.drug.AuthorizationItem;
import ca.belletro.ab.benefits.model.drug.DrugProduct;
import ca.belletro.ab.common.view.SegmentedLoadRecyclerAdapter;

import app.databinding.InfoCardBinding;
import app.ui.ClickDispatcher;
import app.util.DateUtils;
import app.util.StringUtils;
import app.util.ViewBindings;

import androidx.core.content.ContextCompat;

import java.util.Date;
import java.util.List;

public final class AuthorizationItemAdapter extends SegmentedLoadRecyclerAdapter {
  public final AuthorizationListFragment fragment;

  public AuthorizationItemAdapter(AuthorizationListFragment fragment, List items, Button loadMoreButton) {
    super(items, loadMoreButton);
    this.fragment = fragment;
  }

  @Override
  public final int getLayoutResId() {
    return R.layout.list_item_info_card;
  }

  @Override
  public final void onBindData(Object item, int position, ViewDataBinding viewBinding) {
    AuthorizationItem authorization = (AuthorizationItem) item;
    InfoCardBinding binding = (InfoCardBinding) viewBinding;
    // Position 0 is both primary and secondary, odd positions are neither, and later even
    // positions are secondary only; row 2, for example, gives primary false and secondary true.
    binding.setPrimary(position == 0);
    boolean isEven = position % 2 == 0;
    binding.setSecondary(isEven);
    binding.dateText.setText(R.string.spec_auth_drug_name_label);
    binding.footerText.setText(R.string.drug_status);
    binding.trailingText.setText(R.string.drug_effective_date);
    binding.labelText.setText(R.string.drug_termination_date);
    binding.subtitleText.setText(R.string.drug_action);
    binding.amountText.setText(authorization.getBenefitPkgDescEng());
    binding.noteText.setText(authorization.getRequestStatus());
    List<DrugProduct> approvedAuth = authorization.getApprovedAuth();
    TextView statusView = binding.noteText;
    // The status comparison ignores case, and a null or empty approved list keeps the plain
    // colour; the else branch also drops any listener that a recycled view still holds.
    if ("Approved".equalsIgnoreCase(authorization.getRequestStatus()) && approvedAuth != null && !approvedAuth.isEmpty()) {
      ViewBindings.setLinkStyle(statusView, false);
      statusView.setOnClickListener(new ItemClickListener(this, position, 0));
    } else {
      statusView.setTextColor(ContextCompat.getColor(statusView.getContext(), R.color.content_text_color));
      statusView.setOnClickListener(null);
    }

    String dateText;
    // A missing date is written as empty text, so a recycled row never shows another record's
    // date.
    if (authorization.getEffDate() != null) {
      dateText = DateUtils.DISPLAY_DATE_FORMAT.format(new Date(authorization.getEffDate()));
    } else {
      dateText = "";
    }

    binding.captionText.setText(dateText);
    if (authorization.getTermDate() != null) {
      dateText = DateUtils.DISPLAY_DATE_FORMAT.format(new Date(authorization.getTermDate()));
    } else {
      dateText = "";
    }

    binding.statusText.setText(dateText);
    int actionText;
    // A blank document number shows the none action; otherwise the view letter action is shown and
    // then made a link below.
    if (StringUtils.isBlank(authorization.getSourceDocNbr())) {
      actionText = R.string.drug_action_none;
    } else {
      actionText = R.string.drug_action_view_letter;
    }

    binding.titleText.setText(actionText);
    // Without a source document number the colour and listener are reset, since a recycled view
    // may keep an earlier row's click listener.
    if (!StringUtils.isBlank(authorization.getSourceDocNbr())) {
      ViewBindings.setLinkStyle(binding.titleText, false);
      binding.titleText.setOnClickListener(new ClickDispatcher(2, this, authorization));
    } else {
      binding.titleText.setTextColor(ContextCompat.getColor(binding.titleText.getContext(), R.color.content_text_color));
      binding.titleText.setOnClickListener(null);
    }

  }

  /**
   * Left empty: taps are handled by the listeners set on the status and action views in
   * onBindData.
   */
  @Override
  public final void onItemClick(Object item, int position) {
  }
}
