/*
 * Runs after a lookup finishes and pushes the result into the owning drug expense fragment,
 * choosing its action from the kind fixed at construction. The run argument is ignored and results
 * are read from the fragment's view model, so the lookup must have stored its result there first.
 */
package app.claims.drugexpense;

import android.view.View;

import callbacks.ValueCallback;

import ca.belletro.ab.claims.model.findprovider.ProviderDetailsModel;
import ca.belletro.ab.claims.model.submitclaim.drug.DINModel;

public final class ClaimDetailsCallback implements ValueCallback {
  public final int kind;
  public final AddDrugExpenseFragment owner;

  public ClaimDetailsCallback(AddDrugExpenseFragment fragment, int kind) {
    this.kind = kind;
    this.owner = fragment;
  }

  // kind 0 shows the selected provider, any other kind applies the looked-up DIN
  @Override
  public final void run(Object obj) {
    switch (kind) {
      case 0:
        {
          AddDrugExpenseFragment fragment = owner;
          ProviderDetailsModel provider = fragment.viewModel.productProviderLookup.getProviderDetails();

          final String name = provider.getName();
          final String providerType = provider.getProviderClassDesc();
          final String addressLine1 = provider.getAddressLine1();
          final String municipality = provider.getMunicipality();
          final String province = provider.getProvince();
          final String postal = provider.getPostalCode();
          // Builds a five-line block: name, then licence number and provider class, street line,
          // then municipality and province, then postal code, e.g. "A\n123 - Pharmacy\n1 Main
          // St\nTown, ON\nX1X1X1".
          final String details =
              name
                  + "\n"
                  + provider.getLicenseNumber()
                  + " - "
                  + providerType
                  + "\n"
                  + addressLine1
                  + "\n"
                  + municipality
                  + ", "
                  + province
                  + "\n"
                  + postal;
          fragment.binding.fourthLabel.setText(details);
          break;
        }
      default:
        AddDrugExpenseFragment fragment = owner;
        // Set first, ahead of the field and submit-state refreshes that follow.
        fragment.lookupComplete = true;
        final DINModel info = fragment.dinModel = fragment.viewModel.validateDin.getDinInfo();
        fragment.binding.fifthLabel.setText(info.getUnit());
        fragment.updateDrugFields();
        fragment.updateSubmitState();

        // Boolean.TRUE.equals treats a null flag as false, so the title appears only for an
        // explicit true.
        if (Boolean.TRUE.equals(info.getIsDrugSpecAuth())) {
          fragment.binding.summaryBinding.titleText.setVisibility(View.VISIBLE);
        }
        break;
    }
  }
}
