/*
 * Provides a process-wide logger: abstract log methods for five levels, each with and without a
 * Throwable, plus a shared instance guarded by lock. get lazily creates a DefaultLogger at level 3
 * if none is set. setLogger installs a custom logger only while none exists, so it has to run
 * before the first get call. tagWithPrefix builds short prefixed tags.
 */
package unnamed;

import android.util.Log;

public abstract class Logger9 {

    public static final Object lock = new Object();

    public static volatile Logger9 logger;

    public abstract void debug(String str, String str2);

    public abstract void debug(String str, String str2, Throwable th);

    public abstract void error(String str, String str2);

    public abstract void error(String str, String str2, Throwable th);

    public abstract void info(String str, String str2);

    public abstract void info(String str, String str2, Throwable th);

    public abstract void verbose(String str, String str2);

    public abstract void verbose(String str, String str2, Throwable th);

    public abstract void warning(String str, String str2);

    public abstract void warning(String str, String str2, Throwable th);

    public Logger9(int i3) {
    }

    public static Logger9 get() {
        synchronized (lock) {
            if (logger == null) {
                logger = new DefaultLogger(3);
            }
        }
        return logger;
    }

    /**
     * Once any logger is set, including the default created by get, later calls are ignored
     * without error.
     */
    public static void setLogger(Logger9 newLogger) {
        synchronized (lock) {
            if (logger == null) {
                logger = newLogger;
            }
        }
    }

    /**
     * Prefixes "WM-" and keeps at most the first 20 characters, so a 25-character name yields a
     * 23-character tag, and no result exceeds 23 characters.
     */
    public static String tagWithPrefix(String str) {
        int iLength = str.length();
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        if (iLength >= 20) {
            sb.append(str.substring(0, 20));
        } else {
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     * Logs through android.util.Log when a message's priority is at least level. The thresholds 2
     * to 6 match Log.VERBOSE through Log.ERROR, so the default level 3 drops verbose messages and
     * keeps debug and above.
     */
    public static class DefaultLogger extends Logger9 {
        public final int level;

        public DefaultLogger(int i3) {
            super(i3);
            this.level = i3;
        }

        @Override
        public void verbose(String str, String str2) {
            if (this.level <= 2) {
                Log.v(str, str2);
            }
        }

        @Override
        public void verbose(String str, String str2, Throwable th) {
            if (this.level <= 2) {
                Log.v(str, str2, th);
            }
        }

        @Override
        public void debug(String str, String str2) {
            if (this.level <= 3) {
                Log.d(str, str2);
            }
        }

        @Override
        public void debug(String str, String str2, Throwable th) {
            if (this.level <= 3) {
                Log.d(str, str2, th);
            }
        }

        @Override
        public void info(String str, String str2) {
            if (this.level <= 4) {
                Log.i(str, str2);
            }
        }

        @Override
        public void info(String str, String str2, Throwable th) {
            if (this.level <= 4) {
                Log.i(str, str2, th);
            }
        }

        @Override
        public void warning(String str, String str2) {
            if (this.level <= 5) {
                Log.w(str, str2);
            }
        }

        @Override
        public void warning(String str, String str2, Throwable th) {
            if (this.level <= 5) {
                Log.w(str, str2, th);
            }
        }

        @Override
        public void error(String str, String str2) {
            if (this.level <= 6) {
                Log.e(str, str2);
            }
        }

        @Override
        public void error(String str, String str2, Throwable th) {
            if (this.level <= 6) {
                Log.e(str, str2, th);
            }
        }
    }
}
