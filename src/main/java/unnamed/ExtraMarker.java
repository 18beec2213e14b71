package unnamed;

/**
 * Empty marker interface that declares no methods and no state.
 */
public interface ExtraMarker {
}
