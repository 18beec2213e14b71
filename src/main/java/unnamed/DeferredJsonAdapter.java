/*
 * Stands in for another adapter held in delegate, which starts null and is not set in this class.
 * fromJson and toJson forward to it once it is assigned and report an illegal state through
 * ModeDispatcher.throwIllegalState until then. type, name and extra are stored at construction but
 * not read here.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

public final class DeferredJsonAdapter extends BaseDefaults {
    public BaseDefaults delegate;
    public final Object extra;
    public final String name;
    public final Type type;

    public DeferredJsonAdapter(Type type, String str, Object obj) {
        this.type = type;
        this.name = str;
        this.extra = obj;
    }

    @Override
    public Object fromJson(com.squareup.moshi.JsonReader reader) {
        BaseDefaults baseDefaults = this.delegate;
        if (baseDefaults != null) {
            return baseDefaults.fromJson(reader);
        }
        ModeDispatcher.throwIllegalState("JsonAdapter isn't ready");
        return null;
    }

    @Override
    public void toJson(JsonValueWriter writer, Object obj) throws IOException {
        BaseDefaults baseDefaults = this.delegate;
        if (baseDefaults != null) {
            baseDefaults.toJson(writer, obj);
        } else {
            ModeDispatcher.throwIllegalState("JsonAdapter isn't ready");
        }
    }

    @Override
    public String toString() {
        BaseDefaults baseDefaults = this.delegate;
        // While delegate is null the superclass string is used instead.
        return baseDefaults != null ? baseDefaults.toString() : super.toString();
    }
}
