/*
 * Exercises FileUtils' path-name helpers and its operations on real files. Robolectric provides
 * the app's cache and private directories, and a TemporaryFolder rule holds the tree used for the
 * size and delete checks. The copy tests first write three bytes, so getFileSize can show the
 * content arrived whole.
 */
package net.daum.android.cafe.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    /**
     * JUnit makes a fresh folder for each test and deletes it afterward.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void splitsNameAndExtensionOfLastSegmentOnly() {
        // Only the last segment is split, so the dot in "a.b" is ignored and only the final ".gz"
        // counts as the extension.
        assertEquals("photo.tar", FileUtils.getFileName("/a.b/photo.tar.gz"));
        assertEquals("gz", FileUtils.getFileExtension("/a.b/photo.tar.gz"));
        // A last segment with no dot is all name, and its extension is empty.
        assertEquals("README", FileUtils.getFileName("dir.v2/README"));
        assertEquals("", FileUtils.getFileExtension("dir.v2/README"));
        // ':' and '?' are each replaced by '_', and the extension is kept.
        assertEquals("a_b_c.txt", FileUtils.buildValidFatFilename("a:b?c.txt"));
    }

    @Test
    public void cacheImageIsCopiedOutOfTheCache() throws IOException {
        File image = FileUtils.createTempImageFile();
        assertNotNull(image);
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[] {1, 2, 3});
        }
        // createTempImageFile places the file in the cache directory, which the copy below relies
        // on.
        assertTrue(FileUtils.isCacheDir(image.getPath()));

        // Copying from the cache gives a path outside it, with the same three bytes.
        String copy = FileUtils.copyToPrivatePath(image.getPath());

        assertFalse(FileUtils.isCacheDir(copy));
        assertEquals(3, FileUtils.getFileSize(copy));
        // A missing file reports size 0 instead of throwing.
        assertEquals(0, FileUtils.getFileSize(image.getPath() + ".missing"));
    }

    @Test
    public void cacheImageCopiedToTheCacheKeepsItsContent() throws IOException {
        File image = FileUtils.createTempImageFile();
        assertNotNull(image);
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[] {1, 2, 3});
        }

        // A file already in the cache comes back as its own absolute path, with or without a MIME
        // type, and its content stays 3 bytes.
        assertEquals(image.getAbsolutePath(), FileUtils.copyToCacheFolder(image.getPath()));
        assertEquals(image.getAbsolutePath(), FileUtils.copyToCacheFolder(image.getPath(), "image/jpeg"));
        assertEquals(3, FileUtils.getFileSize(image.getPath()));
    }

    @Test
    public void sizesAndDeletesFolderTrees() throws IOException {
        File root = folder.newFolder("root");
        File sub = new File(root, "sub");
        assertTrue(sub.mkdirs());
        Files.write(new File(root, "a").toPath(), new byte[5]);
        Files.write(new File(sub, "b").toPath(), new byte[7]);

        // 5 + 7 = 12, so getDirSize counts files in subfolders as well.
        assertEquals(12, FileUtils.getDirSize(root));
        assertTrue(FileUtils.deleteQuietly(root));
        assertFalse(root.exists());
        // Once the tree is gone, a second delete returns false instead of throwing.
        assertFalse(FileUtils.deleteQuietly(root));
    }
}
