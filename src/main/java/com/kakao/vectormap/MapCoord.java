package com.kakao.vectormap;

/**
 * An x/y map coordinate pair as the app hands it to the address lookup.
 */
public final class MapCoord {
    private final double x;
    private final double y;

    public MapCoord(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
