/*
 * Reads a whole input stream into one string, line by line in the given character encoding. It
 * always closes the stream afterwards, and it returns null instead of throwing when reading or
 * decoding fails.
 */
package net.daum.mf.login.common.io;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import net.daum.mf.common.io.CloseableUtils;

public final class InputStreamUtils {


	private InputStreamUtils() {
	}

	public static String toString(InputStream aInputStream, String aEncoding, int theBufferSize) {
		try {
			StringBuilder theBuilder = null;
			// A positive size is only the builder's starting capacity, so a -1 for an unknown
			// length falls back to the default capacity.
			if (theBufferSize > 0) {
				theBuilder = new StringBuilder(theBufferSize);
			} else {
				theBuilder = new StringBuilder();
			}

			BufferedReader theReader = new BufferedReader(new InputStreamReader(aInputStream, aEncoding));
			String theReadLine = null;
			while ((theReadLine = theReader.readLine()) != null) {
				// Every line, including the last, gets a trailing newline, so "a\r\nb" comes back
				// as "a\nb\n".
				theBuilder.append(theReadLine).append("\n");
			}
			
			return theBuilder.toString();
		} catch (Exception e) {
		} finally {
			CloseableUtils.closeQuietly(aInputStream);
		}
		return null;
	}	
}
