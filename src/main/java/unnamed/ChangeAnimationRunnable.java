/*
 * Runs one queued batch of change animations for an ItemMoveAnimator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChangeAnimationRunnable implements Runnable {
    public final ItemMoveAnimator owner;
    public final ArrayList changes;

    public ChangeAnimationRunnable(ItemMoveAnimator itemMoveAnimator, ArrayList arrayList) {
        this.owner = itemMoveAnimator;
        this.changes = arrayList;
    }

    @Override
    public final void run() {
        ItemMoveAnimator itemMoveAnimator = this.owner;
        ArrayList arrayList = itemMoveAnimator.changesList;
        ArrayList arrayList2 = this.changes;
        // Removing the batch from changesList claims it; if the batch is no longer queued, nothing
        // is animated.
        if (!arrayList.remove(arrayList2)) {
            return;
        }
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            ItemMoveAnimator.ChangeInfo change = (ItemMoveAnimator.ChangeInfo) it.next();
            ItemMoveAnimator._access$animateChangeImpl(itemMoveAnimator, change);
        }
        // Leaves the batch empty once every change in it has been started.
        arrayList2.clear();
    }
}
