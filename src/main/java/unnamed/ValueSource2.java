package unnamed;

import com.google.firebase.sessions.EventType;

/**
 * Supplies a single EventType on request.
 */
public interface ValueSource2 {
    EventType zza();
}
