/*
 * Wraps an in-memory byte array as a crash report file. asFilePayload gzips the bytes and pairs
 * them with fileName, while getStream hands out the uncompressed bytes directly, and
 * getReportsEndpointFilename returns the separately stored endpoint name. Null or empty contents
 * make both asFilePayload and getStream return null.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

public final class CrashlyticsFilePayload implements CrashReportFile {
    public final String fileName;
    public final String endpointFilename;
    public final byte[] contents;

    /**
     * Parameters arrive as name, contents, endpoint name, an order that differs from the field
     * order.
     */
    public CrashlyticsFilePayload(String fileName, byte[] contents, String endpointFilename) {
        this.fileName = fileName;
        this.endpointFilename = endpointFilename;
        this.contents = contents;
    }

    @Override
    public CrashlyticsReport.FilesPayload.File asFilePayload() {
        byte[] gzippedContents = getGzippedContents();
        if (gzippedContents != null) {
            return CrashlyticsReport.FilesPayload.File.builder().setContents(gzippedContents).setFilename(this.fileName).build();
        }
        return null;
    }

    @Override
    public String getReportsEndpointFilename() {
        return this.endpointFilename;
    }

    @Override
    public InputStream getStream() {
        byte[] contents = this.contents;
        if (contents == null || contents.length == 0) {
            return null;
        }
        return new ByteArrayInputStream(contents);
    }

    // Gzips the contents; null when there is nothing to compress or compression fails
    private byte[] getGzippedContents() {
        byte[] contents = this.contents;
        if (contents == null || contents.length == 0) {
            return null;
        }
        try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
             GZIPOutputStream gzipStream = new GZIPOutputStream(byteArrayOutputStream)) {
            gzipStream.write(contents);
            // finish writes the gzip trailer now; the streams close only after the return
            // expression runs, so without it toByteArray would miss the trailer.
            gzipStream.finish();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
