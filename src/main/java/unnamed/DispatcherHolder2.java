/*
 * Holds a process-wide volatile dispatcher, initially a DefaultDispatcher, which getDispatcher
 * returns.
 */
package unnamed;

public abstract class DispatcherHolder2 {
    public static volatile DefaultDispatcher dispatcher = new DefaultDispatcher();

    public static Dispatcher2 getDispatcher() {
        return dispatcher;
    }
}
