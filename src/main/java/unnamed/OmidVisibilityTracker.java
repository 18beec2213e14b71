/*
 * Wraps one Open Measurement (OMID) ad session for an ad view and forwards the ad's lifecycle and
 * video events to it. Companion factories check that the SDK is activated, then build a
 * native-display, native-video or HTML-display context and configuration, and return a tracker or
 * null. The expected order is: create the tracker, optionally register the view and friendly
 * obstructions, call startTracking to start the session and send the loaded event, and then send
 * impressions. For video, startVideo comes before the playback events. Last, finishTracking ends
 * the session. The started, videoPrepared and impressed flags gate these calls, so early or
 * repeated calls are logged and dropped instead of reaching the session.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.webkit.WebView;

import com.iab.omid.library.navercorp.adsession.CreativeType;
import com.iab.omid.library.navercorp.adsession.FriendlyObstructionPurpose;
import com.iab.omid.library.navercorp.adsession.ImpressionType;
import com.iab.omid.library.navercorp.adsession.Owner;
import com.iab.omid.library.navercorp.adsession.media.InteractionType;
import com.iab.omid.library.navercorp.adsession.media.PlayerState;
import com.iab.omid.library.navercorp.adsession.media.Position;
import com.naver.ads.NasLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class OmidVisibilityTracker {
    public static final String TAG = "OmidVisibilityTracker";
    public static final String EMPTY_STRING = "";
    public static final int TWO = 2;
    public static final int THREE = 3;
    public static final String MSG_NOT_ACTIVATED = "[OMID] OMID is not activated";
    public static final Companion Companion = new Companion(null);

    /**
     * Session handle, made in the constructor and set to null by finishTracking; every use below
     * is null-checked, so session calls become no-ops once it is gone.
     */
    public AdSession adSession;
    /**
     * Ad-event handle built on the session in the constructor; finishTracking sets it to null
     * together with the session, which turns the loaded and impression calls into no-ops.
     */
    public AdEvents adEvents;
    /**
     * Set only by initMediaEvents or its setter, and the video factory is the only factory that
     * calls initMediaEvents; startTracking uses its presence to choose the video form of the
     * loaded event.
     */
    public MediaEvents mediaEvents;
    /**
     * Set by the first impression that gets through, so later impressions are logged as
     * duplicates; cleared by finishTracking.
     */
    public boolean impressed;
    /**
     * True once startTracking has actually started a session; sendImpression, startVideo and
     * sendVideoEvent are gated on it.
     */
    public boolean started;
    /**
     * Set by startVideo only while started; sendVideoEvent drops every event, impressions
     * included, until it is true.
     */
    public boolean videoPrepared;
    /**
     * Last volume passed to startVideo or to a volume-change event; volume changes that repeat it
     * are skipped.
     */
    public float volume;

    public static final class Companion {
        public Companion() {
        }

        /**
         * Builds a tracker for a native display ad with one vendor's verification script. No view
         * is registered here, so the caller passes the view to startTracking or updateAdView.
         * Returns null when OMID is not activated, or when building the context, the configuration
         * or the tracker throws IllegalArgumentException.
         */
        public final OmidVisibilityTracker createNativeDisplayTracker(com.naver.gfpsdk.internal.n1 omidVendor) {
            if (!OmidSdk.isActivated()) {
                NasLogger.Companion.w(TAG, MSG_NOT_ACTIVATED);
                return null;
            }
            try {
                OmidSdk sdk = OmidSdk.INSTANCE;
                // Partner and script content come from the shared OmidSdk instance, and the vendor
                // goes in as a one-element set through the shared resource builder; the two
                // trailing empty strings fill the context's remaining string arguments.
                AdSessionContext nativeAdSessionContext = AdSessionContext.createNativeAdSessionContext(sdk.getPartner(), sdk.getScriptContent(), createVerificationScriptResources(SetsKt.setOf(omidVendor)), EMPTY_STRING, EMPTY_STRING);
                // Viewable impressions with native code as impression owner and NONE as
                // media-event owner, since this tracker creates no media events.
                AdSessionConfiguration adSessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(CreativeType.NATIVE_DISPLAY, ImpressionType.VIEWABLE, Owner.NATIVE, Owner.NONE, false);
                NasLogger.Companion.i(TAG, "[OMID] createNativeDisplayTracker");
                return new OmidVisibilityTracker(adSessionConfiguration, nativeAdSessionContext, null, null);
            } catch (IllegalArgumentException e) {
                NasLogger.a logger = NasLogger.Companion;
                logger.w(TAG, "[OMID] Fail to create NativeDisplayTracker - " + e.getMessage());
                return null;
            }
        }

        /**
         * Works like the display factory but takes ready-made verification resources and registers
         * the given view in the constructor. Unlike the other factories, it also creates media
         * events, which makes startTracking send the video form of the loaded event and lets
         * sendVideoEvent reach the session.
         */
        public final OmidVisibilityTracker createNativeVideoTracker(View view, List<VerificationScriptResource> verificationResources) {
            if (!OmidSdk.isActivated()) {
                NasLogger.Companion.w(TAG, MSG_NOT_ACTIVATED);
                return null;
            }
            try {
                OmidSdk sdk = OmidSdk.INSTANCE;
                AdSessionContext nativeAdSessionContext = AdSessionContext.createNativeAdSessionContext(sdk.getPartner(), sdk.getScriptContent(), verificationResources, EMPTY_STRING, EMPTY_STRING);
                // Both the impression owner and the media-event owner are NATIVE, matching the
                // media events created below.
                AdSessionConfiguration adSessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(CreativeType.VIDEO, ImpressionType.VIEWABLE, Owner.NATIVE, Owner.NATIVE, false);
                OmidVisibilityTracker tracker = new OmidVisibilityTracker(adSessionConfiguration, nativeAdSessionContext, view, null);
                // Must run after the constructor, because it reads the adSession the constructor
                // has just made.
                tracker.initMediaEvents();
                NasLogger.Companion.i(TAG, "[OMID] createNativeVideoTracker");
                return tracker;
            } catch (IllegalArgumentException e) {
                NasLogger.a logger = NasLogger.Companion;
                logger.w(TAG, "[OMID] Fail to create NativeVideoTracker - " + e.getMessage());
                return null;
            }
        }

        /**
         * Builds a tracker for HTML shown in a WebView. The context takes the WebView instead of
         * verification resources, and the same WebView is registered as the ad view. Returns null
         * under the same conditions as the native factories.
         */
        public final OmidVisibilityTracker createHtmlDisplayTracker(WebView view) {
            if (!OmidSdk.isActivated()) {
                NasLogger.Companion.w(TAG, MSG_NOT_ACTIVATED);
                return null;
            }
            try {
                AdSessionContext htmlAdSessionContext = AdSessionContext.createHtmlAdSessionContext(OmidSdk.INSTANCE.getPartner(), view, EMPTY_STRING, EMPTY_STRING);
                AdSessionConfiguration adSessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(CreativeType.HTML_DISPLAY, ImpressionType.VIEWABLE, Owner.NATIVE, Owner.NONE, false);
                NasLogger.Companion.i(TAG, "[OMID] getHtmlDisplayTracker");
                return new OmidVisibilityTracker(adSessionConfiguration, htmlAdSessionContext, view, null);
            } catch (IllegalArgumentException e) {
                NasLogger.a logger = NasLogger.Companion;
                logger.w(TAG, "[OMID] Fail to create HtmlDisplayTracker - " + e.getMessage());
                return null;
            }
        }

        /**
         * Turns each vendor into at most one verification resource, in the set's iteration order.
         * The with-parameters factory is used only when f() is non-empty and g() is non-null and
         * non-empty; otherwise only d() is passed. For example, a vendor whose g() is empty takes
         * the else branch even when f() is set. Null results are skipped, so an empty set or
         * all-null results give an empty list.
         */
        public final List<VerificationScriptResource> createVerificationScriptResources(Set<com.naver.gfpsdk.internal.n1> set) {
            ArrayList<VerificationScriptResource> arrayList = new ArrayList<>();
            for (com.naver.gfpsdk.internal.n1 vendor : set) {
                String parameters;
                VerificationScriptResource resource;
                if (vendor.f().length() != 0 && (parameters = vendor.g()) != null && parameters.length() != 0) {
                    resource = VerificationScriptResource.createVerificationScriptResourceWithParameters(vendor.f(), vendor.d(), vendor.g());
                } else {
                    resource = VerificationScriptResource.createVerificationScriptResourceWithoutParameters(vendor.d());
                }
                if (resource != null) {
                    arrayList.add(resource);
                }
            }
            return arrayList;
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    /**
     * Creates the session and its AdEvents from the given configuration and context, then
     * registers view as the ad view when it is non-null. The session is not started here;
     * startTracking does that.
     */
    public OmidVisibilityTracker(AdSessionConfiguration adSessionConfiguration, AdSessionContext adSessionContext, View view) {
        this.adSession = AdSession.createAdSession(adSessionConfiguration, adSessionContext);
        this.adEvents = AdEvents.createAdEvents(this.adSession);
        if (view != null) {
            AdSession session = this.adSession;
            if (session != null) {
                session.registerAdView(view);
            }
        }
    }

    /**
     * Overload used by the factories; the marker argument is ignored.
     */
    public OmidVisibilityTracker(AdSessionConfiguration adSessionConfiguration, AdSessionContext adSessionContext, View view, ConstructorMarker marker) {
        this(adSessionConfiguration, adSessionContext, view);
    }

    /**
     * Static forwarders that delegate directly to the matching Companion methods.
     */
    public static final OmidVisibilityTracker createNativeDisplayTracker(com.naver.gfpsdk.internal.n1 omidVendor) {
        return Companion.createNativeDisplayTracker(omidVendor);
    }

    public static final OmidVisibilityTracker createNativeVideoTracker(View view, List<VerificationScriptResource> verificationResources) {
        return Companion.createNativeVideoTracker(view, verificationResources);
    }

    public static final List<VerificationScriptResource> createVerificationScriptResources(Set<com.naver.gfpsdk.internal.n1> set) {
        return Companion.createVerificationScriptResources(set);
    }

    public static final OmidVisibilityTracker createHtmlDisplayTracker(WebView view) {
        return Companion.createHtmlDisplayTracker(view);
    }

    // Empty holders for property annotations.
    public static void getAdEvents$annotations() {
    }

    public static void getAdSession$annotations() {
    }

    public static void isImpressed$annotations() {
    }

    public static void getVolume$annotations() {
    }

    public static void getMediaEvents$annotations() {
    }

    public static void isVideoPrepared$annotations() {
    }

    /**
     * When bit 0 of mask is set, view is replaced with null, so startTracking starts the session
     * without registering a new view.
     */
    public static void startTracking$default(OmidVisibilityTracker tracker, View view, int mask, Object marker) {
        tracker.startTracking((mask & 1) != 0 ? null : view);
    }

    /**
     * Registers the optional view, starts the session and sets started, then sends the loaded
     * event. Video trackers, which have mediaEvents, send loaded with auto-play, non-skippable,
     * standalone VAST properties; other trackers send the plain loaded event. If the session is
     * null, as after finishTracking, started stays false and the loaded event is skipped as well,
     * because adEvents is null then too.
     */
    public final void startTracking(View view) {
        if (view != null) {
            AdSession session = this.adSession;
            if (session != null) {
                session.registerAdView(view);
            }
        }
        AdSession session = this.adSession;
        if (session != null) {
            // started is set only after start() has actually been called, so the later gates
            // reflect a running session.
            session.start();
            this.started = true;
            NasLogger.a logger = NasLogger.Companion;
            StringBuilder sb = new StringBuilder();
            sb.append("[OMID] Start to track - session hash: ");
            AdSession current = this.adSession;
            sb.append(current != null ? Integer.valueOf(current.hashCode()) : null);
            logger.i(TAG, sb.toString());
        }
        if (this.mediaEvents != null) {
            VastProperties vastPropertiesForNonSkippableMedia = VastProperties.createVastPropertiesForNonSkippableMedia(true, Position.STANDALONE);
            AdEvents events = this.adEvents;
            if (events != null) {
                events.loaded(vastPropertiesForNonSkippableMedia);
            }
        } else {
            AdEvents events = this.adEvents;
            if (events != null) {
                events.loaded();
            }
        }
        NasLogger.a logger = NasLogger.Companion;
        StringBuilder sb = new StringBuilder();
        sb.append("[OMID] Load - session hash: ");
        AdSession current = this.adSession;
        sb.append(current != null ? Integer.valueOf(current.hashCode()) : null);
        logger.i(TAG, sb.toString());
    }

    /**
     * Re-registers the ad view when one is given. It then adds every view in serviceObstructions
     * as a friendly obstruction with purpose OTHER, numbered from 0 in iteration order; for two
     * views the reasons are AddedFromService0 and AddedFromService1. An empty set adds nothing.
     */
    public final void updateAdView(View view, Set<? extends View> serviceObstructions) {
        NasLogger.a logger = NasLogger.Companion;
        StringBuilder sb = new StringBuilder();
        sb.append("[OMID] Update the AdView to track - session hash: ");
        AdSession session = this.adSession;
        sb.append(session != null ? Integer.valueOf(session.hashCode()) : null);
        logger.i(TAG, sb.toString());
        if (view != null) {
            AdSession current = this.adSession;
            if (current != null) {
                current.registerAdView(view);
            }
        }
        int index = 0;
        for (Object obj : serviceObstructions) {
            int next = index + 1;
            // index goes negative only after more than Integer.MAX_VALUE elements wrap it; that
            // case throws instead of passing a negative number.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            addServiceObstruction((View) obj, index);
            index = next;
        }
    }

    /**
     * When bit 1 of mask is set, index becomes 0.
     */
    public static void addServiceObstruction$default(OmidVisibilityTracker tracker, View serviceObstruction, int index, int mask, Object marker) {
        tracker.addServiceObstruction(serviceObstruction, (mask & 2) != 0 ? 0 : index);
    }

    /**
     * The reason is AddedFromService followed by the index; for example, index 3 gives
     * AddedFromService3.
     */
    public final void addServiceObstruction(View serviceObstruction, int index) {
        addFriendlyObstruction(serviceObstruction, FriendlyObstructionPurpose.OTHER, "AddedFromService" + index);
    }

    /**
     * Finishes the session only if it was started, then drops the session and ad events and clears
     * impressed and videoPrepared. After this, startTracking cannot start tracking again because
     * the session is null, and sendImpression only logs that tracking has not started.
     */
    public final void finishTracking() {
        NasLogger.a logger = NasLogger.Companion;
        StringBuilder sb = new StringBuilder();
        sb.append("[OMID] Finish tracking - session hash: ");
        AdSession session = this.adSession;
        sb.append(session != null ? Integer.valueOf(session.hashCode()) : null);
        logger.i(TAG, sb.toString());
        if (this.started) {
            AdSession current = this.adSession;
            if (current != null) {
                current.finish();
            }
            this.started = false;
        }
        this.adSession = null;
        this.adEvents = null;
        this.impressed = false;
        this.videoPrepared = false;
    }

    /**
     * Marks the video as prepared and sends the media start event only while the session is
     * started. The volume is stored either way, so a later volume-change event is compared against
     * it. If this is called before startTracking, video events stay blocked until it is called
     * again.
     */
    public final void startVideo(float duration, float volume) {
        if (this.started) {
            this.videoPrepared = true;
            MediaEvents events = this.mediaEvents;
            if (events != null) {
                events.start(duration, volume);
            }
        }
        this.volume = volume;
    }

    /**
     * Builds media events on the current session; the video factory calls it right after
     * construction, before the session starts.
     */
    public final void initMediaEvents() {
        this.mediaEvents = MediaEvents.createMediaEvents(this.adSession);
    }

    /**
     * When bit 2 of mask is set, reason becomes null.
     */
    public static void addFriendlyObstruction$default(OmidVisibilityTracker tracker, View friendlyObstruction, FriendlyObstructionPurpose purpose, String reason, int mask, Object marker) {
        if ((mask & 4) != 0) {
            reason = null;
        }
        tracker.addFriendlyObstruction(friendlyObstruction, purpose, reason);
    }

    /**
     * Logs the view and the reason, then registers the view with the session as a friendly
     * obstruction, so OMID does not count it as covering the ad. When the session is null, it only
     * logs.
     */
    public final void addFriendlyObstruction(View friendlyObstruction, FriendlyObstructionPurpose serviceObstructionPurpose, String reason) {
        NasLogger.a logger = NasLogger.Companion;
        StringBuilder sb = new StringBuilder();
        sb.append("[OMID] Register Friendly Obstruction - session hash: ");
        AdSession session = this.adSession;
        sb.append(session != null ? Integer.valueOf(session.hashCode()) : null);
        sb.append(", view: ");
        sb.append(friendlyObstruction);
        sb.append(", reason: ");
        sb.append(reason);
        logger.d(TAG, sb.toString());
        AdSession current = this.adSession;
        if (current != null) {
            current.addFriendlyObstruction(friendlyObstruction, serviceObstructionPurpose, reason);
        }
    }

    /**
     * When bit 1 of mask is set, volume is passed as null.
     */
    public static void sendVideoEvent$default(OmidVisibilityTracker tracker, com.naver.gfpsdk.internal.o1 eventType, Float volume, int mask, Object marker) {
        tracker.sendVideoEvent(eventType, (mask & 2) != 0 ? null : volume);
    }

    /**
     * Does nothing until tracking has started. While the video is not yet prepared by startVideo,
     * it logs and drops the event, so even IMPRESSION needs a prepared video when it comes through
     * here. Otherwise each event type maps to one MediaEvents call, or to sendImpression for
     * IMPRESSION; each call is skipped when mediaEvents is null, as on trackers made without
     * initMediaEvents.
     */
    public final void sendVideoEvent(com.naver.gfpsdk.internal.o1 eventType, Float volume) {
        Integer num;
        if (this.started) {
            if (!this.videoPrepared) {
                NasLogger.a logger = NasLogger.Companion;
                StringBuilder sb = new StringBuilder();
                sb.append("[OMID] Video session is not prepared session hash: ");
                AdSession session = this.adSession;
                if (session != null) {
                    num = Integer.valueOf(session.hashCode());
                } else {
                    num = null;
                }
                sb.append(num);
                logger.w(TAG, sb.toString());
                return;
            }
            NasLogger.a logger = NasLogger.Companion;
            StringBuilder sb = new StringBuilder();
            sb.append("[OMID] Video Event - type: ");
            sb.append(eventType.name());
            sb.append(" | session hash: ");
            AdSession session = this.adSession;
            sb.append(session != null ? Integer.valueOf(session.hashCode()) : null);
            logger.i(TAG, sb.toString());
            switch (eventType) {
                case IMPRESSION:
                    sendImpression();
                    return;
                case VD_PAUSE: {
                    MediaEvents events = this.mediaEvents;
                    if (events != null) {
                        events.pause();
                    }
                    return;
                }
                case VD_RESUME: {
                    MediaEvents events = this.mediaEvents;
                    if (events != null) {
                        events.resume();
                    }
                    return;
                }
                // VD_SKIP and ERROR are both reported to the session as a skip.
                case VD_SKIP:
                case ERROR: {
                    MediaEvents events = this.mediaEvents;
                    if (events != null) {
                        events.skipped();
                    }
                    return;
                }
                case CLICK: {
                    MediaEvents events = this.mediaEvents;
                    if (events != null) {
                        events.adUserInteraction(InteractionType.CLICK);
                    }
                    return;
                }
                case VD_BUFFER_START: {
                    MediaEvents events = this.mediaEvents;
                    if (events != null) {
                        events.bufferStart();
                    }
                    return;
                }
                case VD_BUFFER_END: {
                    MediaEvents events = this.mediaEvents;
                    if (events != null) {
                        events.bufferFinish();
                    }
                    return;
                }
                case VD_1Q: {
                    MediaEvents events = this.mediaEvents;
                    if (events != null) {
                        events.firstQuartile();
                    }
                    return;
                }
                case VD_MID: {
                    MediaEvents events = this.mediaEvents;
                    if (events != null) {
                        events.midpoint();
                    }
                    return;
                }
                case VD_3Q: {
                    MediaEvents events = this.mediaEvents;
                    if (events != null) {
                        events.thirdQuartile();
                    }
                    return;
                }
                case VD_COMPLETE: {
                    MediaEvents events = this.mediaEvents;
                    if (events != null) {
                        events.complete();
                    }
                    return;
                }
                case VD_FULLSCREEN: {
                    MediaEvents events = this.mediaEvents;
                    if (events != null) {
                        events.playerStateChange(PlayerState.FULLSCREEN);
                    }
                    return;
                }
                case VD_NORMAL: {
                    MediaEvents events = this.mediaEvents;
                    if (events != null) {
                        events.playerStateChange(PlayerState.NORMAL);
                    }
                    return;
                }
                // Sent only when a volume is given and it differs from the stored one. For
                // example, with 0.5 stored, a volume of 0.5 sends nothing, while 1.0 sends
                // volumeChange(1.0) and stores 1.0.
                case VD_VOLUME_CHANGE:
                    if (volume != null && !Intrinsics.areEqual(this.volume, volume)) {
                        MediaEvents events = this.mediaEvents;
                        if (events != null) {
                            events.volumeChange(volume.floatValue());
                        }
                        this.volume = volume.floatValue();
                    }
                    return;
                // Any other event type is logged and ignored.
                default:
                    logger.w(TAG, "Empty VideoEvent - " + eventType.name());
                    return;
            }
        }
    }

    /**
     * The setters and getters below read and write the fields directly with no checks; setting
     * started through its setter skips session.start().
     */
    public final void setAdSession(AdSession adSession) {
        this.adSession = adSession;
    }

    public final void setAdEvents(AdEvents adEvents) {
        this.adEvents = adEvents;
    }

    public final void setMediaEvents(MediaEvents mediaEvents) {
        this.mediaEvents = mediaEvents;
    }

    public final void setImpressed(boolean impressed) {
        this.impressed = impressed;
    }

    public final void setVolume(float volume) {
        this.volume = volume;
    }

    public final void setVideoPrepared(boolean videoPrepared) {
        this.videoPrepared = videoPrepared;
    }

    public final AdEvents getAdEvents() {
        return this.adEvents;
    }

    public final AdSession getAdSession() {
        return this.adSession;
    }

    public final boolean isImpressed() {
        return this.impressed;
    }

    public final float getVolume() {
        return this.volume;
    }

    public final MediaEvents getMediaEvents() {
        return this.mediaEvents;
    }

    public final boolean isStarted() {
        return this.started;
    }

    public final boolean isVideoPrepared() {
        return this.videoPrepared;
    }

    /**
     * Reports the impression once per tracking run. A repeat is logged as a duplicate. An
     * impression before startTracking is logged and dropped without setting impressed, so it can
     * still be sent after starting. impressed is set even when adEvents is null.
     */
    public final void sendImpression() {
        if (this.impressed) {
            NasLogger.Companion.i(TAG, "[OMID] Duplication Impression");
            return;
        }
        if (!this.started) {
            NasLogger.Companion.w(TAG, "[OMID] Not Started, But Impression Occurred");
            return;
        }
        AdEvents events = this.adEvents;
        if (events != null) {
            events.impressionOccurred();
        }
        this.impressed = true;
        NasLogger.a logger = NasLogger.Companion;
        StringBuilder sb = new StringBuilder();
        sb.append("[OMID] Impression - session hash: ");
        AdSession session = this.adSession;
        sb.append(session != null ? Integer.valueOf(session.hashCode()) : null);
        logger.i(TAG, sb.toString());
    }

    public final void setStarted(boolean started) {
        this.started = started;
    }
}
