package net.daum.mf.uploader.impl.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;

import net.daum.mf.uploader.impl.http.content.StringBody;

import org.junit.Test;

public class MultipartEntityTest {

    @Test
    public void writesEachFormFieldAsAPartOfItsDeclaredLength() throws Exception {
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
        assertEquals(body.length(), entity.getContentLength());
        assertTrue(entity.nameSet.contains("service"));
    }
}
