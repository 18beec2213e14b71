/*
 * Turns a video content Uri into a one-element list that describes the video for attaching. It
 * reads the file path, MIME type and duration through the content resolver and checks that the
 * file exists. It then makes sure the image disk cache holds a thumbnail under a key built from
 * the path, creating one from the video when it is missing. The AttachableVideo carries the path,
 * the thumbnail key, the file length in bytes and the duration in seconds.
 */
package net.daum.android.cafe.command;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore.Images;
import android.provider.MediaStore.MediaColumns;
import android.provider.MediaStore.Video;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.model.write.AttachableVideo;
import unnamed.BitmapUtils;
import net.daum.android.cafe.util.CafeStringUtil;

public class GetMediaInfoCommand extends CafeBaseCommand<Uri, List<AttachableVideo>> {
    
    private Context context;
    
    public GetMediaInfoCommand(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected List<AttachableVideo> onBackground(Uri... params) throws Exception {
        Uri uri = params[0];
        String[] projection = { MediaColumns.DATA, MediaColumns.MIME_TYPE, Video.VideoColumns.DURATION};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        
        AttachableVideo video = null;
        try {
            if(cursor.moveToFirst()) {
                // Path and MIME type use getColumnIndexOrThrow, so a provider without those
                // columns raises IllegalArgumentException.
                String path = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
                String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(projection[1]));
                long duration = cursor.getLong(cursor.getColumnIndex(projection[2]));
                
                // Returning null from inside the try still closes the cursor in finally.
                if(CafeStringUtil.isEmpty(path))
                    return null;
                
                File file = new File(path);
                // A media entry whose file no longer exists is reported as FileNotFoundException
                // rather than as an empty result.
                if(file.exists() == false) {
                    throw new FileNotFoundException();
                }
                
                String thumbPath = "file://" + path + "_thumb";
                if(isExistsVideoThumb(thumbPath) == false){
                    createThumbnailAndCache(path, thumbPath);
                }
                
                // MediaStore reports duration in milliseconds, so integer division by 1000 turns
                // 90500 into 90 seconds.
                video = new AttachableVideo(path, thumbPath, file.length(), duration / 1000L);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        
        List<AttachableVideo> list = new ArrayList<AttachableVideo>();
        list.add(video);
        return list;
    }
    
    /**
     * True only when the image cache already has a file on disk for this key, which lets later
     * calls skip decoding the video.
     */
    private boolean isExistsVideoThumb(String thumbPath){
        File file = ImageLoadController.getImageCachedFileOnDisk(thumbPath);
        if(file != null && file.exists()) {
            return true;
        }
        return false;
    }
    
    /**
     * Builds a MINI_KIND frame from the video and caches it under thumbPath. An invalid bitmap is
     * not saved, yet the caller still puts the same thumbPath into the AttachableVideo.
     */
    private void createThumbnailAndCache(String path, String thumbPath){
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path, Images.Thumbnails.MINI_KIND);
        if(BitmapUtils.hasValidBitmap(bitmap)) {
            ImageLoadController.saveImage(thumbPath, bitmap);
        }
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }
}
