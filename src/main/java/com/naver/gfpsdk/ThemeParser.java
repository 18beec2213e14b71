/*
 * Single shared instance that turns a theme name into a GfpThemeSpec by delegating to
 * ResolvedTheme.Companion.parse.
 */
package com.naver.gfpsdk;

import unnamed.GfpThemeSpec;

public final class ThemeParser {

    public static final ThemeParser INSTANCE = new ThemeParser();

    private ThemeParser() {
        // Do nothing.
    }

    public final GfpThemeSpec parse(String name) {
        return ResolvedTheme.Companion.parse(name);
    }

}
