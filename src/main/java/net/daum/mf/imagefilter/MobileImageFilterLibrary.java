/*
 * Serves as the single entry point to the image filter library, forwarding its list and filter
 * calls to a MixFilterManager obtained once in the constructor. canUseImageFilter can be checked
 * before initializeLibrary, which initializes the manager's data and then registers pixel shader
 * classes under "p:" keys. Filter lists are reported through a LoadFilterListDelegate. Images are
 * filtered either synchronously, returning a Bitmap, or through an ImageFilterDelegate.
 * finalizeLibrary clears the manager's data and image.
 */
package net.daum.mf.imagefilter;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;

import net.daum.mf.imagefilter.delegate.ImageFilterDelegate;
import net.daum.mf.imagefilter.delegate.LoadFilterListDelegate;
import net.daum.mf.imagefilter.gen.MobileImageFilterLibraryAndroidMeta;

/**
 * 이미지 필터 라이브러리에서 가장 먼저 호출되어야 하는 클래스
 */
@SuppressWarnings("javadoc")
public final class MobileImageFilterLibrary {
    /**
     * volatile ensures that a thread reading the field in getInstance's unlocked first check sees
     * a fully constructed instance.
     */
    private static volatile MobileImageFilterLibrary _instance = null;

    /**
     * Set once in the constructor; every list and filter call on this class goes through it.
     */
    private MixFilterManager mixFilterManager = null;

    /**
     * Double-checked locking. The unlocked check skips synchronization once the instance exists.
     * The second check inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static MobileImageFilterLibrary getInstance() {
        if (_instance == null) {
            synchronized (MobileImageFilterLibrary.class) {
                if (_instance == null) {
                    _instance = new MobileImageFilterLibrary();
                }
            }
        }
        return _instance;
    }

    private MobileImageFilterLibrary() {
        mixFilterManager = MixFilterManager.getInstance();
    }

    /**
     * reqGlEsVersion packs the major version in its upper 16 bits and the minor in its lower 16,
     * so 0x20000 means 2.0. For example, 0x30000 (3.0) passes and 0x10001 (1.1) fails.
     */
    @TargetApi(3)
    public static boolean canUseImageFilter(Context context) {
        // check the device configuration GLView OpenGL ES 2.0 support
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final ConfigurationInfo configurationInfo = activityManager.getDeviceConfigurationInfo();
        return configurationInfo.reqGlEsVersion >= 0x20000;
    }

    /**
     * Runs initData first, then registers the shader classes under their keys.
     */
    public void initializeLibrary() {
        mixFilterManager.initData();
        this.addShaders();
    }

    /**
     * Clears the manager's data, then its held image, in that order.
     */
    public void finalizeLibrary() {
        mixFilterManager.clearData();
        mixFilterManager.clearImage();
    }

    public String getVersion() {
        return MobileImageFilterLibraryAndroidMeta.getVersion();
    }

    /**
     * Results or errors arrive through the delegate's onSuccessLoadFilterList or
     * onFailedFilterList rather than as a return value.
     */
    public void getAllFilterList(LoadFilterListDelegate delegate) {
        mixFilterManager.loadImageFilterList(delegate);
    }

    /**
     * Hands over the list of filter id and alias pairs held by selectedFilterList, in the order
     * they were added.
     */
    public void getSelectedFilterList(SelectedFilterList selectedFilterList, LoadFilterListDelegate delegate) {
        mixFilterManager.loadImageFilterList(selectedFilterList.getSelectedList(), delegate);
    }

    /**
     * Returns the manager's filtered Bitmap for filterID, such as FilterName.P01.
     */
    public Bitmap filterSyncWithImage(Bitmap originalImage, String filterID) {
        return mixFilterManager.filterSyncWithImage(originalImage, filterID);
    }

    /**
     * The result comes back through the delegate's imageFilterDidFinishWithResult along with the
     * filter id, not as a return value; replaceFilter is forwarded unchanged.
     */
    public void filterAsyncWithImage(Bitmap originalImage, String filterID, boolean replaceFilter, ImageFilterDelegate delegate) {
        mixFilterManager.filterAsyncWithImage(originalImage, filterID, replaceFilter, delegate);
    }

