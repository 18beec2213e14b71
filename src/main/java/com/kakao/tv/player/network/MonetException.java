/*
 * Wraps an HTTP failure as a checked exception that carries the status code and the raw Response.
 * The constructor eagerly parses the response body as JSON into an ErrorResult. The accessors then
 * expose an error code and message, with fallbacks when parsing produced nothing.
 */
package com.kakao.tv.player.network;

import androidx.annotation.Nullable;

import com.kakao.tv.player.models.klimt.ErrorResult;
import com.kakao.tv.player.utils.GsonFactory;

import org.json.JSONException;

public class MonetException extends Exception {

    private static final long serialVersionUID = 6545586814063462705L;

    private final int responseCode;
    private final Response response;
    private ErrorResult errorResult;

    public MonetException(final int responseCode, Response response) {
        super();

        this.responseCode = responseCode;
        this.response = response;

        // Parse failures are printed and swallowed, so construction never throws and errorResult
        // simply stays null.
        try {
            parseError();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseError() throws JSONException {
        if (response != null) {
            errorResult = GsonFactory.getGsonForApi().fromJson(response.getBodyString(), ErrorResult.class);
        }
    }

    public int getResponseCode() {
        return responseCode;
    }

    public Response getResponse() {
        return response;
    }

    @Nullable
    public ErrorResult getErrorResult() {
        return errorResult;
    }

    public String getErrorCode() {
        return errorResult != null ? errorResult.getCode() : "UnknownError";
    }

    public String getErrorMessage() {
        return errorResult != null ? errorResult.getMessage() : "";
    }

}
