/*
 * Process-wide cache of schemas per class, filling entries lazily from one SchemaFactory.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final SchemaFactory factory = new SchemaFactory();
    public final ConcurrentHashMap<Class<?>, Schema> cache = new ConcurrentHashMap<>();

    public final Schema getSchema(Class cls) {
        Schema schemaCreate = (Schema) this.cache.get(cls);
        if (schemaCreate == null) {
            schemaCreate = this.factory.create(cls);
            ConcurrentHashMap<Class<?>, Schema> concurrentHashMap = this.cache;
            // Two threads may both create a schema; putIfAbsent keeps the first stored one and the
            // other thread returns that, so every caller gets the same instance per class.
            Schema putIfAbsent = (Schema) concurrentHashMap.putIfAbsent(cls, schemaCreate);
            if (putIfAbsent != null) {
                return putIfAbsent;
            }
        }
        return schemaCreate;
    }
}
