/*
 * A style value holding text parameters under a key, with width and height set to -1 when only
 * text is given. The single-text constructor stores them under "default".
 */
package com.kakao.adfit.style;

public final class StyleText extends StyleValues {

    public static final class Params {
        private final int height;

        private final String text;
        private final int width;

        public Params(int width, int height, String text) {
            this.width = width;
            this.height = height;
            this.text = text;
        }

        public final String getText() {
            return this.text;
        }

        public Params(String text) {
            this(-1, -1, text);
        }
    }

    public StyleText(String key, Params params) {
        super(key, params, null);
    }

    public StyleText(String text) {
        this("default", new Params(text));
    }
}
