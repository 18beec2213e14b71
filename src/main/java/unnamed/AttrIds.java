/*
 * Groups fourteen attribute resource ids as static int fields that callers read by name.
 */
package unnamed;

/**
 * The fields are not final, so any code can reassign an id at run time and every later reader sees
 * the new value.
 */
public abstract class AttrIds {
    public static int alpha = 2130968655;
    public static int drawerLayoutStyle = 2130969122;
    public static int elevation = 2130969134;
    public static int font = 2130969285;
    public static int fontProviderAuthority = 2130969287;
    public static int fontProviderCerts = 2130969288;
    public static int fontProviderFetchStrategy = 2130969290;
    public static int fontProviderFetchTimeout = 2130969291;
    public static int fontProviderPackage = 2130969292;
    public static int fontProviderQuery = 2130969293;
    public static int fontStyle = 2130969295;
    public static int fontVariationSettings = 2130969296;
    public static int fontWeight = 2130969297;
    public static int ttcIndex = 2130970296;
}
