/*
 * Builder whose setters call ensureMutable before writing to the wrapped message as
 * SeverityConfig: setRetryCount writes setLevel and setTimeout writes setType, each returning
 * this.
 */
package unnamed;

public final class RequestOptionsBuilder extends MessageLite2 implements MessageOrBuilder {
  public RequestOptionsBuilder(GeneratedMessageLite2 generatedMessageLite2) {
    super(generatedMessageLite2);
  }

  public final RequestOptionsBuilder setRetryCount(int retryCount) {
    ensureMutable();
    ((SeverityConfig) this.message).setLevel(retryCount);
    return this;
  }

  public final RequestOptionsBuilder setTimeout(int timeout) {
    ensureMutable();
    ((SeverityConfig) this.message).setType(timeout);
    return this;
  }
}
