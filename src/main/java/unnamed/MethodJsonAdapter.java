/*
 * Wraps a method called by reflection. Its first argument is the value being converted and its
 * remaining arguments are JSON adapters. bind resolves one adapter for each parameter from
 * parameterOffset onward, and invokeMethod calls the method with the value followed by those
 * adapters. fromJson and toJson here only throw AssertionError, so a subclass must override each
 * one it uses.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Set;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

/**
 * Adapter backed by a reflective method whose trailing parameters receive adapters resolved in
 * {@link #bind}.
 */
public abstract class MethodJsonAdapter {
  /**
   * Stored in canonical form so bind can compare it with each parameter type.
   */
  public final Type resultType;
  public final Set qualifiers;
  public final Object target;
  public final Method method;
  public final int parameterOffset;
  public final JsonAdapter[] parameterAdapters;
  public final boolean nullable;

  public MethodJsonAdapter(
      Type resultType,
      Set qualifiers,
      Object target,
      Method method,
      int parameterCount,
      int parameterOffset,
      boolean nullable) {
    this.resultType = JsonUtil.canonicalize(resultType);
    this.qualifiers = qualifiers;
    this.target = target;
    this.method = method;
    this.parameterOffset = parameterOffset;
    // One slot per trailing parameter; e.g. 3 parameters with offset 1 give 2 slots.
    this.parameterAdapters = new JsonAdapter[parameterCount - parameterOffset];
    this.nullable = nullable;
  }

  public void bind(Moshi moshi, JsonAdapterFactory factory) {
    if (parameterAdapters.length <= 0) {
      return; // Nothing to do here!
    }

    Type[] types = method.getGenericParameterTypes();
    Annotation[][] annotations = method.getParameterAnnotations();

    for (int i = parameterOffset, t = types.length; i < t; i++) {
      // Each trailing parameter must be a parameterized type such as JsonAdapter<Foo>, or this
      // cast throws. Its first type argument is the type to resolve.
      ParameterizedType selfTypeSuperclass = (ParameterizedType) types[i];
      Type type = selfTypeSuperclass.getActualTypeArguments()[0];
      Set qualifiers = JsonUtil.jsonAnnotations(annotations[i]);
      // A parameter with the same type and qualifiers as this method's result is resolved through
      // nextAdapter with the factory. Any other pairing uses a plain adapter lookup.
      if (TypeHelper.equals(resultType, type) && this.qualifiers.equals(qualifiers)) {
        parameterAdapters[i - parameterOffset] = moshi.nextAdapter(factory, type, qualifiers);
      } else {
        parameterAdapters[i - parameterOffset] = moshi.adapter(type, qualifiers);
      }
    }
  }

  public Object fromJson(Moshi moshi, JsonReader reader) throws InvocationTargetException {
    throw new AssertionError();
  }

  public void toJson(Moshi moshi, JsonWriter dataValue, Object parameter)
      throws IOException, InvocationTargetException {
    throw new AssertionError();
  }

  /** Invokes the method with the given value followed by the parameter adapters. */
  public final Object invokeMethod(Object value) throws InvocationTargetException {
    // E.g. two adapters give a three-element array: the value, adapter 0, then adapter 1.
    Object[] fullArgs = new Object[parameterAdapters.length + 1];
    fullArgs[0] = value;
    System.arraycopy(parameterAdapters, 0, fullArgs, 1, parameterAdapters.length);
    try {
      return method.invoke(target, fullArgs);
    } catch (IllegalAccessException e) {
      // IllegalAccessException goes to AssertionHelper.fail; null is returned only if that call
      // returns normally.
      AssertionHelper.fail();
      return null;
    }
  }
}
