package unnamed;

/**
 * A state value that also reports whether it may be cached.
 */
public interface CacheableState extends BooleanProvider {
   boolean getCacheable();

   @Override
   Object getValue();
}
