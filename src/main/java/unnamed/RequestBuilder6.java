/*
 * Fluent builder that sets the request info and options on the message it holds. Each setter calls
 * ensureMutable before writing and returns this for chaining.
 */
package unnamed;

public final class RequestBuilder6 extends GeneratedBuilder implements MessageOrBuilder2 {
   public RequestBuilder6(GeneratedMessageBase defaultInstance) {
      super(defaultInstance);
   }

   public final RequestBuilder6 setRequest(RequestInfo2 value) {
      // Called before every write; the cast assumes the held message is a RequestMessage.
      this.ensureMutable();
      ((RequestMessage)this.message).setRequest(value);
      return this;
   }

   public final RequestBuilder6 setOptions(RequestOptions3 value) {
      this.ensureMutable();
      ((RequestMessage)this.message).setOptions(value);
      return this;
   }
}
