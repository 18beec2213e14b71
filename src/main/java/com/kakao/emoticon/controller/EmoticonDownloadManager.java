/*
 * Loads emoticon images, thumbnails, package icons, titles, sound files and plain URL images into
 * views, checking an in-memory LRU cache and a per-item disk cache before it downloads anything.
 * Each public set or download method checks its arguments and hands a task to one of three
 * executors. A task first tries the cache. On a miss it downloads and caches the resource if the
 * emoticon config is valid; otherwise it requests the config once and re-enqueues itself with
 * waitConfig set, so a second miss fails. Drawing is posted to the main handler, and all disk
 * caches come from one shared factory guarded by a lock.
 */
package com.kakao.emoticon.controller;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.kakao.digitalitem.image.lib.AnimatedItemImage;
import com.kakao.digitalitem.image.lib.AnimatedItemImageContainer;
import com.kakao.emoticon.EmoticonManager;
import com.kakao.emoticon.KakaoEmoticon;
import com.kakao.emoticon.R;
import com.kakao.emoticon.cache.DataCacheWriter;
import com.kakao.emoticon.cache.Key;
import com.kakao.emoticon.cache.module.DiskCache;
import com.kakao.emoticon.cache.module.EmoticonDiskCacheFactory;
import com.kakao.emoticon.cache.module.MemoryLruCache;
import com.kakao.emoticon.cache.signature.EmoticonVersionSignature;
import com.kakao.emoticon.constant.EmoticonType;
import com.kakao.emoticon.db.model.Emoticon;
import com.kakao.emoticon.image.AnimatedItemImageLoader;
import com.kakao.emoticon.interfaces.IEmoticonConfigListener;
import com.kakao.emoticon.interfaces.IEmoticonViewLoadListener;
import com.kakao.emoticon.model.EmoticonViewParam;
import com.kakao.emoticon.net.Api;
import com.kakao.emoticon.net.request.EmoticonRequest;
import com.kakao.emoticon.net.response.ImageGetResponse;
import com.kakao.emoticon.ui.widget.EmoticonSpan;
import com.kakao.emoticon.ui.widget.EmoticonView;
import com.kakao.emoticon.util.DigitalItemSoundPlay;
import com.kakao.emoticon.util.SafetyBitmapFactory;
import com.kakao.emoticon.util.StringUtils;
import com.kakao.network.NetworkTask;
import com.kakao.util.helper.log.Logger;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * INSTANCE is the only value, so the executors and the disk cache factory below are shared by
 * every caller in the process.
 */
public enum EmoticonDownloadManager {

    INSTANCE;

    /**
     * Runs thumbnail, emoticon view and emoticon download tasks, up to three at the same time.
     */
    private final ExecutorService service = Executors.newFixedThreadPool(3);
    /**
     * Runs icon, title and path image tasks one at a time, in the order they were submitted.
     */
    private final ExecutorService iconService = Executors.newFixedThreadPool(1);
    /**
     * Runs config checks serially, so tasks that miss the config queue behind one another here; if
     * an earlier request succeeded, a later task sees the config as valid and skips its own
     * request.
     */
    private final ExecutorService configService = Executors.newFixedThreadPool(1);
    /**
     * A single mutable builder: its item id is set right before each build, so every use must go
     * through buildDiskCache.
     */
    private final EmoticonDiskCacheFactory diskCacheFactory = new EmoticonDiskCacheFactory();

    /**
     * Holds the factory's lock across setItemId and build, so a thread building for item A cannot
     * get a cache set up for item B by another loader thread that set the id in between.
     */
    private DiskCache buildDiskCache(String itemId) {
        synchronized (diskCacheFactory) {
            diskCacheFactory.setItemId(itemId);
            return diskCacheFactory.build();
        }
    }

    /**
     * Runs on configService and reports through the listener: onComplete if the config is already
     * valid or becomes valid after requestEmoticonConfig returns, onFailed otherwise. The
     * callbacks run on the config thread, and every caller here only re-enqueues its load from
     * them.
     */
    private void executeEmoticonConfig(final IEmoticonConfigListener configListener) {
        configService.execute(new Runnable() {
            @Override
            public void run() {
                if (EmoticonManager.INSTANCE.isValidEmoticonConfig()) {
                    configListener.onComplete();
                } else {
                    EmoticonManager.INSTANCE.requestEmoticonConfig();

                    // The second check treats the config as settled once requestEmoticonConfig has
                    // returned.
                    if (!EmoticonManager.INSTANCE.isValidEmoticonConfig()) {
                        configListener.onFailed();
                    } else {
                        configListener.onComplete();
                    }
                }
            }
        });
    }

    /**
     * Resource kinds, each turned by getKey into a cache key path inside the item's resources
     * folder; the codes follow the declaration order from 0 to 6.
     */
    private enum LoadType {
        Thumb(0),
        Emoticon(1),
        Title(2),
        ICON_ON(3),
        ICON_OFF(4),
        SOUND(5),
        PLAY(6);

        private int code;

        LoadType(int code) {
            this.code = code;
        }

        /**
         * Reverse lookup by code, an int overload beside the built-in valueOf(String); an unknown
         * code falls back to Thumb instead of returning null.
         */
        public static LoadType valueOf(int value) {
            for (LoadType type : LoadType.values()) {
                if (type.code == value) {
                    return type;
                }
            }
            return Thumb;
        }

