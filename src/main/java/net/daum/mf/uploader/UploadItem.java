package net.daum.mf.uploader;

/**
 * The file an upload sends: a video or other attachment (type 1, sent as "attach") or an image
 * (type 2, sent as "image" with a checksum).
 */
public class UploadItem {
    public static final int TYPE_ATTACH = 1;
    public static final int TYPE_IMAGE = 2;

    private int type;
    private String imagePath;
    private String videoPath;

    public int getType() {
        return type;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
        this.type = TYPE_IMAGE;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
        this.type = TYPE_ATTACH;
    }

    @Override
    public int hashCode() {
        int result = type;
        result = 31 * result + (imagePath == null ? 0 : imagePath.hashCode());
        result = 31 * result + (videoPath == null ? 0 : videoPath.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UploadItem other = (UploadItem) obj;
        return type == other.type
                && (imagePath == null ? other.imagePath == null : imagePath.equals(other.imagePath))
                && (videoPath == null ? other.videoPath == null : videoPath.equals(other.videoPath));
    }
}
