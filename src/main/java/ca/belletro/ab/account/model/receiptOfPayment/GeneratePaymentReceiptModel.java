/*
 * Turns the result form of a receipt request into a ready PDF, an error message, or both. From
 * parametersAndResultsSubform it decodes the Base64 receipt content into bytes. It then scans
 * three sections for a title and description, and a non-empty title yields an error model that can
 * also carry a list of date periods. Both results stay null when the form or the subform is
 * missing.
 */
package ca.belletro.ab.account.model.receiptOfPayment;

import android.util.Base64;

import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.List;

public class GeneratePaymentReceiptModel  {

    /**
     * Null unless receiptPDFDataSection exists; when set, its mime type, file name and decoded
     * bytes are filled in here.
     */
    private PdfFileModel pdfFileModel;
    private GenerateReceiptErrorModel receiptErrorModel;

    public GeneratePaymentReceiptModel(ABCDataForm dataForm) {
        loadItemsFromABCDataForm(dataForm);
    }

    private void loadItemsFromABCDataForm(ABCDataForm dataForm) {
        if (dataForm != null) {
            ABCDataSubForm paramsAndResultsSubForm = dataForm.getDataSubForm("parametersAndResultsSubform");
            if (paramsAndResultsSubForm != null && paramsAndResultsSubForm.getDataSections() != null) {

                // PDF result
                ABCDataSection receiptPDFDataSection = paramsAndResultsSubForm.getDataSection("receiptPDFDataSection");
                if (receiptPDFDataSection != null) {
                    pdfFileModel = (PdfFileModel) receiptPDFDataSection.getDataObject(PdfFileModel.class);
                    // Type and name are set here rather than taken from the form, so any receipt
                    // loaded by this model is named paymentReceipt.pdf with type application/pdf.
                    pdfFileModel.setMimeType("application/pdf");
                    pdfFileModel.setFullFileName("paymentReceipt.pdf");
                    // Base64.DEFAULT decodes the standard alphabet and tolerates line breaks;
                    // malformed input makes the Android decoder throw IllegalArgumentException.
                    byte[] bytes = Base64.decode(pdfFileModel.getFileContent(), Base64.DEFAULT);
                    pdfFileModel.setFileBytes(bytes);
                }

                // no receipt
                ABCDataSection noReceiptDataSection = paramsAndResultsSubForm.getDataSection("noReceiptDataSection");
                // Starts empty so the later length check can tell whether any section supplied a
                // title.
                String title = "";
                String description = "";
                // The three sections are read in this order, and each overwrites title or
                // description only for the ids it holds, so the last section present wins per
                // field. For example, title A in noReceiptDataSection and title B in
                // noIPPaymentDataSection leaves B. A description from an earlier section is kept
                // if later sections have none.
                if (noReceiptDataSection != null) {
                    for (ABCDataParameter dataParameter : noReceiptDataSection.getDataParameters()) {
                        if ("title".equalsIgnoreCase(dataParameter.getId())) {
                            title = dataParameter.getValue();
                        } else if ("description".equalsIgnoreCase(dataParameter.getId())) {
                            description = dataParameter.getValue();
                        }
                    }
                }

                // IP receipt dates
                ABCDataSection ipDateDataSection = paramsAndResultsSubForm.getDataSection("IPdatePeriodsDataSection");
                if (ipDateDataSection != null) {
                    for (ABCDataParameter dataParameter : ipDateDataSection.getDataParameters()) {
                        if ("title".equalsIgnoreCase(dataParameter.getId())) {
                            title = dataParameter.getValue();
                        } else if ("description".equalsIgnoreCase(dataParameter.getId())) {
                            description = dataParameter.getValue();
                        }
                    }
                }

                // IP no receipt
                ABCDataSection ipNoReceiptDataSection = paramsAndResultsSubForm.getDataSection("noIPPaymentDataSection");
                if (ipNoReceiptDataSection  != null) {
                    for (ABCDataParameter dataParameter : ipNoReceiptDataSection.getDataParameters()) {
                        if ("title".equalsIgnoreCase(dataParameter.getId())) {
                            title = dataParameter.getValue();
                        } else if ("description".equalsIgnoreCase(dataParameter.getId())) {
                            description = dataParameter.getValue();
                        }
                    }
                }

                // Only a non-empty title creates the error model; a description alone is dropped,
                // and the description may still be empty.
                if (title.length() > 0) {
                    receiptErrorModel = new GenerateReceiptErrorModel(title, description);
                }

                // Flat list of IP dates
                if (ipDateDataSection != null && ipDateDataSection.getDataObject() != null) {
                    List<GenerateReceiptErrorDateModel> ipDates = ipDateDataSection.getDataObjectList(GenerateReceiptErrorDateModel.class);
                    if (ipDates != null && receiptErrorModel != null) {
                        receiptErrorModel.setGenerateReceiptErrorDateModelList(ipDates);
                    }
                }

            }
        }
    }

    public PdfFileModel getPdfFileModel() {
        return pdfFileModel;
    }

    public GenerateReceiptErrorModel getReceiptErrorModel() {
        return receiptErrorModel;
    }
}