    /**
     * Maps each "p:" key to a fully qualified class name. Class.getName() keeps that string in
     * step with the class if it is moved or renamed, since the class reference is checked at
     * compile time.
     */
    private void addShaders() {
        // Pass-through shader whose fragment stage outputs the source texel unchanged.
        mixFilterManager.addShader("p:basic", net.daum.mf.imagefilter.filter.shader.BasicShader.class.getName());

        // Shaders from the shader.base package, each under its own key.
        mixFilterManager.addShader("p:brightness", net.daum.mf.imagefilter.filter.shader.base.BrightnessShader.class.getName());
        mixFilterManager.addShader("p:colorBalance", net.daum.mf.imagefilter.filter.shader.base.ColorBalanceShader.class.getName());
        mixFilterManager.addShader("p:contrast", net.daum.mf.imagefilter.filter.shader.base.ContrastShader.class.getName());
        mixFilterManager.addShader("p:curve", net.daum.mf.imagefilter.filter.shader.base.CurveShader.class.getName());
        mixFilterManager.addShader("p:hue", net.daum.mf.imagefilter.filter.shader.base.HueShader.class.getName());
        mixFilterManager.addShader("p:invert", net.daum.mf.imagefilter.filter.shader.base.InvertShader.class.getName());
        mixFilterManager.addShader("p:monochrome", net.daum.mf.imagefilter.filter.shader.base.MonochromeShader.class.getName());
        mixFilterManager.addShader("p:saturation", net.daum.mf.imagefilter.filter.shader.base.SaturationShader.class.getName());
        mixFilterManager.addShader("p:gamma", net.daum.mf.imagefilter.filter.shader.base.GammaShader.class.getName());
        mixFilterManager.addShader("p:level", net.daum.mf.imagefilter.filter.shader.base.LevelShader.class.getName());
        mixFilterManager.addShader("p:vibrance", net.daum.mf.imagefilter.filter.shader.base.VibranceShader.class.getName());
        mixFilterManager.addShader("p:lightness", net.daum.mf.imagefilter.filter.shader.base.LightnessShader.class.getName());
        mixFilterManager.addShader("p:lookup", net.daum.mf.imagefilter.filter.shader.base.LookupShader.class.getName());

        // Shaders from the shader.blend package.
        mixFilterManager.addShader("p:colorBurn", net.daum.mf.imagefilter.filter.shader.blend.ColorBurnShader.class.getName());
        mixFilterManager.addShader("p:colorDodge", net.daum.mf.imagefilter.filter.shader.blend.ColorDodgeShader.class.getName());
        mixFilterManager.addShader("p:exclusion", net.daum.mf.imagefilter.filter.shader.blend.ExclusionShader.class.getName());
        mixFilterManager.addShader("p:hueBlending", net.daum.mf.imagefilter.filter.shader.blend.HueBlendingShader.class.getName());
        mixFilterManager.addShader("p:lighten", net.daum.mf.imagefilter.filter.shader.blend.LightenShader.class.getName());
        mixFilterManager.addShader("p:overlay", net.daum.mf.imagefilter.filter.shader.blend.OverlayShader.class.getName());
        mixFilterManager.addShader("p:screen", net.daum.mf.imagefilter.filter.shader.blend.ScreenShader.class.getName());
        mixFilterManager.addShader("p:minus", net.daum.mf.imagefilter.filter.shader.blend.MinusShader.class.getName());
        mixFilterManager.addShader("p:basicBlend", net.daum.mf.imagefilter.filter.shader.blend.BasicBlendShader.class.getName());
        mixFilterManager.addShader("p:multiply", net.daum.mf.imagefilter.filter.shader.blend.MultiplyShader.class.getName());
        mixFilterManager.addShader("p:pineLight", net.daum.mf.imagefilter.filter.shader.blend.PineLightShader.class.getName());
        mixFilterManager.addShader("p:vividLight", net.daum.mf.imagefilter.filter.shader.blend.VividLightShader.class.getName());
        mixFilterManager.addShader("p:colorBlend", net.daum.mf.imagefilter.filter.shader.blend.ColorBlendShader.class.getName());
        mixFilterManager.addShader("p:softLight", net.daum.mf.imagefilter.filter.shader.blend.SoftLightShader.class.getName());
        mixFilterManager.addShader("p:alphaBlend", net.daum.mf.imagefilter.filter.shader.blend.AlphaBlendShader.class.getName());

        // Shaders from the shader.mask package.
        mixFilterManager.addShader("p:gaussianBlur", net.daum.mf.imagefilter.filter.shader.mask.GaussianBlurShader.class.getName());
        mixFilterManager.addShader("p:separableGaussianBlur", net.daum.mf.imagefilter.filter.shader.mask.SeparableGaussianBlurShader.class.getName());
        mixFilterManager.addShader("p:highPass", net.daum.mf.imagefilter.filter.shader.mask.HighPassShader.class.getName());
        mixFilterManager.addShader("p:lensBlur", net.daum.mf.imagefilter.filter.shader.mask.LensBlurShader.class.getName());
        mixFilterManager.addShader("p:median", net.daum.mf.imagefilter.filter.shader.mask.MedianShader.class.getName());
        mixFilterManager.addShader("p:mosaic", net.daum.mf.imagefilter.filter.shader.mask.MosaicShader.class.getName());
        mixFilterManager.addShader("p:sharpening", net.daum.mf.imagefilter.filter.shader.mask.SharpeningShader.class.getName());
        mixFilterManager.addShader("p:surfaceBlur", net.daum.mf.imagefilter.filter.shader.mask.SurfaceBlurShader.class.getName());

        // Edge detector from the shader.edgedetector package.
        mixFilterManager.addShader("p:edge", net.daum.mf.imagefilter.filter.shader.edgedetector.EdgeShader.class.getName());

        // Shaders from shader.special.kuwahara; "p:GKuwahara" and "p:AKuwahara" begin with a
        // capital after the prefix, unlike the other keys, so callers must match that spelling.
        mixFilterManager.addShader("p:kuwahara", net.daum.mf.imagefilter.filter.shader.special.kuwahara.KuwaharaShader.class.getName());
        mixFilterManager.addShader("p:GKuwahara", net.daum.mf.imagefilter.filter.shader.special.kuwahara.GKuwaharaShader.class.getName());
        mixFilterManager.addShader("p:AKuwahara", net.daum.mf.imagefilter.filter.shader.special.kuwahara.AKuwaharaShader.class.getName());
        mixFilterManager.addShader("p:structureTensor", net.daum.mf.imagefilter.filter.shader.special.kuwahara.StructureTensorShader.class.getName());
        mixFilterManager.addShader("p:directionInfo", net.daum.mf.imagefilter.filter.shader.special.kuwahara.DirectionInfoShader.class.getName());

        // FragmentShader comes from the base package but is registered last.
        mixFilterManager.addShader("p:fragment", net.daum.mf.imagefilter.filter.shader.base.FragmentShader.class.getName());
    }
}
