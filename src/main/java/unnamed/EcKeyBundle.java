/*
 * Immutable holder of an elliptic-curve public key: the key-format parameters, the public point, a
 * TertiaryConfig and an id requirement. The overridden getters expose the same fields under the
 * base types. getParameters and getEcParameters return the same object, once typed as the base
 * type and once as EcdsaKeyFormat.
 */
package unnamed;

import java.security.spec.ECPoint;

public final class EcKeyBundle extends ServiceBase
 {
   public final EcdsaKeyFormat parameters;
  public final ECPoint publicPoint;
  public final TertiaryConfig format;
  /**
   * Boxed, so it may be null; like the other fields, the constructor stores it without checks.
   */
  public final Integer idRequirement;

  public EcKeyBundle(
      EcdsaKeyFormat parameters,
      ECPoint publicPoint,
      TertiaryConfig format,
      Integer idRequirement) {
    this.parameters = parameters;
    this.publicPoint = publicPoint;
    this.format = format;
    this.idRequirement = idRequirement;
  }

  public static EcKeyBundleBuilder newBuilder() {
    return new EcKeyBundleBuilder();
  }

  @Override
  public final ProtoMessage6 getParameters() {
    return parameters;
  }

  @Override
  public final Integer getIdRequirement() {
    return idRequirement;
  }

  /** @return the public point */
  public final ECPoint getPublicPoint() {
    return publicPoint;
  }

  @Override
  public final TertiaryConfig getStubInterface() {
    return format;
  }

  public final EcdsaKeyFormat getEcParameters() {
    return parameters;
  }
}
