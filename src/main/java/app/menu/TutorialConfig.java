/*
 * Reads tutorial settings from a data form: a show flag and, when the flag parameter exists and a
 * tutorial subform is present, six steps taken from that subform's sections.
 */
package app.menu;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;

public final class TutorialConfig {
    public final ArrayList<TutorialStep> steps = new ArrayList<>();
    public boolean showTutorial = false;

    public TutorialConfig(ABCDataForm abcDataForm) {
        String dataParameter = abcDataForm.getDataParameter("ShowDCTutorial");
        boolean show = false;
        // Only the exact, case-sensitive "true" enables the tutorial; "TRUE" leaves it off.
        if (dataParameter != null && dataParameter.equals("true")) {
            show = true;
        }
        showTutorial = show;
        // Steps are loaded whenever the parameter exists, even when its value is "false".
        if (dataParameter != null) {
            ABCDataSubForm dataSubForm = abcDataForm.getDataSubForm("DCTutorialSubForm");
            if (dataSubForm != null) {
                // Reads sections TutorialStep1 to TutorialStep6 in order. Each section passed must
                // be non-null, since TutorialStep calls into it.
                for (int i = 1; i <= 6; i++) {
                    ArrayList<TutorialStep> arrayList = steps;
                    StringBuilder sb = new StringBuilder("TutorialStep");
                    sb.append(i);
                    arrayList.add(new TutorialStep(dataSubForm.getDataSection(sb.toString())));
                }
            }
        }
    }
}
