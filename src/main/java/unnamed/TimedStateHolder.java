/*
 * Interface pairing a timestamp with a state that can be read and set; isActive defaults to false.
 */
package unnamed;

public interface TimedStateHolder {
    public long getTimeMillis();

    public void setState(HolderState state);

    public HolderState getState();

    default public boolean isActive() {
        return false;
    }
}
