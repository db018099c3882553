/*
 * Renders each next-checkup detail as an info card. Fixed header strings sit above the detail's
 * name and value, and taps do nothing.
 */
package app.vision;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.vision.VisionNextCheckupDetail;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.databinding.InfoCardBinding;

import java.util.List;

public final class NextCheckupInfoAdapter extends GenericRecyclerAdapter<VisionNextCheckupDetail, ViewDataBinding>
{

    public NextCheckupInfoAdapter(List<VisionNextCheckupDetail> list)
    {
        super(list);
    }

    @Override
    public final int getLayoutResId()
    {
        return R.layout.list_item_info_card;
    }

    @Override
    public final void onBindData(VisionNextCheckupDetail visionNextCheckupDetail, int i, ViewDataBinding viewDataBinding)
    {
        boolean z = false;
        InfoCardBinding infoCardBinding = (InfoCardBinding) viewDataBinding;
        // Primary is true only at position 0, and secondary at every even position, so position 0
        // gets both. Positions 0, 1 and 2 give (true, true), (false, false) and (false, true).
        infoCardBinding.setPrimary(i == 0);
        if (i % 2 == 0)
        {
            z = true;
        }
        infoCardBinding.setSecondary(z);
        infoCardBinding.dateText.setText(R.string.next_checkup_card_header_product_or_service);
        infoCardBinding.footerText.setText(R.string.next_checkup_card_header_next_eligible_date);
        infoCardBinding.amountText.setText(visionNextCheckupDetail.getName());
        infoCardBinding.noteText.setText(visionNextCheckupDetail.getValue());
    }





    @Override
    public final void onItemClick(VisionNextCheckupDetail visionNextCheckupDetail, int i)
    {

    }



}
