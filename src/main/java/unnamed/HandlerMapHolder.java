/*
 * Plain holder whose only state is a public, mutable Map field that stays null until it is set.
 */
package unnamed;

import java.util.Map;

public class HandlerMapHolder {
    public Map entries;
}
