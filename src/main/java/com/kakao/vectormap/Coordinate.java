package com.kakao.vectormap;

/**
 * The pair that CoordCalculator reads in and writes its result into.
 */
final class Coordinate {
    double x;
    double y;

    Coordinate(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
