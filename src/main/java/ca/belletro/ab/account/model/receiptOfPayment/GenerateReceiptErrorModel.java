/*
 * The title and description are fixed at construction. The list of alternative date periods is
 * attached later by the setter and stays null until then.
 */
package ca.belletro.ab.account.model.receiptOfPayment;

import java.util.List;

/**
 * Why no receipt was generated, with the date periods that can be picked instead.
 */
public class GenerateReceiptErrorModel {

    private final String errorTitle;
    private final String errorDescription;
    private List<GenerateReceiptErrorDateModel> generateReceiptErrorDateModelList;

    public GenerateReceiptErrorModel(String errorTitle, String errorDescription) {
        this.errorTitle = errorTitle;
        this.errorDescription = errorDescription;
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public List<GenerateReceiptErrorDateModel> getGenerateReceiptErrorDateModelList() {
        return generateReceiptErrorDateModelList;
    }

    /**
     * The list reference is stored as given, so changes the caller makes to it later show through
     * the getter.
     */
    public void setGenerateReceiptErrorDateModelList(List<GenerateReceiptErrorDateModel> list) {
        generateReceiptErrorDateModelList = list;
    }
}
