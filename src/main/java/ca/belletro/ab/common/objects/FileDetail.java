/*
 * Mutable pair of a file name and a size in a long, with plain setters; the name stays null and
 * the size 0 until they are set.
 */
package ca.belletro.ab.common.objects;

/**
 * Name and size of a file picked from a document provider.
 */
public class FileDetail {
    private String fileName;
    private long fileSize;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
