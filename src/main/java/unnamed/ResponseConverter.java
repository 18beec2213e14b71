package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;

import net.daum.android.cafe.exception.ApiResponseContentTypeException;
import net.daum.android.cafe.exception.ApiResponseJsonParseException;
import net.daum.android.cafe.external.retrofit.converter.ConvertException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Response converter that ConverterFactoryDelegate puts around Gson's: a body whose content type is
 * not JSON is refused with ApiResponseContentTypeException, and a body that Gson cannot parse is
 * reported as ApiResponseJsonParseException with the text that was read. The body is always closed.
 */
public final class ResponseConverter implements Converter<ResponseBody, Object> {
    public final ConverterFactoryDelegate factory;
    public final Annotation[] annotations;
    public final Converter<ResponseBody, ?> delegate;

    public ResponseConverter(ConverterFactoryDelegate factory, Annotation[] annotations, Converter<ResponseBody, ?> delegate) {
        this.factory = factory;
        this.annotations = annotations;
        this.delegate = delegate;
    }

    @Override
    public Object convert(ResponseBody body) throws IOException {
        try {
            // The method's first annotation (its HTTP verb and path) labels the error.
            String label = annotations.length > 0 ? annotations[0].toString() : "";
            MediaType contentType = body.contentType();
            if (contentType == null || !contentType.subtype().toLowerCase().contains("json")) {
                throw new ApiResponseContentTypeException(label, body.toString());
            }
            try {
                return delegate.convert(body);
            } catch (ConvertException e) {
                throw new ApiResponseJsonParseException(label, e.getRecordedResponseBody());
            }
        } finally {
            body.close();
        }
    }
}
