/*
 * A one-method callback with no arguments and no result.
 */
package unnamed;

public interface CompanionAdClickListener {
    void onCompanionAdClick();
}
