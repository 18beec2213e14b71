/*
 * A State that also reports whether its value may be cached.
 */
package unnamed;


import androidx.compose.runtime.State;
public interface CacheableState extends State {
   boolean getCacheable();

   @Override
   Object getValue();
}
