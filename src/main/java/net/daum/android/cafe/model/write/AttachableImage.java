/*
 * Image attachment holding the original source URI, a worked path that may point to a local copy,
 * the byte size, a GIF flag, an optional link, and AttachImageInfo with the pixel size and a size
 * scaled to screen width. Constructors differ in where that info comes from: the one taking a link
 * leaves it null, the ones taking wPath measure a file, and setWorkedPathAndSize remeasures it.
 * getArticleContent writes uploadedUri into the image tag.
 */
package net.daum.android.cafe.model.write;

import java.io.Serializable;

import net.daum.android.cafe.activity.write.memo.constants.WriteContentType;

import unnamed.CafeTextUtils;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.util.ImageFileUtils;
import net.daum.android.cafe.util.FileUtils;

public class AttachableImage extends AttachableData implements Serializable {

    /**
     * Original width and height, next to the display size that createInfo fits to the screen
     * width.
     */
    public static class AttachImageInfo implements Serializable {
        final int imageWidth;
        final int imageHeight;
        final int scaledWidth;
        final int scaledHeight;

        public AttachImageInfo(int imageWidth, int imageHeight, int scaledWidth, int scaledHeight) {
            super();
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
            this.scaledWidth = scaledWidth;
            this.scaledHeight = scaledHeight;
        }
    }

    private final boolean isGifImage;
    private String workedPath;
    private AttachImageInfo attachImageInfo;
    private long imageSize;
    private int resizeType = -1;
    private String link;
    private boolean isArticleTemplateImage;

    public AttachableImage(ImageInfo imageInfo) {
        // Size 0 and a null name, so the image is never marked as GIF.
        this(imageInfo.getImageUrl(), 0L, null, imageInfo.getLink());
    }

    public AttachableImage(ImageInfo imageInfo, boolean isArticleTemplateImage) {
        this(imageInfo.getImageUrl(), 0L, null, imageInfo.getLink());
        this.isArticleTemplateImage = isArticleTemplateImage;
    }

    public AttachableImage(ImageInfo imageInfo, final int imageSize, String modelOrFileName) {
        this(imageInfo.getImageUrl(), imageSize, modelOrFileName, imageInfo.getLink());
    }

    public AttachableImage(String uri, long size, String modelOrFileName) {
        this(uri, size, modelOrFileName, "");
    }

    public AttachableImage(String uri, String wPath, long imageSize) {
        this(uri, wPath, imageSize, null);
    }

    public AttachableImage(String workPath, long size, String modelOrImageName, String link) {
        super(workPath);
        // An http(s) work path counts as already uploaded; a local path gets "" so isAlreadyUpload
        // stays false.
        this.uploadedUri = getUploadedUriWhenWorkedPathHasHttp(workPath);
        this.workedPath = workPath;
        this.imageSize = size;
        this.isGifImage = isGifImage(modelOrImageName);
        // Size info is left unset here; setAttachImageInfo or setWorkedPathAndSize fills it.
        this.attachImageInfo = null;
        this.link = link;

    }

    public AttachableImage(String uri, String wPath, long imageSize, String modelOrImageName) {
        super(uri);
        this.workedPath = wPath;
        this.imageSize = imageSize;
        this.isGifImage = isGifImage(modelOrImageName);
        this.attachImageInfo = createInfo(wPath);
    }

    public AttachableImage(String uri, String wPath, long imageSize, boolean isGifImage) {
        super(uri);
        this.workedPath = wPath;
        this.imageSize = imageSize;
        this.isGifImage = isGifImage;
        this.attachImageInfo = createInfo(uri);
    }

    public static AttachImageInfo createInfo(String imagePath) {
        if (imagePath == null || imagePath.isEmpty()) {
            return null;
        }

        int[] size = ImageFileUtils.getSize(imagePath);
        // A null size array means the file could not be measured, so no info is made.
        if (size == null) {
            return null;
        }

        return createInfo(size[0], size[1]);
    }

