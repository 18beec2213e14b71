/*
 * Calls registerHeartBeat on the owner's heartBeatRef whenever the background state changes to
 * false; a change to true is ignored.
 */
package unnamed;

public final class HeartBeatBackgroundListener implements BackgroundStateListener2 {
    public final PersistenceHolder owner;

    public HeartBeatBackgroundListener(PersistenceHolder persistenceHolder) {
        this.owner = persistenceHolder;
    }

    @Override
    public final void onBackgroundStateChanged(boolean z) {
        if (z) {
            return;
        }
        ((HeartBeatRegistry) this.owner.heartBeatRef.get()).registerHeartBeat();
    }
}
