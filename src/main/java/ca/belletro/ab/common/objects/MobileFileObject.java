/*
 * Serializable holder for a file's content type, content, name, size and suffix, all kept as
 * strings. The local Uri and image path are transient, so Java serialization and Gson both leave
 * them out.
 */
package ca.belletro.ab.common.objects;

import android.net.Uri;

import java.io.Serializable;

public class MobileFileObject implements Serializable {

    private String contentType;
    private String fileContent;
    private String fileName;
    private String fileSize;
    private String fileSuffix;
    private transient Uri fileUri; // transient is used here to prevent this variable from converting from JAVA to JSON and vise versa
    private transient String imgPath;

    /**
     * Every field starts null and is filled only through the setters.
     */
    public MobileFileObject() {
    }

    public String getContentType() {
        return contentType;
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

    public String getFileSuffix() {
        return fileSuffix;
    }

    public Uri getFileUri() {
        return fileUri;
    }

    public String getImgPath() {
        return imgPath;
    }

    /**
     * The hash depends only on fileName, so the name must be set before the object goes into a
     * hash-based collection. Renaming it afterwards changes its hash while it is stored. equals is
     * not overridden, so equality is still by identity.
     */
    public int hashCode() {
        return this.fileName.hashCode();
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setFileContent(String fileContent) {
        this.fileContent = fileContent;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileSuffix(String fileSuffix) {
        this.fileSuffix = fileSuffix;
    }

    public void setFileUri(Uri fileUri) {
        this.fileUri = fileUri;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
