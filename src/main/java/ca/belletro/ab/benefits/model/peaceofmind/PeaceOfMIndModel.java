/*
 * Turns a data form into a header and a list of display strings. The header comes from the form
 * title. Each parameter value is stripped of a few HTML tags and the PDF link label, and the
 * results are kept in order. If the form is null, both fields stay null.
 */
package ca.belletro.ab.benefits.model.peaceofmind;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.ArrayList;

public class PeaceOfMIndModel {
    private String header;
    private ArrayList<String> infoArray;

    public PeaceOfMIndModel(ABCDataForm abcDataForm) {
        loadItemsFromABCDataForm(abcDataForm);
    }

    private void loadItemsFromABCDataForm(ABCDataForm abcDataForm) {
        if (abcDataForm != null) {
            header = abcDataForm.getDataFormTitle();
            infoArray = new ArrayList<>();

            for (ABCDataParameter dataParameter : abcDataForm.getDataParameters()) {
                String dataArray = dataParameter.getValue();

                //skip the parameter that only holds the PDF link text
                if (dataArray.equals("Benefits at a glance (PDF)")) {
                    continue;
                }

                //remove html tags
                dataArray = dataArray.replace("<div>", "");
                // Closing div tags become line breaks. For example, "<div>A</div><div>B</div>"
                // becomes "A\nB\n".
                dataArray = dataArray.replace("</div>", "\n");

                dataArray = dataArray.replace("<br/><ul>", "");
                dataArray = dataArray.replace("</ul>", "");
                dataArray = dataArray.replace("</li>", "\n");

                //remove specific text not needed
                dataArray = dataArray.replace("Benefits at a glance (PDF)", "");

                // Values are added in parameter order, minus the skipped label entry.
                infoArray.add(dataArray);
            }
        }
    }

    public String getHeader() {
        return header;
    }

    public ArrayList<String> getInfoArray() {
        return infoArray;
    }
}
