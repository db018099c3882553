/*
 * Reads the result of a document upload into a screen title, an upload result and a confirmation
 * message. This happens only when the form id is "UploadRequiredDocuments" (case-insensitive); for
 * any other id, or a null id, all three getters return null.
 */
package ca.belletro.ab.claims.model.recentclaims;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.List;

/**
 * Model class (POJO) for the Supporting Documentation Result API response.
 */
public class UploadRecentClaimDocumentationResultModel {

	private static final String MESSAGE_TEXT = "DocumentSubmittedText1";
	private static final String FILE_UPLOAD = "FileUpload";
	private static final String UPLOAD_RECENT_CLAIM_DOCS = "UploadRequiredDocuments";
	
	private String screenTitle;
	private String documentSubmittedText;
	private String uploadResult;

	public UploadRecentClaimDocumentationResultModel(ABCDataForm dataForm) {
		if (dataForm.getDataFormID() != null && UPLOAD_RECENT_CLAIM_DOCS.equalsIgnoreCase(dataForm.getDataFormID())) {
			this.screenTitle = dataForm.getDataFormTitle();
			parseDataParameters(dataForm);
		}
	}
	
	/**
	 * Matches parameter ids case-insensitively and ignores their type. "FileUpload" sets the
	 * upload result and "DocumentSubmittedText1" sets the message text. For a repeated id the last
	 * value wins, and entries with a null id or value are skipped.
	 */
	private void parseDataParameters(ABCDataForm dataForm){
		List<ABCDataParameter> dataParameters = dataForm.getDataParameters();
		if (dataParameters != null) { 
			for (ABCDataParameter parsedParameter : dataParameters) {				 
				String paramId = parsedParameter.getId();
				String paramVal = parsedParameter.getValue();
				if (paramId != null && paramVal != null) {					
					if (FILE_UPLOAD.equalsIgnoreCase(paramId)) {
						uploadResult = paramVal;
					}
					if (MESSAGE_TEXT.equalsIgnoreCase(paramId)) {
						documentSubmittedText = paramVal;
					}
				}
			}
		}
	}

	public String getDocumentSubmittedText() {
		return documentSubmittedText;
	}

	public String getScreenTitle() {
		return screenTitle;
	}

	public String getUploadResult() {
		return uploadResult;
	}

}
