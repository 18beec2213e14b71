/*
 * Wraps Glide behind one facade that loads images into views or callback targets using fixed
 * recipes: plain, thumbnail-first, blurred, rounded, circular and animated. Remote URLs pass
 * through makeGlideUrl, which attaches request headers, while methods that hand Glide a String
 * model directly send no headers. Every load starts from the static context, so setContext must
 * run before the first call. getInstance only creates an empty object around that shared field.
 * Public overloads fill in default placeholders, colors and sizes, then funnel into the private
 * loadRound, loadRoundGif and loadBlur, which build the actual Glide request.
 */
package net.daum.android.cafe.external.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.StreamBitmapDecoder;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import net.daum.android.cafe.R;
import net.daum.android.cafe.external.glide.rgbaf16.Downsampler;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.VersionHelper;
import net.daum.android.cafe.util.function.Consumer;
import net.daum.android.cafe.login.LoginFacade;

public class GlideImageLoader {

    /**
     * Shared by every instance and every request, and null until setContext runs; loadRound also
     * reads colors and display density from its resources.
     */
    private static Context context;

    /**
     * Returns null when CafeStringUtil.isEmpty(url) holds, and that null is then passed to Glide
     * as the model; otherwise it builds a GlideUrl whose header values are fixed when this method
     * runs.
     */
    private GlideUrl makeGlideUrl(String url) {
        if (CafeStringUtil.isEmpty(url)) {
            return null;
        }

        // Login cookies and the user agent are read at call time, so each request carries the
        // session that is current when it is created. The cookie goes only to the daumcdn.net
        // hosts. The "(Glide)" suffix sets these image requests apart from other traffic that
        // uses the same user agent.
        String host = Uri.parse(url).getHost();
        LazyHeaders.Builder headers = new LazyHeaders.Builder();
        // Matching is on the exact host or a dot-separated suffix: img1.daumcdn.net and
        // daumcdn.net match, fakedaumcdn.net does not. A URL without a host, such as a bare path,
        // gives null from getHost and gets no cookie.
        if (host != null && (host.equals("daumcdn.net") || host.endsWith(".daumcdn.net"))) {
            headers.addHeader("Cookie", LoginFacade.INSTANCE.getDaumLoginCookieString());
        }
        headers.addHeader("User-Agent", VersionHelper.getUserAgent() + "(Glide)");
        return new GlideUrl(url, headers.build());
    }

    /**
     * isCircle only picks centerCrop over fitCenter; no rounding is applied. The builder calls
     * change the request in place, so their return values can be dropped.
     */
    public void load(String url, ImageView target, boolean isCircle) {
        DrawableTypeRequest request = Glide.with(context).load(makeGlideUrl(url));

        if (isCircle) {
            request.centerCrop();
        } else {
            request.fitCenter();
        }

        request.into(target);
    }

    /**
     * DiskCacheStrategy.SOURCE keeps the downloaded original on disk rather than the resized
     * result, so the same URL can be redrawn at other sizes without downloading it again.
     */
    public void load(String url, ImageView target, final Consumer<GlideDrawable> successCallback) {
        Glide.with(context)
                .load(makeGlideUrl(url))
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .listener(new RequestListener<GlideUrl, GlideDrawable>() {
                    // Returning false from both callbacks keeps Glide's normal handling: on
                    // failure it shows any error drawable, and on success it still sets the
                    // resource into the view, so the callback only observes the result.
                    @Override
                    public boolean onException(Exception e, GlideUrl model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, GlideUrl model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // The consumer is optional; with null this behaves like a plain load.
                        if (successCallback != null) {
                            successCallback.accept(resource);
                        }
                        return false;
                    }
                })
                .into(target);
    }

