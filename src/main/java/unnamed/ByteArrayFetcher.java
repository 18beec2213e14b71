/*
 * Image data fetcher that passes an in-memory byte array through a converter and hands the result
 * to the callback synchronously, reporting a local data source.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public final class ByteArrayFetcher implements ImageDataFetcher {
    public final byte[] bytes;
    public final ByteArrayConverter converter;

    public ByteArrayFetcher(byte[] bArr, ByteArrayConverter byteArrayConverter) {
        this.bytes = bArr;
        this.converter = byteArrayConverter;
    }

    /**
     * Nothing to cancel or release, because loadData finishes within the call.
     */
    @Override
    public void cancel() {
    }

    @Override
    public void cleanup() {
    }

    /**
     * Taken from the converter so it matches what convert produces.
     */
    @Override
    public Class<Object> getDataClass() {
        return this.converter.getDataClass();
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public void loadData(Priority priority, DataReadyCallback dataCallback) {
        dataCallback.onDataReady(this.converter.convert(this.bytes));
    }
}
