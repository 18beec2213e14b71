/*
 * Accessors that return the heading, paragraph, simple and unspecified style constants from
 * TextStyleValues. The empty static $annotations methods have no behaviour and serve only as
 * annotation holders for the matching Kotlin properties. The constructor ignores its
 * DefaultConstructorMarker argument.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextStyleTokens {

    public TextStyleTokens(DefaultConstructorMarker marker) {
    }

    public static void getHeading_rAG3T2k$annotations() {
    }

    public static void getParagraph_rAG3T2k$annotations() {
    }

    public static void getSimple_rAG3T2k$annotations() {
    }

    public static void getUnspecified_rAG3T2k$annotations() {
    }

    public final int getHeading_rAG3T2k() {
        return TextStyleValues.HEADING;
    }

    public final int getParagraph_rAG3T2k() {
        return TextStyleValues.PARAGRAPH;
    }

    public final int getSimple_rAG3T2k() {
        return TextStyleValues.SIMPLE;
    }

    public final int getUnspecified_rAG3T2k() {
        return TextStyleValues.UNSPECIFIED;
    }
}
