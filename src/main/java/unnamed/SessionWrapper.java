/*
 * Thin adapter over a ResultStatus. getSessionData casts its built message, and createPayload
 * wraps its map in a SessionHandle, throwing NullPointerException when that map is null. register
 * and unregister add or remove callbacks by id.
 */
package unnamed;

import java.util.Objects;

public final class SessionWrapper {
    public final ResultStatus service;

    public SessionWrapper(ResultStatus resultStatus, ConstructorMarker marker) {
        this.service = resultStatus;
    }

    public final SessionData getSessionData() {
        return (SessionData) this.service.buildMessage();
    }

    public final SessionHandle createPayload() {
        return new SessionHandle(Objects.requireNonNull(this.service.getMap()));
    }

    public final void register(SessionHandle sessionPayload, String id, SessionCallback session) {
        this.service.put2(id, session);
    }

    public final void unregister(SessionHandle sessionPayload, String id) {
        this.service.remove2(id);
    }
}
