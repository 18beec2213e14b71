/*
 * Video attachment. A local video starts with its path, thumbnail, size and duration, and gets
 * vid, the uploaded thumbnail and the upload host through setters. Moviedata from the server
 * arrives already uploaded, with the viewer URL built from its movie key serving as both the
 * original and the uploaded URI. getArticleContent turns the uploaded thumbnail and vid into an
 * image tag.
 */
package net.daum.android.cafe.model.write;

import android.net.Uri;

import java.io.Serializable;

import net.daum.android.cafe.activity.write.memo.constants.WriteContentType;
import net.daum.android.cafe.image.ThumbnailUrls;
import net.daum.android.cafe.model.Addfiles;

import unnamed.CafeTextUtils;

public class AttachableVideo extends AttachableData implements Serializable {

    private static final String VIDEO_FARM_PATTERN = "https://videofarm.daum.net/controller/video/viewer/Video.html?vid=%s&play_loc=daum_cafe";

    /**
     * Empty rather than null until setUploadHost is called.
     */
    private String uploadHost = "";
    private String thumbnailPath;
    private String uploadedThumbPath;
    private long fileSize;
    private final long duration;
    private String vid;
    private boolean allowShare;

    public AttachableVideo(String path, String thumbnailPath, long fileSize, long duration) {
        super(path);
        this.thumbnailPath = thumbnailPath;
        this.fileSize = fileSize;
        this.duration = duration;
    }

    public AttachableVideo(Addfiles.Moviedata videoData) {
        super("https://videofarm.daum.net/controller/video/viewer/Video.html?vid=" + videoData.getMoviekey()
                + "&play_loc=daum_cafe");
        this.uploadedUri = originalUri;
        // -1 is set for server-loaded videos, where this constructor reads no size.
        this.fileSize = -1;
        this.uploadedThumbPath = videoData.getImgurl();
        this.thumbnailPath = videoData.getImgurl();
        // Long.parseLong throws NumberFormatException if the play time is not a plain integer
        // string.
        this.duration = Long.parseLong(videoData.getPlaytime());
        this.vid = videoData.getMoviekey();
    }

    private String makeKakaoTvThumbnail() {

        // Thumbnail URLs already under either of the two matched prefixes are used unchanged.
        boolean isT1Thumb = CafeTextUtils.isMatchFind("https?://t1.daumcdn.net/thumb/", uploadedThumbPath);
        if (isT1Thumb) return uploadedThumbPath;

        boolean isI1Thumb = CafeTextUtils.isMatchFind("https?://i1.daumcdn.net/svc/image/U03/tvpot_thumb/", uploadedThumbPath);
        if (isI1Thumb) return uploadedThumbPath;

        // Any other URL is encoded with Uri.encode into the fname query of an S640x360 thumbnail
        // address.
        return "https://t1.daumcdn.net/thumb/S640x360/?fname=" + Uri.encode(uploadedThumbPath);
    }

    @Override
    public String getArticleContent() {

        StringBuilder builder = new StringBuilder();
        // The extra parameters are appended with a leading '&', joining the thumbnail URL's query
        // string, such as the fname one built above. For a local video, vid stays null until
        // setVid, and StringBuilder writes a null as "null".
        builder.append("<p><img class=\"txc-movie\" src=\"")
                .append(makeKakaoTvThumbnail())
                .append("&scode=kakaotv&mode=watermark&wm_id=kakaotv_7\" moviekey=\"")
                .append(vid)
                .append("\" type=\"vi\" /></p>");

        return builder.toString();
    }

    public long getDuration() {
        return duration;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    @Override
    public WriteContentType getType() {
        return WriteContentType.MOVIE;
    }

    public String getUploadHost() {
        return uploadHost;
    }

    public String getUploadedOrgThumbPath() {
        // Derived from uploadedThumbPath through ThumbnailUrls.getOrgImagePath.
        return ThumbnailUrls.getOrgImagePath(uploadedThumbPath);
    }

    public String getVid() {
        return vid;
    }

    public boolean isAllowShare() {
        return allowShare;
    }

    public void setAllowShare(boolean allowShare) {
        this.allowShare = allowShare;
    }

    public void setUploadHost(String uploadHost) {
        this.uploadHost = uploadHost;
    }

    public void setUploadedThumbPath(String uploadedThumbPath) {
        this.uploadedThumbPath = uploadedThumbPath;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

}
