/*
 * Future whose pending-state description shows the tag of the completer held through a reference
 * in the wrapped future.
 */
package unnamed;

public final class CompleterToStringFuture extends ResolvableFuture {
    public final CompleterFuture future;

    public CompleterToStringFuture(CompleterFuture completerFuture) {
        this.future = completerFuture;
    }

    @Override // unnamed.ResolvableFuture
    public final String pendingToString() {
        androidx.concurrent.futures.b bVar = (androidx.concurrent.futures.b) this.future.completerReference.get();
        // An empty reference gives a warning that the future will fail. Otherwise the text shows
        // the tag; for example, a tag of x yields tag=[x].
        if (bVar == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + bVar.a + "]";
    }
}
