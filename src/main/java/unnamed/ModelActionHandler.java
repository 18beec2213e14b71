/*
 * Function1 adapter that takes an AnimatorSet2 and passes it, together with a stored
 * DatabaseConnection, to one of two methods on a stored model, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModelActionHandler implements Function1 {

    public final DatabaseConnection item;
    public final int action;
    public final androidx.work.impl.model.e model;

    public ModelActionHandler(androidx.work.impl.model.e model, DatabaseConnection databaseConnection, int i) {
        this.action = i;
        this.model = model;
        this.item = databaseConnection;
    }

    @Override
    public final Object invoke(Object obj) {
        // Action 0 calls a, and any other action calls b. The argument must be a non-null
        // AnimatorSet2: getClass() throws NullPointerException on null, and the cast throws
        // ClassCastException for any other type.
        switch (this.action) {
            case 0:
                androidx.work.impl.model.e.a companion = androidx.work.impl.model.e.Companion;
                ((AnimatorSet2) obj).getClass();
                this.model.a(this.item, (AnimatorSet2) obj);
                return Unit.INSTANCE;
            default:
                androidx.work.impl.model.e.a companionRef = androidx.work.impl.model.e.Companion;
                ((AnimatorSet2) obj).getClass();
                this.model.b(this.item, (AnimatorSet2) obj);
                return Unit.INSTANCE;
        }
    }
}
