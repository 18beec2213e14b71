/*
 * Declares the viewport contract that the roadview and storeview delegates extend: view rectangle
 * and resizing, visibility, name, listeners for clicks, double and long clicks, focus and GUI
 * clicks, refresh, and per-gesture enabling.
 */
package com.kakao.vectormap;

import android.graphics.Rect;

interface IViewportDelegate {
    Rect getViewRect();

    void resizeViewRect(Rect rect) throws RuntimeException;

    boolean isVisible() throws RuntimeException;

    void setVisible(boolean visible) throws RuntimeException;

    String getViewName();

    void setOnViewClickListener(Viewport.OnViewClickListener listener);

    void setOnViewDoubleClickListener(Viewport.OnViewDoubleClickListener listener);

    void setOnViewLongClickListener(Viewport.OnViewLongClickListener listener);

    void setOnViewFocusChangeListener(Viewport.OnViewFocusChangeListener listener);

    void setOnGuiClickListener(Gui.OnClickListener listener);

    void refresh() throws RuntimeException;

    void setGestureEnable(GestureType gType, boolean enabled);
}
