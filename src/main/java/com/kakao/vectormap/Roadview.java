/*
 * Public roadview viewport that forwards each call to an IRoadviewDelegate given to the
 * package-private constructor. Most forwarding methods log UnInitializeException under the
 * "VectorMap" tag and return, and wrap any other RuntimeException in a new RuntimeException.
 * refresh only wraps, and the listener setters, getViewName and getViewRect forward without
 * catching anything. onMapDestroy sets the delegate to null, so no method should be called
 * afterwards.
 */
package com.kakao.vectormap;

import android.graphics.Rect;
import android.util.Log;

import java.util.ArrayList;

/**
 * 로드뷰의 기능을 제공합니다.
 */
public final class Roadview extends Viewport {

    /**
     * 로드뷰와 링크될 뷰를 설정한다.
     * 
     * @param viewName 로드뷰와 링크될 뷰이름
     */
    public void setLinkedMapView(String viewName) throws RuntimeException {
        // If the delegate is uninitialized, this becomes a logged no-op; other runtime failures
        // reach the caller wrapped, with the original exception as the cause.
        try {
            delegate.setLinkedMapView(viewName);
        }
        catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        }
        catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 로드뷰와 링크될 뷰를 설정한다.
     *
     * @param viewport 로드뷰와 링크될 뷰
     */
    public void setLinkedMapView(Viewport viewport) throws RuntimeException {
        // A null viewport is ignored silently instead of being passed to the delegate.
        if (viewport == null) {
            return;
        }
        // Links by view name, so it gets the same handling as the String overload.
        setLinkedMapView(viewport.getViewName());
    }

    /**
     * 로드뷰의 리퀘스트.
     */
    public void requestRoadview(RoadviewRequest req) {
        try {
            delegate.requestRoadview(req);
        }
        catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        }
        catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 로드뷰 씬 이동
     */
    public void moveToRoadview(int direction) throws RuntimeException {
        try {
            delegate.moveToRoadview(direction);
        }
        catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        }
        catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 로드뷰가 Request된 후에 받은 결과에 대한 콜백 함수를 설정.
     */
    public void setOnRoadviewRequestListener(OnRoadviewRequestListener viewRequestListener) {
        // Nothing is caught here, so any exception from the delegate reaches the caller unwrapped.
        delegate.setOnRoadviewRequestListener(viewRequestListener);
    }

    /**
     * 로드뷰가 Request된 후에 받은 결과에 대한 콜백.
     */
    public interface OnRoadviewRequestListener {

        /**
         * Covers three outcomes: the request failed, it returned no result, or it returned a
         * result with a pano id, scene and roadside id lists and a map point.
         */
        void onRoadviewRequestFailed();
        void onRoadviewNoResultReceived();
        void onRoadviewResultReceived(String panoId, ArrayList<String> sceneIdList,
                                      ArrayList<String> roadsideIdList, MapPoint mapPoint);
    }

    //------------------------------
    // Internal Constructor
    //------------------------------

    private IRoadviewDelegate delegate;

    /**
     * Package-private, so only code in this package can create a Roadview, and it must supply the
     * delegate.
     */
    Roadview(IRoadviewDelegate delegate) {
        this.delegate = delegate;
    }

    //------------------------------
    // Viewport implementation
    //------------------------------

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
        }
        catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        }
        catch (RuntimeException e) {
            throw new RuntimeException(e);
        }

        // Reached only after an UnInitializeException was logged, so an uninitialized roadview
        // reports itself as not visible.
        return false;
    }

    @Override
    public void setGestureEnable(GestureType type, boolean enable) throws RuntimeException {
        try {
            delegate.setGestureEnable(type, enable);
        }
        catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        }
        catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void setVisible(boolean visible) throws RuntimeException {
        try {
            delegate.setVisible(visible);
        }
        catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        }
        catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void refresh() throws RuntimeException {
        try {
            // Unlike the other forwarding methods, refresh has no UnInitializeException branch.
            delegate.refresh();
        }
        catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void resizeViewRect(Rect rect) throws RuntimeException {
        try {
            delegate.resizeViewRect(rect);
        }
        catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        }
        catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }


//region [Listener Methods]


    @Override
    public void setOnViewFocusChangeEventListener(OnViewFocusChangeListener focusChangeListener) {
        // The listener setters forward without any catch.
        delegate.setOnViewFocusChangeListener(focusChangeListener);
    }

    @Override
    public void setOnViewClickListener(OnViewClickListener viewClickListener) {
        delegate.setOnViewClickListener(viewClickListener);
    }

    @Override
    public void setOnViewDoubleClickListener(OnViewDoubleClickListener viewDoubleClickListener) {
        delegate.setOnViewDoubleClickListener(viewDoubleClickListener);
    }

    @Override
    public void setOnViewLongClickListener(OnViewLongClickListener viewLongClickListener) {
        delegate.setOnViewLongClickListener(viewLongClickListener);
    }

    @Override
    public void setOnGuiClickListener(Gui.OnClickListener clickListener) {
        delegate.setOnGuiClickListener(clickListener);
    }


//endregion

//region [MapDestroyable interface implementation]


    @Override
    public void onMapDestroy() {
        // After this, every forwarding method would dereference a null delegate.
        delegate = null;
    }
//endregion
}
