/*
 * Label option holding a fixed text plus optional per-theme colors, boldness, spans and highlight
 * colors. Every getter that takes a Context returns null, while the no-argument getters return the
 * public fields, which stay null or false unless set from outside. equals, hashCode, toString and
 * copy use only the text, so two options with the same text but different colors compare equal.
 */
package com.naver.gfpsdk.internal;

import android.content.Context;

import java.util.List;

import unnamed.ExtraTextOption;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultLabelOption implements ExtraTextOption {
    public final String text;
    /**
     * The style fields are public and mutable; null means no value has been set.
     */
    public Integer textColor;
    public Integer textColorInDarkTheme;
    public Integer bgColor;
    public Integer bgColorInDarkTheme;
    public Integer borderColor;
    public Integer borderColorInDarkTheme;
    /**
     * Both bold flags default to false until assigned.
     */
    public boolean bold;
    public boolean boldInDarkTheme;
    public List<NativeComponent.NativeLabelSpan> labelSpans;
    public List<NativeComponent.NativeLabelSpan> labelSpansInDarkTheme;
    public Integer highlightedBgColor;
    public Integer highlightedBgColorInDarkTheme;

    public DefaultLabelOption(String text) {
        super();
        this.text = text;
    }

    /**
     * Only the text is carried over. Colors, boldness and spans set on this instance are not
     * copied and start unset.
     */
    public final DefaultLabelOption copy(String text) {
        return new DefaultLabelOption(text);
    }

    /**
     * Bit 0 of the mask keeps this option's text in place of the argument.
     */
    public static DefaultLabelOption copy$default(DefaultLabelOption option, String text, int mask, Object object0) {
        if((mask & 1) != 0) {
            text = option.text;
        }
        return option.copy(text);
    }

    public final String getLabelText() {
        return this.text;
    }

    @Override
    public String getText() {
        return this.text;
    }

    @Override
    public Integer getTextColor(Context context) {
        return null;
    }

    @Override
    public Integer getTextColor() {
        return this.textColor;
    }

    @Override
    public Integer getTextColorInDarkTheme() {
        return this.textColorInDarkTheme;
    }

    @Override
    public Integer getBgColor(Context context) {
        return null;
    }

    @Override
    public Integer getBgColor() {
        return this.bgColor;
    }

    @Override
    public Integer getBgColorInDarkTheme() {
        return this.bgColorInDarkTheme;
    }

    @Override
    public Integer getBorderColor(Context context) {
        return null;
    }

    @Override
    public Integer getBorderColor() {
        return this.borderColor;
    }

    @Override
    public Integer getBorderColorInDarkTheme() {
        return this.borderColorInDarkTheme;
    }

    @Override
    public Boolean isBold(Context context) {
        return null;
    }

    @Override
    public boolean isBold() {
        return this.bold;
    }

    @Override
    public boolean isBoldInDarkTheme() {
        return this.boldInDarkTheme;
    }

    @Override
    public List<NativeComponent.NativeLabelSpan> getLabelSpans(Context context) {
        return null;
    }

    @Override
    public List<NativeComponent.NativeLabelSpan> getLabelSpans() {
        return this.labelSpans;
    }

    @Override
    public List<NativeComponent.NativeLabelSpan> getLabelSpansInDarkTheme() {
        return this.labelSpansInDarkTheme;
    }

    @Override
    public Integer getHighlightedBgColor(Context context) {
        return null;
    }

    @Override
    public Integer getHighlightedBgColor() {
        return this.highlightedBgColor;
    }

    @Override
    public Integer getHighlightedBgColorInDarkTheme() {
        return this.highlightedBgColorInDarkTheme;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof DefaultLabelOption)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, ((DefaultLabelOption)other).text);
    }

    @Override
    public int hashCode() {
        // The text is final and hashed directly, which matches equals, since that also compares
        // only the text.
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        // For example "DefaultLabelOption(text=AD)"; the style fields are not shown.
        return "DefaultLabelOption(text=" + this.text + ')';
    }
}
