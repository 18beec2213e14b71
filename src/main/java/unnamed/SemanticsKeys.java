/*
 * Holds two shared semantics property keys, one for content description and one for test tag, each
 * created once with its own MergePolicy.
 */
package unnamed;

public final class SemanticsKeys {
    public static final int $stable = 0;
    public static final SemanticsKeys INSTANCE;
    public static final SemanticsPropertyKey CONTENT_DESCRIPTION;
    public static final SemanticsPropertyKey TEST_TAG;

    static {
        // The keys are built in the same static block as the singleton, so every getter call
        // returns the same instance.
        INSTANCE = new SemanticsKeys();
        CONTENT_DESCRIPTION = new SemanticsPropertyKey("ContentDescription", new MergePolicy(6));
        TEST_TAG = new SemanticsPropertyKey("TestTag", new MergePolicy(11));
    }

    /**
     * The instance getter returns the static key, so it can be reached through INSTANCE.
     */
    public final SemanticsPropertyKey getContentDescription() {
        return SemanticsKeys.CONTENT_DESCRIPTION;
    }

    public final SemanticsPropertyKey getTestTag() {
        return SemanticsKeys.TEST_TAG;
    }
}
