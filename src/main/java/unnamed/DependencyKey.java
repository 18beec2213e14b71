/*
 * Lookup key that pairs a type with a qualifier annotation class. Two keys match only when both
 * classes are equal. Unqualified keys use NoQualifier.class as their qualifier.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class DependencyKey {
    public final Class qualifier;
    public final Class type;

    public DependencyKey(Class<? extends Annotation> qualifier, Class<Object> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static <T> DependencyKey unqualified(Class<T> type) {
        // The raw cast lets any Class<T> fit the Class<Object> constructor parameter.
        return new DependencyKey(NoQualifier.class, (Class) type);
    }

    public static <T> DependencyKey qualified(Class<? extends Annotation> qualifier,
                                              Class<T> type) {
        return new DependencyKey(qualifier, (Class) type);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DependencyKey key = (DependencyKey) obj;
        return type.equals(key.type) && qualifier.equals(key.qualifier);
    }

    @Override
    public int hashCode() {
        // The type hash is multiplied by 31 and the qualifier hash is added, so the hash uses the
        // same two fields that equals compares.
        int result = type.hashCode();
        result = 31 * result + qualifier.hashCode();
        return result;
    }

    @Override
    public String toString() {
        final Class type = this.type;
        final Class qualifier = this.qualifier;
        // Unqualified keys print only the type name; qualified ones print as '@' plus the
        // qualifier name, a space and the type name.
        if (qualifier == NoQualifier.class) {
            return type.getName();
        }
        return '@' + qualifier.getName() + ' ' + type.getName();
    }
}
