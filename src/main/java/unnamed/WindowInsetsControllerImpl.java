/*
 * Insets controller for older system UI APIs. It maps inset-type bits onto the decor view's system
 * UI visibility flags and window flags, and hides or shows the IME through the Compose
 * SoftwareKeyboardController. The system-bars behavior is stored as a decor view tag so it can be
 * read back. The listener and animation methods do nothing.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.View;
import android.view.Window;
import android.view.animation.Interpolator;
import androidx.compose.ui.platform.SoftwareKeyboardController;

public abstract class WindowInsetsControllerImpl extends WindowInsetsControllerBase {
    public final Window window;
    public final SoftwareKeyboardController controller;

    public WindowInsetsControllerImpl(Window window, SoftwareKeyboardController keyboardController) {
        super();
        this.window = window;
        this.controller = keyboardController;
    }

    @Override
    public final int getSystemBarsBehavior() {
        // Falls back to behavior 1 when the tag has never been set.
        Object tag = window.getDecorView().getTag(356039078);
        return tag != null ? ((Integer) tag).intValue() : 1;
    }

    @Override
    public final void hide(int types) {
        // type bits: 1 = status bars, 2 = navigation bars, 8 = IME
        for (int type = 1; type <= 512; type <<= 1) {
            // The loop visits single bits 1, 2, 4 up to 512 and acts only on 1, 2 and 8, ignoring
            // the rest. For example, types = 3 adds flag 4 for status bars and flag 2 for
            // navigation.
            if ((types & type) != 0) {
                if (type != 1) {
                    if (type != 2) {
                        if (type == 8) {
                            controller.hide();
                        }
                    } else {
                        // 2 is SYSTEM_UI_FLAG_HIDE_NAVIGATION and 4 below is
                        // SYSTEM_UI_FLAG_FULLSCREEN.
                        addSystemUiFlags(2);
                    }
                } else {
                    this.addSystemUiFlags(4);
                }
            }
        }
    }

    @Override
    public final void removeOnControllableInsetsChangedListener() {
    }

    @Override
    public final void addOnControllableInsetsChangedListener() {
    }

    @Override
    public final void controlWindowInsetsAnimation(int types, long durationMillis, Interpolator interpolator, CancellationSignal signal) {
    }

    @Override
    public final void setSystemBarsBehavior(int behavior) {
        // The tag is written first so getSystemBarsBehavior reports the new value. 2048 is
        // SYSTEM_UI_FLAG_IMMERSIVE and 4096 is IMMERSIVE_STICKY. Behavior 1 keeps only 2048, 2
        // keeps only 4096, and 0 clears 6144, which is both. Any other value is stored but leaves
        // the flags unchanged.
        window.getDecorView().setTag(356039078, behavior);
        if (behavior != 0) {
            if (behavior == 1) {
                clearSystemUiFlags(4096);
                addSystemUiFlags(2048);
            } else if (behavior == 2) {
                clearSystemUiFlags(2048);
                addSystemUiFlags(4096);
            }
        } else {
            clearSystemUiFlags(6144);
        }

    }

    @Override
    public final void show(int types) {
        // type bits: 1 = status bars, 2 = navigation bars, 8 = IME
        for (int type = 1; type <= 512; type <<= 1) {
            if ((types & type) != 0) {
                if (type != 1) {
                    if (type != 2) {
                        if (type == 8) {
                            controller.show();
                        }
                    } else {
                        clearSystemUiFlags(2);
                    }
                } else {
                    clearSystemUiFlags(4);
                    // Showing status bars also clears the window's FLAG_FULLSCREEN (1024), which
                    // hide never sets.
                    this.window.clearFlags(1024);
                }
            }
        }
    }


    @Override
    public boolean isAppearanceLightStatusBars() {
        // 8192 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
        return (this.window.getDecorView().getSystemUiVisibility() & 8192) != 0;
    }

    @Override
    public void setAppearanceLightStatusBars(boolean light) {
        if (light) {
            Window window = this.window;
            // Turning light bars on clears FLAG_TRANSLUCENT_STATUS and sets
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS (Integer.MIN_VALUE) before adding the light flag.
            // Turning it off clears only the visibility flag and leaves the window flags as they
            // are.
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            this.addSystemUiFlags(8192);
        } else this.clearSystemUiFlags(8192);
    }

    /**
     * Read-modify-write that keeps other bits, e.g. visibility 4 with flags 2 becomes 6.
     */
    public final void addSystemUiFlags(int flags) {
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(flags | decorView.getSystemUiVisibility());
    }

    /**
     * Clears only the given bits, e.g. visibility 6 with flags 4 becomes 2.
     */
    public final void clearSystemUiFlags(int flags) {
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(~flags & decorView.getSystemUiVisibility());
    }
}
