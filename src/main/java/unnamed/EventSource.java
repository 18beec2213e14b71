/*
 * Single onReady callback that an implementer receives when its source is ready.
 */
package unnamed;

public interface EventSource {
    public void onReady();
}
