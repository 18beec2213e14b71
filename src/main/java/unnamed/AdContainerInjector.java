/*
 * Places an ad's media view into the host layout, then fills a second media container with either
 * an attached view or the main image. run first looks for an existing container, picks or builds
 * the media view, and detaches it from any old parent. It then puts the view into the found
 * container, or into a new full-size wrapper added to the host group, and registers it with the
 * host. Next it looks up a media container, hands it to a MessageDispatchRunnable on the executor,
 * and tries to attach into it. If neither attach attempt succeeds, it clears the container and
 * shows the main image drawable.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.zzbmk;

public final class AdContainerInjector implements Runnable {
    public final AdManager adManager;
    public final AdViewHost adViewHost;

    public AdContainerInjector(AdManager adManager, AdViewHost adViewHost) {
        this.adManager = adManager;
        this.adViewHost = adViewHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View mediaView;
        AdManager adManager = this.adManager;
        AdConfig4 adConfig4 = adManager.adConfig;
        boolean containerEnabled = adConfig4.zze();
        AdViewHost adViewHost = this.adViewHost;
        // Keys are tried in order and the first one whose view is a ViewGroup wins; the lookup
        // only runs when zze() or zzc() is true, otherwise foundContainer stays null.
        String[] containerKeys = {"1098", "3011"};
        ViewGroup foundContainer = null;
        if (containerEnabled || adConfig4.zzc()) {
            for (String key : containerKeys) {
                View candidate = adViewHost.zzk(key);
                if (candidate instanceof ViewGroup) {
                    foundContainer = (ViewGroup) candidate;
                    break;
                }
            }
        }
        ViewGroup viewGroup = foundContainer;
        Context context = adViewHost.zzdF().getContext();
        // -2 is WRAP_CONTENT for both width and height.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        AdData2 adData2 = adManager.adData;
        // The view from zzA() is preferred; otherwise a NativeMediaView is built from
        // NativeMediaContent; otherwise there is no media view and the placement block below is
        // skipped.
        if (adData2.zzA() != null) {
            mediaView = adData2.zzA();
            zzbmk options = adManager.adOptions;
            // Placement rules are applied only when no container was found, that is, when the view
            // will go into the new wrapper below.
            if (options != null && viewGroup == null) {
                AdManager.applyPlacement(layoutParams, options.zze);
                mediaView.setLayoutParams(layoutParams);
                viewGroup = null;
            }
        } else if (adData2.zzz() instanceof NativeMediaContent) {
            NativeMediaContent nativeMediaContent = (NativeMediaContent) adData2.zzz();
            if (viewGroup == null) {
                AdManager.applyPlacement(layoutParams, nativeMediaContent.zzh());
                viewGroup = null;
            }
            mediaView = new NativeMediaView(context, nativeMediaContent, layoutParams);
            mediaView.setContentDescription((CharSequence) ConfigManager.zzc().zzd(ConfigKeys.zzeQ));
        } else {
            mediaView = null;
        }
        if (mediaView != null) {
            // The view is detached first because addView throws if the child already has a parent.
            if (mediaView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            // A found container is emptied so the media view is its only child.
            if (viewGroup != null) {
                viewGroup.removeAllViews();
                viewGroup.addView(mediaView);
            } else {
                RelativeContainerView relativeContainerView = new RelativeContainerView(adViewHost.zzdF().getContext());
                // -1 is MATCH_PARENT, so the wrapper fills its parent.
                relativeContainerView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                relativeContainerView.addView(mediaView);
                ViewGroup hostGroup = adViewHost.zzdA();
                if (hostGroup != null) {
                    hostGroup.addView(relativeContainerView);
                }
            }
            // Runs whenever a media view exists, even if the host group was null and the wrapper
            // was never added.
            adViewHost.zzg(adViewHost.zzl(), mediaView, true);
        }
        ViewGroup mediaContainer = null;
        for (Object key : GestureState2.zza) {
            View candidate = adViewHost.zzk((String) key);
            if (candidate instanceof ViewGroup) {
                mediaContainer = (ViewGroup) candidate;
                break;
            }
        }
        // Dispatched before the null check, so the runnable also receives null when no container
        // matched.
        adManager.executor.execute(new MessageDispatchRunnable(adManager, mediaContainer));
        Context imageContext = null;
        if (mediaContainer == null) {
            return;
        }
        // On a successful attach with true, a tracker goes to zzT() if present and the image
        // fallback is skipped.
        if (adManager.tryAttach(mediaContainer, true)) {
            if (adData2.zzT() != null) {
                adData2.zzT().zzaq(new AdViewTracker(adViewHost, mediaContainer));
                return;
            }
            return;
        }
        // The second attempt with false runs only when the zzlG flag is on; on success the tracker
        // goes to zzU().
        if (((Boolean) ConfigManager.zzc().zzd(ConfigKeys.zzlG)).booleanValue() && adManager.tryAttach(mediaContainer, false)) {
            if (adData2.zzU() != null) {
                adData2.zzU().zzaq(new AdViewTracker(adViewHost, mediaContainer));
                return;
            }
            return;
        }
        // Fallback path: the container is cleared first, so every early return below leaves it
        // empty.
        mediaContainer.removeAllViews();
        View hostView = adViewHost.zzdF();
        if (hostView != null) {
            imageContext = hostView.getContext();
        }
        if (imageContext == null) {
            return;
        }
        CallbackHolder callbackHolder = adManager.mainImageSource.zza();
        if (callbackHolder == null) {
            return;
        }
        IObjectWrapper mainImage;
        try {
            mainImage = callbackHolder.zzg();
            if (mainImage == null) {
                return;
            }
        } catch (RemoteException unused) {
            int logLevel = LogConfig.zza;
            Logger5.zzi("Could not get main image drawable");
            return;
        }
        Object objUnwrap = ObjectWrapper.unwrap(mainImage);
        if (objUnwrap == null) {
            return;
        }
        // The unwrapped object is assumed to be a Drawable; any other type throws
        // ClassCastException here.
        Drawable drawable = (Drawable) objUnwrap;
        ImageView imageView = new ImageView(imageContext);
        imageView.setImageDrawable(drawable);
        IObjectWrapper scaleTypeWrapper = adViewHost.zzm();
        // The host's scale type is used only if it supplies one and the zzhm flag is on; otherwise
        // the default applies.
        if (scaleTypeWrapper != null && ((Boolean) ConfigManager.zzc().zzd(ConfigKeys.zzhm)).booleanValue()) {
            imageView.setScaleType((ImageView.ScaleType) ObjectWrapper.unwrap(scaleTypeWrapper));
        } else {
            imageView.setScaleType(AdManager.DEFAULT_SCALE_TYPE);
        }
        imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        mediaContainer.addView(imageView);
    }
}
