package unnamed;

/**
 * Util class for resolving generated components.
 */
public abstract class ComponentResolver {

  /**
   * Unwraps the given context if necessary and returns the generatedComponent object instance of
   * type T.
   */
  public static <T> T get(Object context, Class<T> componentType) {
    if (context instanceof ComponentHolder2) {
      return componentType.cast(context);
    } else if (context instanceof GeneratedComponentHolder) {
      return get(((GeneratedComponentHolder) context).generatedComponent(), componentType);
    } else {
      throw new IllegalStateException(
          "Given component holder "
              + context.getClass()
              + " does not implement "
              + ComponentHolder2.class
              + ""
              + GeneratedComponentHolder.class);
    }
  }
}
