/*
 * Process-wide holder for one optional Function1 callback. The singleton's getter and setter use a
 * static field, so every caller shares one value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OnViewCreatedCallbackHolder {
    public static final OnViewCreatedCallbackHolder INSTANCE = new OnViewCreatedCallbackHolder();
    
    /**
     * Stays null until setOnViewCreatedCallback is called.
     */
    public static Function1 onViewCreatedCallback;
    
    public static void getOnViewCreatedCallback$annotations() {
    }
    
    public final Function1 getOnViewCreatedCallback() {
        return onViewCreatedCallback;
    }
    
    public final void setOnViewCreatedCallback(Function1 function1) {
        onViewCreatedCallback = function1;
    }
}
