/*
 * Checks that InitInfo parses with Gson from the start answer, including version info, effect
 * settings, a notice and a null event. It also checks how viewType picks the WebBrowserType for
 * Event and InitNotice, matching letters in either case. "n" gives NotOpenForever and "D" gives
 * NotOpenToday, while any other value, or no value, gives Default.
 */
package net.daum.android.cafe.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import net.daum.android.cafe.activity.webbrowser.WebBrowserType;

import org.junit.Test;

public class InitInfoTest {
    @Test
    public void startAnswerOfTheApiStandInIsRead() {
        // Version codes come in mixed: criticalVersionCode as a JSON number and lastestVersionCode
        // as a string.
        InitInfo info = new Gson().fromJson("{\"androidVersionInfo\":{\"criticalVersionCode\":0,\"criticalUpdate\":false,"
                + "\"lastestVersionCode\":\"1\",\"lastestVersionString\":\"1.0.0\"},"
                + "\"effectSettings\":{\"animationEffect\":\"snow\"},"
                + "\"notice\":{\"title\":\"Hello\",\"permlink\":\"notice/1\",\"regDateTime\":\"2026-01-01 00:00:00\",\"topsheet\":true},"
                + "\"event\":null}", InitInfo.class);

        // The getter returns a boxed Integer, so the expected value is boxed too.
        assertEquals(Integer.valueOf(0), info.getAndroidVersionInfo().getCriticalVersionCode());
        assertEquals("snow", info.getEffectSettings().getAnimationEffect());
        assertEquals("Hello", info.getNotice().getTitle());
        assertEquals("notice/1", info.getNotice().getPermlink());
        assertTrue(info.getNotice().isTopsheet());
        // The notice has no field for the outer browser, so the flag reads false.
        assertFalse(info.getNotice().isOutterWebBrowser());
        // The notice has no viewType, so it gets Default.
        assertEquals(WebBrowserType.Default, info.getNotice().getTypeForWebBrowser());
        // The JSON null leaves the event null rather than creating an empty object.
        assertNull(info.getEvent());
    }

    @Test
    public void viewTypeChoosesTheWebBrowserTypeInEitherCase() {
        Gson gson = new Gson();
        assertEquals(WebBrowserType.NotOpenForever, gson.fromJson("{\"viewType\":\"n\"}", Event.class).getTypeForWebBrowser());
        assertEquals(WebBrowserType.NotOpenToday, gson.fromJson("{\"viewType\":\"D\"}", Event.class).getTypeForWebBrowser());
        // "X" matches neither letter, so it falls back to Default.
        assertEquals(WebBrowserType.Default, gson.fromJson("{\"viewType\":\"X\"}", InitNotice.class).getTypeForWebBrowser());
    }
}
