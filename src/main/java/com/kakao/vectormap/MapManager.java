/*
 * Creates a map session through init, which validates its arguments and has the private
 * constructor build a MapsMediator and hand it to the MapLayout. The mediator reports back through
 * the IMapInternalDelegate methods, and each of them posts the user's MapLifeCycleCallback to the
 * main looper. getView answers only while the mediator exists and is initialized, and
 * notifyDestroy clears the mediator and context for good.
 */
package com.kakao.vectormap;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class MapManager implements IMapInternalDelegate {

	private Context context;
	private IMediator mediator;

	private MapLayout mapLayout;
	private MapLifeCycleCallback lifeCycleCallback;

	/**
	 * The private constructor runs only after init has checked every argument; the mediator
	 * receives this manager as its delegate.
	 */
	private MapManager(Activity activity, MapLayout mapLayout, ArrayList<MapConfig> configs, MapLifeCycleCallback lifeCycleCallback) throws RuntimeException {
		this.mapLayout = mapLayout;
		this.lifeCycleCallback = lifeCycleCallback;

		final WeakReference<Context> weakReference = new WeakReference<>(mapLayout.getContext());
		this.context = weakReference.get();

		final WeakReference<IMediator> mediatorWeakReference = new WeakReference<IMediator>(new MapsMediator(configs, this));
		this.mediator = mediatorWeakReference.get();

		// Must come after the mediator is set, since the layout builds its renderer from it and
		// registers lifecycle callbacks.
		this.mapLayout.initialize(mediator, activity);
	}

	/**
	 * A null config still becomes a one-element list holding null, which passes the empty check in
	 * the overload below.
	 */
	public static MapManager init(Activity activity, MapLayout mapLayout, MapConfig simgleConfig, MapLifeCycleCallback lifeCycleCallback) throws RuntimeException {
		final ArrayList<MapConfig> configs = new ArrayList<>();
		configs.add(simgleConfig);
		return init(activity, mapLayout, configs, lifeCycleCallback);
	}

	/**
	 * Checks run in this order: activity, layout, config list, callback. A null or empty list is
	 * reported before a null callback, and every failure is an IllegalArgumentException.
	 */
	public static MapManager init(Activity activity, MapLayout mapLayout, ArrayList<MapConfig> configs, MapLifeCycleCallback lifeCycleCallback) throws RuntimeException {
		if (activity == null) {
			throw new IllegalArgumentException("Activity is null.");
		}

		if (mapLayout == null) {
			throw new IllegalArgumentException("MapLayout is null.");
		}

		if (configs != null && !configs.isEmpty()) {
			if(lifeCycleCallback != null) {
				return new MapManager(activity, mapLayout, configs, lifeCycleCallback);
			}else{
				throw new IllegalArgumentException("MapLifeCycleCallback is null");
			}
		} else {
			throw new IllegalArgumentException("MapConfig List is invalid.");
		}
	}

	/**
	 * Finish MapView rendering and any work related to vectormap.
	 */
	public void finish() {
		// Only flags the layout; rendering stops at the owning activity's next pause, not
		// immediately.
		if (mapLayout != null) {
			mapLayout.finish();
		}
	}

	/**
	 * Get a mapview instance
	 * @param mapConfig The mapview's configuration
	 * @return Returns {@link Viewport} instance controlled by MapManager. If an error occur, it returns null.
	 * @see MapConfig
	 */
	public Viewport getView(MapConfig mapConfig) {
		// A null config returns null without logging, unlike the name-based overload.
		if (mapConfig != null) {
			return getView(mapConfig.getViewName());
		}
		return null;
	}

	/**
	 * Get a mapview instance
	 * @param mapViewName A mapview's name, as given by {@link MapConfig#getViewName()}
	 * @return Returns {@link Viewport} instance controlled by MapManager. If an error occur, it returns null.
	 * @see MapConfig
	 */
	public Viewport getView(String mapViewName) {
		Viewport viewPort = null;
		// After notifyDestroy the mediator is null, so this branch logs and returns null;
		// otherwise the result is whatever the mediator returns for the name, which may itself be
		// null.
		if (mediator == null || !mediator.isInitialized()) {
			Log.e("VectorMap", "Initialization Failed, Reload Map Required.");
		} else {
			viewPort = mediator.getViewport(mapViewName);
		}

		return viewPort;
	}

	@Override
	public void notifyInitialize() {
		if (lifeCycleCallback != null) {
			// Posting to the main looper delivers user callbacks on the UI thread whatever thread
			// reports the event; because run executes later, it re-checks the callback, which a
			// destroy posted earlier may have cleared.
			final Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {
				@Override
				public void run() {
					if (lifeCycleCallback == null) {
						return;
					}
					// Success needs all three conditions; otherwise it goes through notifyError,
					// which posts again, so onMapFailed arrives one main-loop message later.
					if (mediator != null && mediator.isInitialized() && mediator.hasValidViewports()) {
						lifeCycleCallback.onMapInitialized();
					} else {
						notifyError("Initialization Failed, Reload Map Required.");
					}
				}
			});
		}
	}

	@Override
	public void notifyDestroy() {
		if (lifeCycleCallback != null) {
			// These clear at once, so getView fails and getContext returns null even before
			// onMapDestroyed runs.
			this.context = null;
			this.mediator = null;
			final Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {
				@Override
				public void run() {
					if (lifeCycleCallback == null) {
						return;
					}
					lifeCycleCallback.onMapDestroyed();
					// Once cleared, the null-callback guards make later notify calls do nothing.
					lifeCycleCallback = null;
				}
			});
		}
	}

	@Override
	public void notifyError(final String error) {
		if (lifeCycleCallback != null) {
			final Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {
				@Override
				public void run() {
					if (lifeCycleCallback == null) {
						return;
					}
					lifeCycleCallback.onMapFailed(error);
				}
			});
		}
	}

	@Override
	public Context getContext() {
		return context;
	}

}
