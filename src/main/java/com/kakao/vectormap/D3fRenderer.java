/*
 * Drives the native map engine from surface-view renderer callbacks. createInstance makes the
 * engine handle, which every later EngineManager call and the touch converter use.
 * initializeRenderer sets the engine up once, then resizes it on every call. onDrawFrame draws and
 * paces frames to the display rate. onDestroy only flags a stop; the next pauseRenderer releases
 * the engine, unless resumeRenderer clears the flag first.
 */
package com.kakao.vectormap;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class D3fRenderer implements D3fSurfaceView.Renderer {
    private int mWidth = 0;
    private int mHeight = 0;
    private int mPrevWidth = 0;
    private int mPrevHeight = 0;
    /**
     * Zero until createInstance stores the native handle.
     */
    private long appEngineHandle = 0;
    private AppEngineListener engineListener;
    private TouchEventConverter mTouchEventConverter;
    private int mBackgroundColor = Color.WHITE;
    /**
     * Milliseconds per frame, truncated: a 60 Hz display gives 1000 / 60 = 16.
     */
    private int mFrameInterval;
    private boolean mActive = false;
    /**
     * Set by onDestroy and consumed by the next pauseRenderer.
     */
    private boolean stopEngine = false;
    /**
     * Keeps releaseRenderer's body to one run until initializeRenderer clears it.
     */
    private boolean mEngineReleased = false;

    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Events that arrive before createInstance are dropped but still reported as handled.
            if (mTouchEventConverter != null) {
                mTouchEventConverter.convertTouchEvent(event);
            }
            return true;
        }
    };

    public D3fRenderer(AppEngineListener engineListener) throws IllegalArgumentException {
        this.engineListener = engineListener;
    }

    public void onDestroy() {
        stopEngine = true;
    }

    public void setBackgroundColor(int color) {
        mBackgroundColor = color;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    @Override
    public void createInstance(Context context, int width, int height) {
        DisplayMetrics metrics = new DisplayMetrics();
        Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        defaultDisplay.getMetrics(metrics);

        float refreshRate = defaultDisplay.getRefreshRate();
        // This uses the raw refresh rate, while createEngine replaces any rate below 24 with 60
        // before passing it on.
        mFrameInterval = (int) (1000.0 / refreshRate);
        // Create engine
        appEngineHandle = EngineManager.createEngine(context, metrics, refreshRate, width, height);
        mTouchEventConverter = new TouchEventConverter(appEngineHandle, metrics.density);
        // Cleared so the next initializeRenderer performs full setup for the new handle.
        mActive = false;
    }

    @Override
    public void initializeRenderer(final SurfaceView view, int width, int height, int msaaSamples) {
        // Only the first call after creation or release initializes and notifies; later calls only
        // resize.
        if (!mActive) {
            EngineManager.initialize(appEngineHandle, width, height, msaaSamples);
            view.setOnTouchListener(onTouchListener);
            engineListener.onEngineInitialized(appEngineHandle);
            mActive = true;
            mEngineReleased = false;
        }
        EngineManager.resize(appEngineHandle, width, height);
        // Reports the width ratio taken from onSurfaceChanged, such as 1080 / 720 = 1.5. After the
        // first size change both widths match, so the ratio is 1.0.
        engineListener.onEngineScreenResized(view.getX(), view.getY(), width, height, (double)mWidth / mPrevWidth);
    }

    @Override
    public void releaseRenderer() {
        if (!mEngineReleased) {
            if (mActive) {
                // The listener is null after onExitGLThread, so stopping still happens without the
                // notification.
                if (engineListener != null)
                    engineListener.onEngineStopped();
                EngineManager.stop(appEngineHandle);
                mActive = false;
            }
            mEngineReleased = true;
        }
    }

    @Override
    public void resumeRenderer() {
        EngineManager.resume(appEngineHandle);
        // Clearing the flag after resuming cancels a release requested by onDestroy.
        stopEngine = false;
    }

    @Override
    public void pauseRenderer() {
        EngineManager.pause(appEngineHandle);
        // The engine is paused first and then released if a stop is pending. Resetting the flag
        // stops later pauses from releasing again.
        if (stopEngine) {
            releaseRenderer();
            stopEngine = false;
        }
    }

    @Override
    public boolean onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Each 0–255 channel is scaled to 0–1, so white clears the surface to 1.0f on every
        // channel.
        gl.glClearColor(Color.red(mBackgroundColor) / 255.0f, Color.green(mBackgroundColor) / 255.0f, Color.blue(mBackgroundColor) / 255.0f, Color.alpha(mBackgroundColor) / 255.0f);
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        return true;
    }

    @Override
    public boolean onSurfaceChanged(GL10 gl, int width, int height) {
        // On the first size, the previous size is set equal to the new one so the ratio starts at
        // 1.0.
        if (mWidth == 0 || mHeight == 0) {
            mPrevWidth = width;
            mPrevHeight = height;
        } else {
            mPrevWidth = mWidth;
            mPrevHeight = mHeight;
        }
        mWidth = width;
        mHeight = height;

        gl.glClearColor(Color.red(mBackgroundColor) / 255.0f, Color.green(mBackgroundColor) / 255.0f, Color.blue(mBackgroundColor) / 255.0f, Color.alpha(mBackgroundColor) / 255.0f);
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        return true;
    }

    @Override
    public boolean onDrawFrame(GL10 gl) {
        long frameStart = System.currentTimeMillis();
        boolean rendered = EngineManager.drawFrame(appEngineHandle);
        long frameTime = System.currentTimeMillis() - frameStart;

        // Sleeps for the rest of the frame budget: with a 16 ms interval and a 5 ms draw it sleeps
        // 11 ms, and a draw of 16 ms or more does not sleep.
        if (frameTime < mFrameInterval) {
            SystemClock.sleep(mFrameInterval - frameTime);
        }

        return rendered;
    }

    @Override
    public void onBeforeSwapBuffer() {
        EngineManager.notifyBeforeSwapBuffer(appEngineHandle);
    }

    @Override
    public void onAfterSwapBuffer() {
        EngineManager.notifyAfterSwapBuffer(appEngineHandle);
    }

    @Override
    public void onFailSwapBuffer() {
    }

    @Override
    public void onExitGLThread() {
        // releaseRenderer checks for this null before notifying.
        engineListener = null;
    }
}
