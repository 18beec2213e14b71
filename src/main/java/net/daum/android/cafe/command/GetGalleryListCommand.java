/*
 * Builds the device's photo albums by querying MediaStore external images, most recently modified
 * first. Each row that has a path becomes a DevicePhoto, added both to its bucket's DeviceAlbum
 * and to an all-photos album keyed by Long.MAX_VALUE. Because the map is a LinkedHashMap and the
 * all-photos album is inserted first, it comes first. Buckets follow in the order their newest
 * photo appears. After the scan, every album computes its size and thumbnail. The context field is
 * supplied by GetGalleryListCommand_.
 */
package net.daum.android.cafe.command;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.LinkedHashMap;

import net.daum.android.cafe.R;
import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.model.DeviceAlbum;
import net.daum.android.cafe.model.DevicePhoto;
import net.daum.android.cafe.util.CafeStringUtil;

public class GetGalleryListCommand extends CafeBaseCommand<Void, LinkedHashMap<Long,DeviceAlbum>> {

    Context context;
    
    protected GetGalleryListCommand(Context context) {
        super(context); 
    }

    @Override
    protected LinkedHashMap<Long, DeviceAlbum> onBackground(Void... params) throws Exception {
        LinkedHashMap<Long, DeviceAlbum> map = new LinkedHashMap<Long, DeviceAlbum>();
        
        Uri imageUri = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String columns[] =
            {
                android.provider.BaseColumns._ID,
                android.provider.MediaStore.Images.Media.BUCKET_ID,
                android.provider.MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                android.provider.MediaStore.Images.Media.DATA,
                android.provider.MediaStore.Images.Media.MIME_TYPE,
                android.provider.MediaStore.Images.Media.SIZE
            };
        
        // The all-photos album goes into the map before the query, so it is returned even when the
        // cursor is null or empty. In that case setAlbumSizeAndThumbnailPath is not called on it.
        DeviceAlbum totalAlbum = new DeviceAlbum(Long.MAX_VALUE, context.getResources().getString(R.string.SelectPhotoView_total_album_title));
        map.put(Long.MAX_VALUE, totalAlbum);
        
        Cursor cursor = null;
        try {
            // With a null selection every image row is returned. Sorting by DATE_MODIFIED
            // descending puts the newest photos first in each album.
            cursor = context.getContentResolver().query(imageUri, columns, null, null, android.provider.MediaStore.Images.Media.DATE_MODIFIED + " DESC");
            if (cursor != null && cursor.getCount() > 0) {
                // Column indexes are looked up once, before the loop, and reused for every row.
                int imageIdIdx = cursor.getColumnIndex(android.provider.BaseColumns._ID);
                int bucketIdIx = cursor.getColumnIndex(android.provider.MediaStore.Images.Media.BUCKET_ID);
                int bNameIdx = cursor.getColumnIndex(android.provider.MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                int datIdx = cursor.getColumnIndex(android.provider.MediaStore.Images.Media.DATA);
                int mimeIdx = cursor.getColumnIndex(android.provider.MediaStore.Images.Media.MIME_TYPE);
                int sizeIdx = cursor.getColumnIndex(android.provider.MediaStore.Images.Media.SIZE);
    
                while (cursor.moveToNext()) {
                    long imageId = cursor.getLong(imageIdIdx);
                    long bucketId = cursor.getLong(bucketIdIx);
                    String bucketName = cursor.getString(bNameIdx);
                    String path = cursor.getString(datIdx);
                    String mime = cursor.getString(mimeIdx);
                    long fileSize = cursor.getLong(sizeIdx);
    
                    // Rows with an empty path are skipped completely, so they appear in neither
                    // their bucket nor the all-photos album.
                    if(CafeStringUtil.isEmpty(path))
                        continue;
                    
                    DevicePhoto photo = new DevicePhoto();
                    photo.setId(imageId);
                    photo.setPath(path);
                    photo.setMimeType(mime);
                    photo.setFileSize(fileSize);
                    // The image file path also serves as the thumbnail source.
                    photo.setThumbnail(path);
    
                    // Each album is created on the first photo of its bucket. For example, rows
                    // from buckets 7, 9, 7 give the keys MAX_VALUE, 7, 9 in that order, and bucket
                    // 7 holds two photos.
                    DeviceAlbum album = map.get(bucketId);
                    if (album == null) {
                        album = new DeviceAlbum(bucketId, bucketName);
                        map.put(bucketId, album);
                    }
                    album.add(photo);
                    totalAlbum.add(photo);
                }

                // This runs only after all rows are added, so each album's size and thumbnail
                // reflect its full list. The all-photos album is included because it is a map
                // entry.
                for(Long bucketId : map.keySet()) {
                    map.get(bucketId).setAlbumSizeAndThumbnailPath();
                }
            }
        } finally {
            // The cursor is closed even when the query or a row read throws.
            if (cursor != null)
                cursor.close();
        }
                
        return map;
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }
}
