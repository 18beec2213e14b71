/*
 * Abstract pairing of an output class and an input class with a process step that turns key
 * parameters and a format into KeyData and may throw GeneralSecurityException. The create factory
 * builds a PrimitiveWrapper from a key manager and the two classes.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class PrimitiveEntry {

  public final Class<?> outputType;
  public final Class<?> inputType;

  public PrimitiveEntry(Class<?> outputType, Class<?> inputType) {
    this.outputType = outputType;
    this.inputType = inputType;
  }

  public static PrimitiveEntry create(
      final KeyManager2 manager,
      final Class<?> primitiveClass,
      final Class<?> inputClass) {
    return new PrimitiveWrapper(manager, primitiveClass, inputClass);
  }

  public abstract KeyData process(KeyParams2 keyParams, KeyFormat format)
      throws GeneralSecurityException;

  public final Class<?> getOutputType() {
    return outputType;
  }

  public final Class<?> getInputType() {
    return inputType;
  }
}
