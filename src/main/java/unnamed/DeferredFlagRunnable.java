/*
 * Carries two booleans to owner.target.update when run. The target is read from owner at run time,
 * not when the runnable is built.
 */
package unnamed;

public final class DeferredFlagRunnable implements Runnable {
    public final FlagOwner owner;
    public final boolean flagA;
    public final boolean flagB;

    public DeferredFlagRunnable(FlagOwner owner, boolean flagA, boolean flagB) {
        this.owner = owner;
        this.flagA = flagA;
        this.flagB = flagB;
    }
    @Override
    public final void run() {
        owner.target.update(flagA, flagB);
    }
}
