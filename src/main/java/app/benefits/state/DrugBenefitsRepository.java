/*
 * Shared holder for drug benefit results, created on the first getInstance call. Each drug
 * callback class writes one field here on success: menu, coverage, deductible, dollarMax,
 * authorization, authorizationPdf, lookupSearch, lookup or diabeticBenefit. A listener then reads
 * the value back.
 */
package app.benefits.state;

import androidx.lifecycle.MutableLiveData;
import ca.belletro.ab.benefits.model.drug.DiabeticBenefitModel;
import ca.belletro.ab.benefits.model.drug.DrugAuthorizationModel;
import ca.belletro.ab.benefits.model.drug.DrugAuthorizationPDFModel;
import ca.belletro.ab.benefits.model.drug.DrugBenefitsMenu;
import ca.belletro.ab.benefits.model.drug.DrugCoverageModel;
import ca.belletro.ab.benefits.model.drug.DrugDeductibleModel;
import ca.belletro.ab.benefits.model.drug.DrugDollarMaxModel;
import ca.belletro.ab.benefits.model.drug.DrugLookUpSearchResponse;
import ca.belletro.ab.benefits.model.drug.DrugLookupModel;

public final class DrugBenefitsRepository {
    public static DrugBenefitsRepository instance;

    /**
     * Created only in getInstance, so it is non-null only on the instance made there.
     */
    public MutableLiveData<Integer> loadingState;

    public DrugBenefitsMenu menu;
    public DrugCoverageModel coverage;
    public DrugDeductibleModel deductible;
    public DrugDollarMaxModel dollarMax;
    public DrugAuthorizationModel authorization;
    public DrugAuthorizationPDFModel authorizationPdf;
    public DrugLookUpSearchResponse lookupSearch;
    public DrugLookupModel lookup;
    public String lookupQuery;
    public DiabeticBenefitModel diabeticBenefit;

    public int loadCount;

    public static synchronized DrugBenefitsRepository getInstance() {
        if (instance == null) {
            instance = new DrugBenefitsRepository();
            instance.loadingState = new MutableLiveData<>();
            // postValue queues the null for the main thread rather than setting it at once, so
            // observers attached on the main thread receive null as the first posted value.
            instance.loadingState.postValue(null);
        }
        return instance;
    }
}