    /**
     * Pairs the scaling choice of the first overload with a success callback; it sets no
     * cross-fade or disk cache strategy, so Glide's defaults apply.
     */
    public void load(String url, ImageView target, boolean isCircle, final Consumer<GlideDrawable> successCallback) {
        DrawableTypeRequest request = Glide.with(context).load(makeGlideUrl(url));

        if (isCircle) {
            request.centerCrop();
        } else {
            request.fitCenter();
        }

        request.listener(new RequestListener<GlideUrl, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, GlideUrl model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, GlideUrl model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                if (successCallback != null) {
                    successCallback.accept(resource);
                }
                return false;
            }
        });

        request.into(target);
    }

    /**
     * The blurred thumbnail request is drawn first and then replaced by the full image. The
     * listener sits on the main request only, so successCallback fires for the full image and not
     * for the thumbnail.
     */
    public void loadWithThumbnail(String url, ImageView target, String thumbUrl, final Consumer<GlideDrawable> successCallback) {
        Glide.with(context)
                .load(makeGlideUrl(url))
                .crossFade()
                .thumbnail(Glide.with(context)
                        .load(makeGlideUrl(thumbUrl))
                        .bitmapTransform(new BlurTransformation(context, 0.9f))
                        .crossFade())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .listener(new RequestListener<GlideUrl, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, GlideUrl model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, GlideUrl model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        if (successCallback != null) {
                            successCallback.accept(resource);
                        }
                        return false;
                    }
                })
                .into(target);
    }

    /**
     * The path goes to Glide as a plain String model, so makeGlideUrl is skipped and no cookie or
     * user agent header is sent.
     */
    public void loadLocalPath(String localPath, ImageView target, final Consumer<GlideDrawable> successCallback) {
        Glide.with(context)
                .load(localPath)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        if (successCallback != null) {
                            successCallback.accept(resource);
                        }
                        return false;
                    }
                })
                .into(target);
    }

    /**
     * asBitmap forces a static Bitmap result, so an animated source delivers a single frame; the
     * placeholder shows until the bitmap or a failure arrives.
     */
    public void loadBitmap(String url, @DrawableRes int placeholder, ImageView target, boolean isCircle, final Consumer<Bitmap> successCallback) {
        BitmapTypeRequest request = Glide.with(context).load(makeGlideUrl(url)).asBitmap();

        if (isCircle) {
            request.centerCrop();
        } else {
            request.fitCenter();
        }

        // The decoder is replaced by a StreamBitmapDecoder built on the project's
        // Downsampler.AT_LEAST and Glide's shared bitmap pool, the same decoder the ImageView form
        // of loadRound uses.
        request.placeholder(placeholder)
                .listener(new RequestListener<GlideUrl, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, GlideUrl model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, GlideUrl model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        if (successCallback != null) {
                            successCallback.accept(resource);
                        }
                        return false;
                    }
                })
                .imageDecoder(new StreamBitmapDecoder(
                        Downsampler.AT_LEAST, Glide.get(context).getBitmapPool(), DecodeFormat.DEFAULT))
                .into(target);
    }

    /**
     * DiskCacheStrategy.ALL stores both the original download and the fitCenter result. A repeat
     * load at the same size skips decoding, and a load at a new size skips the download.
     */
    public void load(String url, ImageView target, int placeholder) {
        Glide.with(context).load(makeGlideUrl(url))
                .crossFade()
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder)
                .into(target);
    }

    /**
     * Same flow as loadLocalPath, but with a 400 ms cross-fade and centerCrop scaling.
     */
    public void loadLocalWithCrossFade(String localPath, ImageView target, final Consumer<GlideDrawable> successCallback) {
        Glide.with(context)
                .load(localPath)
                .crossFade(400)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        if (successCallback != null) {
                            successCallback.accept(resource);
                        }
                        return false;
                    }
                })
                .into(target);
    }

    /**
     * No scaling transformation is set, so Glide picks one from the ImageView's scale type. The
     * thumbnail is shown unblurred here, and the placeholder stays visible until either request
     * delivers.
     */
    public void loadwithoutFitCenterwithThumbnail(String url, String thumbUrl, ImageView target, int placeholder) {
        Glide.with(context).load(makeGlideUrl(url))
                .thumbnail(Glide.with(context)
                        .load(makeGlideUrl(thumbUrl))
                        .crossFade())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(placeholder)
                .into(target);
    }

    /**
     * The target size is taken from the view once it has been laid out, so a view that is not yet
     * measured waits for layout. The bitmap is set by hand and then faded in over 300 ms, instead
     * of using Glide's own animation.
     */
    public void load(String url, final ImageView target) {
        Glide.with(context)
                .load(makeGlideUrl(url))
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(new BitmapImageViewTarget(target) {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation anim) {
                        // Also runs for memory-cache hits, so every delivery restarts the 300 ms
                        // fade; the GlideAnimation argument is ignored.
                        target.setImageBitmap(bitmap);
                        Animation aniFadeOut = AnimationUtils.loadAnimation(context, R.anim.fadein_from_half);
                        aniFadeOut.setDuration(300);
                        target.startAnimation(aniFadeOut);
                    }

                });
    }

    /**
     * The caller's listener is passed through unchanged and decides what follows a result.
     * DiskCacheStrategy.RESULT caches the center-cropped thumbnail, so reloading the same path at
     * the same size skips decoding the file.
     */
    public void loadLocalThumb(String url, ImageView target, RequestListener<String, Bitmap> listener) {
        Glide.with(context).load(url).asBitmap().animate(R.anim.fadein_from_half)
                .centerCrop()
                .placeholder(R.drawable.img_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .listener(listener).into(target);
    }

    /**
     * onStart runs synchronously before the request is built; onEnd runs from the listener once
     * the load succeeds or fails.
     */
    public void loadLocalThumbComment(String url, ImageView target, final ProgressCallBack progressCallBack) {
        progressCallBack.onStart();
        BitmapRequestBuilder<String, Bitmap> builder = Glide.with(context).load(url).asBitmap()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                        progressCallBack.onEnd();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        progressCallBack.onEnd();
                        return false;
                    }
                });

        // A string ending in the #:sticker marker is fitted rather than cropped. The later
        // fitCenter call replaces the centerCrop set above, and it must happen before into.
        if (url.endsWith("#:sticker")) {
            builder.fitCenter();
        }
        builder.into(target);
    }

    /**
     * Defaults are R.color.white and R.color.black_10 with a 0.4 dp border and a 4 dp corner
     * radius, all turned into pixels in loadRound.
     */
    public void loadRound(String url, ImageView target) {
        loadRound(url, R.drawable.img_default_98_cafe, R.color.white, R.color.black_10, 0.4f, 4f, target);
    }

    /**
     * These overloads fill in img_placeholder_cafe_112 and the 0.4 dp / 4 dp defaults, and all end
     * in the ImageView form of loadRound.
     */
    public void loadRoundBorderPlaceHolder(String url, ImageView target, @DrawableRes int placeholder, float borderWidth, float radius) {
        loadRound(url, placeholder, R.color.white, R.color.black_10, borderWidth, radius, target);
    }

    public void loadRoundBorderPlaceHolder(String url, ImageView target, float borderWidth, float radius) {
        loadRoundBorderPlaceHolder(url, target, R.drawable.img_placeholder_cafe_112, borderWidth, radius);
    }

    public void loadRoundBorderPlaceHolder(String url, ImageView target, @DrawableRes int placeholder) {
        loadRound(url, placeholder, R.color.white, R.color.black_10, 0.4f, 4f, target);
    }

    public void loadRoundBorderPlaceHolder(String url, ImageView target) {
        loadRoundBorderPlaceHolder(url, target, R.drawable.img_placeholder_cafe_112, 0.4f, 4f);
    }

    /**
     * Passes a radius of -1f instead of a corner size. loadRound scales it like any other value,
     * so it reaches the transcoder still negative, for example -3f at density 3.0.
     */
    public void loadCircleCrop(String url, ImageView target) {
        loadRound(url, R.drawable.img_default_98_cafe_circle, R.color.white, R.color.black_10, 0.4f, -1f, target);
    }

    /**
     * GlideDrawableImageViewTarget with a loop count of 1 plays an animated image once. By
     * loadRoundGif's argument order, BorderRoundTransformation gets radius 4 and border width 0.5
     * here, as raw numbers.
     */
    public void loadProfileGif(final String url, ImageView target, final Consumer<GlideDrawable> successCallback) {
        Glide.with(context)
                .load(makeGlideUrl(url))
                .placeholder(R.drawable.img_default_98_cafe)
                .bitmapTransform(
                        new BorderRoundTransformation(
                                context,
                                R.color.white,
                                R.color.black_10,
                                4f,
                                0.5f))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .listener(new RequestListener<GlideUrl, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, GlideUrl model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, GlideUrl model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        if (successCallback != null) {
                            successCallback.accept(resource);
                        }
                        return false;
                    }
                })
                .into(new GlideDrawableImageViewTarget(target, 1));
    }

    /**
     * Without asBitmap the request yields a GlideDrawable, so animated sources are not flattened
     * to one frame while the border is applied through bitmapTransform.
     */
    public void loadRoundGif(String url, ImageView target, @Nullable Consumer<GlideDrawable> consumer) {
        loadRoundGif(url, target, R.drawable.img_default_98_cafe, R.color.white,
                R.color.black_10, 0.5f, 4f, consumer);
    }

    public void loadCircleGif(String url, ImageView target, @Nullable Consumer<GlideDrawable> consumer) {
        loadRoundGif(url, target, R.drawable.img_default_98_cafe_circle, R.color.white,
                R.color.black_10, 0.4f, -1f, consumer);
    }

    /**
     * Radius and border width go to BorderRoundTransformation unscaled, unlike loadRound, which
     * first multiplies them by the display density.
     */
    private void loadRoundGif(String url, ImageView target,
                              @DrawableRes int placeholder,
                              int colorResId, int borderColor, float borderWidth, float radius, final Consumer<GlideDrawable> successCallback) {
        Glide.with(context).load(makeGlideUrl(url)).placeholder(placeholder)
                .bitmapTransform(new BorderRoundTransformation(context, colorResId, borderColor, radius, borderWidth))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .listener(new RequestListener<GlideUrl, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, GlideUrl model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, GlideUrl model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        if (successCallback != null) {
                            successCallback.accept(resource);
                        }
                        return false;
                    }
                })
                .into(target);
    }

    /**
     * Resolves both color resource ids to ARGB ints with no theme and converts dp to pixels by
     * density: at density 3.0, 0.4 dp becomes 1.2 px and 4 dp becomes 12 px. The bitmap is
     * center-cropped and then transcoded into a RoundedBitmapDrawable, so the rounding happens at
     * transcode time rather than in a transformation.
     */
    private void loadRound(String url, @DrawableRes int placeholder, int colorResId, int borderColor, float borderWidth, float radius, ImageView target) {
        Resources res = context.getResources();
        @ColorInt int color = ResourcesCompat.getColor(res, colorResId, null);
        @ColorInt int borderColorCache = ResourcesCompat.getColor(res, borderColor, null);
        float density = res.getDisplayMetrics().density;
        Glide.with(context).load(makeGlideUrl(url))
                .asBitmap()
                .transcode(new RoundedBitmapDrawableTranscoder(context, color, borderColorCache, borderWidth * density, radius * density), RoundedBitmapDrawable.class)
                .placeholder(placeholder)
                .centerCrop()
                .imageDecoder(new StreamBitmapDecoder(
                        Downsampler.AT_LEAST, Glide.get(context).getBitmapPool(), DecodeFormat.DEFAULT))
                .into(target);
    }

    /**
     * A SimpleTarget with a fixed width and height produces the bitmap without any view. The
     * success and failure consumers are each optional.
     */
    public void loadCircleCrop(String url, int width, int height, final Consumer<Bitmap> successCallback, final Consumer<Exception> failCallback) {
        loadRound(url, R.color.white, R.color.black_10, 0.4f, -1f, new SimpleTarget<Bitmap>(width, height) {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                if (successCallback != null) {
                    successCallback.accept(resource);
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                if (failCallback != null) {
                    failCallback.accept(e);
                }
            }
        });
    }

    /**
     * This Target form rounds with a transformation instead of a transcoder, and it sets no
     * placeholder and no custom decoder.
     */
    private void loadRound(String url, int colorResId, int borderColor, float borderWidth, float radius, Target<Bitmap> target) {
        Resources res = context.getResources();
        @ColorInt int color = ResourcesCompat.getColor(res, colorResId, null);
        @ColorInt int borderColorCache = ResourcesCompat.getColor(res, borderColor, null);
        float density = res.getDisplayMetrics().density;

        // transform replaces the centerCrop set on the line before it. For that reason CenterCrop
        // is repeated as the first step of the chain, ahead of the rounding.
        Glide.with(context).load(makeGlideUrl(url))
                .asBitmap()
                .centerCrop()
                .transform(
                        new CenterCrop(context),
                        new RoundedBitmapTransformation(context, color, borderColorCache, borderWidth * density, radius * density))
                .into(target);
    }

    /**
     * Every blur load funnels into the private overload; this one lets BitmapImageViewTarget set
     * the result on the view.
     */
    public void loadBlur(String url, float blurRadius, ImageView target) {
        loadBlur(url, blurRadius, new BitmapImageViewTarget(target));
    }

    public void loadBlur(String url, float blurRadius, Consumer<Bitmap> successCallback) {
        // Passes a null fail callback, so failures are silently dropped.
        loadBlur(url, blurRadius, successCallback, null);
    }

    public void loadBlur(String url, float blurRadius, Consumer<Bitmap> successCallback, Runnable failCallback) {
        // A SimpleTarget built without a size asks Glide for the image at its original size.
        loadBlur(url, blurRadius, new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                if (successCallback != null) {
                    successCallback.accept(resource);
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                if (failCallback != null) {
                    failCallback.run();
                }
            }
        });
    }

    /**
     * DiskCacheStrategy.RESULT stores the blurred output, so a repeat request with the same
     * settings skips both the download and the blur.
     */
    private void loadBlur(String url, float blurRadius, Target<Bitmap> target) {
        Glide.with(context).load(makeGlideUrl(url))
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .transform(new BlurTransformation(context, blurRadius))
                .into(target);
    }

    /**
     * Cancels any request still pending for the view and releases what it holds, so a reused view
     * does not later receive an older image.
     */
    public void clear(ImageView target) {
        Glide.clear(target);
    }

    /**
     * Must be called before any load. The value is stored statically and used by all instances
     * from then on.
     */
    public static void setContext(Context context) {
        GlideImageLoader.context = context;
    }

    /**
     * Returns a fresh object on every call, which is cheap because the class has no instance
     * fields.
     */
    public static GlideImageLoader getInstance() {
        return new GlideImageLoader();
    }
}
