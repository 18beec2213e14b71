/*
 * On each getSession call, fetches a session from the wrapped accessor and pairs it with the held
 * bytes in a RangeDataSource. The length passed is bytes.length, so a 4096-byte array gives 4096.
 */
package unnamed;

public final class ByteArraySource implements SessionAccessor {
    public final SessionAccessor source;
    public final byte[] bytes;

    public ByteArraySource(SessionAccessor sessionAccessor, byte[] bytes) {
        this.source = sessionAccessor;
        this.bytes = bytes;
    }

    @Override // unnamed.SessionAccessor
    public final DataSource2 getSession() {
        int flag = SourceFlags.flag;
        DataSource2 session = this.source.getSession();
        byte[] bytes = this.bytes;
        return new RangeDataSource(new ByteArrayDataSource(bytes), bytes.length, session);
    }
}
