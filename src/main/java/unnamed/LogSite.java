/*
 * Describes where a log statement sits by class, method, line and file, with subclasses supplying
 * each value; INSTANCE is a DefaultLogSite. toString builds one line such as LogSite{ class=Foo,
 * method=run, line=12, file=Foo.java }, appending file and filePath only when they are non-null.
 */
package unnamed;

public abstract class LogSite implements LogSiteMarker {

    public static final LogSite INSTANCE = new DefaultLogSite();

    public abstract String getClassName();

    public abstract String getMethodName();

    public abstract int getLineNumber();

    public abstract String getFileName();

    public String getFilePath() {
        // The base returns null, so filePath is left out of toString unless a subclass overrides
        // this.
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder("LogSite{ class=");
        result.append(this.getClassName());
        result.append(", method=");
        result.append(this.getMethodName());
        result.append(", line=");
        result.append(this.getLineNumber());
        if (this.getFileName() != null) {
            result.append(", file=");
            result.append(this.getFileName());
        }
        if (this.getFilePath() != null) {
            result.append(", filePath=");
            result.append(this.getFilePath());
        }
        result.append(" }");
        return result.toString();
    }
}
