/*
 * Creates an InputMerger by class name through its no-argument constructor. Any failure, including
 * a missing class, a missing constructor or a class of the wrong type, is logged under TAG and
 * gives null.
 */
package unnamed;

import androidx.work.InputMerger;

public abstract class InputMergerUtils {
    public static final String TAG;

    public static final InputMerger fromClassName(String className) {
        try {
            Object newInstance = Class.forName(className).getDeclaredConstructor(null).newInstance(null);
            return (InputMerger) newInstance;
        } catch (Exception e) {
            Logger9.get().error(TAG, "Trouble instantiating " + className, e);
            return null;
        }
    }

    static {
        // The tag is computed once when the class loads and is shared by every logged failure.
        String tagWithPrefix = Logger9.tagWithPrefix("InputMerger");
        TAG = tagWithPrefix;
    }
}
