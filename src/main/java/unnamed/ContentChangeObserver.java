/*
 * Turns content change notifications into Unit events on a channel; the handler given to the
 * constructor sets the thread that onChange runs on.
 */
package unnamed;

import kotlin.Unit;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public final EventChannel channel;

    public ContentChangeObserver(final EventChannel channel, final Handler handler) {
        super(handler);
        this.channel = channel;
    }

    @Override
    public void onChange(final boolean selfChange, final Uri uri) {
        // trySend does not suspend, and its result is ignored, so an event the channel cannot take
        // is dropped.
        channel.trySend_JP2dKIU(Unit.INSTANCE);
    }
}
