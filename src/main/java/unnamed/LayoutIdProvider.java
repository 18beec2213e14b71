package unnamed;

/**
 * Provides the identifier of a layout.
 */
public interface LayoutIdProvider {

    /** Returns id of layout */
    Object getLayoutId();
}
