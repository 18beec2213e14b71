/*
 * Builds a new ComponentResult on each get call by pulling one value from each of five providers,
 * in order, and casting each value to the type ComponentResult takes. Nothing is cached, so every
 * call asks every provider again, and whether instances repeat depends on those providers. create
 * is a static shortcut to the constructor.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public final class ComponentFactory6 implements
        ObjectProvider {

    public final CompositeResponse firstProvider;
    public final CompositeResponse secondProvider;
    public final CompositeResponse thirdProvider;
    public final CompositeResponse fourthProvider;
    public final CompositeResponse fifthProvider;

    public ComponentFactory6(final CompositeResponse firstProvider,
                             final CompositeResponse secondProvider,
                             final CompositeResponse thirdProvider,
                             final CompositeResponse fourthProvider,
                             final CompositeResponse fifthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    /**
     * The arguments go to the constructor in the same order, which get relies on for its
     * positional casts.
     */
    public static ComponentFactory6 create(final CompositeResponse first,
                                           final CompositeResponse second,
                                           final CompositeResponse third,
                                           final CompositeResponse fourth,
                                           final CompositeResponse fifth) {
        return new ComponentFactory6(first, second, third, fourth, fifth);
    }

    @Override
    public final Object get() {
        // Each provider is cast by its position. Providers supplied in a different order fail here
        // with a ClassCastException rather than at construction.
        final EventTypeBuilder eventTypeBuilder = (EventTypeBuilder) firstProvider.get();
        final SecondItem secondItem = (SecondItem) secondProvider.get();
        final View view = (View) thirdProvider.get();
        final Activity activity = (Activity) fourthProvider.get();
        final ActionTracer actionTracer = (ActionTracer) fifthProvider.get();
        // The view and activity are fetched fresh on each call, so a result never reuses the
        // objects from an earlier call unless the providers return them.
        return new ComponentResult(eventTypeBuilder, secondItem, view, activity, actionTracer);
    }

}
