/*
 * Creates one boolean flag in the static initializer with a default of false, and reads its
 * current value each time isUploadOnBackgroundEnabled is called.
 */
package unnamed;

public final class SgtmUploadFlag implements SgtmFlagSource {

    @Deprecated
    public static final BooleanFlag UPLOAD_ON_BACKGROUND_FLAG;

    static {
        UPLOAD_ON_BACKGROUND_FLAG =
            FlagFactory.instance().booleanFlag("measurement.sgtm.client.upload_on_backgrounded.dev", false);
    }

    @Override
    public final boolean isUploadOnBackgroundEnabled() {
        return (Boolean) ((FlagValue) UPLOAD_ON_BACKGROUND_FLAG).get();
    }
}
