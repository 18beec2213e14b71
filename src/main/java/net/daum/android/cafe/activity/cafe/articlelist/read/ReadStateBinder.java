/*
 * Holds two optional loaders, one for an item's read state and one for its last id, and applies
 * them to list item views. Each loader is built from a source function by readState or lastId.
 * Until that call, the matching apply method does nothing.
 */
package net.daum.android.cafe.activity.cafe.articlelist.read;

import android.view.View;

import net.daum.android.cafe.model.history.ReadUnreadCheckable;

import unnamed.LastIdCallback;
import unnamed.ReadStateCallback;
import unnamed.ReadStateTarget;
import kotlin.jvm.functions.Function1;

public final class ReadStateBinder {
    public static final int $stable = 8;
    public ReadUnreadLoader readStateLoader;
    public ReadUnreadLoader lastIdLoader;

    public final void applyLastIdState(View view, ReadUnreadCheckable checkable, Long lastId) {
        // With a non-null view, the selected flag is cleared before the load starts, even when no
        // lastIdLoader has been set.
        if (view != null) {
            view.setSelected(false);
            ReadUnreadLoader loader = this.lastIdLoader;
            if (loader != null) {
                loader.load(view, checkable, new LastIdCallback(16, view, lastId));
            }
        }
    }

    public final void applyReadState(ReadStateTarget target, ReadUnreadCheckable checkable) {
        if (target != null) {
            ReadUnreadLoader loader = this.readStateLoader;
            // The target supplies the view to load into, and the target itself goes to the
            // callback.
            if (loader != null) {
                loader.load(target.getView(), checkable, new ReadStateCallback(target, 17));
            }
        }
    }

    public final void lastId(Function1 source) {
        lastIdLoader = new ReadUnreadLoader(source);
    }

    public final void readState(Function1 source) {
        readStateLoader = new ReadUnreadLoader(source);
    }
}
