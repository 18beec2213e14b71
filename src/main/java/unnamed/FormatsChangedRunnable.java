/*
 * Runnable that, when run, casts the held client to ArticleSaver and saves the payload captured at
 * construction.
 */
package unnamed;

public final class FormatsChangedRunnable implements Runnable {
    public final ClientHolder target;
    public final ImmutableFormatMap payload;

    public FormatsChangedRunnable(ClientHolder target, ImmutableFormatMap payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        String str = ByteUtil.TAG;
        ((ArticleSaver) this.target.client).save(this.payload);
    }
}
