package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Each property has three forms: plain, resolved against a Context, and dark theme.
 */
public interface ExtraTextOption {
    Integer getBgColor();

    Integer getBgColor(Context context);

    Integer getBgColorInDarkTheme();

    Integer getBorderColor();

    Integer getBorderColor(Context context);

    Integer getBorderColorInDarkTheme();

    Integer getHighlightedBgColor();

    Integer getHighlightedBgColor(Context context);

    Integer getHighlightedBgColorInDarkTheme();

    List<com.naver.gfpsdk.internal.g1.h> getLabelSpans();

    List<com.naver.gfpsdk.internal.g1.h> getLabelSpans(Context context);

    List<com.naver.gfpsdk.internal.g1.h> getLabelSpansInDarkTheme();

    String getText();

    Integer getTextColor();

    Integer getTextColor(Context context);

    Integer getTextColorInDarkTheme();

    /**
     * The Context form returns a boxed Boolean that may be null. The other two forms return a
     * primitive.
     */
    Boolean isBold(Context context);

    boolean isBold();

    boolean isBoldInDarkTheme();
}
