/*
 * Holds the three text lines of one tutorial step, read from the Line1, Line2 and Line3 parameters
 * of a data section.
 */
package app.menu;

import ca.belletro.ab.common.objects.ABCDataSection;

public final class TutorialStep {
    public final String firstLine;
    public final String secondLine;
    public final String thirdLine;

    public TutorialStep(ABCDataSection abcDataSection) {
        firstLine = abcDataSection.getDataParameter("Line1");
        secondLine = abcDataSection.getDataParameter("Line2");
        thirdLine = abcDataSection.getDataParameter("Line3");
    }
}
