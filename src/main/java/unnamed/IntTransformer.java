/*
 * Contract that combines two ints into one, with a factory exposed as Companion.
 */
package unnamed;

public interface IntTransformer {
    IntTransformerFactory Companion = IntTransformerFactory.INSTANCE;

    int transform(int operandA, int operandB);
}