    public static AttachImageInfo createInfo(int imageWidth, int imageHeight) {
        int horizontalMargin = 15;
        // The scaled width is the screen width minus a 15-unit margin on each side, as converted
        // by UIUtil.getPx. Example: a screen of 1080 and getPx(15) = 45 give 990.
        int dWidth = UIUtil.getScreenWidth() - (2 * UIUtil.getPx(horizontalMargin));
        int dHeight = 0;
        if (imageWidth != 0) {
            // Keeps the aspect ratio by multiplying before dividing: a 2000 x 1000 image at width
            // 990 gets 990 * 1000 / 2000 = 495. A width of 0 leaves the height at 0 instead of
            // dividing by zero.
            dHeight = dWidth * imageHeight / imageWidth;
        }
        return new AttachImageInfo(imageWidth, imageHeight, dWidth, dHeight);
    }

    private String getUploadedUriWhenWorkedPathHasHttp(final String workedPath) {
        return CafeTextUtils.isMatchFind("https?://", workedPath) ? workedPath : "";
    }

    private boolean isGifImage(String modelOrImageName) {
        // Any name or MIME string containing lowercase "gif" counts, such as "image/gif" or
        // "a.gif"; "GIF" does not.
        return modelOrImageName != null && modelOrImageName.contains("gif");
    }

    @Override
    public void convertDataForTempWrite() {
        // A worked path in the cache directory is copied to the app's private storage, so the
        // saved draft does not depend on cache files, which Android may delete.
        if (!CafeTextUtils.isEmpty(workedPath) && FileUtils.isCacheDir(workedPath)) {
            workedPath = FileUtils.copyToPrivatePath(workedPath);
        }
    }

    @Override
    public String getArticleContent() {

        // With a link, the img tag is wrapped in an anchor to it; both forms use uploadedUri as
        // the source.
        if (CafeTextUtils.isNotEmpty(link)) {
            StringBuilder builder = new StringBuilder();
            builder.append("<p><a href='").append(link).append("'>")
                    .append("<img src='")
                    .append(uploadedUri)
                    .append("' class=\"txc-image\" /></a></p>");
            return builder.toString();
        }

        StringBuilder builder = new StringBuilder();
        builder.append("<p><img src='")
                .append(uploadedUri)
                .append("' class=\"txc-image\" /></p>");

        return builder.toString();
    }

    public AttachImageInfo getAttachImageInfo() {
        return attachImageInfo;
    }

    public String getImageInfo() {
        if (attachImageInfo != null) {
            return attachImageInfo.imageWidth + " x " + attachImageInfo.imageHeight;
        }
        return "";
    }

    public long getImageSize() {
        return imageSize;
    }

    public int getResizeType() {
        return resizeType;
    }

    public int getScaledHeight() {
        return attachImageInfo != null ? attachImageInfo.scaledHeight : 0;
    }

    public int getScaledWidth() {
        return attachImageInfo != null ? attachImageInfo.scaledWidth : 0;
    }

    @Override
    public WriteContentType getType() {
        return WriteContentType.IMAGE;
    }

    public String getWorkedPath() {
        return workedPath;
    }

    public boolean hasLink() {
        return CafeTextUtils.isNotEmpty(link);
    }

    @Override
    public boolean isAlreadyUpload() {
        // Also treats any worked path containing "noimage" as uploaded; workedPath must be
        // non-null here.
        return super.isAlreadyUpload() || workedPath.indexOf("noimage") > -1;
    }

    public boolean isArticleTemplateImage() {
        return isArticleTemplateImage;
    }

    public boolean isGifImage() {
        return isGifImage;
    }

    public void setAttachImageInfo(AttachImageInfo attachImageInfo) {
        this.attachImageInfo = attachImageInfo;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setResizeType(int resizeType) {
        this.resizeType = resizeType;
    }

    public void setWorkedPathAndSize(String workedPath, long imageSize) {
        this.workedPath = workedPath;
        this.imageSize = imageSize;
        // Size info is rebuilt from the new path and becomes null if that path can't be measured.
        attachImageInfo = createInfo(workedPath);
    }
}
