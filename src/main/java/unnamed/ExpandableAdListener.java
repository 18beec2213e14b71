/*
 * Callback invoked with event data for each expandable ad event.
 */
package unnamed;

public interface ExpandableAdListener {
    void onExpandableAdEvent(ExpandableAdEventData expandableAdEventData);
}
