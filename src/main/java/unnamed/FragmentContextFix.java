/*
 * Reads the DisableFragmentGetContextFix flag bound in the application's component and reports
 * whether the fix is disabled.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public abstract class FragmentContextFix {
    public static boolean isFragmentGetContextFixDisabled(Context applicationContext) {
        Boolean booleanObj;
        Set<Boolean> disableFragmentGetContextFixEntryPoint = ComponentLocator.fromApplication(applicationContext, FragmentContextWrapper_HiltFragmentGetContextFixEntryPoint.class).getDisableFragmentGetContextFix();
        // The bound set may hold zero or one value; more than one fails this state check with the
        // message shown.
        Preconditions5.checkState(disableFragmentGetContextFixEntryPoint.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        // With no binding the result is true, so the fix counts as disabled by default.
        if (disableFragmentGetContextFixEntryPoint.isEmpty()) {
            booleanObj = true;
        } else {
            booleanObj = (Boolean) disableFragmentGetContextFixEntryPoint.iterator().next();
        }
        // Unboxing throws NullPointerException if the bound element is null.
        if (booleanObj.booleanValue()) {
            return true;
        }
        return false;
    }
}
