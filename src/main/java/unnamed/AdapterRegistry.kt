/*
 * Turns any observer object into a LifecycleEventObserver that the lifecycle machinery can call.
 * lifecycleEventObserver first checks the object's own interfaces. If neither applies, it asks
 * resolveCallbackType to classify the class. A result of 2 means generated adapter constructors
 * are stored in constructorCache, and they are instantiated through invokeGeneratedAdapter. Any
 * other result falls back to androidx.lifecycle.z. Classification results and constructor lists
 * live in two object-wide HashMaps that persist across calls, so each class is normally inspected
 * once.
 */
package unnamed

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.OnLifecycleEvent
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

internal object AdapterRegistry {
    // Returns the generated adapter built for the observer.
    fun invokeGeneratedAdapter(constructor: Constructor<*>, `object`: Any): androidx.lifecycle.j {
        return try {
            constructor.newInstance(`object`) as androidx.lifecycle.j
        } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
        } catch (e: InstantiationException) {
            throw RuntimeException(e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Holds only results 1 and 2; a result of 0 is returned before the write at the end of
     * resolveCallbackType and is never cached.
     */
    private val callbackTypeCache: MutableMap<Class<*>, Int> = HashMap<Class<*>, Int>()
    /**
     * Filled only for classes classified as 2, which is why lifecycleEventObserver can read it
     * with !! after that check.
     */
    private val constructorCache: MutableMap<Class<*>, List<Constructor<*>>> = HashMap<Class<*>, List<Constructor<*>>>()

    /**
     * For example, "Outer.Inner" becomes "Outer_Inner_LifecycleAdapter".
     */
    fun getAdapterName(className: String): String {
        return className.replace(".", "_") + "_LifecycleAdapter"
    }

    fun lifecycleEventObserver(`object`: Any): LifecycleEventObserver {
        val isObserver: Boolean = `object` is LifecycleEventObserver
        val isFullLifecycleObserver: Boolean = `object` is DefaultLifecycleCallbacks
        // An object implementing both interfaces gets both references passed to
        // androidx.lifecycle.h, so neither role is lost.
        if (isObserver && isFullLifecycleObserver) {
            return androidx.lifecycle.h(`object` as DefaultLifecycleCallbacks, `object` as LifecycleEventObserver)
        } else if (isFullLifecycleObserver) {
            return androidx.lifecycle.h(`object` as DefaultLifecycleCallbacks, null)
        } else if (isObserver) {
            return `object` as LifecycleEventObserver
        }
        val klass: Class<out Any> = `object`.javaClass
        if (resolveCallbackType(klass) == 2) {
            val constructors: List<Constructor<*>> = constructorCache[klass]!!
            // One adapter is wrapped directly; otherwise every adapter is built in
            // constructorCache order and passed together as an array.
            if (constructors.size == 1) {
                val generatedAdapter: Constructor<*> = constructors[0]
                return androidx.lifecycle.SingleGeneratedAdapterObserver(invokeGeneratedAdapter(generatedAdapter, `object`))
            }
            val eventsArray: Array<androidx.lifecycle.j?> = arrayOfNulls(constructors.size)
            run {
                var i = 0
                while (constructors.size > i) {
                    val constructor: Constructor<*> = constructors[i]
                    eventsArray[i] = invokeGeneratedAdapter(constructor, `object`)
                    ++i
                }
            }
            return androidx.lifecycle.e(eventsArray)
        }
        // Reached for classification 1 and also for 0.
        return androidx.lifecycle.z(`object`)
    }


    /**
     * Result 2 means an adapter was found for this class or merged from all of its observer
     * supertypes, 1 means none applies, and 0 means a lookup failed. Supertypes are resolved
     * recursively first, so their entries are already cached when read.
     */
    private fun resolveCallbackType(klass: Class<*>): Int {
        val cachedType: Int? = callbackTypeCache[klass]
        if (cachedType != null) {
            return cachedType
        }
        val name: String? = klass.canonicalName
        var type = 1
        // anonymous and local classes have no canonical name
        if (name != null) {
            var superclassConstructors: MutableList<Constructor<*>>? = null
            var constructor: Constructor<*>?
            try {
                val classPackage = klass.`package`
                var className: String? = klass.canonicalName
                val fullPackage: String = classPackage?.name ?: ""
                // The package prefix and its dot are stripped so only nested class names remain.
                // For example, "com.x.Outer.Inner" in package "com.x" gives "Outer.Inner" and then
                // the class "com.x.Outer_Inner_LifecycleAdapter".
                if (fullPackage.isNotEmpty()) {
                    className = className!!.substring(fullPackage.length + 1)
                }
                val adapterName = getAdapterName(className!!)
                constructor = Class.forName(if (fullPackage.isNotEmpty()) "$fullPackage.$adapterName" else adapterName)
                    .getDeclaredConstructor(klass)
                // Made accessible so that non-public adapter constructors can still be invoked.
                if (!constructor.isAccessible) {
                    constructor.isAccessible = true
                }
            } catch (e: ClassNotFoundException) {
                // No generated class exists, so the code below looks for annotated methods or
                // inherited adapters instead.
                constructor = null
            } catch (e: NoSuchMethodException) {
                ExceptionHelper.handle(e)
                // The adapter class exists without the expected constructor; this is reported and
                // 0 is returned uncached.
                return 0
            }
            if (constructor != null) {
                constructorCache[klass] = listOf(constructor)
                type = 2
            } else {
                val infoCache = androidx.lifecycle.d.c
                val hasLifecycleMethodsCache = infoCache.b
                val cachedHasLifecycleMethods = hasLifecycleMethodsCache[klass] as Boolean?
                val hasLifecycleMethods: Boolean
                if (cachedHasLifecycleMethods == null) {
                    val declaredMethods: Array<Method>
                    try {
                        declaredMethods = klass.declaredMethods
                    } catch (e: NoClassDefFoundError) {
                        ErrorHelper.handle(
                            "The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
                            e
                        )
                        return 0
                    }
                    var found = false
                    // The first @OnLifecycleEvent method is enough: all declared methods are
                    // handed to infoCache.a, and the scan stops.
                    for (method in declaredMethods) {
                        if (method.getAnnotation(OnLifecycleEvent::class.java) != null) {
                            infoCache.a(klass, declaredMethods)
                            found = true
                            break
                        }
                    }
                    // Only the negative outcome is stored in this map here.
                    if (!found) {
                        hasLifecycleMethodsCache[klass] = false
                    }
                    hasLifecycleMethods = found
                } else {
                    hasLifecycleMethods = cachedHasLifecycleMethods
                }
                // A class with annotated methods stays at 1. Otherwise, any observer superclass or
                // interface that resolves to 1 makes this class 1 too, and if none does, their
                // adapter constructors are merged.
                if (!hasLifecycleMethods) {
                    val superclass: Class<*>? = klass.superclass
                    if (superclass != null && LifecycleObserver::class.java.isAssignableFrom(superclass)) {
                        if (resolveCallbackType(superclass) == 1) {
                            callbackTypeCache[klass] = type
                            return type
                        }
                        superclassConstructors = ArrayList<Constructor<*>>(constructorCache[superclass]!!)
                    }

                    for (interfaceClass in klass.interfaces) {
                        if (interfaceClass == null || false == LifecycleObserver::class.java.isAssignableFrom(interfaceClass)) {
                            continue
                        }
                        if (resolveCallbackType(interfaceClass) == 1) {
                            callbackTypeCache[klass] = type
                            return type
                        }
                        if (superclassConstructors == null) {
                            superclassConstructors = ArrayList<Constructor<*>>()
                        }
                        superclassConstructors.addAll(constructorCache[interfaceClass]!!)
                    }
                    // Stays null when no supertype is a LifecycleObserver, which leaves type at 1.
                    if (superclassConstructors != null) {
                        constructorCache[klass] = superclassConstructors
                        type = 2
                    }
                }
            }
        }
        callbackTypeCache[klass] = type
        return type
    }
}
