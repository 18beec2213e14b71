/*
 * Declares one call that builds a JSONObject from a JsonSource and a boolean flag.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonInvoker {

    JSONObject invoke(final JsonSource jsonSource, final boolean flag);
}
