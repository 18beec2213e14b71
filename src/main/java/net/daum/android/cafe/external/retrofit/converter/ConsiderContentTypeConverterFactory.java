package net.daum.android.cafe.external.retrofit.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import net.daum.android.cafe.exception.ApiResponseContentTypeException;
import net.daum.android.cafe.exception.ApiResponseJsonParseException;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ConsiderContentTypeConverterFactory extends Converter.Factory {
    private final CafeGsonConverterFactory mCafeGsonConverterFactory;

    public ConsiderContentTypeConverterFactory(CafeGsonConverterFactory cafeGsonConverterFactory) {
        mCafeGsonConverterFactory = cafeGsonConverterFactory;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return mCafeGsonConverterFactory.requestBodyConverter(type, parameterAnnotations,
                methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The Gson converter is resolved once per method type, and the returned lambda is reused
        // for every response.
        final Converter<ResponseBody, Object> gsonConverter = (Converter<ResponseBody, Object>) mCafeGsonConverterFactory.responseBodyConverter(type, annotations, retrofit);

        return body -> {
            try {
                // A body whose content type subtype lacks "json" (case-insensitive, so "x-json"
                // passes) is rejected before Gson sees it. A body of length 0 skips this check; a
                // non-empty body with no content type makes contentType() null and fails here.
                if(isNotVoidResponse(body) && isNotJson(body)) {
                    // annotations[0] is assumed to exist and is used only to label the error.
                    throw new ApiResponseContentTypeException(annotations[0].toString(), body.toString());
                }
                try {
                    return gsonConverter.convert(body);
                } catch (GsonResponseBodyConverter.ConvertException gsonException) {
                    throw new ApiResponseJsonParseException(annotations[0].toString(), gsonException.getRecordedResponseBody());
                }
            } finally {
                // The body is always closed, whether parsing succeeds, fails, or the type check
                // throws.
                body.close();
            }
        };
    }

    private boolean isNotVoidResponse(ResponseBody body) {
        // An unknown length (-1, e.g. chunked or unzipped) is not an empty body.
        return body.contentLength() != 0;
    }

    private boolean isNotJson(ResponseBody body) {
        return !body.contentType().subtype().toLowerCase().contains("json");
    }
}
