/*
 * Exercises LruMemoryCache, which pairs each cached bitmap with a drawable. put, get, keys, remove
 * and clear work by key, while getBitmapDrawable is looked up by the bitmap object itself. The
 * tests check that the drawable goes away whenever its bitmap leaves the cache, whether by remove,
 * clear or a new bitmap under the same key. They also check that a null key is refused with a
 * NullPointerException.
 */
package net.daum.android.cafe.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import net.daum.android.cafe.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;

/** The memory cache of decoded images, with one drawable kept for each cached bitmap. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class LruMemoryCacheTest {

    /**
     * JUnit builds a new test instance for each test method, so each test starts with an empty
     * cache.
     */
    private final LruMemoryCache cache = new LruMemoryCache();

    /**
     * Each call makes a distinct 4x4 bitmap, so assertSame can tell two of them apart even though
     * their pixels are equal.
     */
    private static Bitmap bitmap() {
        return Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void cachedBitmapsComeBackWithTheirDrawableUntilRemoved() {
        Bitmap a = bitmap();
        Bitmap b = bitmap();
        assertTrue(cache.put("a", a));
        assertTrue(cache.put("b", b));
        assertSame(a, cache.get("a"));
        // The drawable is found by the bitmap rather than by the key, and it wraps that very
        // bitmap object.
        assertSame(a, cache.getBitmapDrawable(a).getBitmap());
        // Both sides are turned into sets, so the order in which keys() returns the keys is not
        // checked.
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), new HashSet<>(cache.keys()));

        assertSame(a, cache.remove("a"));
        assertNull(cache.get("a"));
        // Once a bitmap is removed, its drawable can no longer be found either.
        assertNull(cache.getBitmapDrawable(a));

        cache.clear();
        assertNull(cache.get("b"));
        assertNull(cache.getBitmapDrawable(b));
    }

    @Test
    public void replacingAKeyDropsTheOldDrawable() {
        Bitmap old = bitmap();
        Bitmap replacement = bitmap();
        cache.put("k", old);
        cache.put("k", replacement);
        assertSame(replacement, cache.get("k"));
        // After a second put under "k", the first bitmap maps to no drawable, and only the
        // replacement has one.
        assertNull(cache.getBitmapDrawable(old));
        assertSame(replacement, cache.getBitmapDrawable(replacement).getBitmap());
    }

    @Test(expected = NullPointerException.class)
    public void nullKeysAreRefused() {
        cache.put(null, bitmap());
    }
}
