/*
 * Callback interface for start, resume, pause and stop, plus per-event callbacks carrying input
 * and output ids, a time and a duration.
 */
package unnamed;

import android.os.Bundle;

public interface PacketEventSink {

    void onPause();

    void onPacket(int inputId, int outputId, int eventType, long eventTimeUs, int eventDuration);

    void onMessage(int inputId, int outputId, EventData context, long eventTimeUs, int eventDuration);

    void onBundle(Bundle bundle);

    void onResume();

    void onStart();

    void onStop();
}
