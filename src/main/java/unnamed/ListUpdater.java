/*
 * Deferred action that applies a fixed batch of items to an owner's list when invoked, returning
 * Unit whichever mode runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

/**
 * Mode 0 removes the items and any other mode adds them, both on owner.getItems().
 */
public final class ListUpdater implements Function0 {
    public final int mode;
    public final ItemList owner;
    public final List items;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // removeAll drops every list element equal to any entry in items, so duplicates
                // already in the list are removed as well.
                this.owner.getItems().removeAll(this.items);
                return Unit.INSTANCE;
            default:
                this.owner.getItems().addAll(this.items);
                return Unit.INSTANCE;
        }
    }

    public ListUpdater(ItemList owner, List items, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
        this.items = items;
    }
}
