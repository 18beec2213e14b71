/*
 * A singleton provider of two vector conversions. Each getter builds a new IndexedConversion,
 * using 24 for the to-vector conversion and 25 for the from-vector one.
 */
package unnamed;

public final class VectorConverters implements VectorConverterProvider {

   public static final VectorConverters INSTANCE = new VectorConverters();

   @Override
   public VectorConversion getConvertFromVector() {
      return new IndexedConversion(25);
   }

   @Override
   public VectorConversion getConvertToVector() {
      return new IndexedConversion(24);
   }
}
