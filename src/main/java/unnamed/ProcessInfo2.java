/*
 * Describes a process by its package name, process id and user id.
 */
package unnamed;

public interface ProcessInfo2 {
    String getPackageName();

    int getPid();

    int getUid();
}
