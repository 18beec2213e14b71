/*
 * Base class for message builders. The byte-array mergeFrom overloads without a range forward to
 * the ranged forms over the whole array. The static addAllChecked copies an Iterable into a list,
 * picking a path by the kind of input and pre-sizing known list types. In the list and iterable
 * paths, a null element makes throwNullElement shrink the list back to its size at entry before
 * throwing.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzacr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

/**
 * Base for builders that merge from byte arrays, with helpers for adding elements to lists.
 */
public abstract class CollectionUtil implements MessageBuilder {
  /**
   * startIndex is the list size before adding began, so the reported index is the null element's
   * position in the input. Example: startIndex 3 and size 5 reports "Element at index 2", removes
   * indices 4 and 3, leaves 3 elements, and always ends by throwing.
   */
  public static void throwNullElement(int startIndex, List<?> collection) {
    int lastIndex = collection.size() - 1;
    String message = "Element at index " + (lastIndex + 1 - startIndex) + " is null.";
    // Remove the elements added since startIndex before failing.
    for (int i = lastIndex; i >= startIndex; i--) {
      // Removing from the highest index down means each remove hits the tail, so no remaining
      // element shifts.
      collection.remove(i);
    }
    throw new NullPointerException(message);
  }

  /**
   * Adds the {@code values} to the {@code list}.
   *
   * @throws NullPointerException if any of the {@code values} are {@code null}.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void addAllChecked(List list, Iterable values) {
    // A null Iterable fails at once, before the list is touched.
    if (values == null) {
      throw new NullPointerException();
    }

    // Unpack the lazy list, if necessary.
    if (values instanceof LazyStringSource) {
      LazyStringSource lazyValues = (LazyStringSource) values;
      List<?> lazyList = lazyValues.getUnderlyingElements();
      if (list != null) {
        CastFailure.fail();
        return;
      }
      list.size();
      for (Object raw : lazyList) {
        if (raw == null) {
          throw new NullPointerException();
        } else if (raw instanceof zzacr) {
          throw null;
        } else if (raw instanceof byte[]) {
          zzacr.zzj((byte[])raw, 0, ((byte[])raw).length);
          throw null;
        } else {
          String value = (String) raw;
          throw null;
        }
      }
      return;
    }

    // Collections of primitives are added directly.
    if (values instanceof PrimitiveCollection) {
      // Primitive collections go in with one addAll and no per-element null check.
      list.addAll((Collection) values);
      return;
    }

    // Grow the target list once before adding.
    if (values instanceof Collection) {
      int targetSize = ((Collection<?>) values).size();
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).ensureCapacity(list.size() + targetSize);
      } else if (list instanceof GrowableObjectList) {
        GrowableObjectList growable = (GrowableObjectList) list;
        int required = list.size() + targetSize;
        int capacity = growable.array.length;
        // An empty backing array is replaced outright with room for at least 10, e.g. required 4
        // gives 10 and required 25 gives 25. Otherwise GrowthPolicy steps capacity up until it
        // covers required, and the contents are copied over.
        if (required > capacity) {
          if (capacity != 0) {
            while (capacity < required) {
              capacity = GrowthPolicy.nextCapacity(capacity, 3, 2, 1, 10);
            }
            growable.array = Arrays.copyOf(growable.array, capacity);
          } else {
            growable.array = new Object[Math.max(required, 10)];
          }
        }
      }
    }

    // Size before this call adds anything; throwNullElement uses it to remove only what this call
    // added.
    int startSize = list.size();
    // Random-access lists are read by index, with no Iterator.
    if (values instanceof List<?> && values instanceof RandomAccess) {
      List castedValues = (List) values;
      int size = castedValues.size();
      for (int i = 0; i < size; i++) {
        Object newValue = castedValues.get(i);
        if (newValue == null) {
          throwNullElement(startSize, list);
        }
        list.add(newValue);
      }
      return;
    }

    // Any other Iterable is walked with its iterator, with the same null rollback.
    for (Object value : values) {
      if (value == null) {
        throwNullElement(startSize, list);
      }
      list.add(value);
    }
  }

  @Override
  public abstract CollectionUtil clone();
  public CollectionUtil mergeFrom(byte[] data, int off, int len, DefaultRegistry extensionRegistry) {
    throw null;
  }
  public CollectionUtil mergeFrom(byte[] data, int off, int len) {
    throw null;
  }

  @Override
  public final MessageBuilder mergeFrom(byte[] data, DefaultRegistry extensionRegistry) {
    // Merges the whole array; a null array throws NullPointerException at data.length.
    return mergeFrom(data, 0, data.length, extensionRegistry);
  }

  @Override
  public final MessageBuilder mergeFrom(byte[] data) {
    return mergeFrom(data, 0, data.length);
  }
  @Override
  public abstract ProtoMessage getDefaultInstanceForType();
  @Override
  public abstract ProtoMessage newBuilderForType();
  @Override
  public abstract boolean isInitialized();
}
