/*
 * Asks MediaStore for the mini thumbnail of an image content Uri on the background path and
 * discards the returned bitmap, so the call serves only to have the thumbnail produced or loaded.
 */
package net.daum.android.cafe.command;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.log.Logger;

public class MakeImageThumbnailCommand extends CafeBaseCommand<Uri, Void> {

    private Context context;

    public MakeImageThumbnailCommand(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected Void onBackground(Uri... params) throws Exception {
        try {
            // parseId reads the numeric last path segment; an empty argument array, a null Uri or
            // a non-numeric segment throws, and the catch logs it, so onBackground returns null in
            // every case.
            long id = ContentUris.parseId(params[0]);
            MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), id, MediaStore.Images.Thumbnails.MINI_KIND, null);    
        } catch (Exception e) {
            Logger.e(e);
        }
        
        return null;
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }
}
