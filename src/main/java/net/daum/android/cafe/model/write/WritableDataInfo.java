/*
 * Wraps one WritableData block and exposes it through OrderChangeable and to draft saving. Type
 * checks compare getType with WriteContentType values, and the typed getters cast the wrapped
 * object to a concrete class, so each getter needs the matching is... check first. getThumbUri and
 * getTitle pick an image source and a label by type. getJsonString serializes the block for
 * TempWriteArticle.makeArticleAttach.
 */
package net.daum.android.cafe.model.write;

import net.daum.android.cafe.R;

import android.content.Context;
import android.text.Html;

import com.google.gson.Gson;

import java.io.Serializable;

import net.daum.android.cafe.activity.write.memo.constants.WriteContentType;
import net.daum.android.cafe.model.map.AttachMapModel;

import unnamed.CafeTextUtils;
import net.daum.android.cafe.util.ImageFileUtils;

public class WritableDataInfo implements Serializable, OrderChangeable {
    /**
     * Set once through createWritableData and never replaced, though the block itself can change,
     * e.g. in convertDataForTempWrite.
     */
    private final WritableData writableData;

    private WritableDataInfo(WritableData writableData) {
        this.writableData = writableData;
    }

    public static WritableDataInfo createWritableData(WritableData writableData) {
        return new WritableDataInfo(writableData);
    }

    /**
     * Each private getter here assumes the matching type; getThumbUri calls them only after that
     * type check passes.
     */
    private String getLinkThumbUri() {
        return ((WritableLink) writableData).getThumbUrl();
    }

    private String getSnapshot() {
        return ((AttachMapModel) writableData).getSnapshot();
    }

    private String getStickerUri() {
        return ((WritableSticker) writableData).getStickerUri();
    }

    private String getThumbnailPath() {
        return ((AttachableVideo) writableData).getThumbnailPath();
    }

    private String getWorkedPath() {
        return ((AttachableImage) writableData).getWorkedPath();
    }

    public void convertDataForTempWrite() {
        writableData.convertDataForTempWrite();
    }

    public String getArticleContent() {
        return writableData.getArticleContent();
    }

    public String getAttachType() {
        return writableData.getType().getAttachType();
    }

    /**
     * Casts to WritableContent, so it throws ClassCastException for any non-text block;
     * getFileSize, getImageSize, getVid and getVideoSize behave the same with their classes.
     */
    public String getContent() {
        return ((WritableContent) writableData).getContent();
    }

    public long getFileSize() {
        return ((AttachableFile) writableData).getFileSize();
    }

    public long getImageSize() {
        return ((AttachableImage) writableData).getImageSize();
    }

    /**
     * toJson(Object) serializes the block's runtime class, so the concrete type's fields end up in
     * the JSON.
     */
    public String getJsonString() {
        Gson gson = new Gson();
        return gson.toJson(writableData);
    }

    @Override
    public String getThumbUri() {
        // Stays null for text and file blocks, and that null is passed on to
        // ImageFileUtils.getDisplayableImageUri.
        String imageUri = null;

        if (isImage())
            imageUri = getWorkedPath();
        else if (isVideo())
            imageUri = getThumbnailPath();
        else if (isMap())
            imageUri = getSnapshot();
        else if (isLink())
            imageUri = getLinkThumbUri();
        else if (isSticker())
            imageUri = getStickerUri();

        return ImageFileUtils.getDisplayableImageUri(imageUri);
    }

    @Override
    public CharSequence getTitle(Context context) {
        if (isImage()) {
            return context.getString(R.string.WriteContentOrderChange_title_image);
        }

        if (isVideo()) {
            return context.getString(R.string.WriteContentOrderChange_title_video);
        }

        if (isMap()) {
            return context.getString(R.string.WriteContentOrderChange_title_map);
        }

        if (isLink()) {
            return context.getString(R.string.WriteContentOrderChange_title_link);
        }

        if(isSticker()) {
            return context.getString(R.string.WriteContentOrderChange_title_sticker);
        }

        // Text blocks use their own content, parsed as HTML, or the generic text label when
        // CafeTextUtils.isEmpty reports it empty.
        if (isText()) {
            String content = getContent();

            if (CafeTextUtils.isEmpty(content)) {
                return context.getString(R.string.WriteContentOrderChange_title_text);
            }

            return Html.fromHtml(content);
        }

        // Reached for file blocks and any type not checked above.
        return null;
    }

    public WriteContentType getType() {
        return writableData.getType();
    }

    public String getVid() {
        return ((AttachableVideo) writableData).getVid();
    }

    public long getVideoSize() {
        return ((AttachableVideo) writableData).getFileSize();
    }

    public WritableData getWritableData() {
        return writableData;
    }

    public boolean hasValidImage() {
        // An image block whose worked path equals the "noimage" marker counts as having no usable
        // image.
        return isImage() && !"noimage".equals(((AttachableImage) writableData).getWorkedPath());
    }

    /**
     * Images, videos and files count as attachable; text, links, maps and stickers do not.
     */
    public boolean isAttachableData() {
        return isImage() || isVideo() || isFile();
    }

    public boolean isFile() {
        return writableData.getType() == WriteContentType.FILE;
    }

    public boolean isImage() {
        return writableData.getType() == WriteContentType.IMAGE;
    }

    public boolean isLink() {
        return writableData.getType() == WriteContentType.LINK;
    }

    public boolean isMap() {
        return writableData.getType() == WriteContentType.MAP;
    }

    public boolean isSticker() {
        return writableData.getType() == WriteContentType.STICKER;
    }

    public boolean isText() {
        return writableData.getType() == WriteContentType.TEXT;
    }

    public boolean isVideo() {
        return writableData.getType() == WriteContentType.MOVIE;
    }

}
