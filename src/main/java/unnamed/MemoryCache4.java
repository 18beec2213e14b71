/*
 * Declares a cache of objects keyed by class, with put, lookup by id, clearing, and trimming by
 * level.
 */
package unnamed;

public interface MemoryCache4 {

    <T> void put(T object, Class<T> clazz);

    <T> T get(int id, Class<T> clazz);

    void clearMemory();

    void trimMemory(int level);

}
