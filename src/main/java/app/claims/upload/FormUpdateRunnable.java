/*
 * Runs one of several unrelated actions chosen by type. Each action casts target and arg to the
 * types it needs, so a caller must pair the type with matching objects or the cast fails with
 * ClassCastException. PwoFieldsCallback posts type 0 to the UI thread with itself and the loaded
 * PWO fields; it switches the upload fragment to the PWO form, fills the patient, prescriber and
 * product/service drop-downs from the model and preselects entries. Type 1 hands a BaseActivity to
 * a ValueCallback, type 2 takes a memory reading, and any other type goes to MapboxRenderer.a.
 */
package app.claims.upload;

import android.view.View;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.objects.ProductService;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.profile.models.PWOFieldsModel;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;
import com.mapbox.maps.MapView;
import com.mapbox.maps.renderer.MapboxRenderer;

import app.actions.ActionDispatcher;
import claims.submit.fragments.CallbackDispatcher;
import callbacks.ValueCallback;

public final class FormUpdateRunnable implements Runnable {
    /**
     * Selects the case in run. Any value other than 0, 1 or 2, including a negative one, falls to
     * the default branch.
     */
    public final int type;

    public final Object target;

    public final Object arg;

    public FormUpdateRunnable(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                PwoFieldsCallback callback = (PwoFieldsCallback) target;
                PWOFieldsModel fields_model = (PWOFieldsModel) arg;
                DocumentTypeSelectionListener fragment = callback.holder;
                DocumentUploadFragment document_upload_fragment = fragment.fragment;
                Integer indexTemp = 0;
                // The layout switch runs before the null check on the model, so the PWO layout is
                // shown even when no fields were loaded. The statement, description and service
                // date fields and both choice cards are hidden.
                document_upload_fragment.pwoInfoCard.setVisibility(View.VISIBLE);
                document_upload_fragment.patientDropDown.setVisibility(View.VISIBLE);
                document_upload_fragment.productServiceDropDown.setVisibility(View.VISIBLE);
                document_upload_fragment.prescriberDropDown.setVisibility(View.VISIBLE);
                document_upload_fragment.descriptionLayout.setVisibility(View.GONE);
                document_upload_fragment.statementNumberLayout.setVisibility(View.GONE);
                document_upload_fragment.serviceDateLayout.setVisibility(View.GONE);
                document_upload_fragment.whatToDoHeader.setVisibility(View.GONE);
                document_upload_fragment.submitNewClaimCard.setVisibility(View.GONE);
                document_upload_fragment.uploadReceiptCard.setVisibility(View.GONE);
                document_upload_fragment.uploadsHeader.setVisibility(View.VISIBLE);
                document_upload_fragment.uploadPhotoSentence.setVisibility(View.VISIBLE);
                document_upload_fragment.binding.contentLayout.setVisibility(View.VISIBLE);
                document_upload_fragment.binding.itemList.setVisibility(View.GONE);
                document_upload_fragment.bottomButtons.setVisibility(View.VISIBLE);
                // Submit starts disabled here, and nothing in this method enables it.
                document_upload_fragment.bottomButtons.setRightButtonEnabled(false);

                if (fields_model != null) {
                    DocumentUploadFragment uploadFragment = fragment.fragment;
                    // Each option list is stored on the fragment because the preselection below
                    // reads productServiceOptions back from there.
                    uploadFragment.individualOptions = fields_model.getListPatient();
                    DropDown.GenericDropDownAdapter individualAdapter = new DropDown.GenericDropDownAdapter<>(uploadFragment.getActivity(),
                            uploadFragment.individualOptions, uploadFragment.getString(R.string.hint_individual));
                    uploadFragment.patientDropDown.setDropDownAdapter(individualAdapter);
                    uploadFragment.patientDropDown.setOnSelected(new CallbackDispatcher(uploadFragment,14));

                    uploadFragment.prescriberOptions = fields_model.getListPrescriber();
                    DropDown.GenericDropDownAdapter prescriberAdapter = new DropDown.GenericDropDownAdapter<>(uploadFragment.getActivity(),
                            uploadFragment.prescriberOptions, uploadFragment.getString(R.string.hint_prescriber));
                    uploadFragment.prescriberDropDown.setDropDownAdapter(prescriberAdapter);
                    uploadFragment.prescriberDropDown.setOnSelected(new DocumentTypeSelectionCallback(uploadFragment));

                    uploadFragment.productServiceOptions = fields_model.getListProductService();
                    DropDown.GenericDropDownAdapter prodServiceAdapter = new DropDown.GenericDropDownAdapter<>(uploadFragment.getActivity(),
                            uploadFragment.productServiceOptions, uploadFragment.getString(R.string.hint_product_service));
                    uploadFragment.productServiceDropDown.setDropDownAdapter(prodServiceAdapter);
                    uploadFragment.productServiceDropDown.setOnSelected(new ActionDispatcher(uploadFragment,19));


                    // When claims data is present, the patient drop-down is preselected by its id.
                    if( uploadFragment.claimsData != null){
                        //use claimsData object model to get patient id selected
                        uploadFragment.patientDropDown.selectItem(uploadFragment.claimsData.id);
                    }

                    // coming from submit claim selects the last product / service
                    if (uploadFragment.comeFromSubmitClaim != null && uploadFragment.comeFromSubmitClaim) {
                        // Selecting at size() picks the last option because positions here count
                        // from 1, as the loop below also assumes. For example, with 3 options it
                        // calls setSelection(3) and the third option is selected.
                        Integer ndx = uploadFragment.productServiceOptions.size();
                        uploadFragment.productServiceDropDown.setSelection(ndx);
                    } else {
                        // The product to preselect comes from the activity intent's
                        // selectedProduct extra. When the fragment was opened to modify a claim,
                        // the MODIFY_CLAIMS_SELECTED_PRODUCT_ID argument replaces it.
                        String selectedProduct = uploadFragment.getActivity().getIntent().getStringExtra("selectedProduct");
                        if (uploadFragment.comeFromModifyClaims != null && uploadFragment.comeFromModifyClaims) {
                            selectedProduct = uploadFragment.getArguments().getString("MODIFY_CLAIMS_SELECTED_PRODUCT_ID");
                        }

                        // set selected product service if the variable is not null
                        if (selectedProduct != null) {
                            // Positions start at 1. An entry matches on its external ID when it
                            // has one, otherwise on its product ID. If several entries match, the
                            // last one wins, because each match calls setSelection again. For
                            // example, options [A, B, C] with only B matching give
                            // setSelection(2).
                            Integer pos = 1;
                            Boolean flag = false;
                            for (DropDown.DropDownItem item : uploadFragment.productServiceOptions) {
                                ProductService ps = (ProductService) item;
                                if (ps.getExternalId() != null) {
                                    if (ps.getExternalId().equals(selectedProduct)) {
                                        uploadFragment.productServiceDropDown.setSelection(pos);
                                        flag = true;
                                    }
                                } else if (ps.getProdId() != null && ps.getProdId().equals(selectedProduct)) {
                                    uploadFragment.productServiceDropDown.setSelection(pos);
                                    flag = true;
                                }
                                pos++;

                                // indexTemp is read after pos++, so it takes pos - 1 to hold the
                                // position of the entry with ID 11264, e.g. 2 when that entry is second.
                                if (ps.getExternalId() != null ? ps.getExternalId().equals("11264")
                                        : ps.getProdId() != null && ps.getProdId().equals("11264")) {
                                    indexTemp = pos - 1;
                                }
                            }

                            // With no match, the selection falls back to the entry whose ID is
                            // 11264. When no such entry exists, it falls back to position 0, since
                            // indexTemp starts at 0.
                            if (!flag) {
                                uploadFragment.productServiceDropDown.setSelection(indexTemp);
                            }
                        }
                    }

                    // The submit step compares the chosen product's description with
                    // nursingServiceLabel to decide the product ID and the description it sends.
                    uploadFragment.nursingServiceLabel = fields_model.getProdServiceTypeNursing();
                    uploadFragment.searchText = fields_model.getNursingQuestion();
                }
                break;

            // Type 1 only forwards the activity; the ValueCallback decides what to do with it.
            case 1:
                ((ValueCallback)target).run((BaseActivity)arg);
                break;

            case 2:
                MemoryGaugeCollector tracker = (MemoryGaugeCollector) target;
                Timer timer = (Timer) arg;

                AndroidLogger logger = MemoryGaugeCollector.logger;
                AndroidMemoryReading log = tracker.syncCollectMemoryMetric(timer);
                // A null reading is dropped, so memoryMetricReadings holds only non-null readings.
                if (log != null) {
                    tracker.memoryMetricReadings.add(log);
                }
                break;

            default:
                // Every unmatched type ends here, and target and arg are cast for
                // MapboxRenderer.a.
                MapboxRenderer.a((MapView.OnSnapshotReady)target, (MapboxRenderer)arg);

        }

    }

}
