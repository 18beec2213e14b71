/*
 * Opens ad click URLs in a Custom Tab when the androidx browser library is present and an Activity
 * is at hand, and otherwise falls back to DefaultClickHandler. handleClick first resolves an
 * Activity from the context or from com.naver.ads.internal.g.i(). It then checks library
 * availability through the companion, looks up a supported Custom Tabs package, and tries each URL
 * in order. Every failure path ends in the default handler with a copy of the same URLs: missing
 * library, no Activity, no package, or every URL throwing.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.browser.customtabs.CustomTabsIntent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.naver.ads.NasLogger;

import java.util.Arrays;
import java.util.List;
import androidx.browser.customtabs.CustomTabsClient;

public final class CustomTabsClickHandler implements ClickHandler {
    public static final String CUSTOM_TABS_CLASS_NAME = "androidx.browser.customtabs.CustomTabsIntent";
    /**
     * Only Chrome is offered to CustomTabsClient.getPackageName, so a device without it gets no
     * package and falls through to the default handler.
     */
    public static final List<String> SUPPORTED_PACKAGES = CollectionsKt.listOf("com.android.chrome");
    public static final String TAG = CustomTabsClickHandler.class.getSimpleName();

    public static final CustomTabsSupport Companion = new CustomTabsSupport(null);

    public static final boolean isAvailableCustomTabs() {
        return Companion.isAvailableCustomTabs();
    }

    public static final class CustomTabsSupport {
        public CustomTabsSupport() {
        }

        public CustomTabsSupport(DefaultConstructorMarker marker) {
            this();
        }

        public final boolean isAvailableCustomTabs() {
            return ClassAvailability.isClassAvailable(CustomTabsClickHandler.CUSTOM_TABS_CLASS_NAME);
        }
    }

    @Override
    public boolean handleClick(Context context, String... urls) {
        // These getClass calls act as null checks: a null context or URL array throws
        // NullPointerException here.
        context.getClass();
        urls.getClass();
        Activity activity;
        if (context instanceof Activity) activity = (Activity) context;
        else activity = null;
        if (activity == null) {
            // Used when the context is not an Activity; this may still be null, in which case
            // Custom Tabs are skipped entirely.
            activity = com.naver.ads.internal.g.i();
        }

        // Availability is tested by class name, so a missing androidx.browser dependency leads to
        // an error log and the default handler instead of a crash on the Custom Tabs classes.
        if (!Companion.isAvailableCustomTabs()) {
            NasLogger.a logger = NasLogger.Companion;
            String tag = TAG;
            tag.getClass();
            logger.e(tag, "To use CustomTabsClickHandler, you need to add the `androidx.browser:browser` dependency.");
        } else if (activity != null) {
            String packageName = CustomTabsClient.getPackageName(activity, SUPPORTED_PACKAGES);
            if (packageName == null) {
                NasLogger.a logger = NasLogger.Companion;
                String tag = TAG;
                tag.getClass();
                logger.w(tag, "Unable to find a supported Custom Tabs package name.");
            } else {
                // Try each URL in turn until one opens in a Custom Tab
                for (String url : urls) {
                    try {
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                        customTabsIntent.getClass();
                        // Pins the intent to the package found above so the URL opens in that
                        // browser's Custom Tab.
                        customTabsIntent.intent.setPackage(packageName);
                        customTabsIntent.launchUrl(activity, Uri.parse(url));
                        // The first URL that launches ends the call. If launching the first of two
                        // URLs throws, that exception is logged and the second is tried.
                        return true;
                    } catch (Exception e) {
                        NasLogger.a logger = NasLogger.Companion;
                        String tag = TAG;
                        tag.getClass();
                        logger.w(tag, e.getMessage());
                    }
                }
            }
        }
        // Reached on every failure path, including when all URLs threw; an empty URL array also
        // lands here because the loop body never runs.
        return new DefaultClickHandler().handleClick(context, Arrays.copyOf(urls, urls.length));
    }
}
