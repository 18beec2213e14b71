/*
 * File attachment for a post. The first constructor describes a local file not yet uploaded, so
 * uploadedUri stays null and isAlreadyUpload is false. The other two build from server data, an
 * Addfile or UploadFarmData, and set uploadedUri to the same URL as originalUri. Every constructor
 * shortens the display name through ellipsizeFileName.
 */
package net.daum.android.cafe.model.write;

import java.io.Serializable;

import net.daum.android.cafe.activity.write.memo.constants.WriteContentType;
import net.daum.android.cafe.model.Addfiles;

import unnamed.CafeTextUtils;
import net.daum.android.cafe.util.FileUtils;

public class AttachableFile extends AttachableData implements Serializable {

    private final String fileName;
    private final long fileSize;
    private final String mimeType;
    private final String extension;

    public AttachableFile(String uri, String fileName, String mimeType, String extension, long fileSize) {
        super(uri);
        this.fileName = ellipsizeFileName(fileName);
        this.mimeType = mimeType;
        this.extension = extension;
        this.fileSize = fileSize;
    }

    public AttachableFile(Addfiles.Addfile addfile) {
        super(addfile.getDownurl());
        this.uploadedUri = originalUri;
        this.fileName = ellipsizeFileName(addfile.getName());
        this.mimeType = addfile.getMimetype();
        // The extension is taken from the full name, not the shortened fileName, so it survives
        // the cut.
        this.extension = FileUtils.getFileExtension(addfile.getName());
        this.fileSize = addfile.getFilesize();
    }

    public AttachableFile(UploadFarmData uploadFarmData) {
        super(uploadFarmData.getAttachurl());
        this.uploadedUri = originalUri;
        this.fileName = ellipsizeFileName(uploadFarmData.getFilename());
        this.mimeType = uploadFarmData.getFilemime();
        this.extension = FileUtils.getFileExtension(uploadFarmData.getFilename());
        this.fileSize = uploadFarmData.getFilesize();
    }

    private String ellipsizeFileName(final String fileName) {
        String adjustFileName = fileName;
        // Length is measured by CafeTextUtils.getLengthUpperCase2Byte, not String.length; only a
        // result above 26 passes the name with 16 and 8 to cutStringWithMiddleCustomEllipse.
        int totalLength = CafeTextUtils.getLengthUpperCase2Byte(fileName);
        if (totalLength > 26) {
            adjustFileName = CafeTextUtils.cutStringWithMiddleCustomEllipse(fileName, 16, 8);
        }
        return adjustFileName;
    }

    @Override
    public String getArticleContent() {
        // Files contribute no markup to the article body.
        return "";
    }

    public String getExtension() {
        return extension;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getMimeType() {
        return mimeType;
    }

    @Override
    public WriteContentType getType() {
        return WriteContentType.FILE;
    }
}
