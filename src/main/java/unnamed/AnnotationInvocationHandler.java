/*
 * Backs a dynamic proxy that acts as an annotation instance and answers each reflective call from
 * stored data. invoke first serves annotationType, hashCode and toString from the stored class and
 * two lazy values. It then handles equals by comparing the other object's annotation class and
 * each member's value. Any other method whose name is a key of valueMap returns the stored value,
 * and names matching none of these raise KotlinReflectionInternalError.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.Lazy;
import kotlin.reflect.KClass;

public class AnnotationInvocationHandler implements InvocationHandler {
    public final Class annotationClass;
    public final Map valueMap;
    public final Lazy toStringLazy;
    public final Lazy hashCodeLazy;
    public final List memberMethods;

    public AnnotationInvocationHandler(Class annotationClass, Map valueMap, Lazy toStringLazy, Lazy hashCodeLazy, List memberMethods) {
        this.annotationClass = annotationClass;
        this.valueMap = valueMap;
        this.toStringLazy = toStringLazy;
        this.hashCodeLazy = hashCodeLazy;
        this.memberMethods = memberMethods;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        boolean equal;
        final Class cls = this.annotationClass;
        final Map map = this.valueMap;
        final Lazy toStringValue = this.toStringLazy;
        final Lazy hashCodeValue = this.hashCodeLazy;
        final List list = this.memberMethods;
        String name = method.getName();
        if (name != null) {
            int iHashCode = name.hashCode();
            // The hash of the method name picks a branch and equals then confirms the name, so a
            // different name with the same hash falls through to the later checks. These three
            // names return here whatever the argument count.
            if (iHashCode != -1776922004) {
                if (iHashCode != 147696667) {
                    if (iHashCode == 1444986633 && name.equals("annotationType")) {
                        return cls;
                    }
                } else if (name.equals("hashCode")) {
                    return Integer.valueOf(((Number) hashCodeValue.getValue()).intValue());
                }
            } else if (name.equals("toString")) {
                return (String) toStringValue.getValue();
            }
        }
        // equals is handled only with exactly one argument; a method named equals with any other
        // number of arguments goes on to the valueMap lookup.
        if (EqualityUtils.areEqual(name, "equals") && args != null && args.length == 1) {
            Object other = ArrayUtils.single(args);
            boolean result = false;
            // A non-annotation argument, null included, leaves javaClass null, which cannot match
            // a non-null stored class, so false is returned.
            Annotation annotation = other instanceof Annotation ? (Annotation) other : null;
            Class<?> javaClass = null;
            KClass<? extends Annotation> annotationClass = annotation != null ? JvmClassMappingKt.getAnnotationClass(annotation) : null;
            if (annotationClass != null) {
                javaClass = JvmClassMappingKt.getJavaClass(annotationClass);
            }
            if (EqualityUtils.areEqual(javaClass, cls)) {
                // An annotation type with no members equals any instance of the same annotation
                // class.
                if (list.isEmpty()) {
                    result = true;
                } else {
                    // Each member is read from the other instance by reflection and compared with
                    // the stored value of the same name. The first mismatch breaks out with result
                    // still false; only running out of members sets it true.
                    Iterator iterator = list.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            result = true;
                            break;
                        }
                        Method member = (Method) iterator.next();
                        Object expected = map.get(member.getName());
                        Object actual = member.invoke(other, null);
                        // Array values need Arrays.equals to compare contents, since equals on
                        // arrays compares identity; for example, two separate int arrays each
                        // holding 1 and 2 count as equal here.
                        if (expected instanceof boolean[]) {
                            equal = Arrays.equals((boolean[]) expected, (boolean[]) actual);
                        } else if (expected instanceof char[]) {
                            equal = Arrays.equals((char[]) expected, (char[]) actual);
                        } else if (expected instanceof byte[]) {
                            equal = Arrays.equals((byte[]) expected, (byte[]) actual);
                        } else if (expected instanceof short[]) {
                            equal = Arrays.equals((short[]) expected, (short[]) actual);
                        } else if (expected instanceof int[]) {
                            equal = Arrays.equals((int[]) expected, (int[]) actual);
                        } else if (expected instanceof float[]) {
                            equal = Arrays.equals((float[]) expected, (float[]) actual);
                        } else if (expected instanceof long[]) {
                            equal = Arrays.equals((long[]) expected, (long[]) actual);
                        } else if (expected instanceof double[]) {
                            equal = Arrays.equals((double[]) expected, (double[]) actual);
                        } else if (expected instanceof Object[]) {
                            equal = Arrays.equals((Object[]) expected, (Object[]) actual);
                        } else {
                            equal = EqualityUtils.areEqual(expected, actual);
                        }
                        if (!equal) {
                            break;
                        }
                    }
                }
            }
            return Boolean.valueOf(result);
        }
        // Every remaining method, annotation members included, returns the stored value by name
        // and ignores the arguments.
        if (map.containsKey(name)) {
            return map.get(name);
        }
        // Null args appear as an empty list in the message.
        throw new KotlinReflectionInternalError("Method is not supported: " + method + " (args: " + ArrayUtils.toList(args == null ? new Object[0] : args) + ')');
    }
}
