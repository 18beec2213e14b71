/*
 * Wraps a single ChannelWaiter and prints it as WaiterEB(waiter).
 */
package unnamed;

public final class WaiterEventBox {

    public final ChannelWaiter waiter;

    public WaiterEventBox(ChannelWaiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public String toString() {
        return "WaiterEB(" + this.waiter + ')';
    }
}
