/*
 * Keeps one shared instance that holds an Android context, a table from shader IDs to shader class
 * names and a cancel flag, and runs image filters by filter ID from the built-in FilterListData
 * table. The asynchronous path wraps the bitmap and filter info in a RendererParam and an
 * ImageFilteringOperation, and adds it to MixFilterOperationQueue, which later answers the
 * delegate. The synchronous path builds a GLRenderer and a MixFilterProcess and filters on the
 * calling thread. initData must come before addShader, getShaderByModule or asset streams, and
 * clearData undoes it. Resource URIs are split by the nested Scheme enum and opened from files or
 * assets.
 */
package net.daum.mf.imagefilter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import net.daum.mf.imagefilter.delegate.ImageFilterDelegate;
import net.daum.mf.imagefilter.delegate.LoadFilterListDelegate;
import net.daum.mf.imagefilter.filter.shader.BasicShader;
import net.daum.mf.imagefilter.filterChain.FilterListData;
import net.daum.mf.imagefilter.loader.FilterInfo;
import net.daum.mf.imagefilter.renderer.ImageFilteringOperation;
import net.daum.mf.imagefilter.renderer.MixFilterOperationQueue;
import net.daum.mf.imagefilter.renderer.MixFilterProcess;
import net.daum.mf.imagefilter.renderer.RendererParam;
import net.daum.mf.imagefilter.renderer.gl.GLRenderer;

/**
 * 필터 스타일 매니저
 */
public final class MixFilterManager {
    public Context context;
    /**
     * Maps IDs to fully qualified class names; getShaderByModule looks up keys of the form "p:"
     * plus the module name. It is null until initData and after clearData.
     */
    public Hashtable shaders;
    /**
     * Set to true by clearData and back to false by initData; isImageFilterCanceled reads it.
     */
    public final AtomicBoolean canceled = new AtomicBoolean(false);

    /**
     * Created eagerly, so every caller shares the same context, shader table and cancel flag.
     */
    public static final MixFilterManager instance = new MixFilterManager();

    public static MixFilterManager getInstance() {
        return instance;
    }

    /**
     * ID에 해당하는 - 셰이더에 대한 필터를 추가한다. addShader
     */
    public void addShader(String strID, String classname) {
        // Needs initData first, because shaders is null before it and after clearData. A second
        // call with the same ID replaces the class name, and Hashtable rejects a null ID or class
        // name with NullPointerException.
        shaders.put(strID, classname);
    }

    /**
     * Drops the filterings still waiting in the queue (the running one finishes); objView is not
     * used, as the queue does not track which view asked.
     */
    public boolean cancelFiltering(View objView) {
        MixFilterOperationQueue.getInstance().cancelAllOperations();
        // Returns true whatever the queue held.
        return true;
    }

    public void clearData() {
        context = null;
        // The flag is raised before the table is dropped, so isImageFilterCanceled reports true
        // until the next initData.
        canceled.set(true);
        if (shaders != null)
            shaders.clear();
        shaders = null;
    }

    public void clearImage() {
    }

