/*
 * Parses canned upload-server XML with XmlDataHandler.parseString, where the second argument picks
 * the result: in these tests 2 yields an UploadResult and 0 an UploadHost. Values are looked up by
 * the name attribute of property elements under fileinfo or urls.
 */
package net.daum.mf.uploader.impl.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XmlDataHandlerTest {
    /**
     * The response carries a code, two file-info properties and two URL properties; attach is
     * absent on purpose.
     */
    private static final String RESPONSE = "<result><response_code>200</response_code><item>"
            + "<fileinfo><property name=\"filename\">a.jpg</property><property name=\"uploadsize\">1024</property></fileinfo>"
            + "<urls><property name=\"append\">http://up/append</property><property name=\"info\">http://up/info</property></urls>"
            + "</item></result>";

    @Test
    public void parsesAnUploadResponseIntoItsUrlsAndFileInfo() {
        UploadResult result = (UploadResult) XmlDataHandler.parseString(RESPONSE, 2);

        assertEquals("200", result.getResponseCode());
        assertEquals("http://up/append", result.getItem().getPropertyFromUrl("append"));
        assertEquals("http://up/info", result.getItem().getPropertyFromUrl("info"));
        assertEquals("1024", result.getItem().getPropertyFromFileInfo("uploadsize"));
        // A name missing from urls yields null rather than an error.
        assertNull(result.getItem().getPropertyFromUrl("attach"));
    }

    @Test
    public void readsTheUploadHostFromTheHostDocument() {
        UploadHost host = (UploadHost) XmlDataHandler.parseString("<hostname>up.example</hostname>", 0);

        assertEquals("up.example", host.getHost());
    }
}
