/*
 * Singleton parser that wraps each JSON object it is given in a new JsonResponse.
 */
package unnamed;

import org.json.JSONObject;

public final class ResponseParser implements AdListenerHolder {
  public static final ResponseParser INSTANCE = new ResponseParser();

  @Override
  public final Object parse(JSONObject json) {
    return new JsonResponse(json);
  }
}
