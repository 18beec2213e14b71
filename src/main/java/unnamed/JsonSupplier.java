package unnamed;

import org.json.JSONObject;

/**
 * Wraps a ResultPayload and exposes its JSON object through both getJson and toObject. Each call
 * reads the payload again and passes the result through Checks.checkNotNull.
 */
public final class JsonSupplier implements ObjectProvider {
  public final ResultPayload json;

  public JsonSupplier(ResultPayload json) {
    this.json = json;
  }

  public static JsonSupplier wrap(ResultPayload json) {
    return new JsonSupplier(json);
  }

  public final JSONObject getJson() {
    return extractJson(json);
  }

  @Override
  public final Object toObject() {
    return extractJson(json);
  }

  public static JSONObject extractJson(ResultPayload payloadWithJson) {
    JSONObject jsonObject = payloadWithJson.getJson();
    Checks.checkNotNull(jsonObject);
    return jsonObject;
  }
}
