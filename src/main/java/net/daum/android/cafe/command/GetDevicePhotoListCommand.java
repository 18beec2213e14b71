/*
 * Looks up images in the device media store by a caller-supplied list of ids and turns each row
 * into a DevicePhoto, as a command run in the background. onBackground builds an IN filter from
 * the first parameter and walks the returned cursor. It keeps only rows with a non-empty file path
 * and sorts what it kept by id. The query gets its content resolver from the context field, so
 * that field has to be set before onBackground runs.
 */
package net.daum.android.cafe.command;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.model.DevicePhoto;
import net.daum.android.cafe.util.CafeStringUtil;

@EBean
public class GetDevicePhotoListCommand extends CafeBaseCommand<String, List<DevicePhoto>> {

    /**
     * The photo query takes its content resolver from this field; in the subclass, init_ fills it
     * from the constructor's context.
     */
    @RootContext
    Context context;

    protected GetDevicePhotoListCommand(final Context context) {
        super(context);
    }

    @Override
    protected List<DevicePhoto> onBackground(final String... params) throws Exception {
        // Stays null when the cursor is null or has no rows, so callers get null rather than an
        // empty list in that case.
        List<DevicePhoto> photoList = null;

        // Only the first parameter is read; it is spliced into the filter as is, e.g. "12,15,40".
        String ids = params[0];

        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        String[] projections = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.SIZE
        };

        // With ids "12,15" the selection becomes "_id IN (12,15)"; no selection arguments are
        // passed to the query.
        String where = projections[0] + " IN (" + ids + ")";

        Cursor c = null;
        try {
            c = context.getContentResolver().query(uri, projections, where, null, null);
            if (c != null && c.moveToFirst()) {
                photoList = new ArrayList<DevicePhoto>();
                do {
                    long id = c.getLong(c.getColumnIndex(MediaStore.Images.Media._ID));
                    String filePath = c.getString(c.getColumnIndex(MediaStore.Images.Media.DATA));
                    String mimetype = c.getString(c.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));
                    long fileSize = c.getLong(c.getColumnIndex(MediaStore.Images.Media.SIZE));

                    // Rows without a file path are dropped, so the list can hold fewer photos than
                    // ids were asked for.
                    if (!CafeStringUtil.isEmpty(filePath)) {
                        DevicePhoto photo = new DevicePhoto();
                        photo.setId(id);
                        photo.setPath(filePath);
                        photo.setMimeType(mimetype);
                        photo.setFileSize(fileSize);
                        // The thumbnail is set to the full image path itself.
                        photo.setThumbnail(filePath);
                        photoList.add(photo);
                    }
                } while (c.moveToNext());
            }
        } finally {
            // Runs even when reading a column throws, so the cursor is closed and the exception
            // still leaves onBackground.
            if (c != null) {
                c.close();
            }
        }


        if (photoList != null) {
            // Puts larger ids first: for ids 3 and 7, compare(3, 7) returns 7 - 3 = 4, so 7 sorts
            // ahead of 3.
            Collections.sort(photoList, new Comparator<DevicePhoto>() {
                @Override
                public int compare(DevicePhoto lhs, DevicePhoto rhs) {
                    return (int) (rhs.getId() - lhs.getId());
                }
            });
        }

        return photoList;
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }
}
