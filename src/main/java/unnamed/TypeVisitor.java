/*
 * Walks reflection Type objects at most once each per instance. visit dispatches every non-null
 * type not yet seen to the handler for its kind. Subclasses must handle type variables and
 * wildcards, while the other kinds do nothing by default. The visited set persists across calls,
 * so a type seen earlier is skipped later, and a handler that calls visit on the same type again
 * does not loop.
 */
package unnamed;

import com.google.common.collect.Sets;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.HashSet;

public abstract class TypeVisitor {
  public final HashSet visited = Sets.newHashSet();

  public abstract void visitTypeVariable(TypeVariable t);

  public abstract void visitWildcardType(WildcardType t);

  public void visitParameterizedType(ParameterizedType t) {}

  public void visitClass(Class t) {}

  public void visitGenericArrayType(GenericArrayType t) {}

  public final void visit(Type... types) {
    for (Type type : types) {
      // add returns false for a type already present, so repeats within one call or across calls
      // are skipped, and null entries are ignored.
      if (type == null || !this.visited.add(type)) {
        continue;
      }
      try {
        if (type instanceof TypeVariable) {
          visitTypeVariable((TypeVariable) type);
        } else if (type instanceof WildcardType) {
          visitWildcardType((WildcardType) type);
        } else if (type instanceof ParameterizedType) {
          visitParameterizedType((ParameterizedType) type);
        } else if (type instanceof Class) {
          visitClass((Class) type);
        } else if (type instanceof GenericArrayType) {
          visitGenericArrayType((GenericArrayType) type);
        } else {
          // Any Type implementation outside the five known kinds raises AssertionError, which
          // passes through the catch below like any other failure.
          throw new AssertionError("Unknown type: " + type);
        }
      } catch (Throwable e) {
        // A type stays marked as visited unless visiting it fails.
        this.visited.remove(type);
        throw e;
      }
    }
  }
}
