/*
 * Operations for the current-location marker: showing it at x, y, tracking mode, direction and
 * wave display, the wave's maximum count, and moving it with a degree, optionally smoothly over a
 * duration.
 */
package com.kakao.vectormap;

interface ICurrentLocationDelegate {
    void setShowCurrentLocationMarker(boolean showable, double x, double y) throws RuntimeException;

    void setCurrentLocationMarkerTrackingMode(boolean on) throws RuntimeException;

    void setShowCurrentLocationMarkerDirection(boolean showable) throws RuntimeException;

    void setShowCurrentLocationMarkerWave(boolean showable) throws RuntimeException;

    void setCurrentLocationMarkerWaveMaxCount(int count) throws RuntimeException;

    void moveCurrentLocationMarker(double x, double y, double degree, boolean smooth, int duration) throws RuntimeException;
}
