/*
 * Gathers per-type window insets and bounding rectangles into ten-slot arrays indexed by
 * WindowInsetsCompat.Type.indexOf and pushes them to subclass hooks. The constructor snapshots the
 * provider's rects; setInsets fills slots by type bit, and applyInsets then merges slots 0 and 1
 * and forwards three more. Most setters are empty hooks for subclasses.
 */
package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import android.graphics.Rect;

import java.util.List;

public abstract class WindowInsetsHandler {
    public Insets[] consumedInsets;
    public InsetsController controller;
    /**
     * Ten slots cover the type bits 1, 2, 4 up to 512, since indexOf maps each bit to its
     * position, for example 512 to 9.
     */
    public final Rect[][] boundingRects = new Rect[10][];
    public final Rect[][] boundingRectsIgnoringVisibility = new Rect[10][];
    public final WindowInsetsCompat provider;

    public WindowInsetsHandler() {
        this(new WindowInsetsCompat((WindowInsetsCompat) null));
    }

    public final void applyInsets() {
        Insets[] consumed = this.consumedInsets;
        if (consumed != null) {
            Insets first = consumed[0];
            Insets second = consumed[1];
            WindowInsetsCompat windowInsetsCompat = this.provider;
            // Missing slots fall back to the provider's own insets
            if (second == null) {
                second = windowInsetsCompat.getInsets(2);
            }
            if (first == null) {
                first = windowInsetsCompat.getInsets(1);
            }
            // Insets.max takes each side's larger value: first (0,50,0,0) and second (0,0,0,120)
            // give (0,50,0,120).
            setConsumedInsets(Insets.max(first, second));
            // These three forwards run only for slots a caller filled through setInsets; empty
            // slots leave the hooks untouched.
            Insets systemInsets = this.consumedInsets[WindowInsetsCompat.Type.indexOf(16)];
            if (systemInsets != null) {
                setSystemInsets(systemInsets);
            }
            Insets captionInsets = this.consumedInsets[WindowInsetsCompat.Type.indexOf(32)];
            if (captionInsets != null) {
                setCaptionInsets(captionInsets);
            }
            Insets tappableInsets = this.consumedInsets[WindowInsetsCompat.Type.indexOf(64)];
            if (tappableInsets != null) {
                setTappableInsets(tappableInsets);
            }
        }
    }

    public abstract WindowInsetsCompat createProvider();

    public void setCaptionInsets(Insets insets) {
    }

    public void setFrame(Rect rect) {
    }

    public abstract void setLocalInsets(Insets insets);

    public abstract void setConsumedInsets(Insets insets);

    public void setTappableInsets(Insets insets) {
    }

    public WindowInsetsHandler(WindowInsetsCompat windowInsetsCompat) {
        this.provider = windowInsetsCompat;
        cacheBoundingRects(windowInsetsCompat);
    }

    public void cacheBoundingRects(WindowInsetsCompat windowInsetsCompat) {
        for (int i = 1; i <= 512; i <<= 1) {
            List boundingRects = windowInsetsCompat.getBoundingRects(i);
            int index = WindowInsetsCompat.Type.indexOf(i);
            this.boundingRects[index] = (Rect[]) boundingRects.toArray(new Rect[boundingRects.size()]);
            // Type 8 is skipped for the visibility-ignoring copy, matching
            // setBoundingRectsIgnoringVisibility, which rejects it; its slot stays null.
            if (i != 8) {
                List boundingRectsIgnoringVisibility = windowInsetsCompat.getBoundingRectsIgnoringVisibility(i);
                this.boundingRectsIgnoringVisibility[index] = (Rect[]) boundingRectsIgnoringVisibility.toArray(new Rect[boundingRectsIgnoringVisibility.size()]);
            }
        }
    }

    public void setBoundingRects(int i, List<Rect> list) {
        for (int type = 1; type <= 512; type <<= 1) {
            if ((i & type) != 0) {
                this.boundingRects[WindowInsetsCompat.Type.indexOf(type)] = (Rect[]) list.toArray(new Rect[list.size()]);
            }
        }
    }

    public void setBoundingRectsIgnoringVisibility(int i, List<Rect> list) {
        // A mask containing bit 8 stores nothing at all, even for its other bits: mask 9 only
        // reports.
        if ((i & 8) != 0) {
            Logger3.report("Maximum bounding rects not available for IME");
            return;
        }
        for (int type = 1; type <= 512; type <<= 1) {
            if ((i & type) != 0) {
                this.boundingRectsIgnoringVisibility[WindowInsetsCompat.Type.indexOf(type)] = (Rect[]) list.toArray(new Rect[list.size()]);
            }
        }
    }

    public void setController(InsetsController controller) {
        this.controller = controller;
    }

    public void setIgnoredVisibilityInsets(int i, Insets insets) {
        // Only an exact 8 reports; a combined mask such as 9 is silent, and the insets are never
        // stored in this base class.
        if (i == 8) {
            Logger3.report("Ignoring visibility inset not available for IME");
        }
    }

    public void setInsets(int i, Insets insets) {
        // Allocated lazily, so consumedInsets stays null, and applyInsets stays a no-op, until the
        // first setInsets call.
        if (this.consumedInsets == null) {
            this.consumedInsets = new Insets[10];
        }
        // The same Insets go into every slot whose bit is set: mask 3 fills slots 0 and 1; mask 0
        // changes nothing; later calls overwrite.
        for (int type = 1; type <= 512; type <<= 1) {
            if ((i & type) != 0) {
                this.consumedInsets[WindowInsetsCompat.Type.indexOf(type)] = insets;
            }
        }
    }

    public void setSystemInsets(Insets insets) {
    }

    public void setVisibleState(int i, boolean z) {
    }

    public void setWindowListener(WindowListener listener) {
    }

    public void setWindowState(int i, WindowState state) {
    }
}
