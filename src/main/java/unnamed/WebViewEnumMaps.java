/*
 * Fills two int tables when the class loads, indexed by enum ordinal. One covers three state
 * constants and the other nine command constants. Each table is sized to its enum's values()
 * length and completed before the field is assigned.
 */
package unnamed;

// Ordinal lookup tables for switches over the web view state and command enums.
public abstract class WebViewEnumMaps {
    /**
     * EXPANDED→1, RESIZED→2, DEFAULT→3, and any other state ordinal reads 0.
     */
    public static final int[] $SwitchMap$com$naver$ads$internal$webview$m;
    /**
     * OPEN→1 through NOT_SUPPORTED_OR_UNKNOWN→9 in the order stored below; any other command
     * ordinal reads 0.
     */
    public static final int[] $SwitchMap$com$naver$ads$internal$webview$d;

    static {
        int[] stateOrdinals = new int[com.naver.ads.internal.webview.m.values().length];
        // Each store has its own try. If a named constant is not found at run time, the
        // NoSuchFieldError is caught and its slot stays 0, while the other stores still run.
        try {
            stateOrdinals[com.naver.ads.internal.webview.m.EXPANDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[com.naver.ads.internal.webview.m.RESIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[com.naver.ads.internal.webview.m.DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$naver$ads$internal$webview$m = stateOrdinals;
        // Sizing from values() gives every ordinal of the command enum a slot, so lookups by
        // ordinal stay in range.
        int[] commandOrdinals = new int[com.naver.ads.internal.webview.d.values().length];
        try {
            commandOrdinals[com.naver.ads.internal.webview.d.OPEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            commandOrdinals[com.naver.ads.internal.webview.d.CLOSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            commandOrdinals[com.naver.ads.internal.webview.d.RESIZE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            commandOrdinals[com.naver.ads.internal.webview.d.EXPAND.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            commandOrdinals[com.naver.ads.internal.webview.d.SET_ORIENTATION_PROPERTIES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            commandOrdinals[com.naver.ads.internal.webview.d.PLAY_VIDEO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            commandOrdinals[com.naver.ads.internal.webview.d.UNLOAD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            commandOrdinals[com.naver.ads.internal.webview.d.LOG.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // This constant gets case 9 of its own, distinct from 0, which marks an ordinal with
            // no entry.
            commandOrdinals[com.naver.ads.internal.webview.d.NOT_SUPPORTED_OR_UNKNOWN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$naver$ads$internal$webview$d = commandOrdinals;
    }
}
