/*
 * Checks the multipart entity's wire format and declared length against exact bytes. The test does
 * not fix the boundary, so it is read back from the Content-Type header and spliced into the
 * expected body. Each part is a boundary line, a Content-Disposition header, a blank line, the
 * content and CRLF. The body ends with the boundary followed by two dashes.
 */
package net.daum.mf.uploader.impl.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.daum.mf.uploader.impl.http.content.FileBody;
import net.daum.mf.uploader.impl.http.content.StringBody;

import org.junit.Test;

public class MultipartEntityTest {

    @Test
    public void writesEachFormFieldAsAPartOfItsDeclaredLength() throws Exception {
        // In BROWSER_COMPATIBLE mode a string part gets only a Content-Disposition header, with no
        // Content-Type or transfer-encoding line, as the expected body shows.
        MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
        entity.addPart("type", new StringBody("image"));
        entity.addPart("service", new StringBody("cafe"));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        entity.writeTo(out);
        String body = out.toString("US-ASCII");
        String boundary = entity.getContentType().getValue().replace("multipart/form-data; boundary=", "");

        assertEquals("--" + boundary + "\r\nContent-Disposition: form-data; name=\"type\"\r\n\r\nimage\r\n"
                + "--" + boundary + "\r\nContent-Disposition: form-data; name=\"service\"\r\n\r\ncafe\r\n"
                + "--" + boundary + "--\r\n", body);
        // body.length() equals the byte count here because every character is ASCII, so this
        // checks that getContentLength matches what writeTo produced.
        assertEquals(body.length(), entity.getContentLength());
        // addPart also records each field name in nameSet.
        assertTrue(entity.nameSet.contains("service"));
    }

    @Test
    public void writesAFilePartBuiltWithOnlyTheFile() throws Exception {
        File file = File.createTempFile("upload", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), "photo".getBytes(StandardCharsets.US_ASCII));
        MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
        // FileBody gets only the file, with no MIME type or charset, and its bytes still appear
        // between the header's blank line and the closing CRLF.
        entity.addPart("file", new FileBody(file));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        entity.writeTo(out);
        assertTrue(out.toString("US-ASCII").contains("\r\n\r\nphoto\r\n"));
    }
}
