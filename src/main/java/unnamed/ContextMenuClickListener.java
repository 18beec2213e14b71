/*
 * Handles a context-menu item click in one of two ways, chosen by the kind given to the
 * constructor. For kind 0, target and payload are cast to a ContextMenuItem and an
 * AndroidTextContextMenuToolbarProvider.a, and the item's onClick is invoked with the payload's a
 * field. For any other kind they are cast to a Context and a TextClassification and passed to
 * TextClassificationIntents.sendLegacyIntent. Arguments of the wrong type fail with
 * ClassCastException at click time.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;

public final class ContextMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ContextMenuClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (kind) {
            case 0:
                ContextMenuItem menuItem = (ContextMenuItem) target;
                AndroidTextContextMenuToolbarProvider.a data = (AndroidTextContextMenuToolbarProvider.a) payload;
                menuItem.getOnClick().invoke(data.a);
                break;
            default:
                Context context = (Context) target;
                TextClassification text = (TextClassification) payload;
                TextClassificationIntents.INSTANCE.sendLegacyIntent(context, text);
                break;
        }

        // Both branches report the click as handled.
        return true;
    }
}
