/*
 * Holds integer identifiers for WorkManager configuration entries. The fields are public static
 * and not final, so they can be reassigned.
 */
package unnamed;

public abstract class WorkManagerConfigIds {
    public static int enable_system_alarm_service_default = 0x7F050005;
    public static int enable_system_foreground_service_default = 0x7F050006;
    public static int enable_system_job_service_default = 0x7F050007;
    public static int workmanager_test_configuration = 0x7F05000E;
}
