/*
 * Checks the display name and fields of a file attached to an article. A long name is cut to its
 * start, an ellipsis and its end with the extension, and a short name is kept whole. A file built
 * from a server Addfile is already uploaded, with its extension read from the full name.
 */
package net.daum.android.cafe.model.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.daum.android.cafe.model.Addfiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A file attached to an article keeps a display name short enough for the write screen. */
@RunWith(RobolectricTestRunner.class)
public class AttachableFileTest {

    @Test
    public void longNamesKeepTheirStartAndEndAndShortNamesStayWhole() {
        String longName = "abcdefghijklmnopqrstuvwxyz0123.pdf";
        // The name is 34 characters; the assertions pin only its first 14 and last 8 characters
        // around the ellipsis, not the exact cut.
        String shown = new AttachableFile("content://f", longName, "application/pdf", "pdf", 10).getFileName();
        assertTrue(shown, shown.startsWith("abcdefghijklmn"));
        assertTrue(shown, shown.endsWith("0123.pdf"));
        assertTrue(shown, shown.contains("..."));
        assertTrue(shown.length() < longName.length());

        assertEquals("report.pdf", new AttachableFile("content://f", "report.pdf", "application/pdf", "pdf", 10).getFileName());
    }

    @Test
    public void aServerAttachmentIsAlreadyUploadedAndTakesItsExtensionFromTheFullName() {
        Addfiles.Addfile addfile = new Addfiles.Addfile();
        addfile.setDownurl("http://cafe/file/1");
        addfile.setName("ABCDEFGHIJKLMNOPQRSTUV_notes.hwp");
        addfile.setMimetype("application/x-hwp");
        addfile.setFilesize(2048);

        AttachableFile file = new AttachableFile(addfile);
        assertEquals("hwp", file.getExtension());
        assertEquals("http://cafe/file/1", file.getUploadedUri());
        assertEquals(2048, file.getFileSize());
        // The display name may be shortened, so only its tail is checked, while the extension
        // still comes from the untruncated name.
        assertTrue(file.getFileName(), file.getFileName().endsWith("notes.hwp"));
        assertEquals("", file.getArticleContent());
    }
}
