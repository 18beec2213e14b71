/*
 * Singleton v46 whose create null-checks its four arguments and then always throws
 * IllegalArgumentException, so it never returns a ClassifierNode.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;

public final class UnsupportedTypeFactory implements v46 {

    public static final UnsupportedTypeFactory INSTANCE = new UnsupportedTypeFactory();

    @Override
    public ClassifierNode create(ProtoBuf$Type proto, String name, ValueProvider2 containingDeclaration, ValueProvider2 contextReceiverAnnotated) {
        // Each getClass call throws NullPointerException on a null argument, so null input fails
        // before the IllegalArgumentException.
        proto.getClass();
        name.getClass();
        containingDeclaration.getClass();
        contextReceiverAnnotated.getClass();
        throw new IllegalArgumentException("This method should not be used.");
    }
}