        /**
         * valueOf(this.code) maps back to this same constant, so the switch runs on the receiver.
         * Numbered kinds pad resourceId to three digits. For example, Emoticon with id 4412,
         * resource 7 and type STICKER_ANI yields /dna/emoticon/resources/4412/emot_007.webp.
         */
        public String getKey(EmoticonLoadParam loadParam) {
            switch (valueOf(this.code)) {
                case Thumb:
                    return String.format(Locale.US, "/dna/emoticon/resources/%s/thum_%03d.png", loadParam.getEmoticonId(), loadParam.getResourceId());
                case Emoticon:
                    String extension;
                    // The extension follows the media format: GIF for the two emoticon types, WebP
                    // for the two animated sticker types, and PNG for still stickers and any other
                    // type.
                    switch (loadParam.getEmoticonType()) {
                        case EMOTICON:
                        case EMOTICON_SOUND:
                            extension = "gif";
                            break;
                        case STICKER_ANI:
                        case STICKER_ANI_SOUND:
                            extension = "webp";
                            break;
                        case STICKER:
                        default:
                            extension = "png";
                            break;
                    }
                    return String.format(Locale.US, "/dna/emoticon/resources/%s/emot_%03d.%s", loadParam.getEmoticonId(), loadParam.getResourceId(), extension);
                case Title:
                    return String.format(Locale.US, "/dna/emoticon/resources/%s/title.png", loadParam.getEmoticonId());
                case ICON_ON:
                    return String.format(Locale.US, "/dna/emoticon/resources/%s/icon_on.png", loadParam.getEmoticonId());
                case ICON_OFF:
                    return String.format(Locale.US, "/dna/emoticon/resources/%s/icon_off.png", loadParam.getEmoticonId());
                case SOUND:
                    return String.format(Locale.US, "/dna/emoticon/resources/%s/sound_%03d.mp3", loadParam.getEmoticonId(), loadParam.getResourceId());
                case PLAY:
                    return String.format(Locale.US, "/dna/emoticon/resources/%s/file_%03d.scon", loadParam.getEmoticonId(), loadParam.getResourceId());
            }
            // Every declared constant has a case above, so this return is reached only if a new
            // constant is added without one.
            return null;
        }
    }

    /**
     * Task whose onLoadFailed draws the failure state and notifies the listener. run() calls it
     * after any caught exception and after a failed or repeated config miss.
     */
    private interface EmoticonDownloadRunnable extends Runnable {
        void onLoadFailed();
    }

    /**
     * Thrown for a missing argument, cache, body, file or bitmap. The task that called the loader
     * catches it, logs it and reports failure.
     */
    private static class EmoticonDownloadException extends Exception {
        EmoticonDownloadException(String message) {
            super(message);
        }
    }

    /**
     * Thrown by downloadEmotFile when the response marks the resource as gone. Callers catch it
     * through their generic Exception handler, so it fails the load like any other error.
     */
    private static class EmoticonConfigException extends Exception {
        EmoticonConfigException(String message) {
            super(message);
        }
    }

    /**
     * One request flattened into type, item id, resource number and version, read from either an
     * Emoticon or an EmoticonViewParam. Every cache key built here pairs a LoadType path with this
     * version in an EmoticonVersionSignature.
     */
    private class EmoticonLoadParam {
        final EmoticonType emoticonType;
        final String emoticonId;
        final int resourceId;
        final int version;

        /**
         * Package-level items have no resource number, so -1 is stored. This constructor feeds
         * only the title and icon loads, whose key paths and URLs take no resource number.
         */
        EmoticonLoadParam(Emoticon emoticon) {
            this.emoticonType = emoticon.getType();
            this.emoticonId = emoticon.getItemId();
            this.resourceId = -1;
            this.version = emoticon.getVersion();
        }

        EmoticonLoadParam(EmoticonViewParam emoticonViewParam) {
            this.emoticonType = emoticonViewParam.getEmoticonType();
            this.emoticonId = emoticonViewParam.getEmoticonId();
            this.resourceId = emoticonViewParam.getResourceId();
            this.version = emoticonViewParam.getEmoticonVersion();
        }

        EmoticonType getEmoticonType() {
            return this.emoticonType;
        }

        String getEmoticonId() {
            return this.emoticonId;
        }

        int getResourceId() {
            return this.resourceId;
        }

        public int getVersion() {
            return this.version;
        }
    }

    /**
     * A null view does nothing. A null emoticon clears the image at once on the caller's thread.
     * Otherwise the on-state icon is loaded on iconService, with a cache pass first.
     */
    public void setOnEmoticonIcon(final ImageView view, Emoticon emoticon, IEmoticonViewLoadListener listener) {
        if (view == null) return;
        if (emoticon == null) {
            view.setImageDrawable(null);
        } else {
            executeLoadIconView(false, view, new EmoticonLoadParam(emoticon), true, listener);
        }
    }

    /**
     * waitConfig false is the first attempt: it tries the caches, and if the config is missing it
     * asks for it. waitConfig true is the retry after a config request succeeded: it skips the
     * cache and fails, instead of asking again, if the config is still invalid.
     */
    private void executeLoadIconView(boolean waitConfig, final ImageView view, final EmoticonLoadParam params, final boolean isOn, final IEmoticonViewLoadListener listener) {
        iconService.execute(new EmoticonDownloadRunnable() {

            @Override
            public void run() {
                try {
                    // A hit in memory or on disk posts the bitmap and ends the task here.
                    if (!waitConfig) {
                        if (loadCacheView(isOn ? LoadType.ICON_ON : LoadType.ICON_OFF, params, view, listener)) {
                            return;
                        }
                    }
                    // On a cache miss the not-found image shows while the download or config
                    // request runs; onLoadFailed draws it again if they fail.
                    drawRes(view, R.drawable.emoticon_not_found);
                    if (EmoticonManager.INSTANCE.isValidEmoticonConfig()) {
                        loadIconView(params, isOn, view, listener);
                    } else {
                        // Only the first attempt may request the config. The retry reaches the
                        // else branch and fails, which keeps a config that never becomes valid
                        // from looping through requests.
                        if (!waitConfig) {
                            executeEmoticonConfig(new IEmoticonConfigListener() {
                                @Override
                                public void onComplete() {
                                    executeLoadIconView(true, view, params, isOn, listener);
                                }

                                @Override
                                public void onFailed() {
                                    onLoadFailed();
                                }
                            });
                        } else {
                            onLoadFailed();
                        }
                    }
                } catch (Exception e) {
                    // Exceptions from building the cache, downloading or decoding end here; the
                    // view keeps the not-found image and the listener hears onLoadFailed on this
                    // worker thread.
                    Logger.e(e);
                    onLoadFailed();
                }
            }

            @Override
            public void onLoadFailed() {
                // Posted through drawRes, so the not-found image reaches the view on the main
                // thread even though this runs on the worker.
                drawRes(view, R.drawable.emoticon_not_found);
                if (listener != null) listener.onLoadFailed();
            }
        });
    }

