/*
 * Reads a balance link, a coverage number and a tag out of the form's BalanceSubForm by walking
 * every parameter of every section and matching each parameter id against three fixed keys. All
 * values are captured once in the constructor and then only read through the getters. A field
 * whose key never appears stays null.
 */
package ca.belletro.ab.benefits.model.balance;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.List;

public class BalanceModel {

    private static final String BALANCEURL = "balanceURL";
    private static final String SUBFORM = "BalanceSubForm";

    private static final String COVERAGENUMBER = "coverageNbr";
    private static final String TAG = "tag";

    private String url;
    private String coverageNbr;
    private String tag;

    public BalanceModel(ABCDataForm dataForm) {

        ABCDataSubForm subform = dataForm.getDataSubForm(SUBFORM);

        // A missing subform, section list or parameter list is skipped rather than treated as an
        // error, and the fields stay null.
        if (subform != null) {

            List<ABCDataSection> abcDataSectionList = subform.getDataSections();

            if (abcDataSectionList != null) {
                for (ABCDataSection section : abcDataSectionList) {

                    List<ABCDataParameter> abcDataParameterList = section.getDataParameters();

                    if (abcDataParameterList != null) {
                        for (ABCDataParameter parameter : abcDataParameterList) {

                            String id = parameter.getId();
                            String value = parameter.getValue();

                            // If the same id appears more than once across sections, the later
                            // parameter wins because each match overwrites the field. Ids other
                            // than the three keys fall through to the default case and are
                            // ignored.
                            switch (id) {

                                case BALANCEURL:
                                    url = value;
                                    break;

                                case COVERAGENUMBER:
                                    coverageNbr = value;
                                    break;

                                case TAG:
                                    tag = value;
                                    break;

                                default:
                                    break;

                            }
                        }
                    }

                }
            }
        }

    }

    public String getCoverageNbr() {
        return coverageNbr;
    }

    public String getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }
}
