/*
 * Holds one instance of each of the app's shared services and hands them out through static
 * getters. The constructor builds all of them eagerly, and the static initializer creates the
 * single INSTANCE that the getters read, so the first access to the class creates every service at
 * once. The fields are final, so each getter returns the same object for the life of the process.
 * Two getters return a wider type than their field holds: getDeviceInfo returns DeviceInfo and
 * getFontProvider returns FontProvider.
 */
package unnamed;

import android.os.Build;

public final class ServiceLocator {
   public static final ServiceLocator INSTANCE;
   public final AdTimingController adTimingController;
   public final AnimationHelper animationHelper;
   public final AppConfig appConfig;
   public final BannerLoader bannerLoader;
   public final BitmapCache bitmapCache;
   public final Clock clock;
   public final ConfigHolder configHolder;
   public final ConnectionFutureFactory connectionFutureFactory;
   public final ContextHolder contextHolder;
   public final DeviceInfoBase deviceInfo;
   public final Dispatcher dispatcher;
   public final FontProviderImpl fontProvider;
   public final GestureHandler gestureHandler;
   public final ImageLoader imageLoader;
   public final LayoutMeasurer layoutMeasurer;
   public final Logger logger;
   public final NetworkClient networkClient;
   public final Notifier notifier;
   public final PermissionChecker permissionChecker;
   public final PlaybackController playbackController;
   public final PreferenceStore preferenceStore;
   public final Reporter reporter;
   public final ResourceProvider resourceProvider;
   public final Router router;
   public final Scheduler scheduler;
   public final SessionStore sessionStore;
   public final SettingsSnapshot settingsSnapshot;
   public final Tracker tracker;
   public final VideoCache videoCache;
   public final ViewPool viewPool;

   static {
      // Runs once, when the class is first initialized; every static getter reads this instance,
      // so a ServiceLocator made through the public constructor is never returned by them.
      INSTANCE = new ServiceLocator();
   }

   /**
    * Services are created in the order of these lines; only the clock is fetched through
    * ClockProvider.getInstance instead of being constructed here.
    */
   public ServiceLocator() {
      this.appConfig = new AppConfig();
      this.settingsSnapshot = new SettingsSnapshot();
      this.resourceProvider = new ResourceProvider();
      this.adTimingController = new AdTimingController();
      this.preferenceStore = new PreferenceStore();
      // The device info variant is fixed at construction by the running API level: API 30 or
      // higher gets DeviceInfoApi30, lower gets DeviceInfoBase, so an API 29 device keeps
      // DeviceInfoBase for the whole process.
      if (Build.VERSION.SDK_INT >= 30) {
         this.deviceInfo = new DeviceInfoApi30();
      } else {
         this.deviceInfo = new DeviceInfoBase();
      }

      this.layoutMeasurer = new LayoutMeasurer();
      this.configHolder = new ConfigHolder();
      this.viewPool = new ViewPool();
      this.imageLoader = new ImageLoader();
      this.clock = ClockProvider.getInstance();
      this.videoCache = new VideoCache();
      this.connectionFutureFactory = new ConnectionFutureFactory();
      this.tracker = new Tracker();
      this.bitmapCache = new BitmapCache();
      this.reporter = new Reporter();
      this.bannerLoader = new BannerLoader();
      this.gestureHandler = new GestureHandler();
      this.sessionStore = new SessionStore();
      this.permissionChecker = new PermissionChecker();
      this.logger = new Logger();
      this.dispatcher = new Dispatcher();
      this.scheduler = new Scheduler();
      this.playbackController = new PlaybackController();
      this.fontProvider = new FontProviderImpl();
      this.animationHelper = new AnimationHelper();
      this.contextHolder = new ContextHolder();
      this.networkClient = new NetworkClient();
      this.notifier = new Notifier();
      this.router = new Router();
   }

   /**
    * Like every getter below, this one reads a field of the static INSTANCE, so the first getter
    * call triggers construction of all services.
    */
   public static AdTimingController getAdTimingController() {
      return INSTANCE.adTimingController;
   }

   public static AnimationHelper getAnimationHelper() {
      return INSTANCE.animationHelper;
   }

   public static AppConfig getAppConfig() {
      return INSTANCE.appConfig;
   }

   public static BannerLoader getBannerLoader() {
      return INSTANCE.bannerLoader;
   }

   public static BitmapCache getBitmapCache() {
      return INSTANCE.bitmapCache;
   }

   public static Clock getClock() {
      return INSTANCE.clock;
   }

   public static ConfigHolder getConfigHolder() {
      return INSTANCE.configHolder;
   }

   public static ConnectionFutureFactory getConnectionFutureFactory() {
      return INSTANCE.connectionFutureFactory;
   }

   public static ContextHolder getContextHolder() {
      return INSTANCE.contextHolder;
   }

   /**
    * Declared as DeviceInfo although the field is a DeviceInfoBase, so callers see the same type
    * whichever variant was picked at construction.
    */
   public static DeviceInfo getDeviceInfo() {
      return INSTANCE.deviceInfo;
   }

   public static Dispatcher getDispatcher() {
      return INSTANCE.dispatcher;
   }

   /**
    * Returns the FontProviderImpl typed as FontProvider.
    */
   public static FontProvider getFontProvider() {
      return INSTANCE.fontProvider;
   }

   public static GestureHandler getGestureHandler() {
      return INSTANCE.gestureHandler;
   }

   public static ImageLoader getImageLoader() {
      return INSTANCE.imageLoader;
   }

   public static LayoutMeasurer getLayoutMeasurer() {
      return INSTANCE.layoutMeasurer;
   }

   public static Logger getLogger() {
      return INSTANCE.logger;
   }

   public static NetworkClient getNetworkClient() {
      return INSTANCE.networkClient;
   }

   public static Notifier getNotifier() {
      return INSTANCE.notifier;
   }

   public static PermissionChecker getPermissionChecker() {
      return INSTANCE.permissionChecker;
   }

   public static PlaybackController getPlaybackController() {
      return INSTANCE.playbackController;
   }

   public static PreferenceStore getPreferenceStore() {
      return INSTANCE.preferenceStore;
   }

   public static Reporter getReporter() {
      return INSTANCE.reporter;
   }

   public static ResourceProvider getResourceProvider() {
      return INSTANCE.resourceProvider;
   }

   public static Router getRouter() {
      return INSTANCE.router;
   }

   public static Scheduler getScheduler() {
      return INSTANCE.scheduler;
   }

   public static SessionStore getSessionStore() {
      return INSTANCE.sessionStore;
   }

   public static SettingsSnapshot getSettingsSnapshot() {
      return INSTANCE.settingsSnapshot;
   }

   public static Tracker getTracker() {
      return INSTANCE.tracker;
   }

   public static VideoCache getVideoCache() {
      return INSTANCE.videoCache;
   }

   /**
    * No service has a setter, so none can be replaced after construction.
    */
   public static ViewPool getViewPool() {
      return INSTANCE.viewPool;
   }
}