    /**
     * Same flow as setOnEmoticonIcon, but it loads the off-state icon key and the off URL.
     */
    public void setOffEmoticonIcon(final ImageView view, Emoticon emoticon, IEmoticonViewLoadListener listener) {
        if (view == null) return;
        if (emoticon == null) {
            view.setImageDrawable(null);
        } else {
            executeLoadIconView(false, view, new EmoticonLoadParam(emoticon), false, listener);
        }
    }

    /**
     * Title version of the icon task. It uses the same two-pass waitConfig scheme with the Title
     * cache key and loadTitleView for the download.
     */
    private void executeLoadTitleView(boolean waitConfig, final ImageView view, final EmoticonLoadParam params, final IEmoticonViewLoadListener listener) {
        iconService.execute(new EmoticonDownloadRunnable() {

            @Override
            public void run() {
                try {
                    if (!waitConfig) {
                        if (loadCacheView(LoadType.Title, params, view, listener)) {
                            return;
                        }
                    }
                    drawRes(view, R.drawable.emoticon_not_found);
                    if (EmoticonManager.INSTANCE.isValidEmoticonConfig()) {
                        loadTitleView(params, view, listener);
                    } else {
                        if (!waitConfig) {
                            executeEmoticonConfig(new IEmoticonConfigListener() {
                                @Override
                                public void onComplete() {
                                    executeLoadTitleView(true, view, params, listener);
                                }

                                @Override
                                public void onFailed() {
                                    onLoadFailed();
                                }
                            });
                        } else {
                            onLoadFailed();
                        }
                    }
                } catch (Exception e) {
                    Logger.e(e);
                    onLoadFailed();
                }
            }

            @Override
            public void onLoadFailed() {
                drawRes(view, R.drawable.emoticon_not_found);
                if (listener != null) listener.onLoadFailed();
            }
        });
    }

    /**
     * Clears the view for a null emoticon; otherwise it queues the title load on iconService
     * behind any icon loads.
     */
    public void setTitleView(final ImageView view, Emoticon emoticon, IEmoticonViewLoadListener listener) {
        if (view == null) return;
        if (emoticon == null) {
            view.setImageDrawable(null);
        } else {
            executeLoadTitleView(false, view, new EmoticonLoadParam(emoticon), listener);
        }
    }

    /**
     * Loads an arbitrary image URL. A null view or empty path fails at once on the caller's
     * thread. Unlike the item loaders, it needs no emoticon config and draws no placeholder, even
     * on failure.
     */
    public void setPathView(final ImageView view, final String path, final IEmoticonViewLoadListener listener) {
        if (view == null || TextUtils.isEmpty(path)) {
            if (listener != null) listener.onLoadFailed();
            return;
        }

        iconService.execute(new EmoticonDownloadRunnable() {

            @Override
            public void run() {
                try {
                    loadPathView(path, view, listener);
                } catch (Exception e) {
                    Logger.e(e);
                    onLoadFailed();
                }
            }

            @Override
            public void onLoadFailed() {
                if (listener != null) listener.onLoadFailed();
            }
        });
    }


