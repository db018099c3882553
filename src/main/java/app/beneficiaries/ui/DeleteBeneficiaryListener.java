/*
 * Removes one primary beneficiary when its card's delete view is clicked, then refreshes the list
 * and the total on the owning BeneficiariesListFragment.
 */
package app.beneficiaries.ui;

import android.view.View;

import ca.belletro.ab.profile.models.beneficiaries.BeneficiaryItemModel;

  public final class DeleteBeneficiaryListener implements View.OnClickListener {


        /**
         * Row index captured at bind time. It stays current because onClick rebinds every row,
         * giving each row a listener with its new index.
         */
        public final int position;
        public final BeneficiariesListFragment holder;
        /**
         * Instantiates a new Delete beneficiary listener.
         *
         * @param holder   the holder
         * @param position the position
         */
        public DeleteBeneficiaryListener(BeneficiariesListFragment holder, int position) {
            this.holder = holder;
            this.position = position;
        }

        @Override
        public final void onClick(View view) {
            holder.beneficiariesModel.getAllBeneficiaries().deleteBeneficiary(holder.beneficiariesModel.getBeneficiaries().get(position));
            holder.binding.list.getAdapter().notifyDataSetChanged();
            holder.updateTotalPercentage();
        }
    }
