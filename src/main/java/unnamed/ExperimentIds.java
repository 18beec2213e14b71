/*
 * Abstract value holding experiment identifiers in clear and encrypted byte form plus a
 * pseudonymous id; instances come from the Builder returned by builder(), which is an
 * ExperimentIdsBuilderImpl.
 */
package unnamed;

public abstract class ExperimentIds {
    public static Builder builder() {
        return new ExperimentIdsBuilderImpl();
    }

    public abstract byte[] getExperimentIdsClear();

    public abstract byte[] getExperimentIdsEncrypted();

    public abstract String getPseudonymousId();

    public abstract static class Builder {
        public abstract ExperimentIds build();

        public abstract Builder setExperimentIdsClear(byte[] experimentIdsClear);

        public abstract Builder setExperimentIdsEncrypted(byte[] experimentIdsEncrypted);

        public abstract Builder setPseudonymousId(String pseudonymousId);
    }
}
