/*
 * Keeps login accounts of one fixed account type in Android's AccountManager. Each account's token
 * is stored as hex AES ciphertext in user data, together with two "valid" marker flags and an
 * optional associated id. The add and update paths encrypt through getEncryptedData, which always
 * uses master key 2. The token and password readers decrypt through getDecryptedData, which tries
 * master key 2, then the older master key, then the null master key; decryptAes in turn falls back
 * from the PBE-derived key to the KeyGenerator-derived one. A SecurityException from
 * AccountManager is caught, reported by a toast posted on the main looper, and replaced by a
 * false, null or empty result.
 */
package net.daum.mf.login.impl.accountmanage;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import net.daum.mf.login.R;
import net.daum.mf.login.impl.Logging;

/**
 * Abstract and holding only static members, so callers use it through the class name.
 */
public abstract class AccountManageUtils {

	/**
	 * User-data key holding the hex ciphertext of the token; the empty string is stored when
	 * encryption yields nothing.
	 */
	private static final String KEY_TOKEN = "key_token";
	private static final String KEY_ASSOCIATED_DAUM_ID = "associated_daum_id";
	/**
	 * Set to "valid" whenever an account is added or its token updated here; getOldAccounts lists
	 * the accounts that lack this value, including ones where it was never written.
	 */
	@Deprecated
	private static final String KEY_MIGRATION = "key_migration";

	private static final String KEY_TOKEN_VALID = "key_token_valid";
	private static final String VALUE_TOKEN_VALID = "valid";
	
	/**
	 * Shared list returned by getAccounts and getOldAccounts when no account is found, so every
	 * empty result is the same object.
	 */
	private static final ArrayList<String> EMPTY_ACCOUNTS = new ArrayList<String>();

	/**
	 * Same as addAccountWithAssociatedDaumId with a null associated id, so an existing account
	 * with this name is removed and re-created.
	 */
	public static boolean addAccount(final Context context, final String id, final String token) {
		return addAccountWithAssociatedDaumId(context, id, null, token);
	}

	public static boolean hasAccount(final Context context, final String id) {
        AccountManager accountManager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
        Account[] accounts = null;

		try {
			// On SecurityException accounts stays null and the method falls through to false.
			accounts = accountManager.getAccountsByType("net.daum.android.account");
			
		} catch (SecurityException e) {
			AccountManageUtils.showToast(context, R.string.error_simple_login_not_available);
        }

        if (accounts != null && accounts.length > 0) {
    		for (Account account : accounts) {
    			// Case-sensitive exact match on the account name; a null id never matches and
    			// gives false.
    			if (account.name.equals(id)) {
    				return true;
    			}
    		}	            
        }

		return false;
	}

	/**
	 * Removes the account of this name and waits for the outcome. getResult blocks until
	 * AccountManager finishes, so callers should not be on the main thread. A SecurityException
	 * when starting the removal, cancellation, an authenticator failure or an I/O error all give
	 * false.
	 */
	public static boolean removeAccount(final Context context, final String id) {
        Account account = new Account(id, "net.daum.android.account");
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TOKEN_VALID, VALUE_TOKEN_VALID);
        AccountManager am = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
        AccountManagerFuture<Boolean> afRemoveAccount = null;
        
        try {
        	afRemoveAccount = am.removeAccount(account, null, null);
        	
        } catch (SecurityException e) {
			AccountManageUtils.showToast(context, R.string.error_simple_login_not_available);
			return false;
		}
        
