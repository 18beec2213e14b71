/*
 * Base payload holding a JSON object, a millisecond timestamp and its own key set, with the
 * payload type passed to the parent.
 */
package unnamed;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class JsonPayloadBase extends PayloadBase {

  public JsonPayloadBase(
      PayloadType kind, HashSet savedKeys, JSONObject json, long timestampMillis) {
    super(kind);
    // Copying the set keeps later changes to the caller's set out; the JSON object is kept by
    // reference.
    this.keys = new HashSet(savedKeys);
    this.json = json;
    this.timestampMillis = timestampMillis;
  }

  public final HashSet keys;
  public final JSONObject json;
  public final long timestampMillis;
}
