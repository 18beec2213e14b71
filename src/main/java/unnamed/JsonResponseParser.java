/*
 * Converter that turns a JSON object into a result future: the object is serialized back to text,
 * parsed by ResponseData with the request extras, paired with request info built from the config,
 * and handed to a helper.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzflh;

import java.io.StringReader;

import org.json.JSONObject;

public final class JsonResponseParser implements Converter {
    public final RequestParams params;

    public JsonResponseParser(RequestParams params) {
        this.params = params;
    }

    @Override
    public final ResultFuture convert(Object obj) throws zzflh {
        JSONObject jSONObject = (JSONObject) obj;
        RequestParams requestParams = this.params;
        return com.google.android.gms.internal.ads.n1.zza(new AdRequest4(new RequestInfo(requestParams.config), ResponseData.parse(new StringReader(jSONObject.toString()), requestParams.extras)));
    }
}
