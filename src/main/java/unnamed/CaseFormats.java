/*
 * Converts camel-case names into delimited lower-case names and exposes shared snake-case and
 * kebab-case naming strategies as singletons. The conversion scans the name once. It holds the
 * most recent upper-case letter back, lower-cased, until it sees the next character. That way the
 * last capital of an acronym can start the following word instead of ending the acronym.
 */
package unnamed;

public final class CaseFormats {

    public static final CaseFormats INSTANCE = new CaseFormats();

    public static final SnakeCaseNamingStrategy snakeCaseFormat = new SnakeCaseNamingStrategy();

    public static final KebabCaseNamingStrategy kebabCaseFormat = new KebabCaseNamingStrategy();

    public CaseFormats() {
    }

    // Inserts the delimiter before each run of upper-case letters and lower-cases them.
    public static final String _access$convertCamelCase(CaseFormats formats, String name, char delimiter) {
        // Sized for the worst case of one delimiter before every character.
        int capacity = name.length() * 2;
        StringBuilder builder = new StringBuilder(capacity);
        Character bufferedChar = null;
        int upperCount = 0;
        for (int index = 0; index < name.length(); index++) {
            char current = name.charAt(index);
            if (Character.isUpperCase(current)) {
                // Adds a delimiter only at the start of an upper-case run. It is skipped at the
                // very start of the output and after an existing delimiter, so "Name" becomes
                // "name" rather than "_name".
                if (upperCount == 0 && builder.length() > 0 && CharSequences.last(builder) != delimiter) {
                    builder.append(delimiter);
                }
                if (bufferedChar != null) {
                    builder.append(bufferedChar.charValue());
                }
                upperCount++;
                // The letter is held back until the next character shows whether it ends an
                // acronym or starts a word.
                bufferedChar = Character.toLowerCase(current);
            } else {
                if (bufferedChar != null) {
                    // A run longer than one letter followed by a letter splits before its last
                    // capital. With '_', "myURLValue" gives "my_url_value". A digit does not
                    // split, so "ABC1" gives "abc1".
                    if (upperCount > 1 && Character.isLetter(current)) {
                        builder.append(delimiter);
                    }
                    builder.append(bufferedChar.charValue());
                    bufferedChar = null;
                    upperCount = 0;
                }
                builder.append(current);
            }
        }
        // Flushes a capital left pending at the end, so "getID" gives "get_id".
        if (bufferedChar != null) {
            builder.append(bufferedChar.charValue());
        }
        return builder.toString();
    }

    public static void getKebabCase$annotations() {
    }

    public static void getSnakeCase$annotations() {
    }

    public final SerialNameJsonProvider getKebabCase() {
        return kebabCaseFormat;
    }

    public final SerialNameJsonProvider getSnakeCase() {
        return snakeCaseFormat;
    }
}
