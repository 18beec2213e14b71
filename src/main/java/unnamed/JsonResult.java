/*
 * Pairs a JSONObject with a ResultInfo in final fields set once by the constructor.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonResult {

    public final JSONObject json;

    public final ResultInfo result;

    public JsonResult(JSONObject json, ResultInfo result) {
        this.json = json;
        this.result = result;
    }
    
}
