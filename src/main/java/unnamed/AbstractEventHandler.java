package unnamed;


import dagger.hilt.internal.GeneratedComponent;
/**
 * Declares no members and joins EventHandler with GeneratedComponent for subclasses.
 */
public abstract class AbstractEventHandler implements EventHandler, GeneratedComponent {
}
