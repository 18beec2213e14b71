/*
 * Wraps a zero-argument property reference as a ColorProducer. Equality and hashing both go
 * through the wrapped reference, so two adapters over equal references compare equal, and invoke
 * reads the property and casts it to BoxedValue.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference0Impl
import androidx.compose.ui.graphics.ColorProducer

public class PropertyFunctionAdapter2(public val function: PropertyReference0Impl) : ColorProducer, FunctionDelegateProvider {
    public override fun equals(other: Any?): Boolean {
        return if((other is ColorProducer) == false || (other is FunctionDelegateProvider) == false ) {
            false
        } else {
            this.getFunctionDelegate() == (other as FunctionDelegateProvider).getFunctionDelegate()
        }
    }

    public override fun getFunctionDelegate(): Action {
        return this.function
    }

    public override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    public override fun invoke(): BoxedValue {
        return this.function.invoke() as BoxedValue
    }
}
