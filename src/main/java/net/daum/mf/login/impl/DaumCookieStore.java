/*
 * Keeps each account's cookie string encrypted in a private SharedPreferences file, under the key
 * "<accountId>.cookies", with an absolute expiry time in milliseconds under
 * "<accountId>.expired_date". Every method reads the static context, so setApplicationContext must
 * run first. Writing joins header values with ';', encrypts the result and stamps the expiry.
 * Reading decrypts, clears the entry when decryption gives null or the time has passed, and
 * otherwise splits the string on ';'. On Android N and later, one flag for the whole file picks
 * encryptAes or decryptAesOld, and reading a value without the flag rewrites it and sets the flag.
 */
package net.daum.mf.login.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.daum.mf.login.impl.accountmanage.AccountManageUtils;

import org.apache.http.Header;

/**
 * 公共のcookie管理
 *
 */
public final class DaumCookieStore {

	/**
	 * Set only by setApplicationContext; while it is still null, getValidCookies,
	 * writeDaumCookieStore and clearDaumCookieStore throw NullPointerException when they open the
	 * preferences.
	 */
	private static Context context;
	private static final String PREF_LOGIN_ACCOUNTS_COOKIES = "net.daum.mf.login.cookie";

	private DaumCookieStore() {

	}

	/**
	 * Sets the context used to access the cookie preferences
	 *
	 * @param applicationContext
	 *            application context
	 *
	 */
	public static void setApplicationContext(final Context applicationContext) {
		context = applicationContext;
	}

	/**
	 * 取得已存在的cookie
	 *
	 * @param accountId
	 *            DaumId
	 * @return list of stored cookies, or null if none are valid
	 */
	public static ArrayList<String> getValidCookies(final String accountId) {
		// Stays null when either key is missing or empty, so an unknown account gives null rather
		// than an empty list.
		ArrayList<String> validCookies = null;

        SharedPreferences pref = context.getSharedPreferences(PREF_LOGIN_ACCOUNTS_COOKIES, Context.MODE_PRIVATE);
        String expiredDateKey = accountId + ".expired_date";
        String expiredDate = pref.getString(expiredDateKey, null);
        String cookiesKey = accountId + ".cookies";
        String cookies = pref.getString(cookiesKey, null);

        String decodedValue = null;
		if (!TextUtils.isEmpty(expiredDate) && !TextUtils.isEmpty(cookies)) {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
				decodedValue = AccountManageUtils.decryptAes(cookies, accountId);
			} else {
				// This flag key has no account id in it, so one value covers every account stored
				// in the file.
				Boolean isSecureKey = pref.getBoolean(PREF_LOGIN_ACCOUNTS_COOKIES + ".secure.key", false);
				if (!isSecureKey) {
					decodedValue = AccountManageUtils.decryptAesOld(cookies, accountId);
				} else {
					decodedValue = AccountManageUtils.decryptAes(cookies, accountId);
				}

				// Value is not yet marked as encrypted with the new scheme: re-encrypt and mark it
				if (!isSecureKey) {
					SharedPreferences.Editor editor = pref.edit();
					editor.putString(cookiesKey, AccountManageUtils.encryptAes(decodedValue, accountId));
					editor.putBoolean(PREF_LOGIN_ACCOUNTS_COOKIES + ".secure.key", true);
					editor.apply();
				}
			}

			// local cookie clear
			if (decodedValue == null) {
				clearDaumCookieStore(accountId);
				return null;
			}

			// The stored text goes through Long.parseLong, so a value that is not a number throws
			// NumberFormatException here instead of clearing the entry.
			if (LoginSessionExtender.isExpiredLocalCookie(Long.parseLong(expiredDate))) {
				clearDaumCookieStore(accountId);
				return null;
			}

			// 把cookie分离开放到返回list中
			validCookies = new ArrayList<String>(Arrays.asList(decodedValue.split(";")));
		}

		return validCookies;
	}

	/**
	 * 将cookie写到store
	 *
	 * @param accountId
	 * @param headers
	 */
	public static void writeDaumCookieStore(final String accountId, final List<Header> headers) {
		if (headers == null) {
			return;
		}

		// Every header value gets a ';' after it, so "a=1" and "b=2" become "a=1;b=2;". On
		// reading, split drops the trailing empty piece and gives ["a=1", "b=2"]. An empty list
		// builds "", which the String overload ignores.
		Iterator<Header> iter = headers.iterator();
		StringBuilder strBuilder = new StringBuilder();
		while (iter.hasNext()) {
			Header header = iter.next();
			strBuilder.append(header.getValue());
			strBuilder.append(';');
		}
		writeDaumCookieStore(accountId, strBuilder.toString());
	}

	public static void writeDaumCookieStore(final String accountId, final String cookies) {
		// Null or empty input returns early and leaves any stored cookies and expiry unchanged.
		if (cookies == null || TextUtils.isEmpty(cookies)) {
			return;
		}

		String encodedValue;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
			encodedValue = AccountManageUtils.encryptAes(cookies, accountId);
		} else {
			SharedPreferences pref = context.getSharedPreferences(PREF_LOGIN_ACCOUNTS_COOKIES, Context.MODE_PRIVATE);
			// Mark that the value is encrypted with the new scheme
			SharedPreferences.Editor editor = pref.edit();
			// On N and later the flag is set before encryption, whether or not the encrypted value
			// is stored below.
			editor.putBoolean(PREF_LOGIN_ACCOUNTS_COOKIES + ".secure.key", true);
			editor.apply();

			encodedValue = AccountManageUtils.encryptAes(cookies, accountId);
		}

		// When encryption gives null, the previous entry for this account is kept.
		if (encodedValue != null) {
			SharedPreferences pref = context.getSharedPreferences(PREF_LOGIN_ACCOUNTS_COOKIES, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			// Written at time T with validity term D, the expiry stored is the absolute value T +
			// D, which getValidCookies later passes to isExpiredLocalCookie.
			long expiredDate = System.currentTimeMillis() + LoginSessionExtender.getTermOfLoginValidityMS();
			editor.putString(accountId + ".expired_date", String.valueOf(expiredDate));
	        editor.putString(accountId + ".cookies", encodedValue);
			editor.apply();
		}
	}

	public static void clearDaumCookieStore(final String accountId) {

		// Removes only this account's two keys. The shared flag under ".secure.key" stays set.
		if (TextUtils.isEmpty(accountId)) {
			return;
		}

    	SharedPreferences pref = context.getSharedPreferences(PREF_LOGIN_ACCOUNTS_COOKIES, Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = pref.edit();
        String expiredDateKey = accountId + ".expired_date";
        editor.remove(expiredDateKey);
        String cookiesKey = accountId + ".cookies";
        editor.remove(cookiesKey);
        editor.apply();
	}

}
