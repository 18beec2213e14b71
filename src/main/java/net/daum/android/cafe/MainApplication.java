/*
 * Sets itself as the static instance and registers an ActivityLifecycleTracker. onCreate then
 * starts the lock screen, an app-stop notifier, a periodic trend worker and two startup
 * initializers. The class also gives WorkManager a configuration built from the HiltWorkerFactory,
 * and gives Coil an image loader that adds CafeThumbnailImageInterceptor. workManager and
 * workerFactory must be set before they are read: their getters throw an uninitialized-property
 * exception while the field is null. Static callers reach the application through getInstance,
 * which throws the same way until onCreate has assigned instance.
 */
package net.daum.android.cafe;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.WorkManager;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.startup.AppInitializer;

import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.ImageLoaderFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import net.daum.android.cafe.activity.lock.LockScreenManager;
import net.daum.android.cafe.appwidget.trend.TrendWorker;
import net.daum.android.cafe.external.imageload.CafeThumbnailImageInterceptor;
import net.daum.android.cafe.startup.LoginStateInitializer;
import net.daum.android.cafe.startup.NotificationInitializer;

import unnamed.AppStopCallback;
import unnamed.AppStopNotifier;
import unnamed.BaseMainApplication;
import net.daum.android.cafe.log.Logger;

public final class MainApplication extends BaseMainApplication implements ImageLoaderFactory, Configuration.Provider {
	public static final int $stable = 8;

	public static volatile MainApplication instance;

	public static final InstanceAccessor Companion = new InstanceAccessor(null);

	public ActivityLifecycleTracker activityTracker;

	public final void setWorkManager(final WorkManager workManager) {
		this.workManager = workManager;
	}

	public final WorkManager getWorkManager() {
		WorkManager workManager = this.workManager;
		if (workManager != null) {
			return workManager;
		}
		Intrinsics.throwUninitializedPropertyAccessException("workManager");
		return null;
	}

	public WorkManager workManager;

	public final void setWorkerFactory(final HiltWorkerFactory workerFactory) {
		this.workerFactory = workerFactory;
	}

	public final HiltWorkerFactory getWorkerFactory() {
		HiltWorkerFactory workerFactory = this.workerFactory;
		if (workerFactory != null) {
			return workerFactory;
		}
		Intrinsics.throwUninitializedPropertyAccessException("workerFactory");
		return null;
	}

	public HiltWorkerFactory workerFactory;

	@Override public Configuration getWorkManagerConfiguration() {
		return new Configuration.Builder()
				.setWorkerFactory(getWorkerFactory())
				.build();
	}

	@Override
	public void onCreate() {
		// instance is assigned before super.onCreate(), so code run by the base class's onCreate
		// can already call getInstance.
		instance = this;
		super.onCreate();
		activityTracker = new ActivityLifecycleTracker();
		// Registering here, before any activity starts, lets the tracker's counts begin at zero.
		registerActivityLifecycleCallbacks(activityTracker);

		LockScreenManager.INSTANCE.init(this);
		AppStopNotifier.INSTANCE.init(this, new AppStopCallback(this));
		// KEEP leaves in place an existing periodic work under the same unique name, so running
		// this on every launch does not reschedule it.
		getWorkManager().enqueueUniquePeriodicWork(TrendWorker.Companion.getTAG(), ExistingPeriodicWorkPolicy.KEEP, TrendWorker.Companion.createPeriodicRequest());
		// Runs the login-state initializer before the notification one; AppInitializer runs each
		// component at most once per process.
		AppInitializer.getInstance(this).initializeComponent(LoginStateInitializer.class);
		AppInitializer.getInstance(this).initializeComponent(NotificationInitializer.class);
	}

	@Override
	public ImageLoader newImageLoader() {
		return new ImageLoader.Builder(this)
				.components(new ComponentRegistry.Builder().add(new CafeThumbnailImageInterceptor()).build())
				.build();
	}

	public final boolean isFirstInstall() {
		try {
			final PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			// Equal first-install and last-update times mean no update has been installed since
			// the first install.
			return packageInfo.firstInstallTime == packageInfo.lastUpdateTime;
		} catch (PackageManager.NameNotFoundException e) {
			Logger.e("Package not found: " + getPackageName(), new Object[]{e});
		}
		// If the app's own package cannot be found, the error is logged and the method falls back
		// to true.
		return true;
	}

	public final boolean isReturnedToForeground() {
		// Returns false until onCreate has created the tracker.
		return activityTracker != null && activityTracker.isReturnedToForeground();
	}

	public static final MainApplication getInstance() {
		return Companion.getInstance();
	}

	public static final class InstanceAccessor {
		public InstanceAccessor(DefaultConstructorMarker marker) {}

		public final MainApplication getInstance() {
			// Reads the volatile field once into a local, so the null check and the return see the
			// same value.
			MainApplication application = instance;
			if( null == application ) {
				Intrinsics.throwUninitializedPropertyAccessException("instance");
			}
			return application;
		}
	}
}
