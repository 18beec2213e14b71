/*
 * Forwards an event to the wrapped publisher only when its type was declared, and otherwise throws
 * a DependencyException without forwarding anything.
 */
package unnamed;

import com.google.firebase.components.DependencyException;

import java.util.Set;

public class DeclaredEventPublisher implements EventPublisher {
    public final Set<Class<?>> declaredEvents;
    public final EventPublisher delegate;

    public DeclaredEventPublisher(Set<Class<?>> set, EventPublisher delegate) {
        this.declaredEvents = set;
        this.delegate = delegate;
    }

    @Override
    public void publish(Event3 event3) {
        // Class objects match exactly, so an event whose type is a subtype of a declared type is
        // still rejected.
        if (this.declaredEvents.contains(event3.getType())) {
            this.delegate.publish(event3);
            return;
        }
        throw new DependencyException(String.format("Attempting to publish an undeclared event %s.", event3));
    }
}
