/*
 * Logs an error message and its exception under the OMIDLIB tag through Android Log.
 */
package unnamed;

import android.util.Log;

public abstract class OmidLogger2 {
    public static void logError(final String msg, final Exception e) 
    {
        OmidLibrary.INSTANCE.getClass();
        Log.e("OMIDLIB", msg, e);
    }
}
