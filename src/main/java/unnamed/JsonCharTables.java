/*
 * Builds two static lookup tables. ESCAPE_2_CHAR maps the letter after a backslash to the code
 * stored for it, and CHAR_TO_TOKEN maps ASCII codes up to 125 to small class numbers. Codes 126
 * and above are outside CHAR_TO_TOKEN.
 */
package unnamed;

public final class JsonCharTables
{
    public final static JsonCharTables INSTANCE = new JsonCharTables();
    public final static char[] ESCAPE_2_CHAR = new char[117];
    public final static byte[] CHAR_TO_TOKEN = new byte[126];

    static
    {
        for (int i = 0; i < 32; i++)
        {
        }
        
        initEscape('b', 8);
        initEscape('t', 9);
        initEscape('n', 10);
        initEscape('f', 12);
        initEscape('r', 13);

        initEscape('/', 47);
        initEscape('"', 34);
        initEscape('\\', 92);

        // This default fill must come before the assignments below. Otherwise it would overwrite
        // the classes given to tab, newline, carriage return and space.
        for (int i = 0; i < 33; i++)
        {
            CHAR_TO_TOKEN[i] = 127;
        }
        
        CHAR_TO_TOKEN[9] = 3;
        CHAR_TO_TOKEN[10] = 3;
        CHAR_TO_TOKEN[13] = 3;
        CHAR_TO_TOKEN[32] = 3;

        CHAR_TO_TOKEN[44] = 4;
        CHAR_TO_TOKEN[58] = 5;

        CHAR_TO_TOKEN[123] = 6;
        CHAR_TO_TOKEN[125] = 7;
        CHAR_TO_TOKEN['['] = 8;
        CHAR_TO_TOKEN[']'] = 9;

        CHAR_TO_TOKEN[34] = 1;
        CHAR_TO_TOKEN['\\'] = 2;
    }

    /**
     * Stores the code at the slot indexed by the escape letter. For example, initEscape('n', 10)
     * sets ESCAPE_2_CHAR[110] to 10. 'u' has code 117, one past the last slot, so skipping it
     * keeps the write inside the array.
     */
    public static void initEscape(final char escape, final int code)
    {
        if (escape != 'u')
        {
            ESCAPE_2_CHAR[escape] = (char) code;
        }
    }
}
