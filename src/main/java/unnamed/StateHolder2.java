/*
 * Mutable holder of attributes, count, label and timestamp. It starts with an empty HashMap, a
 * count of 0, an empty label and a timestamp of -1.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class StateHolder2 {
    public Map attributes;
    public int count;
    public String label;
    public long timestamp;

    public StateHolder2() {
        this.count=0;
        this.attributes = new HashMap();
        this.label="";
        this.timestamp =-1L;
    }
}
