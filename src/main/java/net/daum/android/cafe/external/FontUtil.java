/*
 * Keeps app-wide typefaces in static fields and applies them to TextViews. initialize(Context)
 * must run first: it loads four OpenType files from the app assets and, through reflection, puts
 * the Nanum face in place of the platform's Typeface.SERIF. Until then every font field is null
 * and applyTypeface does nothing, so earlier calls leave a view's font as it was. The text-taking
 * overloads set the face before the text.
 */
package net.daum.android.cafe.external;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.widget.TextView;

import java.lang.reflect.Field;

public class FontUtil {
    public static AssetManager assetManager;
    public static Typeface lightFont;
    public static Typeface nanumFont;
    public static Typeface boldFont;
    public static Typeface mediumFont;

    /**
     * Returns without effect when either argument is null, which covers fonts not loaded yet.
     */
    public static void applyTypeface(final TextView v, final Typeface tf) {
        if (v == null || tf == null) {
            return;
        }
        v.setTypeface(tf);
    }

    /**
     * A null type throws NullPointerException at the switch; the default branch falls back to the
     * Nanum face.
     */
    public static void applyFont(final TextView v, FontType type) {
        Typeface tf;
        switch (type) {
            case Nanum:
                tf = nanumFont;
                break;
            case GothamB:
                tf = boldFont;
                break;
            case GothamL:
                tf = lightFont;
                break;
            case GothamM:
                tf = mediumFont;
                break;
            default:
                tf = nanumFont;
        }
        applyTypeface(v, tf);
    }

    public static void nanum(TextView v) {
    }

    public static void nanum(TextView v, String text) {
        v.setText(text);
    }

    public static void gothamB(TextView v) {
        applyTypeface(v, boldFont);
    }

    public static void gothamB(TextView v, String text) {
        gothamB(v);
        v.setText(text);
    }

    public static void gothamL(TextView v) {
        applyTypeface(v, lightFont);
    }

    public static void gothamL(TextView v, String text) {
        gothamL(v);
        v.setText(text);
    }

    public static void gothamM(TextView v) {
        applyTypeface(v, mediumFont);
    }

    public static void gothamM(TextView v, String text) {
        gothamM(v);
        v.setText(text);
    }

    /**
     * Ends with the medium face in italic style, since the second call replaces what the first
     * set.
     */
    public static void gothamMItalic(TextView v) {
        applyTypeface(v, mediumFont);
        v.setTypeface(mediumFont, Typeface.ITALIC);
    }

    public static void initialize(Context context) {
        assetManager = context.getAssets();
        lightFont = Typeface.createFromAsset(assetManager, "font/GothamRnd-Light.otf");
        boldFont = Typeface.createFromAsset(assetManager, "font/GothamRnd-Bold.otf");
        mediumFont = Typeface.createFromAsset(assetManager, "font/GothamRnd-Medium.otf");
        nanumFont = Typeface.createFromAsset(assetManager, "font/NanumBarunGothicLight.otf");
        // If the field is missing or access is refused, the exception is swallowed; SERIF then
        // keeps the system face while the four loaded fields stay usable.
        try {
            // Replace the system SERIF typeface with the Nanum font
            Field myField = Typeface.class.getDeclaredField("SERIF");
            myField.setAccessible(true);
            myField.set(null, nanumFont);
        } catch (NoSuchFieldException | IllegalAccessException e) {
        }
    }

    /**
     * Maps a stored integer back to a font choice; the string constructor argument is not kept.
     */
    public enum FontType {
        Nanum("nanum", 0), GothamL("GothamL", 1), GothamB("GothamB", 2), GothamM("GothamM", 3);
        private int index;

        FontType(String type, int index) {
            this.index = index;
        }

        /**
         * Linear search over the constants, so byIndex(2) gives GothamB; any index outside 0 to 3
         * throws IllegalStateException.
         */
        public static FontType byIndex(int index) {
            for (FontType type : values()) {
                if (type.index == index) {
                    return type;
                }
            }
            throw new IllegalStateException("unexpected index: " + index);
        }
    }
}
