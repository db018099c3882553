/*
 * Empty model; both constructors do nothing, and any data form passed in is not kept.
 */
package ca.belletro.ab.common;

import ca.belletro.ab.common.objects.ABCDataForm;

public class ParsingModel {
    public ParsingModel(ABCDataForm abcDataForm) {
    }

    public ParsingModel() {
    }
}
