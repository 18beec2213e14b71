/*
 * Writes the decoder map, encoded by the SharedComponents instance, into a JSONObject under
 * "video_decoders".
 */
package unnamed;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoDecoderPropertiesWriter implements JsonPropertyWriter {
    public final Map decoderProperties;

    public VideoDecoderPropertiesWriter(Map decoderProperties) {
        this.decoderProperties = decoderProperties;
    }

    @Override
    public final void write(Object object) {
        // A JSONException is logged with its message, not thrown, so the caller goes on with the
        // object as it stands.
        try {
            JSONObject json = (JSONObject) object;
            json.put("video_decoders", SharedComponents.getInstance().encodeMap(this.decoderProperties));
        } catch (JSONException e) {
            LogTags.log("Could not encode video decoder properties: ".concat(String.valueOf(e.getMessage())));
        }
    }
}
