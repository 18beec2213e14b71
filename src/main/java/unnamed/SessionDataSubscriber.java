package unnamed;

import com.google.firebase.sessions.api.SessionSubscriber;
import com.google.firebase.sessions.SessionInfo;

/** Receives session change notifications. */
public interface SessionDataSubscriber {

  /** Returns the subscribers name. */
  SessionSubscriber.Name getSessionSubscriberName();

  /** Returns true if data collection is enabled. */
  boolean isDataCollectionEnabled();

  /** Notified when the session changes. */
  void onSessionChanged(SessionInfo sessionDetails);
}
