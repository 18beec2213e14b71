/*
 * Converts an outgoing value into an OkHttp RequestBody by passing it to the format's
 * toRequestBody, together with the content type and serializer fixed at construction.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class RequestBodyConverter implements ValueConverter2 {
   public final MediaType contentType;
   public final BodySerializer format;
   public final MessageSerializer serializer;

   public RequestBodyConverter(MediaType contentType, MessageSerializer serializer, BodySerializer format) {
      this.contentType = contentType;
      this.serializer = serializer;
      this.format = format;
   }

   @Override
   public RequestBody convert(Object value) {
      return this.format.toRequestBody(this.contentType, this.serializer, value);
   }
}
