package com.kakao.vectormap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the map's GL surface view. The real view runs an EGL render thread that drives the
 * native map engine; that engine is native code that cannot run here, so this view only holds the
 * renderer it is given and draws nothing.
 */
class D3fSurfaceView extends SurfaceView {

    /**
     * The callbacks the render thread gives its renderer.
     */
    interface Renderer {
        void createInstance(Context context, int width, int height);

        void initializeRenderer(SurfaceView view, int width, int height, int msaaSamples);

        void releaseRenderer();

        void resumeRenderer();

        void pauseRenderer();

        boolean onSurfaceCreated(GL10 gl, EGLConfig config);

        boolean onSurfaceChanged(GL10 gl, int width, int height);

        boolean onDrawFrame(GL10 gl);

        void onBeforeSwapBuffer();

        void onAfterSwapBuffer();

        void onFailSwapBuffer();

        void onExitGLThread();
    }

    private Renderer renderer;

    D3fSurfaceView(Context context) {
        super(context);
    }

    D3fSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setRenderer(Renderer renderer) {
        this.renderer = renderer;
    }

    void onResume() {
    }

    void onPause() {
    }
}
