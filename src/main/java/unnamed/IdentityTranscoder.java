package unnamed;

/**
 * A transcoder that returns the input resource as its output.
 */
public class IdentityTranscoder implements Transcoder {

    public static final IdentityTranscoder INSTANCE = new IdentityTranscoder();

    public static <Z> Transcoder get() {
        return INSTANCE;
    }

    @Override
    public ResourceHolder transcode(ResourceHolder toTranscode, Options2 options) {
        return toTranscode;
    }
}
