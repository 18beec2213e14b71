package net.daum.android.cafe;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * The test run's listener that puts the API stand-in (stubs/cafe-api, CAFE_API_URL) back to its seed before each test
 * class: all classes run in one JVM against one stand-in, so no class sees
 * what an earlier one changed (a table made, a profile blocked, a comment added).
 */
public class StandInSeedPerTestClass extends RunListener {
    private String lastClass;

    @Override
    public void testStarted(Description description) throws Exception {
        if (description.getClassName().equals(lastClass)) return;
        lastClass = description.getClassName();
        String base = System.getProperty("cafe.api.url", System.getenv("CAFE_API_URL"));
        if (base == null) return;
        HttpURLConnection reset = (HttpURLConnection) new URL(new URL(base), "/stub/reset").openConnection();
        reset.setRequestMethod("POST");
        if (reset.getResponseCode() != 200) throw new IllegalStateException("the stand-in did not reset: " + reset.getResponseCode());
        reset.disconnect();
    }
}
