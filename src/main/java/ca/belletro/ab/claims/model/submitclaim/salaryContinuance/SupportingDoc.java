/*
 * A serializable record of one supporting document on a claim. It holds the document type code and
 * its on-screen label, the file name, a numeric id, the wccFileId, and the audit names and
 * modification time.
 */
package ca.belletro.ab.claims.model.submitclaim.salaryContinuance;

import java.io.Serializable;

public class SupportingDoc implements Serializable {
    private String createdBy;
    private String documentTypeCode;
    private String documentTypeScreenLabel;
    private String fileName;
    /**
     * This is an int, so it reads 0 until setId is called.
     */
    private int id;
    private String lastModifiedBy;
    private String lastModifiedDateTime;
    private String wccFileId;

    public String getDocumentTypeCode() {
        return documentTypeCode;
    }

    public String getDocumentTypeScreenLabel() {
        return documentTypeScreenLabel;
    }

    public String getFileName() {
        return fileName;
    }

    public int getId() {
        return id;
    }

    public String getWccFileId() {
        return wccFileId;
    }

    /**
     * Writes one name into both createdBy and lastModifiedBy. The two stay equal until
     * setCreatedBy or setLastModifiedBy changes one of them.
     */
    public void setCreatedAndModifiedBy(String createdAndModifiedBy) {
        this.createdBy = createdAndModifiedBy;
        this.lastModifiedBy = createdAndModifiedBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setDocumentTypeCode(String documentTypeCode) {
        this.documentTypeCode = documentTypeCode;
    }

    public void setDocumentTypeScreenLabel(String documentTypeScreenLabel) {
        this.documentTypeScreenLabel = documentTypeScreenLabel;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public void setLastModifiedDateTime(String lastModifiedDateTime) {
        this.lastModifiedDateTime = lastModifiedDateTime;
    }

    public void setWccFileId(String wccFileId) {
        this.wccFileId = wccFileId;
    }
}
