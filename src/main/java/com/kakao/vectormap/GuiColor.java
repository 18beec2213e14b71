package com.kakao.vectormap;

import android.util.JsonWriter;

import java.io.IOException;

/**
 * An RGBA colour of a GUI element, written into the GUI JSON as its r, g, b and a components.
 */
public final class GuiColor {
    private final int r;
    private final int g;
    private final int b;
    private final int a;

    public GuiColor(int r, int g, int b, int a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }

    public void toString(JsonWriter jsonWriter) throws IOException {
        jsonWriter.name("r").value(r);
        jsonWriter.name("g").value(g);
        jsonWriter.name("b").value(b);
        jsonWriter.name("a").value(a);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GuiColor)) return false;
        GuiColor other = (GuiColor) o;
        return r == other.r && g == other.g && b == other.b && a == other.a;
    }

    @Override
    public int hashCode() {
        return ((r * 31 + g) * 31 + b) * 31 + a;
    }
}
