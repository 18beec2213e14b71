/*
 * Declares click, double-click and long-click callbacks with screen Points, focus changes with a
 * MapPoint, and GUI events.
 */
package com.kakao.vectormap;

import android.graphics.Point;

interface IViewEventDelegate {
    void onViewClicked(String viewName, Point position);

    void onViewDoubleClicked(String viewName, Point position);

    void onViewLongClicked(String viewName, Point position);

    void onFocusChanged(boolean isGainFocus, MapPoint position);

    void onGuiEvent(String id, String type, int status);

}