    /**
     * A param carrying a non-blank thumbnail URL uses the URL-keyed loader. Otherwise the
     * thumbnail is found by item id and resource number through the config-driven task.
     */
    public void setThumbnailView(final EmoticonView view, final EmoticonViewParam sendingFormat, final IEmoticonViewLoadListener listener) {
        if (view == null) return;
        if (sendingFormat == null) {
            view.setImageDrawable(null);
        } else {
            if (StringUtils.isNotBlank(sendingFormat.getThumUrl())) {
                service.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            loadOldEmotThumbView(sendingFormat, view, listener);
                        } catch (Exception e) {
                            Logger.e(e);
                            // The padded not-found image is used for thumbnails, and the listener
                            // is told of the failure here because a plain Runnable has no
                            // onLoadFailed.
                            drawRes(view, R.drawable.emoticon_not_found_padding);
                            if (listener != null) {
                                listener.onLoadFailed();
                            }
                        }
                    }
                });
            } else {
                executeLoadEmotThumbView(false, new EmoticonLoadParam(sendingFormat), view, listener);
            }
        }
    }

    /**
     * Thumbnail variant of the two-pass task. It draws the padded not-found image while it
     * downloads and when it fails.
     */
    private void executeLoadEmotThumbView(boolean waitConfig, final EmoticonLoadParam params, final ImageView view, final IEmoticonViewLoadListener listener) {
        service.execute(new EmoticonDownloadRunnable() {
            @Override
            public void run() {
                try {
                    if (!waitConfig) {
                        if (loadCacheView(LoadType.Thumb, params, view, listener)) {
                            return;
                        }
                    }
                    drawRes(view, R.drawable.emoticon_not_found_padding);
                    if (EmoticonManager.INSTANCE.isValidEmoticonConfig()) {
                        loadEmotThumbView(params, view, listener);
                    } else {
                        if (!waitConfig) {
                            executeEmoticonConfig(new IEmoticonConfigListener() {
                                @Override
                                public void onComplete() {
                                    executeLoadEmotThumbView(true, params, view, listener);
                                }

                                @Override
                                public void onFailed() {
                                    onLoadFailed();
                                }
                            });
                        } else {
                            onLoadFailed();
                        }
                    }
                } catch (Exception e) {
                    Logger.e(e);
                    onLoadFailed();
                }
            }

            @Override
            public void onLoadFailed() {
                drawRes(view, R.drawable.emoticon_not_found_padding);
                if (listener != null) listener.onLoadFailed();
            }
        });
    }

    /**
     * A param with a non-blank image URL takes the URL-keyed loader. Otherwise the image, plus its
     * sound for sound types, is loaded through the config-driven task.
     */
    public void setEmoticonView(final AnimatedItemImageContainer view, final EmoticonViewParam sendingFormat, final IEmoticonViewLoadListener listener) {
        if (view == null) return;
        if (sendingFormat == null) {
            view.setImageDrawable(null);
        } else {
            if (StringUtils.isNotBlank(sendingFormat.getImageUrl())) {
                service.execute(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            loadOldEmoticonView(sendingFormat, view, listener);
                        } catch (Exception e) {
                            Logger.e(e);
                            drawLoading(view);
                            if (listener != null) {
                                listener.onLoadFailed();
                            }
                        }
                    }
                });
            } else {
                executeLoadEmoticonView(false, new EmoticonLoadParam(sendingFormat), view, listener);
            }
        }
    }

    /**
     * Ensures the emoticon file is in the disk cache without drawing anything. A null param fails
     * at once on the caller's thread.
     */
    public void downloadEmoticon(final EmoticonViewParam viewParam, final IEmoticonViewLoadListener listener) {
        if (viewParam == null) {
            if (listener != null) listener.onLoadFailed();
            return;
        }
        executeLoadEmoticon(viewParam, listener);
    }

    private void executeLoadEmoticon(final EmoticonViewParam viewParam, final IEmoticonViewLoadListener listener) {
        // Built once for this attempt; the retry after a config request rebuilds it from
        // viewParam.
        final EmoticonLoadParam params = new EmoticonLoadParam(viewParam);
        service.execute(new EmoticonDownloadRunnable() {
            @Override
            public void run() {
                try {
                    String emoticonPath = loadEmoticonCache(params, listener);
                    // The task goes down the network path when the config is valid or nothing is
                    // cached. loadEmoticon checks the disk again first, so a valid config with a
                    // cached file still finishes without downloading. It returns straight from the
                    // cache only when a file is cached and the config is invalid.
                    if (EmoticonManager.INSTANCE.isValidEmoticonConfig() || !StringUtils.isNotBlank(emoticonPath)) {
                        if (EmoticonManager.INSTANCE.isValidEmoticonConfig()) {
                            onResult(loadEmoticon(params, listener));
                        } else {
                            // This task has no waitConfig flag, so after onComplete the retry runs
                            // the whole task again from the cache check.
                            executeEmoticonConfig(new IEmoticonConfigListener() {
                                @Override
                                public void onComplete() {
                                    executeLoadEmoticon(viewParam, listener);
                                }

                                @Override
                                public void onFailed() {
                                    onLoadFailed();
                                }
                            });
                        }
                    } else {
                        onResult(emoticonPath);
                    }
                } catch (Exception e) {
                    Logger.e(e);
                    onLoadFailed();
                }
            }

            @Override
            public void onLoadFailed() {
                if (listener != null) listener.onLoadFailed();
            }

            // The path is not passed on; the listener learns only that the file is now on disk.
            void onResult(String emoticonPath) {
                if (listener != null) listener.onLoadComplete();
            }

        });
    }

    /**
     * Emoticon view variant of the two-pass task. A cache hit or a download both end in onResult,
     * which renders the file by type on the main thread.
     */
    private void executeLoadEmoticonView(boolean waitConfig, final EmoticonLoadParam params, final AnimatedItemImageContainer view, final IEmoticonViewLoadListener listener) {
        service.execute(new EmoticonDownloadRunnable() {
            @Override
            public void run() {
                try {
                    String emoticonPath;

                    if (!waitConfig) {
                        // This overload only adds a null check on the view before the disk lookup
                        // of the image file.
                        emoticonPath = loadEmoticonCache(params, view, listener);
                        // Sound types finish from the cache only when both the image and the sound
                        // file are cached. loadSoundCache also sets the view's player and sound
                        // path, or clears them when no sound file exists.
                        if (isSoundCon(params)) {
                            boolean existsSoundFile = loadSoundCache(params, view);
                            if (StringUtils.isNotBlank(emoticonPath) && existsSoundFile) {
                                onResult(emoticonPath);
                                return;
                            }
                        } else {
                            if (StringUtils.isNotBlank(emoticonPath)) {
                                onResult(emoticonPath);
                                return;
                            }
                        }
                    }
                    if (EmoticonManager.INSTANCE.isValidEmoticonConfig()) {
                        // loadEmoticonView may download the image and the sound, and leaves the
                        // view's sound settings matching what it found.
                        onResult(loadEmoticonView(params, view, listener));
                    } else {
                        if (!waitConfig) {
                            executeEmoticonConfig(new IEmoticonConfigListener() {
                                @Override
                                public void onComplete() {
                                    executeLoadEmoticonView(true, params, view, listener);
                                }

                                @Override
                                public void onFailed() {
                                    onLoadFailed();
                                }
                            });
                        } else {
                            onLoadFailed();
                        }
                    }
                } catch (Exception e) {
                    Logger.e(e);
                    onLoadFailed();
                }
            }

            @Override
            public void onLoadFailed() {
                drawLoading(view);
                if (listener != null) listener.onLoadFailed();
            }

            // Renders on the main thread. Exceptions here are caught locally and reported as
            // onLoadFailed, because the worker's catch has already returned by the time this runs.
            void onResult(final String emoticonPath) {
                KakaoEmoticon.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Removes the not-found background that drawLoading may have set on an
                            // earlier failure.
                            view.setBackgroundResource(0);
                            switch (params.getEmoticonType()) {
                                case STICKER:
                                    // Still stickers are decoded straight to a bitmap, and any
                                    // animation or sound settings left on a reused view are
                                    // cleared.
                                    Bitmap imageBitmap = SafetyBitmapFactory.decodeFile(emoticonPath);
                                    view.setPlayMethod(null);
                                    view.setSoundPath(null);
                                    view.setAnimatedImage(null);
                                    view.setImageBitmap(imageBitmap);
                                    break;
                                case EMOTICON:
                                    // Plain emoticons clear the sound settings left from an
                                    // earlier sound emoticon on a reused view, then fall through
                                    // to the shared GIF load. Sound emoticons keep the settings
                                    // that the cache or download step set.
                                    view.setPlayMethod(null);
                                    view.setSoundPath(null);
                                    //noinspection fallthrough
                                case EMOTICON_SOUND:
                                    AnimatedItemImageLoader.INSTANCE.loadImage(view, emoticonPath, AnimatedItemImage.Type.GIF, false);
                                    break;
                                case STICKER_ANI:
                                    // Same pattern for animated stickers: the sound settings are
                                    // cleared for the plain type, then the shared WebP load
                                    // follows.
                                    view.setPlayMethod(null);
                                    view.setSoundPath(null);
                                    //noinspection fallthrough
                                case STICKER_ANI_SOUND:
                                    AnimatedItemImageLoader.INSTANCE.loadImage(view, emoticonPath, AnimatedItemImage.Type.WEBP, false);
                                    break;
                            }
                            // Plays the sound only when the view is an EmoticonView or
                            // EmoticonSpan with auto play on; other containers stay silent until
                            // played some other way.
                            if (view instanceof EmoticonView && ((EmoticonView) view).isAutoSoundPlay()) {
                                view.playSoundIfSoundEmoticon();
                            } else if (view instanceof EmoticonSpan && ((EmoticonSpan) view).isAutoSoundPlay()) {
                                view.playSoundIfSoundEmoticon();
                            }
                            if (listener != null) listener.onLoadComplete();
                        } catch (Exception e) {
                            if (listener != null) listener.onLoadFailed();
                        }
                    }
                });
            }

        });
    }

    /**
     * Shows the failure state for animated containers: it sets a not-found background and stops
     * any running animation, on the main thread.
     */
    private void drawLoading(final AnimatedItemImageContainer view) {
        if (view == null) return;
        KakaoEmoticon.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // A view tagged EmoticonPreview gets the unpadded not-found image; every other
                // view gets the padded one.
                if (view instanceof EmoticonView && ((EmoticonView) view).getTag() != null && "EmoticonPreview".equals(((EmoticonView) view).getTag())) {
                    view.setBackgroundResource(R.drawable.emoticon_not_found);
                } else {
                    view.setBackgroundResource(R.drawable.emoticon_not_found_padding);
                }
                view.stopAnimation();
            }
        });
    }

    /**
     * Downloads the title image from the config's title URL, without checking any cache, since
     * run() already did. It stores the bytes in memory and on disk, then posts the decoded bitmap.
     * The bytes are cached before decoding, so a body that fails to decode is already stored when
     * the exception is thrown.
     */
    private void loadTitleView(final EmoticonLoadParam params, final ImageView view, final IEmoticonViewLoadListener listener) throws Exception {
        if (params == null) {
            throw new EmoticonDownloadException("emoticonLoadParam is null.");
        }
        {
            DiskCache diskCache = buildDiskCache(params.getEmoticonId());
            if (diskCache == null) {
                throw new EmoticonDownloadException("diskCache is null.");
            }
            final EmoticonVersionSignature key = new EmoticonVersionSignature(LoadType.Title.getKey(params), params.getVersion());
            byte[] data = Api.downloadItem(EmoticonManager.INSTANCE.getEmoticonConfig().getTitleUrl(params.getEmoticonId())).getData();
            if (data == null) {
                throw new EmoticonDownloadException("data is null.");
            }
            // The memory cache is filled before the disk write, so a request that arrives while
            // the file is still being written can be served from memory.
            MemoryLruCache.INSTANCE.addToMemoryCache(key, data);
            ByteArrayInputStream is = new ByteArrayInputStream(data);
            diskCache.put(key, new DataCacheWriter(is));
            final Bitmap bitmap = SafetyBitmapFactory.decodeByteArray(data, 0, data.length);
            if (bitmap != null) {
                KakaoEmoticon.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        view.setImageBitmap(bitmap);
                        if (listener != null) listener.onLoadComplete();
                    }
                });
            } else {
                throw new EmoticonDownloadException("bitmap is null.");
            }
        }
    }

    /**
     * Loads any URL through memory, then the shared disk cache, then a GET request. It reports
     * success through a posted draw and failure by throwing to setPathView's task.
     */
    private void loadPathView(final String path, final ImageView view, final IEmoticonViewLoadListener listener) throws Exception {
        if (path == null || view == null) {
            throw new EmoticonDownloadException("load param is null");
        }

        DiskCache diskCache;
        // All path images share the disk cache built with the id setting, rather than one per
        // emoticon item.
        diskCache = buildDiskCache("setting");
        if (diskCache == null) {
            throw new EmoticonDownloadException("diskCache is null.");
        }

        // Plain URLs carry no version, so 0 is used and the URL alone tells entries apart.
        final EmoticonVersionSignature key = new EmoticonVersionSignature(path, 0);
        final byte[] memCacheData = MemoryLruCache.INSTANCE.getFromMemCache(key);

        if (memCacheData != null) {
            KakaoEmoticon.getMainHandler().post(new Runnable() {

                @Override
                public void run() {
                    view.setImageBitmap(SafetyBitmapFactory.decodeByteArray(memCacheData, 0, memCacheData.length));
                    if (listener != null) listener.onLoadComplete();
                }
            });
            return;
        }

        // When memory misses, the disk is tried; a file here is decoded on the main thread inside
        // the posted runnable.
        File file = diskCache.get(key);
        if (file != null) {
            KakaoEmoticon.getMainHandler().post(new Runnable() {

                @Override
                public void run() {
                    view.setImageBitmap(SafetyBitmapFactory.decodeFile(file.getAbsolutePath()));
                    if (listener != null) listener.onLoadComplete();
                }
            });
            // After a disk hit, the file's bytes are copied into memory so the next request for
            // this URL skips the disk.
            MemoryLruCache.INSTANCE.addToMemoryCache(key, fileToByteArray(file));
            return;
        }

        // Neither cache has the URL, so it is fetched directly with GET, bypassing the Api helper
        // that the item loaders use.
        NetworkTask networkTask = new NetworkTask();
        byte[] data = networkTask.request(new EmoticonRequest() {
            @Override
            public String getUrl() {
                return path;
            }

            @Override
            public String getMethod() {
                return "GET";
            }
        }).getData();

        if (data == null) {
            throw new EmoticonDownloadException("data is null.");
        }
        MemoryLruCache.INSTANCE.addToMemoryCache(key, data);
        ByteArrayInputStream is = new ByteArrayInputStream(data);
        diskCache.put(key, new DataCacheWriter(is));
        final Bitmap bitmap = SafetyBitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap != null) {
            KakaoEmoticon.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    view.setImageBitmap(bitmap);
                    if (listener != null) listener.onLoadComplete();
                }
            });
        } else {
            throw new EmoticonDownloadException("bitmap is null.");
        }
    }

    /**
     * Downloads the on or off icon from the matching config URL and caches it under that state's
     * key. Like loadTitleView, it is reached only after the cache pass missed.
     */
    private void loadIconView(final EmoticonLoadParam params, boolean isOn, final ImageView view, final IEmoticonViewLoadListener listener) throws Exception {
        {
            DiskCache diskCache = buildDiskCache(params.getEmoticonId());
            if (diskCache == null) {
                throw new EmoticonDownloadException("diskCache is null.");
            }
            // The on and off icons have separate keys, so one state can be cached while the other
            // still needs a download.
            String iconPath = (isOn ? LoadType.ICON_ON : LoadType.ICON_OFF).getKey(params);
            final EmoticonVersionSignature key = new EmoticonVersionSignature(iconPath, params.getVersion());
            byte[] data = Api.downloadItem(isOn ? EmoticonManager.INSTANCE.getEmoticonConfig().getOnUrl(params.getEmoticonId()) : EmoticonManager.INSTANCE.getEmoticonConfig().getOffUrl(params.getEmoticonId())).getData();
            if (data == null) {
                throw new EmoticonDownloadException("data is null.");
            }
            MemoryLruCache.INSTANCE.addToMemoryCache(key, data);
            ByteArrayInputStream is = new ByteArrayInputStream(data);
            diskCache.put(key, new DataCacheWriter(is));
            final Bitmap bitmap = SafetyBitmapFactory.decodeByteArray(data, 0, data.length);
            if (bitmap != null) {
                KakaoEmoticon.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        view.setImageBitmap(bitmap);
                        if (listener != null) listener.onLoadComplete();
                    }
                });
            } else {
                throw new EmoticonDownloadException("bitmap is null.");
            }
        }
    }

    /**
     * Older lookup keyed by the thumbnail URL itself: memory, then disk, then download. It runs
     * when the param carries thumUrl and needs no emoticon config.
     */
    @Deprecated
    private void loadOldEmotThumbView(final EmoticonViewParam emoticonViewParam, final ImageView view, final IEmoticonViewLoadListener listener) throws Exception {

        if (emoticonViewParam == null) {
            throw new EmoticonDownloadException("emoticonSendingFormat is null.");
        }
        {
            DiskCache diskCache = buildDiskCache(emoticonViewParam.getEmoticonId());
            if (diskCache == null) {
                throw new EmoticonDownloadException("diskCache is null.");
            }
            int emoticonVersion = emoticonViewParam.getEmoticonVersion();
            String thumUrl = emoticonViewParam.getThumUrl();
            final EmoticonVersionSignature key = new EmoticonVersionSignature(thumUrl, emoticonVersion);

            byte[] memCacheData = MemoryLruCache.INSTANCE.getFromMemCache(key);
            if (memCacheData != null) {
                Bitmap bitmap = SafetyBitmapFactory.decodeByteArray(memCacheData, 0, memCacheData.length);
                // drawThumb reports onLoadFailed if the cached bytes decode to null, so a bad
                // memory entry surfaces as a failure rather than a download.
                drawThumb(view, bitmap, listener);
                return;
            }

            final File file = diskCache.get(key);
            if (file != null) {
                Bitmap bitmap = SafetyBitmapFactory.decodeFile(file.getAbsolutePath());
                drawThumb(view, bitmap, listener);
                MemoryLruCache.INSTANCE.addToMemoryCache(key, fileToByteArray(file));
                return;
            }

            byte[] data = Api.downloadItem(thumUrl).getData();
            if (data == null) {
                throw new EmoticonDownloadException("data is null.");
            }
            MemoryLruCache.INSTANCE.addToMemoryCache(key, data);
            ByteArrayInputStream is = new ByteArrayInputStream(data);
            diskCache.put(key, new DataCacheWriter(is));
            final Bitmap bitmap = SafetyBitmapFactory.decodeByteArray(data, 0, data.length);
            if (bitmap != null) {
                KakaoEmoticon.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Clears any placeholder background before showing the downloaded
                        // thumbnail.
                        view.setBackgroundResource(0);
                        view.setImageBitmap(bitmap);
                        if (listener != null) listener.onLoadComplete();
                    }
                });
            } else {
                throw new EmoticonDownloadException("bitmap is null.");
            }
        }
    }

    /**
     * Returns true once a draw has been posted from memory or disk, and false when the caller
     * should download. It throws for a null param or a missing cache.
     */
    private boolean loadCacheView(final LoadType type, final EmoticonLoadParam params, final ImageView view, final IEmoticonViewLoadListener listener) throws Exception {
        if (params == null) {
            throw new EmoticonDownloadException("emoticonLoadParam is null.");
        }
        {
            DiskCache diskCache = buildDiskCache(params.getEmoticonId());
            if (diskCache == null) {
                throw new EmoticonDownloadException("diskCache is null.");
            }
            final EmoticonVersionSignature key = new EmoticonVersionSignature(type.getKey(params), params.getVersion());

            byte[] memCacheData = MemoryLruCache.INSTANCE.getFromMemCache(key);
            // A memory hit returns true even if decoding gives null; drawThumb then posts
            // onLoadFailed, and no download is attempted.
            if (memCacheData != null) {
                try {
                    Bitmap bitmap = SafetyBitmapFactory.decodeByteArray(memCacheData, 0, memCacheData.length);
                    drawThumb(view, bitmap, listener);
                } catch (OutOfMemoryError e) {
                    throw e;
                } catch (Exception ignored) {
                    return false;
                }
                return true;
            }
            final File file = diskCache.get(key);
            if (file != null) {
                try {
                    Bitmap bitmap = SafetyBitmapFactory.decodeFile(file.getAbsolutePath());
                    // A disk file that cannot be decoded is deleted, so the download that follows
                    // writes a fresh entry under the same key.
                    if (bitmap == null) {
                        diskCache.delete(key);
                        return false;
                    }
                    drawThumb(view, bitmap, listener);
                    // A disk hit is copied into memory after posting the draw, so the next load of
                    // this key skips the disk.
                    MemoryLruCache.INSTANCE.addToMemoryCache(key, fileToByteArray(file));
                } catch (OutOfMemoryError e) {
                    throw e;
                } catch (Exception ignored) {
                    diskCache.delete(key);
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Looks up the cached sound file and sets up the view to match: DigitalItemSoundPlay and the
     * file path when it exists, null for both otherwise. It returns whether the sound is ready and
     * throws for non-sound types.
     */
    private boolean loadSoundCache(EmoticonLoadParam emoticonLoadParam, AnimatedItemImageContainer emoticonView) throws EmoticonDownloadException {
        if (emoticonView == null) {
            throw new EmoticonDownloadException("emoticonView is null.");
        }
        if (emoticonLoadParam == null) {
            throw new EmoticonDownloadException("emoticonLoadParam is null.");
        }
        if (!isSoundCon(emoticonLoadParam)) {
            throw new EmoticonDownloadException("this type does not support sound.");
        }

        DiskCache diskCache = buildDiskCache(emoticonLoadParam.getEmoticonId());
        if (diskCache == null) {
            throw new EmoticonDownloadException("diskCache is null.");
        }
        File soundFile = diskCache.get(new EmoticonVersionSignature(LoadType.SOUND.getKey(emoticonLoadParam), emoticonLoadParam.getVersion()));

        // The exists() check guards against a cache entry whose file is no longer on disk.
        if (soundFile != null && soundFile.exists()) {
            emoticonView.setPlayMethod(DigitalItemSoundPlay.INSTANCE);
            emoticonView.setSoundPath(soundFile.getPath());
            return true;
        } else {
            emoticonView.setPlayMethod(null);
            emoticonView.setSoundPath(null);
            return false;
        }
    }

    /**
     * Only EMOTICON_SOUND and STICKER_ANI_SOUND carry a sound file; a null param counts as no
     * sound.
     */
    private boolean isSoundCon(final EmoticonLoadParam params) {
        if (params == null) return false;
        EmoticonType type = params.getEmoticonType();
        return type == EmoticonType.EMOTICON_SOUND || type == EmoticonType.STICKER_ANI_SOUND;
    }

    /**
     * Reports only whether the image file for this resource is on disk. It checks neither memory
     * nor, for sound types, the sound file.
     */
    public boolean isCachedItem(EmoticonViewParam emoticonViewParam) throws Exception {
        if (emoticonViewParam == null) {
            throw new EmoticonDownloadException("emoticonLoadParam is null.");
        }
        DiskCache diskCache = buildDiskCache(emoticonViewParam.getEmoticonId());
        if (diskCache == null) {
            throw new EmoticonDownloadException("diskCache is null.");
        }
        EmoticonLoadParam params = new EmoticonLoadParam(emoticonViewParam);
        File emotFile = diskCache.get(new EmoticonVersionSignature(LoadType.Emoticon.getKey(params), params.getVersion()));
        return emotFile != null;
    }

    /**
     * Returns the absolute path of the cached image file, or null when it is not on disk. The
     * listener parameter is not used.
     */
    private String loadEmoticonCache(EmoticonLoadParam emoticonLoadParam, final IEmoticonViewLoadListener listener) throws Exception {
        if (emoticonLoadParam == null) {
            throw new EmoticonDownloadException("emoticonLoadParam is null.");
        }

        DiskCache diskCache = buildDiskCache(emoticonLoadParam.getEmoticonId());
        if (diskCache == null) {
            throw new EmoticonDownloadException("diskCache is null.");
        }
        File emotFile = diskCache.get(new EmoticonVersionSignature(LoadType.Emoticon.getKey(emoticonLoadParam), emoticonLoadParam.getVersion()));
        return (emotFile == null) ? null : emotFile.getAbsolutePath();
    }

    /**
     * Same as the two-argument lookup, but it first rejects a null view so emoticon view tasks
     * fail early.
     */
    private String loadEmoticonCache(EmoticonLoadParam emoticonLoadParam, AnimatedItemImageContainer view, final IEmoticonViewLoadListener listener) throws Exception {
        if (view == null) {
            throw new EmoticonDownloadException("emoticonView is null.");
        }
        return loadEmoticonCache(emoticonLoadParam, listener);
    }

    /**
     * Downloads a thumbnail by item id and resource number from the config's thumbnail URL, then
     * caches it in memory and on disk under the Thumb key before posting it.
     */
    private void loadEmotThumbView(final EmoticonLoadParam params, final ImageView view, final IEmoticonViewLoadListener listener) throws Exception {
        if (params == null) {
            throw new EmoticonDownloadException("emoticonLoadParam is null.");
        }

        DiskCache diskCache = buildDiskCache(params.getEmoticonId());
        if (diskCache == null) {
            throw new EmoticonDownloadException("diskCache is null.");
        }
        final EmoticonVersionSignature key = new EmoticonVersionSignature(LoadType.Thumb.getKey(params), params.getVersion());
        // getEmoticonConfig() is read here, so this must only run after the task has confirmed the
        // config is valid.
        byte[] data = Api.downloadItem(EmoticonManager.INSTANCE.getEmoticonConfig().getThumUrl(params.getEmoticonId(), params.getResourceId())).getData();
        if (data == null) {
            throw new EmoticonDownloadException("data is null.");
        }
        MemoryLruCache.INSTANCE.addToMemoryCache(key, data);
        ByteArrayInputStream is = new ByteArrayInputStream(data);
        diskCache.put(key, new DataCacheWriter(is));
        final Bitmap bitmap = SafetyBitmapFactory.decodeByteArray(data, 0, data.length);

        if (bitmap != null) {
            KakaoEmoticon.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    view.setBackgroundResource(0);
                    view.setImageBitmap(bitmap);
                    if (listener != null) listener.onLoadComplete();
                }
            });
        } else {
            throw new EmoticonDownloadException("bitmap is null.");
        }
    }

    /**
     * Older emoticon loader keyed by the image URL: disk first, then download and read back. It
     * always decodes the file as a still bitmap, so animation and sound are not set up.
     */
    @Deprecated
    private void loadOldEmoticonView(final EmoticonViewParam emoticonViewParam, final AnimatedItemImageContainer view, final IEmoticonViewLoadListener listener) throws Exception {
        if (view == null) {
            throw new EmoticonDownloadException("emoticonView is null.");
        }
        if (emoticonViewParam == null) {
            throw new EmoticonDownloadException("emoticonSendingFormat is null.");
        }
        {
            DiskCache diskCache = buildDiskCache(emoticonViewParam.getEmoticonId());
            if (diskCache == null) {
                throw new EmoticonDownloadException("diskCache is null.");
            }
            int emoticonVersion = emoticonViewParam.getEmoticonVersion();
            String imageUrl = emoticonViewParam.getImageUrl();
            final Key key = new EmoticonVersionSignature(imageUrl, emoticonVersion);

            File emotFile = diskCache.get(key);
            if (emotFile == null) {
                // No memory cache is used on this path; the body goes straight to disk and is read
                // back as a file.
                byte[] data = Api.downloadItem(imageUrl).getData();
                ByteArrayInputStream is = new ByteArrayInputStream(data);
                diskCache.put(key, new DataCacheWriter(is));
                emotFile = diskCache.get(key);
            }
            if (emotFile == null) {
                throw new EmoticonDownloadException("emotFile is null.");
            }
            final String emotFilePath = emotFile.getAbsolutePath();
            KakaoEmoticon.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        view.setBackgroundResource(0);
                        Bitmap bitmap = SafetyBitmapFactory.decodeFile(emotFilePath);
                        view.setImageBitmap(bitmap);
                        if (listener != null) listener.onLoadComplete();
                    } catch (Exception e) {
                        if (listener != null) listener.onLoadFailed();
                    }
                }
            });
        }
    }

    /**
     * Returns the path of the image file, downloading it into the disk cache first if needed.
     * Sound files are not fetched here.
     */
    private String loadEmoticon(final EmoticonLoadParam params, final IEmoticonViewLoadListener listener) throws Exception {
        if (params == null) {
            throw new EmoticonDownloadException("EmoticonLoadParam is null.");
        }
        DiskCache diskCache = buildDiskCache(params.getEmoticonId());
        if (diskCache == null) {
            throw new EmoticonDownloadException("diskCache is null.");
        }
        final Key key = new EmoticonVersionSignature(LoadType.Emoticon.getKey(params), params.getVersion());
        File emotFile = diskCache.get(key);
        if (emotFile == null) {
            // For a missing file, the URL comes from the config by type, item id and resource
            // number; a gone resource throws from downloadEmotFile.
            emotFile = downloadEmotFile(EmoticonManager.INSTANCE.getEmoticonConfig().getEmotUrl(params.getEmoticonType(), params.getEmoticonId(), params.getResourceId()), params, key, diskCache);
        }
        if (emotFile == null) {
            throw new EmoticonDownloadException("emotFile is null.");
        }
        return emotFile.getAbsolutePath();
    }

    /**
     * Like loadEmoticon, but it also fetches the sound file for sound types and sets the view's
     * sound player and path to match before returning the image path.
     */
    private String loadEmoticonView(final EmoticonLoadParam params, AnimatedItemImageContainer view, final IEmoticonViewLoadListener listener) throws Exception {
        if (view == null) {
            throw new EmoticonDownloadException("emoticonView is null.");
        }
        if (params == null) {
            throw new EmoticonDownloadException("EmoticonLoadParam is null.");
        }
        DiskCache diskCache = buildDiskCache(params.getEmoticonId());
        if (diskCache == null) {
            throw new EmoticonDownloadException("diskCache is null.");
        }
        final Key emotKey = new EmoticonVersionSignature(LoadType.Emoticon.getKey(params), params.getVersion());
        File emotFile = diskCache.get(emotKey);
        if (emotFile == null) {
            emotFile = downloadEmotFile(EmoticonManager.INSTANCE.getEmoticonConfig().getEmotUrl(params.getEmoticonType(), params.getEmoticonId(), params.getResourceId()), params, emotKey, diskCache);
        }
        if (emotFile == null) {
            throw new EmoticonDownloadException("emotFile is null.");
        }
        final String emotFilePath = emotFile.getAbsolutePath();

        File soundFile = null;
        // The sound is looked up on disk first and downloaded only when missing, under its own
        // SOUND key for the same version.
        if (params.getEmoticonType() == EmoticonType.EMOTICON_SOUND || params.getEmoticonType() == EmoticonType.STICKER_ANI_SOUND) {
            final Key soundKey = new EmoticonVersionSignature(LoadType.SOUND.getKey(params), params.getVersion());
            soundFile = diskCache.get(soundKey);
            if (soundFile == null) {
                soundFile = downloadEmotFile(EmoticonManager.INSTANCE.getEmoticonConfig().getSoundUrl(params.getEmoticonId(), params.getResourceId()), params, soundKey, diskCache);
            }
        }
        // The view's sound settings are cleared for non-sound types, and also when a sound
        // download produced no file, so a reused view never keeps an old sound.
        if (soundFile != null && soundFile.exists()) {
            view.setPlayMethod(DigitalItemSoundPlay.INSTANCE);
            view.setSoundPath(soundFile.getPath());
        } else {
            view.setPlayMethod(null);
            view.setSoundPath(null);
        }

        return emotFilePath;
    }

    /**
     * Downloads a body and writes it to the disk cache under the given key, then returns the
     * cache's file for that key, or null when there is no cache. A gone resource throws before
     * anything is written.
     */
    private File downloadEmotFile(String downloadUrl, final EmoticonLoadParam params, Key key, DiskCache diskCache) throws Exception {
        ImageGetResponse imageGetResponse = Api.downloadItem(downloadUrl);
        if (imageGetResponse.isGoneResource()) {
            throw new EmoticonConfigException("resource is gone.");
        }
        byte[] data = imageGetResponse.getData();
        ByteArrayInputStream is = new ByteArrayInputStream(data);
        if (diskCache != null) {
            diskCache.put(key, new DataCacheWriter(is));
        }
        // The entry is read back so that callers get the file the cache manages rather than the
        // raw bytes.
        return diskCache != null ? diskCache.get(key) : null;
    }

    /**
     * Posts a drawable to the main thread and clears any background first, so a padded placeholder
     * from an earlier state does not show behind it.
     */
    private void drawRes(final ImageView view, final int res) {
        if (view == null) return;
        KakaoEmoticon.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                view.setBackgroundResource(0);
                view.setImageResource(res);
            }
        });
    }

    /**
     * Posts the bitmap and the listener result together. The null checks run inside the posted
     * runnable, so a failed decode reaches the listener as onLoadFailed on the main thread.
     */
    private void drawThumb(final ImageView view, final Bitmap bitmap, final IEmoticonViewLoadListener listener) {
        KakaoEmoticon.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (bitmap != null && view != null) {
                    view.setImageBitmap(bitmap);
                    if (listener != null) listener.onLoadComplete();
                } else {
                    if (listener != null) listener.onLoadFailed();
                }
            }
        });
    }

    /**
     * Reads the whole file into an array sized from file.length() with one read call. The stream
     * is closed in finally, even when the read throws.
     */
    public byte[] fileToByteArray(File file) throws IOException {
        byte[] data = new byte[(int) file.length()];
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            inputStream.read(data);
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return data;
    }
}
