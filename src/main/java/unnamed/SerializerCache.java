/*
 * Caches one serializer per Java class of a ClassInfo. A serializer is created with the factory
 * function on first request and reused afterwards, and isStored reports whether a class already
 * has an entry.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.JvmClassMappingKt;

public final class SerializerCache implements SerializerProvider {
    public final ConcurrentHashMap serializerCache;
    public final Function1 serializerFactory;

    public SerializerCache(Function1 function1) {
        this.serializerFactory = function1;
        this.serializerCache = new ConcurrentHashMap<>();
    }

    @Override
    public JsonSerializer get(ClassInfo classInfo) {
        // getClass acts as a null check, so a null classInfo throws NullPointerException before
        // any lookup.
        classInfo.getClass();
        Class javaClass = JvmClassMappingKt.getJavaClass(classInfo);
        ConcurrentHashMap cache = this.serializerCache;
        Object obj = cache.get(javaClass);
        // Two threads can both miss and both call the factory. putIfAbsent keeps only the first
        // wrapper stored, and the losing thread returns that one, so all callers for a class get
        // the same serializer.
        if (obj == null) {
            obj = new SerializerWrapper((JsonSerializer) this.serializerFactory.invoke(classInfo));
            Object previous = cache.putIfAbsent(javaClass, obj);
            if (previous != null) {
                obj = previous;
            }
        }
        return ((SerializerWrapper) obj).serializer;
    }

    @Override
    public boolean isStored(ClassInfo classInfo) {
        classInfo.getClass();
        return this.serializerCache.containsKey(JvmClassMappingKt.getJavaClass(classInfo));
    }
}