        try {
			return afRemoveAccount.getResult();
			
		} catch (OperationCanceledException oe) {
			return false;
			
		} catch (AuthenticatorException ae) {
			return false;
			
		} catch (IOException ioe) {
			return false;
		}
    }

	/**
	 * Overwrites the token of the named account with its encrypted form, sets both marker flags to
	 * "valid" and clears the stored password. Returns true once all four writes run without
	 * SecurityException; it does not check that the account exists.
	 */
	public static boolean updateToken(final Context context, final String id, final String token) {
		Account account = new Account(id, "net.daum.android.account");
        AccountManager am = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
		String encryptToken = getEncryptedData(context.getApplicationContext(), token);		
		
		// getEncryptedData gives null for a null or empty token, and encryptAes gives null on any
		// failure, so in those cases the stored value is the empty string.
		if (TextUtils.isEmpty(encryptToken)) encryptToken = "";

		try {
	        am.setUserData(account, KEY_TOKEN, encryptToken);
	        am.setUserData(account, KEY_TOKEN_VALID, VALUE_TOKEN_VALID);
	        am.setUserData(account, KEY_MIGRATION, VALUE_TOKEN_VALID);
	        // The password is cleared so it no longer holds ciphertext; the token lives only in
	        // user data.
	        am.setPassword(account, "");
	        
			return true;
			
		} catch (SecurityException e) {
			AccountManageUtils.showToast(context, R.string.error_simple_login_not_available);
			return false;
		}
	}

	/**
	 * Returns account names in the reverse of AccountManager's order: for accounts [a, b, c] the
	 * result is [c, b, a]. With no accounts or a SecurityException it returns the shared empty
	 * list.
	 */
	public static List<String> getAccounts(final Context context) {        
        AccountManager accountManager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
        Account[] accounts = null;
        
		try {
			accounts = accountManager.getAccountsByType("net.daum.android.account");
			
		} catch (SecurityException e) {
			AccountManageUtils.showToast(context, R.string.error_simple_login_not_available);
        }
        
        if (accounts != null && accounts.length > 0) {
        	List<String> ids = new ArrayList<String>();
        	
        	for (int i = accounts.length - 1; i >= 0; i--) {
        		ids.add(accounts[i].name);;
        	}

            return ids;
            
        } 
		return EMPTY_ACCOUNTS;
	}

	/**
	 * Reversed like getAccounts, but keeps only accounts whose migration marker is not "valid",
	 * meaning accounts not written by addAccountWithAssociatedDaumId or updateToken.
	 */
	public static List<String> getOldAccounts(final Context context) {        
        AccountManager accountManager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
        Account[] accounts = null;
        
		try {
			accounts = accountManager.getAccountsByType("net.daum.android.account");
			
		} catch (SecurityException e) {
			AccountManageUtils.showToast(context, R.string.error_simple_login_not_available);
        }
        
        if (accounts != null && accounts.length > 0) {
        	List<String> ids = new ArrayList<String>();
        	
        	for (int i = accounts.length - 1; i >= 0; i--) {
        		Account account = accounts[i];
        		
        		if (!VALUE_TOKEN_VALID.equals(accountManager.getUserData(account, KEY_MIGRATION))) {
        			ids.add(account.name);;	
        		}        		
        	}

            return ids;
            
        } 
		return EMPTY_ACCOUNTS;
	}

	/**
	 * An unknown account or a SecurityException leaves the ciphertext null, which getDecryptedData
	 * turns into null; a stored empty string also yields null.
	 */
	public static String getToken(final Context context, final String id) {
        AccountManager am = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
        Account account = new Account(id, "net.daum.android.account");
        String encryptToken = null;
        
		try {
			encryptToken = am.getUserData(account, KEY_TOKEN);			
			
		} catch (SecurityException e) {
			AccountManageUtils.showToast(context, R.string.error_simple_login_not_available);
		}

		return getDecryptedData(context.getApplicationContext(), encryptToken);
	}

	/**
	 * Reads the account password and decrypts it along the same key chain as getToken; after
	 * updateToken the password is empty, so this returns null.
	 */
	@Deprecated
	public static String getPassword(final Context context, final String id) {
        Account account = new Account(id, "net.daum.android.account");
        AccountManager accountManager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
        String encryptPassword = null;
        
        try {
            encryptPassword = accountManager.getPassword(account);

        } catch (SecurityException e) {
            // when cannot access another app's data
            AccountManageUtils.showToast(context, R.string.error_simple_login_not_available);
        }
        
        return getDecryptedData(context.getApplicationContext(), encryptPassword);
	}

	/**
	 * Stores the account anew: removes any account of the same name, then adds it explicitly with
	 * the encrypted token, associated id and both markers as user data. When the add succeeds, it
	 * also turns off sync for a contacts authority. Returns false when the add fails or is
	 * refused.
	 */
	public static boolean addAccountWithAssociatedDaumId(final Context context, final String daumLoginId, final String associatedDaumId, final String token) {
        Account account = new Account(daumLoginId, "net.daum.android.account");        
        Bundle userData = new Bundle();
		String encryptToken = getEncryptedData(context.getApplicationContext(), token);

		if (TextUtils.isEmpty(encryptToken)) encryptToken = "";
		
        userData.putString(KEY_TOKEN, encryptToken);
        // The associated id may be null; getAssociatedDaumId then returns null.
        userData.putString(KEY_ASSOCIATED_DAUM_ID, associatedDaumId);
        userData.putString(KEY_TOKEN_VALID, VALUE_TOKEN_VALID);
        userData.putString(KEY_MIGRATION, VALUE_TOKEN_VALID);
        
        AccountManager accountManager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
		
		// addAccountExplicitly returns false for an account that already exists, so the old entry
		// is removed first; removeAccount blocks, so this method blocks too.
		removeAccount(context, daumLoginId);
		
		boolean result = false;
		
		try {
			result = accountManager.addAccountExplicitly(account, null, userData);
			
		} catch (SecurityException se) {
			AccountManageUtils.showToast(context, R.string.error_simple_login_not_available);
		}
		
        // Sync settings are changed only for an account that was actually added.
        if (result) {
            ContentResolver.setSyncAutomatically(account, "net.daum.android.contacts", false);
            // Syncable 0 marks the account as not syncable for that authority, on top of turning
            // automatic sync off.
            ContentResolver.setIsSyncable(account, "net.daum.android.contacts", 0);
        }
		
		return result;
	}

	/**
	 * Returns the associated id stored at add time; null when none was stored, the account is
	 * unknown, or a SecurityException occurs.
	 */
	public static String getAssociatedDaumId(final Context context, final String id) {
        AccountManager accountManager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
        Account account = new Account(id, "net.daum.android.account");
        String associatedDaumId = null;
		try {
			associatedDaumId = accountManager.getUserData(account, KEY_ASSOCIATED_DAUM_ID);
		} catch (SecurityException e) {
			AccountManageUtils.showToast(context, R.string.error_simple_login_not_available);
		}
		
		return associatedDaumId;
	}

	/**
	 * Always encrypts with master key 2, the first key getDecryptedData tries. Null or empty input
	 * returns null.
	 */
	public static String getEncryptedData(final Context context, String data) {
		if (TextUtils.isEmpty(data))
			return null;
		
		return encryptAes(data, AccountEncryptKeyData.getMasterKey2(context));
	}

	/**
	 * Tries master key 2, then the older master key when it is not null, then the null master key,
	 * stopping at the first non-null plaintext. Each decryptAes call also tries the older key
	 * derivation, so one value can take up to six attempts before null is returned.
	 */
	public static String getDecryptedData(final Context context, String data) {
		if (TextUtils.isEmpty(data))
			return null;
		
		String result = decryptAes(data, AccountEncryptKeyData.getMasterKey2(context));
		
		if (result == null) {
			String masterKey = AccountEncryptKeyData.getMasterKey(context);
			
			if (masterKey != null) {
				result = decryptAes(data, masterKey);				
			}
					
			if (result == null) {
				result = decryptAes(data, AccountEncryptKeyData.getNullMasterKey());
			}
		}
		
		return result;
	}

	@Deprecated
	public static String getDecryptedDataOld(final Context context, String data) {
		if (TextUtils.isEmpty(data))
			return null;
		
		String result = decryptAesOld(data, AccountEncryptKeyData.getMasterKey2(context));
		
		if (result == null) {
			String masterKey = AccountEncryptKeyData.getMasterKey(context);
			
			if (masterKey != null) {
				result = decryptAesOld(data, masterKey);				
			}
					
			if (result == null) {
				result = decryptAesOld(data, AccountEncryptKeyData.getNullMasterKey());
			}
		}
		
		return result;
	}

    /**
     * Returns a usable algorithm-dependent key based on {@code key}, or
     * {@code null} if an appropriate key cannot be created.
     */
    private static byte[] getSecureRawKey(String key) {
        char[] password = key.toCharArray();
        byte[] salt = "SALT_PLACEHOLDER".getBytes();
        // Derives a 128-bit key from the key string over 10000 iterations with a fixed salt, so
        // the same string always gives the same key bytes.
        PBEKeySpec ks = new PBEKeySpec(password, salt, 10000, 128);

        try {
            // If the platform has no provider for this PBE algorithm, the NoSuchAlgorithmException
            // path returns null and encryptAes switches to getRawKey.
            SecretKey secretKey = SecretKeyFactory.getInstance("PBEWITHSHAANDTWOFISH-CBC").generateSecret(ks);
            byte[] encoded = secretKey.getEncoded();

            // Wrapping in SecretKeySpec and calling getEncoded returns a copy of the derived
            // bytes, labelled for AES use.
            return new SecretKeySpec(encoded, "AES").getEncoded();

        } catch (NoSuchAlgorithmException exception) {
            return null;
        } catch (InvalidKeySpecException exception) {
            return null;
        }
    }

    /**
     * KeyGenerator-based key for the older encryption.
     */
    @Deprecated
    private static byte[] getRawKey(byte[] seed) {
        try {
            KeyGenerator kgen = KeyGenerator.getInstance("AES");
            // The PRNG is seeded with the key bytes before any output, so the same key string
            // reproduces the same AES key; if this provider is absent, NoSuchProviderException
            // makes the method return null.
            SecureRandom sr = SecureRandom.getInstance("SHA1PRNG", "Crypto");
            sr.setSeed(seed);
            kgen.init(128, sr);
            SecretKey skey = kgen.generateKey();
            return skey.getEncoded();

        } catch (NoSuchAlgorithmException e) {
            return null;
        } catch (NullPointerException npe) {
            return null;
        } catch (NoSuchProviderException e) {
            return null;
        }
    }

	/**
	 * Returns the ciphertext as a hex string. Returns null for empty data or key, and for any
	 * exception, which is swallowed.
	 */
	public static String encryptAes(final String data, final String key) {
        if (TextUtils.isEmpty(data) || TextUtils.isEmpty(key)) {
        	return null;
        }

        String encryptedText = null;

        try {
        	byte[] rawKey = getSecureRawKey(key);
        	
            // The older derivation is used only when the PBE derivation is unavailable; decryptAes
            // tries both, so either form can be read back.
            if (rawKey == null) {
                // Try old way
                rawKey = getRawKey(key.getBytes());
            }
            
			SecretKeySpec sks = new SecretKeySpec(rawKey, "AES");
            // The "AES" transformation uses the provider's default mode and padding; both decrypt
            // methods request the same string, so they match.
            Cipher cipher = Cipher.getInstance("AES");
            
			cipher.init(Cipher.ENCRYPT_MODE, sks);
            // getBytes uses the platform default charset, matching the new String call when
            // decrypting.
            byte[] encrypted = cipher.doFinal(data.getBytes());
            encryptedText = AccountEncryptKeyData.byteArrayToHex(encrypted);
            
		} catch (Exception e) {
        }
    	
        return encryptedText;
	}

	/**
	 * Decrypts a hex string with the PBE-derived key and retries with the older derivation on
	 * failure or an empty plaintext. Empty data or key gives null.
	 */
	public static String decryptAes(final String data, final String key) {
        if (TextUtils.isEmpty(data) || TextUtils.isEmpty(key)) {
        	return null;
        }        
        
        String decryptedText = null;

        try {
        	// If this returns null, the SecretKeySpec constructor throws, and the catch below
        	// sends control to the older derivation.
        	byte[] rawKey = getSecureRawKey(key);
            
            SecretKeySpec sks = new SecretKeySpec(rawKey, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, sks);
            // A wrong key typically makes doFinal fail on padding; that is caught below and leaves
            // the text null.
            byte[] decrypted = cipher.doFinal(AccountEncryptKeyData.hexToByteArray(data));
            decryptedText = new String(decrypted);
            
        } catch (Exception e) { // can be mismatch.
        }
        
        // fall back to the older key derivation
        if (TextUtils.isEmpty(decryptedText)) {
        	// Also runs when decryption succeeded but gave an empty string.
        	decryptedText = decryptAesOld(data, key);
        }
        
    	return decryptedText;
	}

	@Deprecated
	public static String decryptAesOld(final String data, final String key) {
        String decryptedText = null;

        try {
			SecretKeySpec sks = new SecretKeySpec(getRawKey(key.getBytes()), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, sks);
            byte[] decrypted = cipher.doFinal(AccountEncryptKeyData.hexToByteArray(data));
            decryptedText = new String(decrypted);
		} catch (Exception e) { // can be mismatch.
        }
        
		return decryptedText;
	}	

	/**
	 * Posts to the main looper so callers on any thread can raise the toast; a missing message
	 * resource is logged instead.
	 */
	private static void showToast(final Context context, final int messageId) {
		Handler handler = new Handler(Looper.getMainLooper());
		
		handler.post(new Runnable() {
		
			public void run() {
				if (context == null) return;
				
				try {
					Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
				} catch (Resources.NotFoundException e) {
					Logging.error(null, e);
				}
			}
		});
	}
}
