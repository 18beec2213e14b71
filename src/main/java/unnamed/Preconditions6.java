package unnamed;

/**
 * Precondition checks.
 */
public abstract class Preconditions6 {
    /**
     * Checks a boolean expression generating an error message from a format string.
     *
     * @param isValid a boolean expression
     * @param messageFormat a template for generating the error message
     * @param messageArgs the arguments used to generate the error message
     */
    public static void checkArgument(final boolean isValid, final String messageFormat, final Object... messageArgs) {
        if (!isValid) {
            // The message is formatted only on failure, so passing checks cost no String.format
            // call.
            throw new IllegalArgumentException(String.format(messageFormat, messageArgs));
        }
    }
}
