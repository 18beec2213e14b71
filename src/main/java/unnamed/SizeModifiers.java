/*
 * Holds two shared size calculators, animatedSize (SizeCalculator2.INSTANCE) and contentSize
 * (FirstSizeCalculator.INSTANCE), and returns each as a SizeCalculator through its getter.
 */
package unnamed;

public final class SizeModifiers {
    public static final SizeCalculator2 animatedSize;
    public static final FirstSizeCalculator contentSize;
    public static final SizeModifiers INSTANCE = new SizeModifiers();

    static {
        // Both fields are assigned once, when the class loads.
        SizeCalculator2 sizeCalculator2 = SizeCalculator2.INSTANCE;
        animatedSize = sizeCalculator2;
        FirstSizeCalculator firstSizeCalculator = FirstSizeCalculator.INSTANCE;
        contentSize = firstSizeCalculator;
    }

    public final SizeCalculator getAnimatedSize() {
        return animatedSize;
    }

    public final SizeCalculator getContentSize() {
        return contentSize;
    }
}
