package unnamed;

import com.google.gson.ReflectionAccessFilter;

/**
 * Checks whether Gson can use reflection to access a given class.
 */
public interface ReflectionAccessPolicy {
  /** Policy which blocks reflection access to inaccessible Java built-in classes. */
  final ReflectionAccessPolicy BLOCK_INACCESSIBLE_JAVA = new BlockInaccessibleJavaFilter();

  /** Policy which blocks reflection access to all of Java's built-in classes. */
  final ReflectionAccessPolicy BLOCK_ALL_JAVA = new BlockAllJavaFilter();

  /** Policy which blocks reflection access to all of Android's built-in classes. */
  final ReflectionAccessPolicy BLOCK_ALL_ANDROID = new BlockAllAndroidFilter();

  /** Policy which blocks reflection access to both Java's and Android's built-in classes. */
  final ReflectionAccessPolicy BLOCK_ALL_PLATFORM = new BlockAllPlatformFilter();

  /** Returns a {@code FilterResult} decision for the given class. */
  ReflectionAccessFilter.FilterResult check(Class<?> rawClass);
}
