package unnamed;

/**
 * Forwards ad clicks to the owner's click listener.
 */
public final class AdClickForwarder implements AdClickListener {

    public final AdListenerHolder owner;

    public AdClickForwarder(AdListenerHolder owner) {
        this.owner = owner;
    }

    /**
     * Reads the listener at click time, so a later replacement on the owner takes effect.
     */
    @Override
    public final void onAdClicked() {
        owner.clickListener.onAdClicked();
    }
}
