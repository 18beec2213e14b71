/*
 * Protobuf enum verifier for Syntax. A number is in range exactly when Syntax.forNumber maps it to
 * a constant rather than null. One shared INSTANCE serves all callers.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.Syntax;
import androidx.glance.appwidget.protobuf.Internal;

public final class SyntaxVerifier implements Internal.EnumVerifier {
    public static final SyntaxVerifier INSTANCE = new SyntaxVerifier();

    @Override
    public final boolean isInRange(int i) {
        return Syntax.forNumber(i) != null;
    }
}
