/*
 * Builds a composable lambda for a layout scope passed as the function argument. The kind chosen
 * at construction selects which FlowOverflowIndicatorContent variant wraps the stored content, and
 * the scope is captured along with it. Each branch passes its own fixed key and true for tracking
 * to the Compose runtime.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;

public final class ComposableLambdaFactory implements Function1 {
    public final int kind;
    public final CountCallback content;

    public ComposableLambdaFactory(CountCallback content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        androidx.compose.foundation.layout.h scope = (androidx.compose.foundation.layout.h) o;
        // Kinds 0 to 3 use the variant with the same number, kind 4 uses variant 5, and every
        // other kind, negatives included, uses variant 4.
        switch (kind) {
            case 0:
                return ComposableLambdaKt.composableLambdaInstance(-1176120337, true, new FlowOverflowIndicatorContent(scope, content, 0));
            case 1:
                return ComposableLambdaKt.composableLambdaInstance(1455675245, true, new FlowOverflowIndicatorContent(scope, content, 1));
            case 2:
                return ComposableLambdaKt.composableLambdaInstance(-892739916, true, new FlowOverflowIndicatorContent(scope, content, 2));
            case 3:
                return ComposableLambdaKt.composableLambdaInstance(1742323353, true, new FlowOverflowIndicatorContent(scope, content, 3));
            case 4:
                return ComposableLambdaKt.composableLambdaInstance(-1862526094, true, new FlowOverflowIndicatorContent(scope, content, 5));
            default:
                return ComposableLambdaKt.composableLambdaInstance(-982932461, true, new FlowOverflowIndicatorContent(scope, content, 4));
        }
    }
}
