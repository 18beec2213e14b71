/*
 * On run, turns the owner's inspector info into a string and passes it, together with the
 * expression "window.inspectorInfo", to the owner's webView.evaluateJavascript.
 */
package unnamed;

public final class InspectorInfoRunnable implements Runnable {
    public final InspectorOwner owner;

    public InspectorInfoRunnable(InspectorOwner inspectorOwner) {
        this.owner = inspectorOwner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String info;
        InspectorOwner inspectorOwner = this.owner;
        info = inspectorOwner.inspector.getInfo().toString();
        inspectorOwner.webView.evaluateJavascript("window.inspectorInfo", info);
    }
}
