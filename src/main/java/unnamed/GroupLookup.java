/*
 * Looks up a regex group by name, supported only when the collection is a GroupedCollection;
 * otherwise it reports the call as unsupported and returns null.
 */
package unnamed;

import kotlin.text.MatchGroupCollection;

public abstract class GroupLookup {
    public static final ItemGroup get(MatchGroupCollection groups, String groupName) {
        GroupedCollection groupManager;
        if (groups instanceof GroupedCollection) {
            groupManager = (GroupedCollection) groups;
        } else {
            groupManager = null;
        }
        GroupedCollection manager = groupManager;
        if (manager != null) {
            return ((GroupRegistry) manager).get(groupName);
        }
        String msg = "Retrieving groups by name is not supported on this platform.";
        Logger3.reportUnsupported(msg);
        return null;
    }
}
