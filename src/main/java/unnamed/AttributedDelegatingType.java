/*
 * Wraps a delegate type and attaches a fixed attributes object that survives when the delegate is
 * swapped.
 */
package unnamed;

public final class AttributedDelegatingType extends DelegatedType {
   public final kotlin.reflect.jvm.internal.impl.types.m attributes;
   public AttributedDelegatingType(h5g delegate, kotlin.reflect.jvm.internal.impl.types.m attributes){ super(delegate);
      this.attributes = attributes;
   }

   @Override
   public kotlin.reflect.jvm.internal.impl.types.m getAttributes() {
      return this.attributes;
   }

   @Override
   public AttributedDelegatingType replaceDelegate(h5g delegate) {
      return new AttributedDelegatingType(delegate, this.getAttributes());
   }
}
