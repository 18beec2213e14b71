/*
 * Supplies a local file as a request body, writing it to the output stream in 4096-byte chunks
 * while reporting progress and checking whether the owning upload client is still running. Writing
 * and the reported length both start from the inherited offset, so a partly sent file can be
 * resumed from that byte. The client is held through a weak reference, so this body does not keep
 * it alive, and a cleared reference turns the running check off. makeChecksum reads the whole file
 * on its own, ignoring offset.
 */
package net.daum.mf.uploader.impl.http.content;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import net.daum.mf.uploader.impl.client.UploadClientImpl;
import net.daum.mf.uploader.impl.client.UploadClientImpl.ProgressDelegate;
import net.daum.mf.uploader.impl.exception.UploadException;

import org.apache.commons.codec.binary.Hex;
import org.apache.http.HttpStatus;

public class FileBody extends AbstractContentBody {

    private final File file;
    private final String filename;
    private final String charset;

    private final ProgressDelegate progressDelegate;
    private final WeakReference<UploadClientImpl> uploadClient;

    public FileBody(final File file,
                    final String filename,
                    final String mimeType,
                    final String charset,
                    final ProgressDelegate progressDelegate,
                    final WeakReference<UploadClientImpl> uploadClient) {
        super(mimeType);
        if (file == null) {
            throw new IllegalArgumentException("File may not be null");
        }
        this.file = file;
        if (filename != null) {
            this.filename = filename;
        } else {
            // A null filename falls back to the file's own name, so getFilename never returns
            // null.
            this.filename = file.getName();
        }
        this.charset = charset;
        this.progressDelegate = progressDelegate;
        this.uploadClient = uploadClient;
    }

    public FileBody(final File file,
                    final String mimeType,
                    final String charset,
                    final ProgressDelegate progressDelegate,
                    final WeakReference<UploadClientImpl> uploadClient) {
        this(file, null, mimeType, charset, progressDelegate, uploadClient);
    }

    public FileBody(final File file,
                    final String mimeType,
                    final ProgressDelegate progressDelegate,
                    final WeakReference<UploadClientImpl> uploadClient) {
        this(file, mimeType, null, progressDelegate, uploadClient);
    }

    public FileBody(final File file) {
        // Resolves to the (File, ProgressDelegate, WeakReference) constructor with both null, so
        // the body gets application/octet-stream, no charset, no progress reports and no running
        // check.
        this(file, null, null);
    }

    public FileBody(final File file,
                    final ProgressDelegate progressDelegate,
                    final WeakReference<UploadClientImpl> uploadClientRef) {
        this(file, "application/octet-stream", progressDelegate, uploadClientRef);
    }

    public InputStream getInputStream() throws IOException {
        return new FileInputStream(this.file);
    }

    /** Progress 알림을 위해, OutputStream 마다 overide 해준다. */
    public void writeTo(final OutputStream out) throws IOException {
        if (out == null) {
            throw new IllegalArgumentException("Output stream may not be null");
        }
        // Opened before the try block, so a missing file throws FileNotFoundException straight to
        // the caller, and the finally block's close and flush do not run.
        InputStream in = new FileInputStream(this.file);
        try {
            byte[] tmp = new byte[4096];
            // Progress includes the bytes already skipped: with a 10000-byte file and offset 4096,
            // the first 4096-byte chunk reports 8192 of 10000 and the final 1808-byte chunk
            // reports 10000 of 10000.
            long totalWrite = offset;

            if (0 < offset) {
                in.skip(offset);
            }

            int l;
            while ((l = in.read(tmp)) != -1) {

                // upload client 작업이 이미 완료되었다면 out steram 까지 write 할 필요 없음.
                if (uploadClient != null && uploadClient.get() != null && !uploadClient.get().isRunning()) {
                    throw new UploadException("upload asyncTask is not running. and upload stopped");
                }

                out.write(tmp, 0, l);

                if (this.progressDelegate != null) {
                    totalWrite += l;
                    this.progressDelegate.progressUpdate(totalWrite, this.file.length());
                }
            }

        }catch (IOException e) {
            // Read or write failures are reported to the client as HTTP 500 and not rethrown, so
            // writeTo returns normally after a failed transfer.
            if (uploadClient != null) {
                uploadClient.get().onErrorOccured(HttpStatus.SC_INTERNAL_SERVER_ERROR);
            }
        }finally {
            in.close();
            out.flush();
        }
    }

    public String getTransferEncoding() {
        return "binary";
    }

    public String getCharset() {
        return this.charset;
    }

    public long getContentLength() {
        // Counts only the bytes still to be sent: a 10000-byte file with offset 4096 reports 5904.
        return this.file.length() - this.offset;
    }

    public String getFilename() {
        return this.filename;
    }

    public File getFile() {
        return this.file;
    }

    /**
     * Computes a hex encoded digest of the file contents.
     * @param algorithm digest algorithm name
     * @return hex string of the digest, or null on failure
     */
    public String makeChecksum(final String algorithm) {
        BufferedInputStream bis = null;

        try {
            bis = new BufferedInputStream(new FileInputStream(this.file));
            MessageDigest md = MessageDigest.getInstance(algorithm);
            byte[] buffer = new byte[1024];

            int read;
            while ((read = bis.read(buffer)) != -1) {
                md.update(buffer, 0, read);
            }

            // Encoded as lowercase hex, two characters per digest byte, so a 16-byte MD5 digest
            // becomes 32 characters.
            byte[] digest = md.digest();
            return new String(Hex.encodeHex(digest));
        } catch (NoSuchAlgorithmException e) {

        } catch (FileNotFoundException e) {

        } catch (IOException e) {

        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    // can nothing..
                }
            }
        }
        return null;
    }

    public String getUploadKey() {
        // Keyed by absolute path, so bodies over the same file share a key whatever their filename
        // or offset.
        return file.getAbsolutePath();
    }

}
