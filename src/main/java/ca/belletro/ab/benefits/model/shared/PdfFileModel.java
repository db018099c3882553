/*
 * Reads one file's metadata and Base64 content out of a data form and prepares a decoded byte
 * array and a name with an extension. The constructor calls parseDataForm, which finds a nested
 * PdfFileModel, either in the first section of the first subform or, when there are no subforms,
 * on the form itself. It then copies that object's fields in through prepareFields. If no nested
 * object is found, every field stays null.
 */
package ca.belletro.ab.benefits.model.shared;

import android.util.Base64;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import com.google.gson.annotations.SerializedName;

import app.util.StringUtils;

import java.util.List;

public class PdfFileModel {
    /**
     * The transient fields are derived in prepareFields or set through setters. Java serialization
     * skips them, and so does Gson by default.
     */
    private transient byte[] fileBytes;
    private String fileContent;
    private String fileName;
    /**
     * Gson reads and writes this field under the JSON key contentType.
     */
    @SerializedName("contentType")
    private String mimeType;
    private String fileSize;
    private String fileSuffix;
    private transient String fullFileName;

    public PdfFileModel(ABCDataForm dataForm){
        parseDataForm(dataForm);
    }

    public byte[] getFileBytes() {
        return fileBytes;
    }

    public String getFileContent() {
        return fileContent;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getFullFileName() {
        return fullFileName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public boolean isSafe() {
        // Returns true only when the full file name and the MIME type are both non-blank and at
        // least one byte was decoded.
        return !StringUtils.isBlank(fullFileName) && !StringUtils.isBlank(mimeType) && fileBytes.length > 0;
    }

    /**
     * The nested object is looked for only at index 0 of the subforms and of the sections. When
     * subforms exist but that path holds null, nothing is copied and the form-level object is not
     * tried.
     */
    public void parseDataForm(ABCDataForm dataForm){
        //check if it has subforms
        List<ABCDataSubForm> subForms = dataForm.getDataSubForms();

        if(subForms != null && !subForms.isEmpty()){
            ABCDataSubForm subForm = subForms.get(0);
            
            if(subForm != null){
                List<ABCDataSection> dataSections = subForm.getDataSections();
                
                if(dataSections != null && !dataSections.isEmpty()){
                    ABCDataSection dataSection = dataSections.get(0);
                    if(dataSection != null){
                        // This data object is a separate PdfFileModel instance. Its private fields
                        // are readable here because it is the same class.
                        PdfFileModel pdfFileModel = dataSection.getDataObject(PdfFileModel.class);
                        if(pdfFileModel != null){
                            prepareFields(pdfFileModel);
                        }
                    }
                }
            }
        } else {
            //doesn't have subform so fetch dataObject
            PdfFileModel pdfFileModel = dataForm.getDataObject(PdfFileModel.class);
            if(pdfFileModel != null){
                prepareFields(pdfFileModel);
            }
        }
    }

    /**
     * Copies the raw fields first. The derived suffix, full name and bytes then depend on those
     * copies, so this order must be kept.
     */
    public void prepareFields(PdfFileModel fileModel){
        fileName = fileModel.fileName;
        fileSize = fileModel.fileSize;
        mimeType = fileModel.mimeType;
        fileContent = fileModel.fileContent;
        fileSuffix = fileModel.fileSuffix;
        
        // A suffix given as a MIME type keeps only the part after the first slash. For example,
        // "application/pdf" becomes "pdf".
        if(fileSuffix.contains("/")){
            //this means the file suffix is currently in MIME format such as 'application/pdf' instead of 'pdf'
            int slashIndex = fileSuffix.indexOf('/');
            fileSuffix = fileSuffix.substring(slashIndex + 1);
        }

        // For example, the name "statement" with the suffix "pdf" gives "statement.pdf".
        fullFileName = String.format("%s.%s", fileName, fileSuffix);
        // Decodes with Android's Base64 DEFAULT flags. The result is the array that getFileBytes
        // returns.
        fileBytes = Base64.decode(fileContent, Base64.DEFAULT);
    }

    public void setFileBytes(byte[] fileBytes) {
        this.fileBytes = fileBytes;
    }

    public void setFullFileName(String fullFileName) {
        this.fullFileName = fullFileName;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
