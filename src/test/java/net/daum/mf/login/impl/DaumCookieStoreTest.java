/*
 * Tests the static DaumCookieStore against its preferences file, where each account id owns the
 * keys "<id>.cookies" and "<id>.expired_date". setApplicationContext must come before any read or
 * write, so setUp calls it and opens the same file to inspect what was written. A read for an
 * account with nothing usable returns null, not an empty list.
 */
package net.daum.mf.login.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import java.util.Arrays;
import java.util.Collections;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login cookies kept per account on the device, encrypted, until they near their expiry. */
@RunWith(RobolectricTestRunner.class)
public class DaumCookieStoreTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private SharedPreferences pref;

    @Before
    public void setUp() {
        DaumCookieStore.setApplicationContext(context);
        pref = context.getSharedPreferences("net.daum.mf.login.cookie", Context.MODE_PRIVATE);
    }

    @Test
    public void writtenCookiesAreKeptEncryptedAndReadBackOneByOne() {
        // Header values written as a list come back as one string per cookie, in the order
        // written.
        DaumCookieStore.writeDaumCookieStore("id1", Arrays.<Header>asList(
                new BasicHeader("Set-Cookie", "HM_CU=abc"), new BasicHeader("Set-Cookie", "TS=123")));

        assertEquals(Arrays.asList("HM_CU=abc", "TS=123"), DaumCookieStore.getValidCookies("id1"));
        // The raw stored value must not contain the cookie name, so the cookies are not stored as
        // plain text.
        assertFalse(pref.getString("id1.cookies", "").contains("HM_CU"));
        assertNull(DaumCookieStore.getValidCookies("id2"));
    }

    @Test
    public void cookiesWithinHalfAnHourOfTheirExpiryAreDropped() {
        DaumCookieStore.writeDaumCookieStore("id1", "HM_CU=abc;");
        // Overwriting the expiry with ten minutes from now puts it inside the half-hour margin.
        // commit writes synchronously, so the next read sees the new value.
        pref.edit().putString("id1.expired_date",
                String.valueOf(System.currentTimeMillis() + 10 * 60 * 1000L)).commit();

        // Reading such a cookie returns null and also deletes both of that account's keys.
        assertNull(DaumCookieStore.getValidCookies("id1"));
        assertFalse(pref.contains("id1.cookies"));
        assertFalse(pref.contains("id1.expired_date"));
    }

    @Test
    public void clearingForgetsOnlyThatAccount() {
        DaumCookieStore.writeDaumCookieStore("id1", "HM_CU=a;");
        DaumCookieStore.writeDaumCookieStore("id2", "HM_CU=b;");

        DaumCookieStore.clearDaumCookieStore("id1");

        assertNull(DaumCookieStore.getValidCookies("id1"));
        // The other account is untouched, and its "HM_CU=b;" string comes back as the single entry
        // "HM_CU=b", without the trailing semicolon.
        assertEquals(Collections.singletonList("HM_CU=b"), DaumCookieStore.getValidCookies("id2"));
    }
}
