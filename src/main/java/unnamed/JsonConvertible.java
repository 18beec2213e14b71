package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This interface converts data class to <code>JSONObject</code>
 */
public interface JsonConvertible {
	/**
	 * This function converts data class to <code>JSONObject</code>
	 * @return <code>JSONObject</code>
	 * @throws JSONException
	 */
	public JSONObject toJSONObject() throws JSONException;
	
}
