/*
 * Collects name/value pairs in order and renders them as an okhttp FormBody in build(), turning
 * each value into text with a converter chosen by its runtime class. Converters can be set before
 * or after the add calls, since the lookup happens only in build().
 */
package net.daum.android.cafe.external.retrofit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import retrofit2.Converter;

/**
 * Builds an x-www-form-urlencoded FormBody, converting each value with the converter
 * registered for its class, or with toString() when none is registered.
 */
public final class FormBodyBuilder {
    private final List<Field<?>> fields = new ArrayList<>();
    private final Map<Class<?>, Converter<?, String>> converters = new HashMap<>();

    public <T> FormBodyBuilder setConverter(Class<T> type, Converter<T, String> converter) {
      if (type == null) {
        throw new NullPointerException("class == null");
      }

      converters.put(type, converter);

      return this;
    }

    public <T> FormBodyBuilder add(String fieldName, T value) {
      fields.add(new Field(checkNotNull(fieldName, "fieldName == null"), value));

        return this;
    }

  public FormBody build() {
    FormBody.Builder formBodyBuilder = new FormBody.Builder();
    for (Field<?> field : fields) {
      Object object = field.value;

      // A null value is left out of the form entirely rather than sent as an empty field.
      if (object == null) {
        continue;
      }

      // Lookup matches the exact runtime class only, so a converter set for a supertype or
      // interface is ignored here and toString is used; a null converter stored by setConverter
      // also falls back to toString.
      Converter<Object, String> converter = (Converter<Object, String>) converters.get(object.getClass());

      if(converter == null) {
        converter = Object::toString;
      }

      try {
        String value = converter.convert(object);
        formBodyBuilder.add(field.name, value);
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

    return formBodyBuilder.build();
  }

  private static <T> T checkNotNull(T object, String message) {
    if (object == null) {
      throw new NullPointerException(message);
    }

    return object;
  }

  private static class Field<T> {
    final String name;
    final T value;

    Field(String name, T value) {
      this.name = name;
      this.value = value;
    }
  }
}
