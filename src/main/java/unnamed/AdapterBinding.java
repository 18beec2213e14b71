/*
 * Binds a Moshi adapter method that writes values through a delegate adapter. bind must run first,
 * because it resolves the delegate that toJson then uses for the value that a(obj) returns.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;

public final class AdapterBinding extends mg {
    public bu8 adapter;
    public final Set delegateQualifiers;
    public final Set qualifiers2;
    public final Type type;
    public final Type[] types;

    public AdapterBinding(Type type, Set set, Object obj, Method method, int i, boolean z, Type[] typeArr, Type type2, Set set2, Set set3) {
        super(type, set, obj, method, i, 1, z);
        this.types = typeArr;
        this.type = type2;
        this.qualifiers2 = set2;
        this.delegateQualifiers = set3;
    }

    @Override
    public void bind(Moshi moshi, au8 factory) {
        super.bind(moshi, factory);
        Type type = this.types[0];
        Type type2 = this.type;
        // If the first entry of types equals the target type and both qualifier sets match, asking
        // moshi.adapter would find this same factory again and loop, so nextAdapter is used to
        // skip past it to the next factory in line.
        if (zbi.equals(type, type2) && this.qualifiers2.equals(this.delegateQualifiers)) {
            this.adapter = moshi.nextAdapter(factory, type2, this.delegateQualifiers);
        } else {
            this.adapter = moshi.adapter(type2, this.delegateQualifiers);
        }
    }

    @Override
    public void toJson(Moshi moshi, JsonWriter vx8Var, Object obj) throws IOException, InvocationTargetException {
        // adapter is only set in bind, so calling toJson before bind fails on a null adapter.
        Object result = a(obj);
        this.adapter.toJson(vx8Var, result);
    }
}
