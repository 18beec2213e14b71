/*
 * Holds a process-wide executor factory in a static field.
 */
package unnamed;

public abstract class SingletonHolder {
    /**
     * volatile, so a replacement assigned on one thread is visible to getInstance on other
     * threads.
     */
    public static volatile ThreadPoolExecutorFactory instance = new ThreadPoolExecutorFactory();

    public static ExecutorFactory getInstance() {
        return SingletonHolder.instance;
    }

}
