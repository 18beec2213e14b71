/*
 * Two distinct shared instances, DEFAULT and SECONDARY, of a memberless class that implements four
 * interfaces. They can be told apart only by identity.
 */
package unnamed;

public final class SingletonHolder4
implements MarkerInterface, ServiceFactory5, EventPayload, Sentinel {
    public static final SingletonHolder4 DEFAULT;
    public static final SingletonHolder4 SECONDARY;

    static {
        DEFAULT =new SingletonHolder4();
        SECONDARY =new SingletonHolder4();
    }
}
