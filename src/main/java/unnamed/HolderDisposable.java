/*
 * Disposes by clearing the holder's value, which releases the held reference.
 */
package unnamed;

public final class HolderDisposable implements DisposableResource {
    public final HolderRegistry.Holder holder;

    public HolderDisposable(HolderRegistry.Holder registryHolder) {
        this.holder = registryHolder;
    }

    @Override
    public void dispose() {
        // Calling this again has no further effect.
        this.holder.value = null;
    }
}
