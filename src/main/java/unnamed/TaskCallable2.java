/*
 * Deferred task that, when called, runs one of many synchronous operations chosen by kind and fed
 * the two stored objects. A caller builds it with a kind and two arguments, or through one of the
 * typed constructors, and then hands it to anything that accepts a Callable. call casts first and
 * second to the types its kind expects and returns that operation's result. If kind and argument
 * types do not match, the ClassCastException appears only when call runs.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;

import com.airbnb.lottie.LottieAnimationView;
import com.naver.ads.network.BaseCaller;
import com.naver.ads.network.raw.HttpRequestProperties;
import com.naver.ads.video.vast.ResolvedAd;
import com.naver.gfpsdk.AdParam;
import com.naver.gfpsdk.InternalGfpAdCacheManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import net.daum.android.cafe.util.AppStateSender;
import net.daum.android.cafe.util.setting.AppSettings;

import org.json.JSONObject;
import com.airbnb.lottie.parser.moshi.JsonReader;

public final class TaskCallable2 implements Callable {
    /**
     * Values 0 to 23 each have their own case; any other value runs the HttpCaller default.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The Parcelable goes into first and the Context into second, matching cases such as 0 and 2
     * that read the Context from second.
     */
    public TaskCallable2(Context context, Parcelable parcelable, int kind) {
        this.kind = kind;
        second = context;
        first = parcelable;
    }

    public TaskCallable2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind to 13, the image-scaling case, and stores the path in first and the scaler in
     * second.
     */
    public TaskCallable2(String string, ImageScaler imageScaler, ImageSettings imageSettings) {
        kind = 13;
        first = string;
        second = imageScaler;
    }

    @Override
    public final Object call() throws Exception {
        int currentKind = kind;
        Object secondArg = second;
        Object firstArg = first;
        switch (currentKind) {
            case 0:
                return AdParam.a((AdParam) firstArg, (Context) secondArg, null);
            case 1:
                return BaseCaller.a((BaseCaller) firstArg, (Callback5) secondArg);
            case 2:
                Context context = (Context) secondArg;
                Intent intent = (Intent) firstArg;
                return MessagingHolder.getInstance().startMessagingService(context, intent);
            case 3:
                // Kinds 3 to 6 call InternalGfpAdCacheManager methods. The casts here choose the
                // overload, so each kind must keep receiving its expected argument types.
                return InternalGfpAdCacheManager.b((CacheRequest) firstArg, (ZeroArgFunction) secondArg);
            case 4:
                return InternalGfpAdCacheManager.a((CacheRequest) firstArg, (String) secondArg);
            case 5:
                return InternalGfpAdCacheManager.a((String) firstArg, (InternalGfpAdCacheManager.a) secondArg);
            case 6:
                return InternalGfpAdCacheManager.a((String) firstArg, (File) secondArg);
            case 7:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) firstArg;
                String str = (String) secondArg;
                LottieConfig config = LottieAnimationView.n0;
                // The j0 flag picks between the two fromAssetSync overloads; when it is unset, the
                // three-argument form gets an explicit null.
                if (!lottieAnimationView.j0) {
                    return CacheRegistry.fromAssetSync(lottieAnimationView.getContext(), str, null);
                }
                return CacheRegistry.fromAssetSync(lottieAnimationView.getContext(), str);
            case 8:
                // Kinds 8 to 11 each parse one kind of JSON input synchronously through
                // CacheRegistry, with second as the String argument.
                return CacheRegistry.fromJsonReaderSync((JsonReader) firstArg, (String) secondArg);
            case 9:
                return CacheRegistry.fromJsonSourceSync((JsonSource) firstArg, (String) secondArg);
            case 10:
                return CacheRegistry.fromJsonInputStreamSync((InputStream) firstArg, (String) secondArg);
            case 11:
                return CacheRegistry.fromJsonSync((JSONObject) firstArg, (String) secondArg);
            case 12:
                Context context2 = (Context) secondArg;
                Uri uri = (Uri) firstArg;
                ThumbnailLoader thumbnailLoader = ThumbnailLoader.INSTANCE;
                Bitmap thumbnail = null;
                // A null uri gives a null result. Otherwise ContentUris.parseId reads the id from
                // the uri's last path segment, and a non-numeric segment throws
                // NumberFormatException.
                if (uri != null) {
                    long parseId = ContentUris.parseId(uri);
                    thumbnail = MediaStore.Images.Thumbnails.getThumbnail(context2.getContentResolver(), parseId, 1, null);
                }
                return thumbnail;
            case 13:
                String str2 = (String) firstArg;
                ImageScaler imageScaler = (ImageScaler) secondArg;
                // GIF and WebP paths are returned unchanged. Other images are scaled to the size
                // from the write-attach image setting, and the scaled file's path is returned.
                if (DisplayableImageUtils.isGifOrWebpFile(str2)) {
                    return str2;
                }
                try {
                    // lets the checked FileNotFoundException be caught below
                    if (false) {
                        throw (FileNotFoundException) null;
                    }
                    return imageScaler.getScaledBitmapPath(str2, AppSettings.getWriteAttachImageSetting().getSize());
                } catch (FileNotFoundException e) {
                    AppStateSender.INSTANCE.sendGrantedPermissionsLog(str2);
                    throw e;
                }
            case 14:
                return com.naver.gfpsdk.internal.omid.a.b((ResolvedAd) firstArg, (Function2) secondArg);
            case 15:
                return ((com.naver.ads.internal.b.c) null).a((com.naver.ads.internal.b.c) firstArg, (Context) secondArg);
            case 16:
                return com.naver.ads.internal.image.b.a((com.naver.ads.internal.image.b) firstArg, (byte[]) secondArg);
            case 17:
                return com.naver.ads.internal.video.e1.b((List) firstArg, (Map) secondArg);
            case 18:
                return com.naver.gfpsdk.internal.e6.a((com.naver.gfpsdk.internal.e6) firstArg, (List) secondArg);
            case 19:
                return com.naver.gfpsdk.internal.e6.a((com.naver.gfpsdk.internal.e6) firstArg, (Uri) secondArg);
            case 20:
                return com.naver.ads.internal.image.g.a((ImageRequest) firstArg, (com.naver.ads.internal.image.g) secondArg);
            case 21:
                return com.naver.gfpsdk.internal.i6.a((com.naver.gfpsdk.internal.i6) firstArg, (List) secondArg);
            case 22:
                return com.naver.gfpsdk.internal.i6.a((com.naver.gfpsdk.internal.i6) firstArg, (String) secondArg);
            case 23:
                return com.naver.ads.internal.video.i9.a((com.naver.ads.internal.video.ma0) firstArg, (Callable) secondArg);
            // Kind 24 and any other value without its own case land here.
            default:
                return HttpCaller.execute((HttpCaller) firstArg, (HttpRequestProperties) secondArg);
        }
    }
}
