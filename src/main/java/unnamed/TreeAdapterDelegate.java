/*
 * Implements both Gson context interfaces by forwarding each call to fromJson or toJsonTree on the
 * adapter's b field, so nested values use the same conversion setup as the adapter.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.internal.bind.TreeTypeAdapter;

import java.lang.reflect.Type;

public final class TreeAdapterDelegate implements JsonSerializationContext, JsonDeserializationContext {

    public final TreeTypeAdapter adapter;

    public TreeAdapterDelegate(TreeTypeAdapter treeTypeAdapter) {
        this.adapter = treeTypeAdapter;
    }

    @Override
    public final <R> R deserialize(JsonElement json, Type type) {
        // The generic result is unchecked; a type that does not match R fails only where the
        // caller uses the value.
        return this.adapter.b.fromJson(json, type);
    }

    @Override
    public final JsonElement serialize(Object obj, Type type) {
        // With an explicit Type, Gson converts by that type instead of the object's runtime class,
        // which matters for generic containers.
        return this.adapter.b.toJsonTree(obj, type);
    }

    @Override
    public final JsonElement serialize(Object obj) {
        // Without a Type, Gson's toJsonTree uses the object's runtime class.
        return this.adapter.b.toJsonTree(obj);
    }
}
