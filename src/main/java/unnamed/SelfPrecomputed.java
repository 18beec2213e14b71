package unnamed;

/** Already precomputed: {@link #precomputed()} returns this instance. **/
public class SelfPrecomputed extends ForwardingPrecomputable {
    @Override
    public final Precomputable precomputed() {
        return this;
    }

    public SelfPrecomputed(Precomputable message) {
        super(message);
    }
}
