package com.kakao.vectormap;

/**
 * An x/y pair on a plane coordinate system (WTM or WCONG).
 */
public final class PlainCoordinate {
    public enum Type {
        WTM,
        WCONG
    }

    public double x;
    public double y;

    public PlainCoordinate(double x, double y) {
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
