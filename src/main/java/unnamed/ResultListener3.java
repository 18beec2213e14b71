/*
 * A single-method listener that is handed an AppEventProxy for each event.
 */
package unnamed;

public interface ResultListener3 {
    void onEvent(AppEventProxy event);
}
