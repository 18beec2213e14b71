/*
 * Tracks open interactions in a list and mirrors whether any remain into a mutable state.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;

public final class InteractionCollector implements EmitCollector {
    public final ArrayList interactions;
    public final MutableValueState state;

    @Override
    public Object emit(Object o, ContinuationHandle continuation) {
        return emit((InteractionEvent) o, continuation);
    }

    public InteractionCollector(ArrayList arrayList, MutableValueState mutableState) {
        this.interactions = arrayList;
        this.state = mutableState;
    }

    /**
     * A StableMarker is added and an ExitEvent removes its enter event. An exit whose enter is
     * absent leaves the list unchanged. The state is set after every event: one enter makes it
     * true, and its exit makes it false again if nothing else is open.
     */
    public final Object emit(InteractionEvent interaction, ContinuationHandle<? super Unit> continuation) {
        boolean z = interaction instanceof StableMarker;
        ArrayList arrayList = this.interactions;
        if (z) {
            arrayList.add(interaction);
        } else if (interaction instanceof ExitEvent) {
            arrayList.remove(((ExitEvent) interaction).getEnter());
        }
        this.state.setValue(BoxingUtils.boxBoolean(!arrayList.isEmpty()));
        return Unit.INSTANCE;
    }
}
