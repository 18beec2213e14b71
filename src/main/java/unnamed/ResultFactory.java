/*
 * Provider whose get returns a new ConfigValues(17, 18, 1006) on each call; the shared instance
 * comes from ResultFactoryHolder.
 */
package unnamed;

public final class ResultFactory implements ObjectProvider {
    public static ResultFactory getInstance() {
        return ResultFactoryHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new ConfigValues(17, 18, 1006);
    }
}
