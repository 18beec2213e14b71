/*
 * Holds one shared NewThreadScheduler, created when this class is initialized.
 */
package unnamed;

public abstract class NewThreadSchedulerHolder {

    public static final NewThreadScheduler instance = new NewThreadScheduler();
}
