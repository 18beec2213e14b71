/*
 * Builds lookup tables, indexed by enum ordinal, that turn ImageLoadOption scale types into case
 * numbers 1 to 3 and cache types into case numbers 1 to 5.
 */
package net.daum.android.cafe.external.imageload;

public abstract class ImageLoadOptionMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Each table is sized to the enum's current constant count. A listed constant that no
        // longer exists throws NoSuchFieldError, which is caught, so the table still loads and
        // that slot stays 0.
        int[] scaleTypes = new int[ImageLoadOption.ScaleType.values().length];
        try {
            scaleTypes[ImageLoadOption.ScaleType.FitCenter.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypes[ImageLoadOption.ScaleType.CenterCrop.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypes[ImageLoadOption.ScaleType.None.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = scaleTypes;
        // Cache types map All to 1, Data to 2, Resource to 3, Automatic to 4 and None to 5. Any
        // constant not listed here keeps 0.
        int[] cacheTypes = new int[ImageLoadOption.CacheType.values().length];
        try {
            cacheTypes[ImageLoadOption.CacheType.All.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cacheTypes[ImageLoadOption.CacheType.Data.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cacheTypes[ImageLoadOption.CacheType.Resource.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cacheTypes[ImageLoadOption.CacheType.Automatic.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cacheTypes[ImageLoadOption.CacheType.None.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = cacheTypes;
    }
}
