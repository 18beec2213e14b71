package unnamed;

/**
 * Declares no members and joins EventHandler with ComponentHolder2 for subclasses.
 */
public abstract class AbstractEventHandler implements EventHandler, ComponentHolder2 {
}