    /**
     * replaceFilter queues the work as unguaranteed: a later unguaranteed request drops it while it
     * still waits.
     */
    public void filterAsyncWithImage(Bitmap bitmap, final String filterID, boolean replaceFilter, final ImageFilterDelegate delegate) {
        // The check runs before any lookup or queueing, so a recycled bitmap never reaches the
        // renderer.
        if (bitmap.isRecycled()) {
            throw new IllegalArgumentException("bitmap is recycled");
        }

        FilterInfo filterInfo = FilterListData.FILTER_LIST_DATA.get(filterID);
        if (filterInfo == null) {
            // An unknown filter gives no image, answered on the main thread like a finished one.
            if (delegate != null) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        delegate.imageFilterDidFinishWithResult(filterID, null);
                    }
                });
            }
            return;
        }

        RendererParam params = new RendererParam();
        params.setOriginalImage(bitmap);
        params.setFilterInfo(filterInfo);
        params.setImageFilterDelegate(delegate);

        ImageFilteringOperation operation = new ImageFilteringOperation();
        operation.setRendererParam(params);
        // Without replaceFilter the operation keeps its default priority.
        if (replaceFilter) {
            operation.setPriority(ImageFilteringOperation.PriorityUnguaranteed);
        }
        // Returns at once; the result goes to the delegate through the queue.
        MixFilterOperationQueue.getInstance().addOperation(operation);
    }

    /**
     * Blocks the calling thread for the whole GL run. It returns null for an unknown filter ID, or
     * when MixFilterProcess fails.
     */
    public Bitmap filterSyncWithImage(Bitmap bitmap, String filterID) {
        if (bitmap.isRecycled()) {
            throw new IllegalArgumentException("bitmap is recycled");
        }

        FilterInfo filterInfo = FilterListData.FILTER_LIST_DATA.get(filterID);
        if (filterInfo == null) {
            return null;
        }

        RendererParam params = new RendererParam();

        params.setOriginalImage(bitmap);
        params.setFilterInfo(filterInfo);

        // initialize renderer and process
        GLRenderer renderer = new GLRenderer();
        // A fresh renderer and process are built on each call, so calls share no GL state.
        MixFilterProcess process = new MixFilterProcess();
        process.setRenderWithParam(renderer, params);

        return process.imageFiltered();

    }

    public Context getMobileImageFilterContext() {
        return context;
    }

    public BasicShader getShaderByModule(String strModule) {

        if (shaders == null)
            return null;

        // For example, module "blur" is looked up under "p:blur", the form addShader callers must
        // use.
        String strID = "p:" + strModule;

        // Gives null when nothing was added for that module, so no instance is attempted.
        String strClassName = (String) shaders.get(strID);

        if (strClassName == null) {
            return null;
        }

        Object instance = null;

        try {
            // Builds a new shader each call through the class's no-arg constructor. A class that
            // is not a BasicShader raises ClassCastException, which is not caught.
            instance = Class.forName(strClassName).newInstance();

            return (BasicShader) instance;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (InstantiationException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Filter list loading: the whole built-in list (FilterListData), answered at once.
     */
    public void loadImageFilterList(LoadFilterListDelegate delegate) {
        // A RuntimeException thrown by onSuccessLoadFilterList itself is also caught and reported
        // through onFailedFilterList. String.valueOf turns a null message into "null".
        try {
            delegate.onSuccessLoadFilterList(new FilterListData().getAllFilterList());
        } catch (RuntimeException e) {
            delegate.onFailedFilterList(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Only the listed filters, in the list's order, with their aliases as text.
     */
    public void loadImageFilterList(ArrayList<SelectedFilterList.AliasInfo> selectedList, LoadFilterListDelegate delegate) {
        try {
            delegate.onSuccessLoadFilterList(new FilterListData().getSelectedFilterList(selectedList));
        } catch (RuntimeException e) {
            delegate.onFailedFilterList(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Without a context: asset streams (openInputStream with assets://) are then not available.
     */
    public void initData() {
        initData(null);
    }

    /**
     * Replaces the shader table with a new empty one, so shaders added before this call are
     * dropped.
     */
    public void initData(Context context) {
        this.context = context;
        shaders = new Hashtable();
        canceled.set(false);
    }

    public boolean isImageFilterCanceled() {
        return canceled.get();
    }

    public InputStream openInputStream(final String resourceUri) throws IOException {
        InputStream stream = null;

        Scheme scheme = Scheme.ofUri(resourceUri);
        final String path = scheme.crop(resourceUri);

        switch (scheme) {
            case FILE:
                stream = new FileInputStream(path);
                break;
            case ASSETS:
                // Depends on a non-null context from initData(Context).
                stream = context.getAssets().open(path);
                break;
            default:
                Log.e("MixFilterManager", "resourceUri error: " + resourceUri);
                break;
        }

        return stream;
    }

    /**
     * Each constant matches URIs that start with its name followed by "://", ignoring case. ofUri
     * tries FILE, then ASSETS, then UNKNOWN, whose prefix is just "://".
     */
    public enum Scheme {
        FILE("file"), ASSETS("assets"), UNKNOWN("");

        private String uriPrefix;
        private String scheme;

        Scheme(String scheme) {
            this.scheme = scheme;
            uriPrefix = scheme + "://";
        }

        public static Scheme ofUri(String uri) {
            if (uri != null) {
                for (Scheme s : values()) {
                    if (s.belongsTo(uri)) {
                        return s;
                    }
                }
            }
            return UNKNOWN;
        }

        public boolean belongsTo(String uri) {
            return uri.toLowerCase(Locale.US).startsWith(uriPrefix);
        }

        public String crop(String uri) {
            if (!belongsTo(uri)) {
                throw new IllegalArgumentException();
            }
            return uri.substring(uriPrefix.length());
        }
    }

    public static boolean isValidResourceUriScheme(String s) {
        Scheme ret = Scheme.UNKNOWN;
        for (Scheme scheme : Scheme.values()) {
            if (scheme.belongsTo(s)) {
                ret = scheme;
                break;
            }
        }

        return (ret != Scheme.UNKNOWN);
    }
}
