/*
 * A Runnable that, when run, stores null under its tag in the owner's store, replacing whatever
 * value that tag held.
 */
package unnamed;

public final class ClearTagTask implements Runnable {

    public final TagOwner owner;

    public final String tag;

    public ClearTagTask(final TagOwner owner, final String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final void run() {
        owner.store.put(tag, null);
    }

}
