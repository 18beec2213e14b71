/*
 * Immutable value holding the five parts of a transport send request: context, transport name,
 * event, transformer and encoding. equals and hashCode both cover all five fields, so equal
 * requests collapse to one entry in hash-based sets and maps, and toString prints every field.
 */
package unnamed;

import com.google.android.datatransport.Event;

public final class SendRequestValue extends TransportMessage {
    public final Job2 transportContext;
    public final String transportName;
    public final Event event;
    public final Transformer2 transformer;
    public final Encoding encoding;

    public SendRequestValue(
            Job2 transportContext,
            String transportName,
            Event event,
            Transformer2 transformer,
            Encoding encoding) {
        this.transportContext = transportContext;
        this.transportName = transportName;
        this.event = event;
        this.transformer = transformer;
        this.encoding = encoding;
    }

    @Override
    public Job2 getTransportContext() {
        return this.transportContext;
    }

    @Override
    public String getTransportName() {
        return this.transportName;
    }

    @Override
    public Encoding getEncoding() {
        return this.encoding;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof TransportMessage)) {
            return false;
        } else {
            TransportMessage request = (TransportMessage) object;
            // The fields are compared one by one, and && stops at the first mismatch.
            return this.transportContext.equals(request.getTransportContext()) && this.transportName.equals(request.getTransportName()) && this.event.equals(((SendRequestValue)request).event) && this.transformer.equals(((SendRequestValue)request).transformer) && this.encoding.equals(request.getEncoding());
        }
    }

    @Override
    public int hashCode() {
        // Starts from the context hash XOR 1000003, then repeatedly multiplies by 1000003 and XORs
        // in the name, event, transformer and encoding hashes. Products wrap in int arithmetic,
        // and swapping two field values usually changes the result.
        return this.encoding.hashCode() ^ (this.transformer.hashCode() ^ (this.event.hashCode() ^ (this.transportName.hashCode() ^ (this.transportContext.hashCode() ^ 1000003) * 1000003) * 1000003) * 1000003) * 1000003;
    }

    @Override
    public String toString() {
        return "SendRequest{transportContext=" + this.transportContext + ", transportName=" + this.transportName + ", event=" + this.event + ", transformer=" + this.transformer + ", encoding=" + this.encoding + "}";
    }
}
