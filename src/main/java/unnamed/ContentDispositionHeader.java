/*
 * Parses a Content-Disposition header value into its plain filename and its extended filename*
 * value, the latter percent-decoded in the charset it names. parse splits the parameters on
 * semicolons, skips the disposition type and keeps the last filename and filename* it sees; other
 * parameters are checked for shape and then dropped. main runs parse on a header given on the
 * command line, or on a built-in sample, and prints the extended name when it is non-empty, else
 * the plain one.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.InputMismatchException;
import java.util.Scanner;

public final class ContentDispositionHeader
{
    private static final String TAG = "ContentDisposition";
    public final String filename;
    public final String filenameExt;

    public ContentDispositionHeader(final String filename, final String filenameExt) {
        super();
        this.filename = filename;
        this.filenameExt = filenameExt;
    }

    public static void main(final String... args) {
        String header;
        if (args.length >= 1) {
            header = args[0];
        }
        else {
            header = "inline; filename=\"resource.gif\"; filename*=UTF-8''resource.gif";
        }
        System.out.println("Content-Disposition: " + header);
        final ContentDispositionHeader parsed;
        try {
            parsed = parse(header);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        final String filenameExt = parsed.getFilenameExt();
        final String filename = filenameExt == null || filenameExt.isEmpty() ? parsed.getFilename() : filenameExt;
        System.out.println("filename: " + filename);
    }

    public static ContentDispositionHeader parse(final String s) {
        // Null and empty input return null after logging, while malformed parameters throw
        // InputMismatchException, so callers must handle both outcomes.
        if (s == null) {
            Logger4.log("contentDisposition == null");
            return null;
        }
        if (s.isEmpty()) {
            Log.w(TAG, "contentDisposition is empty");
            return null;
        }
        // The delimiter absorbs whitespace around each semicolon, so "inline ; filename=a" yields
        // the parameter "filename=a".
        final Scanner scanner = new Scanner(s).useDelimiter("\\s*;\\s*");
        // skip the disposition type
        scanner.next();
        String filename = null;
        String filenameExt = null;
        while (scanner.hasNext()) {
            final String param = scanner.next();
            // 61 is '='; only the first one splits, so "filename=a=b" has the value "a=b".
            final int equalsIndex = param.indexOf(61);
            if (equalsIndex == -1) {
                throw new InputMismatchException("parameter '" + param + "' has no equal sign");
            }
            final String token = param.substring(0, equalsIndex);
            if (token.isEmpty()) {
                throw new InputMismatchException("parameter '" + param + "' has no token");
            }
            final String rawValue = param.substring(equalsIndex + 1, param.length());
            if (rawValue.isEmpty()) {
                throw new InputMismatchException("parameter '" + param + "' has no value");
            }
            String value;
            // Surrounding double quotes are stripped only when both ends have one; a lone quote
            // character is kept as the value.
            if (rawValue.length() >= 2 && rawValue.startsWith("\"") && rawValue.endsWith("\"")) {
                value = rawValue.substring(1, rawValue.length() - 1);
            }
            else {
                value = rawValue;
            }
            // Token matching is case-sensitive, and a repeated parameter overwrites the earlier
            // value.
            if (!token.equals("filename*")) {
                if (!token.equals("filename")) {
                    continue;
                }
                filename = value;
            }
            else {
                // extended value: charset'language'percent-encoded-text
                final int firstQuote = value.indexOf("'");
                final int secondQuote = value.indexOf("'", firstQuote + 1);
                // Without both quote marks the value is stored as it is, undecoded.
                if (firstQuote == -1 || secondQuote == -1) {
                    filenameExt = value;
                    continue;
                }
                // Charset.forName throws for an unknown or malformed charset name; the language
                // part between the quotes is not used.
                final Charset charset = Charset.forName(value.substring(0, firstQuote));
                final byte[] bytes = value.substring(secondQuote + 1, value.length()).getBytes(charset);
                final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                int i = 0;
                // Example "UTF-8''a%20b.txt": 'a' is copied, "%20" parses in base 16 to 32 and
                // writes a space, then "b.txt" is copied, giving "a b.txt".
                while (i < bytes.length) {
                    final byte b = bytes[i];
                    // ASCII digits and letters are copied unchanged.
                    if (b >= 48 && b <= 57) {
                        byteArrayOutputStream.write((char)b);
                        ++i;
                    }
                    else {
                        if (b < 97 || b > 122) {
                            if (b >= 65 && b <= 90) {
                                byteArrayOutputStream.write((char)b);
                                ++i;
                                continue;
                            }
                            // A fixed set of punctuation bytes is copied literally; any other
                            // byte, including the negative bytes of unencoded non-ASCII text, ends
                            // parsing with null.
                            if (b != 33 && b != 35 && b != 36 && b != 38 && b != 43 && b != 45 && b != 46 && b != 94 && b != 95 && b != 96 && b != 124 && b != 126) {
                                if (b != 37) {
                                    Log.w(TAG, "Invalid header field parameter format (as defined in RFC 5987)");
                                    return null;
                                }
                                // The two bytes after the percent sign are read as hex; non-hex
                                // digits make Integer.parseInt throw NumberFormatException.
                                byteArrayOutputStream.write(Integer.parseInt(String.valueOf(new char[] { (char)bytes[i + 1], (char)bytes[i + 2] }), 16));
                                i += 3;
                            }
                            else {
                                byteArrayOutputStream.write((char)b);
                                ++i;
                            }
                            continue;
                        }
                        byteArrayOutputStream.write((char)b);
                        ++i;
                    }
                }
                // The collected bytes are decoded with the declared charset, so a multi-byte
                // sequence such as "%C3%A9" becomes one character.
                filenameExt = new String(byteArrayOutputStream.toByteArray(), charset);
            }
        }
        return new ContentDispositionHeader(filename, filenameExt);
    }

    public String getFilename() {
        return this.filename;
    }

    public String getFilenameExt() {
        return this.filenameExt;
    }
}
