/*
 * PostListener whose onPost ignores every call.
 */
package unnamed;

public final class NoOpPostCallback implements PostListener {
    @Override // unnamed.PostListener
    public void onPost() {
    }
}
