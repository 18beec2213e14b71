/*
 * Listener with two callbacks: one takes a set of Long keys, and the other overrides the base
 * callback that takes a pair of fulfillment states.
 */
package unnamed;

import java.util.Set;

public interface FulfilledListener extends BaseFulfilledListener {
    void onFulfilled(Set<Long> keys);

    @Override
    void onFulfilled(FulfillmentState first, FulfillmentState second);
}
