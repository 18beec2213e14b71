/*
 * Runnable that evaluates its stored script in the bridge host's WebView, ignoring the result
 * because no callback is given.
 */
package unnamed;

public final class JavascriptEvaluator implements Runnable {
   public final JsBridge bridge;
   public final String script;

   public JavascriptEvaluator(JsBridge bridge, String script) {
      this.bridge = bridge;
      this.script = script;
   }

   @Override
   public final void run() {
      this.bridge.host.webView.evaluateJavascript(this.script, null);
   }
}
