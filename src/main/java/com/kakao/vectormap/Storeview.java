/*
 * Public storeview viewport that forwards every call to its IStoreviewDelegate. The overridden
 * Viewport methods that can reach an uninitialized engine catch UnInitializeException, log it
 * under "VectorMap" and continue, with isVisible returning false. Any other RuntimeException is
 * rethrown wrapped in a new RuntimeException whose cause is the original. onMapDestroy only drops
 * the delegate reference.
 */
package com.kakao.vectormap;

import android.graphics.Rect;
import android.util.Log;

import java.util.ArrayList;

public final class Storeview extends Viewport {
    private IStoreviewDelegate delegate;

    Storeview(IStoreviewDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * There is no try/catch here, so the delegate's UnInitializeException reaches the caller
     * unwrapped.
     */
    public void moveToStoreview(int Index) throws RuntimeException {
        delegate.moveToStoreview(Index);
    }

    /**
     * Also unwrapped, though the delegate returns quietly when uninitialized rather than throwing.
     */
    public void requestStoreViewWithPanoID(String panoID) throws RuntimeException {
        delegate.requestStoreViewWithPanoID(panoID);
    }

    public void setOnStoreviewRequestListener(Storeview.OnStoreviewRequestListener listener) {
        delegate.setOnStoreviewRequestListener(listener);
    }

    @Override
    public String getViewName() {
        return delegate.getViewName();
    }

    @Override
    public Rect getViewRect() {
        return delegate.getViewRect();
    }

    @Override
    public boolean isVisible() {
        try {
            return delegate.isVisible();
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
            // An uninitialized engine is reported as not visible instead of as an error.
            return false;
        } catch (RuntimeException e) {
            // The wrapper changes the exception type the caller sees: catch RuntimeException and
            // inspect the cause.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void setGestureEnable(GestureType type, boolean enabled) throws RuntimeException {
        try {
            delegate.setGestureEnable(type, enabled);
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void setVisible(boolean visible) throws RuntimeException {
        try {
            delegate.setVisible(visible);
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void refresh() throws RuntimeException {
        // refresh has no UnInitializeException branch, so that exception is wrapped and rethrown
        // rather than logged.
        try {
            delegate.refresh();
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void resizeViewRect(Rect viewRect) throws RuntimeException {
        try {
            delegate.resizeViewRect(viewRect);
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void setOnViewFocusChangeEventListener(OnViewFocusChangeListener listener) {
        // This public name forwards to the delegate's setOnViewFocusChangeListener.
        delegate.setOnViewFocusChangeListener(listener);
    }

    @Override
    public void setOnViewClickListener(final OnViewClickListener listener) {
        delegate.setOnViewClickListener(listener);
    }

    @Override
    public void setOnViewDoubleClickListener(OnViewDoubleClickListener listener) {
        delegate.setOnViewDoubleClickListener(listener);
    }

    @Override
    public void setOnViewLongClickListener(OnViewLongClickListener listener) {
        delegate.setOnViewLongClickListener(listener);
    }

    @Override
    public void setOnGuiClickListener(Gui.OnClickListener listener) {
        delegate.setOnGuiClickListener(listener);
    }

    @Override
    public void onMapDestroy() {
        // Only this reference is dropped; the delegate's own onMapDestroy is not called from here.
        this.delegate = null;
    }

    /**
     * Receives storeview request outcomes, posted through the delegate's eventHandler.
     */
    public interface OnStoreviewRequestListener {
        void onStoreviewResultReceived(String panoID, String address, String placeInfo, String maintenanceYear, ArrayList affiliationKakaoId, MapPoint wtmCoord);
        void onStoreviewNoResultReceived();
        void onStoreviewRequestFailed();
    }
}
