/*
 * Supplies an EventType through its single method, zza.
 */
package unnamed;

public interface ValueSource2 {
    EventType zza();
}
