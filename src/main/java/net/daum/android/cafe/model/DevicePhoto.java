package net.daum.android.cafe.model;

import java.io.File;
import java.io.Serializable;

import unnamed.CafeTextUtils;
import net.daum.android.cafe.util.FileUtils;

/**
 * Picked device image plus its edit state (crop, filter, rotation). Serializable, so every field
 * type must stay serializable.
 */
public class DevicePhoto implements Serializable {
    private long id;
    private String path = "";
    private String thumbnail;
    private String mimeType = "";
    private boolean selected = false;
    private int index;
    private long fileSize = 0;
    private String filterId = "";
    private int degrees = 0;
    private String croppedPath = "";
    private String filteredPath = "";

    /**
     * True only for a non-empty filter id other than "ORIGINAL", so choosing the original image
     * counts as unfiltered.
     */
    public boolean isFiltered() {
        return isFiltered(filterId);
    }

    private boolean isCropped() {
        return CafeTextUtils.isNotEmpty(croppedPath);
    }

    private boolean isFiltered(String filterId) {
        return CafeTextUtils.isNotEmpty(filterId) && !isOriginalImage(filterId);
    }

    /**
     * The cropped file wins over the source path once a crop path is set; an empty crop path falls
     * back to path.
     */
    public String getCurrentPath() {
        return isCropped() ? croppedPath : path;
    }

    /**
     * The image as last edited: the filtered (or rotated) output once one was written, else the
     * current file (cropped or original).
     */
    public String getEditedPath() {
        return CafeTextUtils.isNotEmpty(filteredPath) ? filteredPath : getCurrentPath();
    }

    /**
     * Where this photo with the given filter applied is kept; the current file for the original.
     */
    public String getEditedPath(String filterId) {
        return isFiltered(filterId) ? editedFilePath(filterId) : getCurrentPath();
    }

    /**
     * The output file of this photo with the given filter (or rotation) applied, in the app's
     * cache folder, one file per photo and filter; it becomes the edited path.
     */
    public String createFilteredPathIfNeeded(String filterId) {
        filteredPath = editedFilePath(filterId);
        return filteredPath;
    }

    /**
     * Like createFilteredPathIfNeeded, but always a new file name, for an image whose content
     * changed under the same filter (after a crop), so no older output is reused.
     */
    public String createNewFilteredPath(String filterId) {
        filteredPath = new File(FileUtils.getCacheDataDir(),
                "edit_" + id + "_" + filterId + "_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
        return filteredPath;
    }

    private String editedFilePath(String filterId) {
        return new File(FileUtils.getCacheDataDir(), "edit_" + id + "_" + filterId + ".jpg").getAbsolutePath();
    }

    public int getDegrees() {
        return degrees;
    }

    /**
     * Name comes from the filtered output path, not from path, so it is only meaningful after a
     * filter has written a file.
     */
    public String getFileName() {
        return FileUtils.getFileName(filteredPath);
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getFilterId() {
        return filterId;
    }

    public long getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    /**
     * Resets every edit back to the source image; path, selection, index and size are kept.
     */
    public void initEditInfo() {
        degrees = 0;
        croppedPath = "";
        filteredPath = "";
        filterId = "";
    }

    /**
     * Substring match on the MIME type, so "image/gif" matches; a null type counts as not a GIF.
     */
    public boolean isGif() {
        return mimeType != null && mimeType.contains("gif");
    }

    public boolean isOriginalImage(String filterId) {
        return "ORIGINAL".equals(filterId);
    }

    /**
     * Any non-zero angle counts, including 360 or negative values.
     */
    public boolean isRotated() {
        return degrees != 0;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCroppedPath(String croppedPath) {
        this.croppedPath = croppedPath;
    }

    public void setDegrees(int degrees) {
        this.degrees = degrees;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public String toString() {
        return new StringBuilder("DevicePhoto{").append("path='").append(this.path).append("', ").append("selected=").append(this.selected).append('}').toString();
    }
}
