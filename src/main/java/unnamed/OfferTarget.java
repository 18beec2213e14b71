/*
 * Single callback with no arguments and no result, invoked through offer().
 */
package unnamed;

public interface OfferTarget {

    void offer();
}
