/*
 * Checks that PluginManager runs a registered Plugin class by name and writes its PluginResult out
 * as an object literal of status, message and keepCallback.
 */
package net.daum.mf.browser.scheme.plugin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PluginManagerTest {

    /**
     * Test plugin: the action "echo" returns OK with the text argument, and any other action
     * returns INVALID_ACTION.
     */
    public static class EchoPlugin extends Plugin {
        @Override
        public PluginResult execute(String action, JSONObject options, JSONObject args, String callbackId) {
            if (!"echo".equals(action)) {
                return new PluginResult(PluginResult.Status.INVALID_ACTION);
            }
            return new PluginResult(PluginResult.Status.OK, args.optString("text"));
        }
    }

    @Test
    public void runsAPluginActionAndReturnsItsResultAsJson() throws Exception {
        // Registration is static and by name, so it must happen before exec looks up "Echo".
        PluginManager.registerPlugin("Echo", EchoPlugin.class);
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        PluginManager manager = new PluginManager(null, activity);

        String ok = manager.exec("Echo", "echo", "cb1", new JSONObject(), new JSONObject("{\"text\":\"hi\"}"), false);
        String invalid = manager.exec("Echo", "other", "cb2", new JSONObject(), new JSONObject(), false);

        // OK is written as status 1 with the echoed text, and INVALID_ACTION as status 7 with the
        // message "Invalid action".
        assertEquals("{ status: 1, message: \"hi\", keepCallback: false }", ok);
        assertEquals("{ status: 7, message: \"Invalid action\", keepCallback: false }", invalid);
    }
}
