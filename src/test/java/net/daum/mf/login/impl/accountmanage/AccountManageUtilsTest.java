/*
 * Tests the static AccountManageUtils helpers over the platform AccountManager. Each account of
 * TYPE holds its token encrypted in the user data key "key_token", beside an associated id.
 * Adding, replacing, listing, migrating and removing are checked against the AccountManager's real
 * contents, and the AES helpers are checked on their own. An account added directly without user
 * data plays the part of an old, unmigrated account.
 */
package net.daum.mf.login.impl.accountmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Simple-login accounts kept in the platform AccountManager with their tokens encrypted. */
@RunWith(RobolectricTestRunner.class)
public class AccountManageUtilsTest {

    /**
     * The account type the helpers file accounts under, used here to look accounts up directly.
     */
    private static final String TYPE = "net.daum.android.account";

    private final Context context = ApplicationProvider.getApplicationContext();
    private final AccountManager accountManager = AccountManager.get(context);

    // Each account is given an associated id: Robolectric's AccountManager takes no null user data.

    @Test
    public void anAddedAccountKeepsItsTokenEncryptedAndGivesItBack() {
        assertTrue(AccountManageUtils.addAccountWithAssociatedDaumId(context, "id1", "daum1", "token-1"));

        // The value is read straight from AccountManager to see the raw, encrypted form.
        String stored = accountManager.getUserData(new Account("id1", TYPE), "key_token");
        assertNotNull(stored);
        assertFalse(stored.contains("token-1"));
        assertTrue(AccountManageUtils.hasAccount(context, "id1"));
        assertEquals("token-1", AccountManageUtils.getToken(context, "id1"));
        assertEquals("daum1", AccountManageUtils.getAssociatedDaumId(context, "id1"));
    }

    @Test
    public void addingAnExistingNameReplacesTheAccount() {
        AccountManageUtils.addAccountWithAssociatedDaumId(context, "id1", "daum-id1", "token-1");
        // A second add under the same name succeeds and leaves a single account holding the newer
        // token.
        assertTrue(AccountManageUtils.addAccountWithAssociatedDaumId(context, "id1", "daum-id1", "token-2"));

        assertEquals(Collections.singletonList("id1"), AccountManageUtils.getAccounts(context));
        assertEquals("token-2", AccountManageUtils.getToken(context, "id1"));
    }

    @Test
    public void accountsAreListedNewestFirstAndOnlyUnmigratedOnesAreOld() {
        AccountManageUtils.addAccountWithAssociatedDaumId(context, "a", "daum-a", "token-a");
        AccountManageUtils.addAccountWithAssociatedDaumId(context, "b", "daum-b", "token-b");
        Account old = new Account("c", TYPE);
        // The account is added with no password and no user data, so it has no token.
        accountManager.addAccountExplicitly(old, null, null);

        // Accounts are listed newest first: c was added last, then b, then a.
        assertEquals(Arrays.asList("c", "b", "a"), AccountManageUtils.getAccounts(context));
        // Only c, which has no stored token, counts as old. Giving it a token through updateToken
        // migrates it, after which no old accounts remain.
        assertEquals(Collections.singletonList("c"), AccountManageUtils.getOldAccounts(context));

        assertTrue(AccountManageUtils.updateToken(context, "c", "token-c"));
        assertTrue(AccountManageUtils.getOldAccounts(context).isEmpty());
        assertEquals("token-c", AccountManageUtils.getToken(context, "c"));
    }

    @Test
    public void aRemovedAccountIsGone() {
        AccountManageUtils.addAccountWithAssociatedDaumId(context, "id1", "daum-id1", "token-1");

        // Removal returns true. Afterwards the name is absent from lookups and listings, and its
        // token is null.
        assertTrue(AccountManageUtils.removeAccount(context, "id1"));

        assertFalse(AccountManageUtils.hasAccount(context, "id1"));
        assertNull(AccountManageUtils.getToken(context, "id1"));
        assertTrue(AccountManageUtils.getAccounts(context).isEmpty());
    }

    @Test
    public void aValueIsDecryptedOnlyWithItsKeyAndOlderKeysAreStillTried() {
        String encrypted = AccountManageUtils.encryptAes("secret", "key-1");

        assertNotNull(encrypted);
        assertEquals("secret", AccountManageUtils.decryptAes(encrypted, "key-1"));
        // Decrypting with the wrong key does not throw here and yields something other than the
        // plain text.
        assertNotEquals("secret", AccountManageUtils.decryptAes(encrypted, "key-2"));

        // a value written when no master key could be had is still read back
        String withNullKey = AccountManageUtils.encryptAes("secret", AccountEncryptKeyData.getNullMasterKey());
        // getDecryptedData is given no key. A value encrypted under the null master key still
        // comes back as the plain text.
        assertEquals("secret", AccountManageUtils.getDecryptedData(context, withNullKey));
        // An empty input gives null, not an encrypted empty string.
        assertNull(AccountManageUtils.getEncryptedData(context, ""));
    }
}
