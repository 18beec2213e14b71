package unnamed;

/**
 * Supplies the pair of functions that convert values to and from vectors.
 */
public interface VectorConverterProvider {
	OneArgFunction getConvertFromVector();
	OneArgFunction getConvertToVector();
}
