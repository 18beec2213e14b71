/*
 * Sends a JSON body with a configurable method, POST by default. Both getParamsString overloads
 * produce Gson JSON, and the inherited sendPostParams writes it once doOutput is enabled here.
 */
package net.daum.android.cafe.dao.base.requesthandler;

import com.google.gson.Gson;

import java.net.ProtocolException;
import java.util.Map;

import net.daum.android.cafe.log.Logger;

public class JsonRequestHandler extends BaseRequestHandler {
    String requestMethod = "POST";

    public JsonRequestHandler() {
    }

    public JsonRequestHandler(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    @Override
    public String getParamsString(Map<String, String> params, String charsetName) {
        Gson gson=new Gson();
        // The charset argument is ignored; a null map serializes to the text "null", which is
        // non-empty, so it is still written as the body.
        return gson.toJson(params);
    }

    @Override
    protected void initUrlConnectionSetting() {
        initDefaultSetting(DEFAULT_SOCKET_TIMEOUT_SEC);
        initApplicationJsonSetting();
    }

    private void initApplicationJsonSetting() {
        urlConnection.setUseCaches(false);
        // Enables writing the request body through the inherited sendPostParams.
        urlConnection.setDoOutput(true);
        urlConnection.setDoInput(true);


        try {
            urlConnection.setRequestMethod(requestMethod);
        } catch (ProtocolException e) {
            Logger.e(e);
        }

        // Declares a JSON body and asks for JSON back, in line with the JSON content-type check in
        // invoke.
        urlConnection.setRequestProperty("Content-Type", "application/json");
        urlConnection.setRequestProperty("Accept", "application/json");

    }
}
