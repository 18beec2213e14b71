/*
 * Reads the test_mode_enabled entry from a parameter map and, when it is present and non-empty,
 * passes it to TestModeSettings as a boolean.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public final class TestModeListener implements EventListener3 {

    public final TestModeSettings testModeSetter;

    public TestModeListener(TestModeSettings testModeSetter) {
        this.testModeSetter = testModeSetter;
    }

    @Override
    public final void handleParams(Map params) {
        String testMode = (String) params.get("test_mode_enabled");
        boolean isEmpty = TextUtils.isEmpty(testMode);
        if (isEmpty) {
            return;
        }
        // Only the exact lowercase string "true" enables test mode; "TRUE" or "1" disable it.
        boolean testModeEnabled = testMode.equals("true");
        this.testModeSetter.setTestModeEnabled(testModeEnabled);
    }
}
