/*
 * Memoizes the factory's results in two levels of ConcurrentHashMap. The outer level maps a Java
 * class to a ClassCache, and the inner level maps the wrapped argument list to a boxed Result.
 * Failures are stored too, so for a given class and argument list the factory is not called again
 * once a result is stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.JvmClassMappingKt;

public final class CachingResolver implements ItemFetcher {
    public final Function22 factory;
    /**
     * Maps a Java class to its ClassCache; entries are only added, never removed here.
     */
    public final ConcurrentHashMap cachesByClass;

    public CachingResolver(Function22 function) {
        this.factory = function;
        this.cachesByClass = new ConcurrentHashMap();
    }

    @Override
    public Object get_gIAlu_s(ClassInfo classInfo, List<? extends TreeNode> list) {
        Result.Companion companion;
        Object constructor_impl;
        Class javaClass = JvmClassMappingKt.getJavaClass(classInfo);
        ConcurrentHashMap concurrentHashMap = this.cachesByClass;
        Object obj = concurrentHashMap.get(javaClass);
        if (obj == null) {
            ClassCache classCache = new ClassCache();
            // putIfAbsent settles races: if two threads both miss, the first stored ClassCache
            // wins and the other thread adopts it.
            Object existing = concurrentHashMap.putIfAbsent(javaClass, classCache);
            if (existing != null) {
                classCache = (ClassCache) existing;
            }
            obj = classCache;
        }
        ClassCache classCache2 = (ClassCache) obj;
        // The list of TreeNodeKey wrappers is the inner map key, so two lookups hit the same entry
        // only when their wrappers are equal element by element.
        ArrayList arrayList = new ArrayList(CollectionHelper.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(new TreeNodeKey((TreeNode) it.next()));
        }
        ConcurrentHashMap concurrentHashMap2 = classCache2.cache;
        Object obj2 = concurrentHashMap2.get(arrayList);
        if (obj2 == null) {
            // The factory runs without a lock, so concurrent misses may each call it; putIfAbsent
            // below keeps only the first result.
            try {
                companion = Result.Companion;
                constructor_impl = Result.constructor_impl((JsonSerializer) this.factory.invoke(classInfo, list));
            } catch (Throwable th) {
                companion = Result.Companion;
                // Any Throwable is turned into a failure Result and cached, so later calls for the
                // same key get that failure without calling the factory.
                constructor_impl = Result.constructor_impl(ResultKt.createFailure(th));
            }
            Object box_impl = Result.box_impl(constructor_impl);
            // Callers that lost the race return the stored result, not their own, so every caller
            // sees one shared value.
            Object existingResult = concurrentHashMap2.putIfAbsent(arrayList, box_impl);
            obj2 = existingResult == null ? box_impl : existingResult;
        }
        obj2.getClass();
        // Returns the unboxed Result representation rather than throwing, so a cached failure
        // reaches the caller as a value.
        return ((Result) obj2).unbox_impl();
    }
}
