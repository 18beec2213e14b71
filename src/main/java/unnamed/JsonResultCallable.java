/*
 * Each call returns a new result wrapping its own new, empty JSON object.
 */
package unnamed;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class JsonResultCallable implements Callable {
    @Override // java.util.concurrent.Callable
    public final Object call() {
        return new JsonResult(new JSONObject());
    }
}
