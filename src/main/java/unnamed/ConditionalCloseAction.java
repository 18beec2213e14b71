/*
 * Menu click handler that runs the stored action and then closes the menu scope, unless a non-null
 * condition returns false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalCloseAction implements Function1 {
    public final int variant;
    public final Function0 $action;
    public final Function0 $condition;

    public ConditionalCloseAction(Function0 action, Function0 condition, int variant) {
        this.variant = variant;
        this.$action = action;
        this.$condition = condition;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Function0 condition = this.$condition;
        Function0 action = this.$action;
        MenuScope scope = (MenuScope) obj;
        // Both branches run the same steps, so the value of variant does not change the result.
        switch (i) {
            case 0:
                action.invoke();
                // A null condition counts as true, so the scope closes. The condition is checked
                // only after the action has run, so it sees any effects of the action.
                if (condition == null ? true : ((Boolean) condition.invoke()).booleanValue()) {
                    scope.close();
                }
                return Unit.INSTANCE;
            default:
                action.invoke();
                if (condition == null ? true : ((Boolean) condition.invoke()).booleanValue()) {
                    scope.close();
                }
                return Unit.INSTANCE;
        }
    }
}
