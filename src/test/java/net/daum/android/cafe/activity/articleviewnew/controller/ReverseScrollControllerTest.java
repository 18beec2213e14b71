/*
 * Drives an ImageView's visibility through ReverseScrollController from scroll positions and
 * direct calls. The wait helper advances only the main looper's clock, so fades and the auto-hide
 * timer run without real time passing. Each test gets a fresh button, click counter and
 * controller. The tests check auto-hide after about four seconds, staying visible when auto-hide
 * is off until the top is reached, and hiding on a click.
 */
package net.daum.android.cafe.activity.articleviewnew.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import net.daum.android.cafe.MainApplication;

/** The article's scroll-to-top button: shown on scrolling back up, hidden at the top, after a while, or on a click. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class ReverseScrollControllerTest {
    private final ImageView button = new ImageView(ApplicationProvider.getApplicationContext());
    private int clicks;
    /**
     * The listener counts clicks so the test can see that a click was passed on.
     */
    private final ReverseScrollController controller = new ReverseScrollController(button, v -> clicks++);

    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void scrollingBackUpShowsTheButtonForFourSeconds() {
        wait(500);
        // Before any scroll, the button stays GONE.
        assertEquals(View.GONE, button.getVisibility());

        controller.onScroll(1000, 1100);
        wait(300);
        assertEquals(View.VISIBLE, button.getVisibility());
        // By 300 ms after the scroll, the button is visible at full alpha.
        assertEquals(1f, button.getAlpha(), 0f);

        // The button is still visible at 3.3 s and gone by 4.8 s, so the hide and its fade fall in
        // between.
        wait(3000);
        assertEquals(View.VISIBLE, button.getVisibility());
        wait(1500);
        assertEquals(View.GONE, button.getVisibility());
    }

    @Test
    public void withoutAutoHideItStaysUntilTheTopIsReached() {
        // With auto-hide turned off, the button is still visible after 6 s.
        controller.noUseAutoHide();
        controller.onScroll(1000, 1100);
        wait(6000);
        assertEquals(View.VISIBLE, button.getVisibility());

        // Positions 0 and 50, at the top, hide the button.
        controller.onScroll(0, 50);
        wait(500);
        assertEquals(View.GONE, button.getVisibility());
    }

    @Test
    public void clickHidesTheButtonAndGoesToTheTop() {
        controller.noUseAutoHide();
        // Shows the button directly, with no scroll.
        controller.showViewWhenNotVisible();
        wait(300);
        button.performClick();
        // The click reaches the listener once and also hides the button.
        assertEquals(1, clicks);
        wait(500);
        assertEquals(View.GONE, button.getVisibility());
    }
}
