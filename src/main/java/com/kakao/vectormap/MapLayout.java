/*
 * Hosts the map's D3fSurfaceView as a full-size child at index 0 and ties it to the owning
 * activity's lifecycle. initialize must run before any of this takes effect: it builds the
 * renderer from the mediator and registers application-wide activity callbacks, which forward
 * resume and pause to the surface view. finish only sets a flag that the next pause acts on, and
 * onLayout pushes the new size to the mediator and to every MapConfig. Detaching from the window
 * unregisters the callbacks.
 */
package com.kakao.vectormap;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class MapLayout extends FrameLayout {

	private Activity activity;
	private D3fSurfaceView surfaceView;
	private D3fRenderer renderer;
	private IMediator mediator;
	private boolean forceStop;

	public MapLayout(Context context) {
		super(context);
		surfaceView = new D3fSurfaceView(context);
		addView(surfaceView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public MapLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		surfaceView = new D3fSurfaceView(context, attrs);
		addView(surfaceView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	void initialize(IMediator mediator, Activity activity) {
		this.forceStop = false;
		this.activity = activity;
		this.mediator = mediator;
		// The cast requires the mediator to also implement AppEngineListener; otherwise it throws
		// ClassCastException.
		this.renderer = new D3fRenderer((AppEngineListener) mediator);

		surfaceView.setRenderer(renderer);

		// Callbacks registered on the Application fire for every activity in the app, which is why
		// each handler compares against the stored activity.
		this.activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
	}

	Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

		}

		@Override
		public void onActivityStarted(Activity activity) {

		}

		@Override
		public void onActivityResumed(Activity activity) {
			// After detach getActivity() returns null, equals(null) is false, so late events are
			// ignored.
			if (activity.equals(getActivity())) {
				surfaceView.onResume();
			}
		}

		@Override
		public void onActivityPaused(Activity activity) {
			if (activity.equals(getActivity())) {
				// The flag is consumed once: the renderer is destroyed at the first pause after
				// finish, and forceStop is reset so a later pause only pauses the surface.
				if (forceStop) {
					renderer.onDestroy();
					forceStop = false;
				}
				surfaceView.onPause();
			}
		}

		@Override
		public void onActivityStopped(Activity activity) {

		}

		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

		}

		@Override
		public void onActivityDestroyed(Activity activity) {
		}
	};

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		// A layout with zero or negative width or height is skipped, as is any layout before
		// initialize has set the mediator.
		if (left >= right || top >= bottom) {
			return;
		}

		if (mediator != null) {
			mediator.setLayout(surfaceView.getWidth(), surfaceView.getHeight());

			MapConfig[] configs = mediator.getMapConfigs();
			for (MapConfig mapConfig : configs) {
				// Each config gets a rect starting at 0,0 with the layout's size, so for left 0
				// and right 1080 the width is 1080.
				mapConfig.setViewRect(0, 0, right - left, bottom - top);
			}
		}
	}

	/**
	 * Finish MapView and stop drawing
	 */
	public void finish() {
		this.forceStop = true;
	}

	Activity getActivity() {
		return activity;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		// The null check makes a second detach a no-op; the mediator and surface view are kept.
		if (activity != null) {
			activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
			activity = null;
			renderer = null;
		}
	}
}
