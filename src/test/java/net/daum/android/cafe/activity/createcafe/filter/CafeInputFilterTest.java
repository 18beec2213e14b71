/*
 * Checks the name and address input filters through InputFilter.filter, with a listener that
 * counts onValid and onInvalid reports. A null result keeps the typed text as it is, an empty
 * string drops it, and in these cases each call reports once to the listener.
 */
package net.daum.android.cafe.activity.createcafe.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannableString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CafeInputFilterTest {

    private static class RecordingListener implements InputValidationListener {
        int valid;
        int invalid;

        @Override
        public void onValid() {
            valid++;
        }

        @Override
        public void onInvalid() {
            invalid++;
        }
    }

    /**
     * Inserts the text at offset 4, the end of the existing four characters, as when typing after
     * them.
     */
    private static CharSequence type(RegexInputFilter filter, String text) {
        return filter.filter(text, 0, text.length(), new SpannableString("cafe"), 4, 4);
    }

    @Test
    public void nameFilterKeepsAllowedTextAndDropsTheRest() {
        RecordingListener listener = new RecordingListener();
        CafeNameInputFilter filter = new CafeNameInputFilter(listener);

        assertNull(type(filter, "My cafe 2"));
        assertEquals(1, listener.valid);

        assertEquals("", type(filter, "cafe~"));
        assertEquals(1, listener.invalid);
    }

    @Test
    public void addressFilterTakesNoSpaceOrHangulButAcceptsADeletion() {
        RecordingListener listener = new RecordingListener();
        CafeAddressInputFilter filter = new CafeAddressInputFilter(listener);

        assertNull(type(filter, "my-cafe.01"));
        assertEquals("", type(filter, "my cafe"));
        // Escaped non-ASCII characters are dropped like the space above.
        assertEquals("", type(filter, "\uCE74\uD398"));
        // An empty source, as a deletion passes, is kept and reported valid, which makes valid
        // reach 2.
        assertNull(type(filter, ""));

        assertEquals(2, listener.valid);
        assertEquals(2, listener.invalid);
    }
}
