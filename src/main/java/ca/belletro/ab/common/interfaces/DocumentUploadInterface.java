/*
 * Declares the callbacks an upload screen provides: a permission request with its request code,
 * the list of attached files, and a refresh of the upload button's state.
 */
package ca.belletro.ab.common.interfaces;

import ca.belletro.ab.common.objects.MobileFileObject;

import java.util.List;

public interface DocumentUploadInterface {
    void requestUploadPermissions(String[] permissions, int reqCode);
    void setUploadedReceipts(List<MobileFileObject> attachments);
    void setUploadButtonStatus();
}
