/*
 * Fragment for entering a regulated health expense against a chosen provider. bindFields wires
 * listeners, sets the title and button text, and loads provider details through the manager. When
 * manager.expenseDetail holds an existing HealthExpenseDetail, bindFields also restores its
 * amounts, dates, product, radio choices and receipts into the form. buildExpenseDetail reads the
 * form back into a new HealthExpenseDetail. The two methods share the manager's lookup and detail,
 * uploadedFiles, and the inherited accidentWorkRelatedValue and wcbValue. bindFields relies on
 * uploadSection, which onCreateView creates before the superclass builds the view.
 */
package app.claims.expense;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.findprovider.ProviderDetailsModel;
import ca.belletro.ab.claims.model.selectprovider.ProductProviderLookupModel;
import ca.belletro.ab.claims.model.submitclaim.expenses.HealthExpenseDetail;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.interfaces.DocumentUploadInterface;
import ca.belletro.ab.common.objects.DecimalDigitsInputFilter;
import ca.belletro.ab.common.objects.MobileFileObject;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.UploadSectionDetail;

import app.account.ActionDispatcher;
import app.account.ActionHandler;
import app.claims3.ClaimManager;
import app.formdata.ExpenseViewModel;
import app.util.DateUtils;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ViewBindings;
import claims.ui.submit.CheckedChangeHandler;
import codes.CodeSets;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class ProviderDetailsFragment extends BaseExpenseFormFragment
		implements DocumentUploadInterface {

	/**
	 * findVisitDurationIndex starts counting at this value plus one, so positions are 1-based.
	 */
	public static final int initialIndex = 0;
	/**
	 * Added into binding.uploadSection.container by bindFields, and receives activity results and
	 * permission outcomes from this fragment.
	 */
	public UploadSectionDetail uploadSection;
	// Fields for uploading file
	public List<MobileFileObject> uploadedFiles = new ArrayList<>();
	/**
	 * When editing, taken from the existing detail, otherwise from the ClaimManager singleton's
	 * lookup. It fills the category dropdown only when non-null.
	 */
	public List<LookUp> products;

	/**
	 * buildExpenseDetail matches this by marking every detail it builds as not non-regulated.
	 */
	public ProviderDetailsFragment() {
		state = ExpenseViewModel.REGULATED;
	}

	/**
	 * While the upload container is shown (manager.claimVerified), at least one file must be in
	 * the adapter. While it is hidden, uploads are not required.
	 */
	@Override
	public boolean isExtraValid() {
		if (binding.uploadContainer.getVisibility() == View.VISIBLE)
			return !uploadSection.getAdapter().files.isEmpty();
		return true;
	}

	@Override
	public void bindFields() {
		// A tap on the end icon is ignored until a lookup with provider details exists, so
		// showProviderDetails never sees a null model from here.
		binding.totalLayout.setEndIconOnClickListener(v -> {
			if (manager.productProviderLookup != null
					&& manager.productProviderLookup.getProviderDetails() != null) {
				showProviderDetails();
			}
		});
		binding.uploadSection.container.addView(uploadSection);
		uploadSection.setDocumentUploadInterface(this);

		onValidated();
		binding.buttonLayout.onButtonClickedWithAvoidingMultipleClick(new ExpenseFormHandler(this));
		binding.buttonLayout.onLeftButtonPressed(new apptentive.com.android.feedback.enjoyment.SharedClickListener3(this, 24));
		binding.buttonLayout.setLeftButtonText(getString(R.string.cancel));

		binding.noteInput.setFilters(new InputFilter[] { new DecimalDigitsInputFilter(3, 2) });

		LookUp lookUp = ClaimManager.getInstance().lookUp;
		if (lookUp!=null&&!StringUtils.isBlank(ClaimManager.getInstance().lookUp.getLabel())) {
			// A selectedIndex other than -1 chooses the edit title and update button. -1 chooses
			// the add title and add button. Neither is set when the lookup label is blank.
			if (this.manager.selectedIndex != -1) {
				binding.reasonLabel.setText(
						getString(R.string.submit_claim_provider_details_title_edit,
								ClaimManager.getInstance().lookUp.getLabel().toLowerCase(),
								ClaimManager.getInstance().providerSelection.displayName));
				binding.buttonLayout.setRightButtonText(R.string.btn_update);
			} else {
				binding.reasonLabel.setText(getString(R.string.submit_claim_provider_details_title,
						ClaimManager.getInstance().lookUp.getLabel().toLowerCase(),
						ClaimManager.getInstance().providerSelection.displayName));
				binding.buttonLayout.setRightButtonText(R.string.btn_add);
			}
		}
		// The other-carrier field follows cobApplicable, and the restore further down writes into
		// it only while it is visible.
		ViewBindings.setVisible(binding.totalLayout, manager.cobApplicable);
		ViewBindings.setVisible(binding.totalLabel, manager.cobApplicable);

		binding.typeGroup.setOnCheckedChangeListener(new RadioCheckedListener(this, 0));
		binding.yesNoGroup.setOnCheckedChangeListener(new CheckedChangeHandler(this, 1));

		binding.noteLayout.setVisibility(View.GONE);

		// Hidden by default. buildExpenseDetail records a visit duration only while this dropdown
		// is visible.
		binding.sourceDropDown.setVisibility(View.GONE);
		binding.detailsLayout.setVisibility(View.GONE);
		String providerClassId = "";
		
		HealthExpenseDetail healthExpenseDetail = (HealthExpenseDetail) this.manager.expenseDetail;
		ProductProviderLookupModel pprm = this.manager.productProviderLookup;
		
		// Without a provider lookup none of the form is restored, and only the upload visibility
		// at the end applies.
		if (pprm != null) {
			if (pprm.getProviderDetails() != null) {
				providerClassId = pprm.getProviderDetails().getProviderClassId();
			}
			if (healthExpenseDetail != null) {

				// When editing, the detail's files and provider class id replace the defaults, so
				// its class id wins over the one from the lookup.
				uploadedFiles = healthExpenseDetail.getFiles();
				providerClassId = healthExpenseDetail.getProviderClassId();

				products = healthExpenseDetail.getProducts();
				// An existing entry reloads with its stored provider id. A new entry uses
				// manager.claimTypeCode, the same value buildExpenseDetail saves as provider id.
				manager.loadProviderDetails(
						DialogUtils.createCallback(getActivity(), new ActionDispatcher(this, 27)),
						manager.lookUp.getId(), healthExpenseDetail.getProviderID(), "N");

			} else {
				products = ClaimManager.getInstance().productProviderLookup.getProducts();

				manager.loadProviderDetails(
						DialogUtils.createCallback(getActivity(),
								new apptentive.com.android.feedback.messagecenter.view.ViewActionDispatcher(this, 28)),
						manager.lookUp.getId(), manager.claimTypeCode, "N");
			}

			// Provider class "124" switches to two dates: numberInput holds the service date and
			// dateInput the discharge date, instead of the single service date in reasonInput.
			// buildExpenseDetail applies the same test when reading them back.
			if ("124".equalsIgnoreCase(providerClassId)) {
				binding.reasonLayout.setVisibility(View.GONE);
				binding.numberLayout.setVisibility(View.VISIBLE);
				binding.dateLayout.setVisibility(View.VISIBLE);
			} else {
				binding.reasonLayout.setVisibility(View.VISIBLE);
				binding.numberLayout.setVisibility(View.GONE);
				binding.dateLayout.setVisibility(View.GONE);
			}

			if (products != null) {
				binding.categoryDropDown.setDropDownAdapter(new DropDown.GenericDropDownAdapter(getActivity(),
						products,
						getString(R.string.submit_claim_product_service_hint)));
				binding.categoryDropDown.setOnSelected(new ActionHandler(this, 29));
			}

			// Repeated after this block so the container also appears when there is no provider
			// lookup.
			if (this.manager.claimVerified) {
				binding.uploadContainer.setVisibility(View.VISIBLE);
			}
			if (healthExpenseDetail != null) {
				uploadSection.setRemovedImageIndex(-1);
				
				binding.amountInput.setText(healthExpenseDetail.getClaimAmount());
				
				// The other-carrier amount is restored only when that field is shown, which
				// depends on manager.cobApplicable.
				if (binding.totalLayout.getVisibility() == View.VISIBLE) {
					binding.totalInput.setText(healthExpenseDetail.getOtherCarrierPaid());
				}
				
				if ("124".equalsIgnoreCase(providerClassId)) {
					// Dates are stored in ISO form and shown in US form. buildExpenseDetail
					// converts them back with usToIsoDate.
					binding.numberInput.setText(DateUtils.isoToUsDateLenient(healthExpenseDetail.getServiceDate()));
					binding.dateInput.setText(DateUtils.isoToUsDateLenient(healthExpenseDetail.getHospitalDischargeDate()));
					binding.reasonInput.setText("");
				} else {
					binding.numberInput.setText("");
					binding.dateInput.setText("");
					binding.reasonInput.setText(DateUtils.isoToUsDateLenient(healthExpenseDetail.getServiceDate()));
				}

				// 1-based position of the selected product, or list size + 1 when not found
				String selectedProductId = healthExpenseDetail.getProductID();
				// With products A, B, C and B selected, the loop breaks with productIndex 2. With
				// no match it ends at 4.
				int productIndex = 1;
				for (LookUp product : healthExpenseDetail.getProducts()) {
					if (selectedProductId.equalsIgnoreCase(product.getId())) {
						break;
					}
					productIndex++;
				}
				binding.categoryDropDown.setSelection(productIndex);

				String productOrServiceId = healthExpenseDetail.getProductID();
				
				int productCode = MessageConcatenator.toProductCode(productOrServiceId);
				
				// For product codes in any of these sets, the saved visit duration is selected in
				// the source dropdown by its 1-based position.
				if (CodeSets.matches(9, productCode)
						|| CodeSets.matches(8, productCode)
						|| CodeSets.matches(10, productCode)
						|| CodeSets.matches(12, productCode)
						|| CodeSets.matches(13, productCode)
						|| CodeSets.matches(14, productCode)
						|| CodeSets.matches(15, productCode)) {
					int visitDurationIndex = findVisitDurationIndex(healthExpenseDetail);
					binding.sourceDropDown.setSelection(visitDurationIndex);
				}
				// Hours show only when non-blank after trimming. Otherwise the field is hidden,
				// emptied and its error cleared, so no earlier value is carried into
				// buildExpenseDetail.
				if (healthExpenseDetail.getNumberOfHours() != null && healthExpenseDetail.getNumberOfHours().trim().length() > 0) {
					binding.noteLayout.setVisibility(View.VISIBLE);
					binding.noteInput.setText(healthExpenseDetail.getNumberOfHours());
				} else {
					binding.noteLayout.setVisibility(View.GONE);
					binding.noteInput.setText("");
					binding.noteLayout.setError(null);
				}
				
				// Sets 2 to 6 show a choice whose result is kept in accidentWorkRelatedValue and
				// wcbValue. buildExpenseDetail saves these as quantity and body side, so the saved
				// choice comes back on the next edit.
				if (CodeSets.matches(2, productCode)
						|| CodeSets.matches(3, productCode)
						|| CodeSets.matches(4, productCode)
						|| CodeSets.matches(5, productCode)
						|| CodeSets.matches(6, productCode)) {
					binding.errorText.setVisibility(View.VISIBLE);
					
					if (CodeSets.matches(6, productCode)) {
						binding.typeGroup.setVisibility(View.GONE);
						binding.titleText.setVisibility(View.VISIBLE);
						binding.hintText.setVisibility(View.VISIBLE);
						binding.yesNoGroup.setVisibility(View.VISIBLE);
						// Body side "0" checks radioYes and any other value checks radioOther.
						// Either way quantity is saved as "1" and body side is kept as stored.
						if ("0".equalsIgnoreCase(healthExpenseDetail.getBodySide())) {
							binding.radioYes.setChecked(true);
							binding.radioOther.setChecked(false);
						} else {
							binding.radioYes.setChecked(false);
							binding.radioOther.setChecked(true);
						}
						accidentWorkRelatedValue = "1";
						wcbValue = healthExpenseDetail.getBodySide();
					} else {
						binding.typeGroup.setVisibility(View.VISIBLE);
						binding.titleText.setVisibility(View.GONE);
						binding.hintText.setVisibility(View.GONE);
						binding.yesNoGroup.setVisibility(View.GONE);
						// A quantity other than "1" or "2" leaves both radios unchanged but is
						// still copied into accidentWorkRelatedValue.
						if ("1".equals(healthExpenseDetail.getQuantity())) {
							binding.radioNo.setChecked(true);
							binding.radioNone.setChecked(false);
						} else if ("2".equals(healthExpenseDetail.getQuantity())) {
							binding.radioNo.setChecked(false);
							binding.radioNone.setChecked(true);
						}
						accidentWorkRelatedValue = healthExpenseDetail.getQuantity();
						wcbValue = "";
					}
				} else {
					// Other products clear both values, so buildExpenseDetail saves an empty
					// quantity and body side.
					accidentWorkRelatedValue = "";
					wcbValue = "";
					binding.errorText.setVisibility(View.GONE);
					binding.titleText.setVisibility(View.GONE);
					binding.typeGroup.setVisibility(View.GONE);
					binding.hintText.setVisibility(View.GONE);
					binding.yesNoGroup.setVisibility(View.GONE);
				}
				if(healthExpenseDetail.getFiles()!=null)
				{
					uploadSection.setUploadedReceipts(healthExpenseDetail.getFiles());
				}
			}

			// The visit duration id is parsed as a number; for example "3" passes and "2" does
			// not. An id that is not numeric makes Double.valueOf throw.
			if(healthExpenseDetail != null && healthExpenseDetail.getVisitDuration()!=null &&  Double.valueOf(healthExpenseDetail.getVisitDuration().getId()) > 2 )
			{
				uploadSection.setUploadedReceipts(healthExpenseDetail.getFiles());
			}
		}
		if(this.manager.claimVerified)
		{
			binding.uploadContainer.setVisibility(View.VISIBLE);
		}
	}

	public void showProviderDetails() {
		ProductProviderLookupModel productProviderLookup = this.manager.productProviderLookup;
		ProviderDetailsModel providerDetail = productProviderLookup.getProviderDetails();
		String name = providerDetail.getName() + "\n";
		String provider =providerDetail.getLicenseNumber() + " - " + providerDetail.getProviderClassDesc() + "\n";
		String address1 = providerDetail.getAddressLine1() + "\n";
		String municipal = providerDetail.getMunicipality() + ", ";
		String provice = providerDetail.getProvince() + "\n";
		String postalCode = providerDetail.getPostalCode();

		String desc = name + provider + address1 + municipal + provice + postalCode;
		binding.categoryLabel.setText(desc);

	}

	// 1-based position of the detail's visit duration, or list size + 1 when not found
	public static int findVisitDurationIndex(HealthExpenseDetail healthExpenseDetail ) {
		// A missing visit duration is compared as an empty id. With list items x, y and y
		// selected, the result is 2. With no match over two items, the result is 3.
		String visitDurationId = healthExpenseDetail.getVisitDuration() != null ? healthExpenseDetail.getVisitDuration().getId() : "";
		int index = initialIndex + 1;
		for (LookUp visitDuration : healthExpenseDetail.getVisitDurationList()) {
			if (visitDurationId.equalsIgnoreCase(visitDuration.getId())) {
				return index;
			}
			index++;
		}
		return index;
	}

	/**
	 * Each field comes from the current widgets or inherited state, never from
	 * manager.expenseDetail. Only the provider class id is read from it, to choose which date
	 * inputs to parse.
	 */
	public HealthExpenseDetail buildExpenseDetail() {
		HealthExpenseDetail healthExpenseDetail = new HealthExpenseDetail();

		//selected ProviderID
		if (manager.claimTypeCode != null) {
			healthExpenseDetail.setProviderID(manager.claimTypeCode);
		}
		//selected product
		String productId = category.getId();
		if (productId != null) {
			healthExpenseDetail.setProductID(productId);
		}
		//label of the selected item
		DropDown.DropDownItem ddi = binding.categoryDropDown.getCurrentItem();
		if (ddi != null) {
			if (ddi.getDropDownLabel() != null) {
				healthExpenseDetail.setTitle(ddi.getDropDownLabel());
			}
		}
		//selected object
		LookUp selectedCategory = (LookUp) binding.categoryDropDown.getCurrentItem();
		healthExpenseDetail.setProductOrService(selectedCategory);
		
		ProductProviderLookupModel ppm = manager.productProviderLookup;
		ProviderDetailsModel pdm;
		String providerClassId = "";
		// Unlike bindFields, the existing detail's class id is used only when the lookup has
		// provider details. Otherwise the id stays empty and the single-date branch runs.
		if (ppm != null && (pdm = ppm.getProviderDetails()) != null) {
			providerClassId = pdm.getProviderClassId();
			HealthExpenseDetail healthExpenseDetail1 = (HealthExpenseDetail) manager.expenseDetail;
			if (healthExpenseDetail1 != null) {
				providerClassId = healthExpenseDetail1.getProviderClassId();
			}
		}
		
		// A parse failure is only printed. If the service date parses but the discharge date
		// fails, the service date is kept and the discharge date stays unset.
		try {
			if ("124".equalsIgnoreCase(providerClassId)) {
				healthExpenseDetail.setServiceDate(DateUtils.usToIsoDate(binding.numberInput.getText().toString()));
				healthExpenseDetail.setHospitalDischargeDate(DateUtils.usToIsoDate(binding.dateInput.getText().toString()));
			} else {
				//Date ISO format
				healthExpenseDetail.setServiceDate(DateUtils.usToIsoDate(binding.reasonInput.getText().toString()));
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// These hold the values set while restoring in bindFields or by the radio listeners.
		healthExpenseDetail.setQuantity(accidentWorkRelatedValue);
		healthExpenseDetail.setBodySide(wcbValue);

		//Claim Amount

		healthExpenseDetail.setClaimAmount(binding.amountInput.getNonFormattedValue().toString());

		//Other Carrier Paid
		String otherCarrier = binding.totalInput.getNonFormattedValue() == null ? ""
				: binding.totalInput.getNonFormattedValue().toString();
		healthExpenseDetail.setOtherCarrierPaid(otherCarrier);

		String numberOfHours = binding.noteInput.getText() != null ? binding.noteInput.getText().toString() : "";
		healthExpenseDetail.setNumberOfHours(numberOfHours);
		
		// The visit duration and its lookup list are saved together only while the dropdown is
		// visible, since findVisitDurationIndex later needs that list to place the selection.
		if (binding.sourceDropDown.getVisibility() == View.VISIBLE) {
			healthExpenseDetail.setVisitDuration(subCategory);
			healthExpenseDetail.setVisitDurationList(manager.benefitLookup.lookUps);
		}
		
		// uploadedFiles may have been replaced by setUploadedReceipts or taken from the existing
		// detail in bindFields.
		if (uploadedFiles != null) {
			healthExpenseDetail.setFiles(uploadedFiles);
		}

		healthExpenseDetail.setNonRegulated(false);
		return healthExpenseDetail;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every result is passed to uploadSection whatever its request code.
		uploadSection.onActivityResultAction(requestCode, resultCode, data);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		uploadSection = new UploadSectionDetail(getActivity(), container);
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// For request 101 with at least two results, camera and write-storage must both be
		// granted, in that order, to open the picker. Otherwise the dialog is shown. Any other
		// request code always shows the dialog.
		if (requestCode == 101) {
			if (permissions.length > 0 && grantResults.length > 1) {
				if (permissions[0].equals(Manifest.permission.CAMERA) && grantResults[0] == PackageManager.PERMISSION_GRANTED
						&& permissions[1].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
					uploadSection.preparePresentPickerDocument(getActivity());
				} else {
					uploadSection.showPermissionRequiredDialog();
				}
			} else if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.TIRAMISU && permissions.length > 0 && permissions[0].equals(Manifest.permission.CAMERA) ) {
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					uploadSection.preparePresentPickerDocument(getActivity());
				}
			}
		} else {
			uploadSection.showPermissionRequiredDialog();
		}
	}

	@Override
	public void requestUploadPermissions(String[] permissions, int requestCode) {
		// Requests through the fragment so the outcome returns to onRequestPermissionsResult here.
		requestPermissions(permissions, requestCode);
	}

	@Override
	public void setUploadButtonStatus() {
		// Upload changes re-run form validation, which can depend on the file count checked in
		// isExtraValid.
		onValidated();
	}

	@Override
	public void setUploadedReceipts(List<MobileFileObject> documents) {
		// The list stored here is what buildExpenseDetail attaches to the new detail.
		uploadedFiles = documents;
	}
}
