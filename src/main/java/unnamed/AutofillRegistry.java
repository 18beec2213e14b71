/*
 * Keeps autofill nodes keyed by their id and routes a filled value to the matching node's fill
 * callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.compose.ui.autofill.AutofillNode;

public final class AutofillRegistry {
    public static final int $stable = 8;
    public final LinkedHashMap<Integer, AutofillNode> children = new LinkedHashMap<>();

    public final Map<Integer, AutofillNode> getChildren() {
        return this.children;
    }

    /**
     * Returns null both when no node has the id and when the node has no fill callback, so a
     * caller cannot tell these cases apart.
     */
    public final Unit performAutofill(int id, String value) {
        AutofillNode child = this.children.get(id);
        if (child == null) {
            return null;
        }
        Function1 onFill = child.getOnFill();
        if (onFill != null) {
            onFill.invoke(value);
            return Unit.INSTANCE;
        }
        return null;
    }

    public final void plusAssign(AutofillNode child) {
        // A later node with an existing id replaces the earlier one but keeps the original
        // position in the LinkedHashMap's insertion order.
        this.children.put(child.getId(), child);
    }
}
