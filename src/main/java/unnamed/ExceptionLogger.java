/*
 * Logs the exception it receives through AdsLogger with an empty message and returns null as its
 * result.
 */
package unnamed;

import java.util.ArrayList;

public final class ExceptionLogger implements ValueFunction {
    public static final ExceptionLogger INSTANCE = new ExceptionLogger();

    @Override
    public final Object apply(Object obj) {
        Exception exception = (Exception) obj;
        ArrayList arrayList = AdRequestBuilder.ENTRIES;
        int level = LogTags.LEVEL;
        AdsLogger.logException("", exception);
        return null;
    }
}
