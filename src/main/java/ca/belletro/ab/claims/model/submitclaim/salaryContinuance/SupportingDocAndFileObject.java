/*
 * Pairs a SupportingDoc with a MobileFileObject so the two can be passed around as a single
 * serializable value. It can be built empty and filled through setters, or built with both parts
 * at once.
 */
package ca.belletro.ab.claims.model.submitclaim.salaryContinuance;

import ca.belletro.ab.common.objects.MobileFileObject;

import java.io.Serializable;

public class SupportingDocAndFileObject implements Serializable {
    MobileFileObject fileObject;
    SupportingDoc supportingDoc;

    public SupportingDocAndFileObject() {

    }

    public MobileFileObject getFileObject() {
        return fileObject;
    }

    public SupportingDoc getSupportingDoc() {
        return supportingDoc;
    }

    public void setFileObject(MobileFileObject fileObject) {
        this.fileObject = fileObject;
    }

    public void setSupportingDoc(SupportingDoc supportingDoc) {
        this.supportingDoc = supportingDoc;
    }

    /**
     * Takes the document first and the file object second.
     */
    public SupportingDocAndFileObject(SupportingDoc supportingDoc, MobileFileObject fileObject) {
        this.supportingDoc = supportingDoc;
        this.fileObject = fileObject;
    }
}
