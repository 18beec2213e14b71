/*
 * One weak-keyed map shared process-wide; entries drop once their keys are otherwise unreachable.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class WeakMapHolder {

    public static final WeakHashMap sharedCache = new WeakHashMap<Object, Object>();

}
