/*
 * Mutable builder collecting a pseudonymous ID and clear and encrypted experiment-ID bytes; each
 * setter stores its argument by reference and returns this for chaining. build passes the clear
 * bytes, the ID and the encrypted bytes, in that order, to ExperimentIdsImpl, leaving unset fields
 * null.
 */
package unnamed;

public final class PseudonymousRequestBuilder extends ExperimentIds.Builder {
    public String pseudonymousId;
    public byte[] experimentIdsClear;
    public byte[] experimentIdsEncrypted;

    @Override
    public ExperimentIds build() {
        return new ExperimentIdsImpl(this.experimentIdsClear, this.pseudonymousId, this.experimentIdsEncrypted);
    }

    @Override
    public ExperimentIds.Builder setExperimentIdsClear(byte[] bytes) {
        this.experimentIdsClear = bytes;
        return this;
    }

    @Override
    public ExperimentIds.Builder setExperimentIdsEncrypted(byte[] bytes) {
        this.experimentIdsEncrypted = bytes;
        return this;
    }

    @Override
    public ExperimentIds.Builder setPseudonymousId(String str) {
        this.pseudonymousId = str;
        return this;
    }
}
