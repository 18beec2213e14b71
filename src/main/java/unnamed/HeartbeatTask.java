/*
 * Callable whose taskId picks one of two jobs: draining stored heartbeats into a compressed
 * string, or recording the current date for the current user agent. Both branches lock the
 * controller first and then the storage. Task 0 loads every entry, clears storage, builds a JSON
 * document, gzips it and Base64-encodes the result; any other id writes the formatted current date
 * under a key derived from the user agent and returns null.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatTask implements Callable {
    public final int taskId;
    public final HeartbeatController controller;

    public HeartbeatTask(HeartbeatController controller, int i) {
        this.taskId = i;
        this.controller = controller;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (this.taskId) {
            case 0:
                // Storage is cleared right after loading and before serializing, so the returned
                // string is the only copy of those entries.
                synchronized (this.controller) {
                    HeartbeatStorage storage = (HeartbeatStorage) this.controller.storageProvider.get();
                    ArrayList heartbeats = storage.loadHeartbeats();
                    synchronized (storage) {
                        storage.dataStore.editSync(new ClearHeartbeatsEdit(storage));
                    }
                    JSONArray jSONArray = new JSONArray();
                    for (int i = 0; i < heartbeats.size(); i++) {
                        HeartbeatEntry entry = (HeartbeatEntry) heartbeats.get(i);
                        JSONObject jSONObject = new JSONObject();
                        // Each entry becomes an object with "agent" and a "dates" array inside the
                        // "heartbeats" array, next to a "version" field of "2".
                        jSONObject.put("agent", entry.getUserAgent());
                        jSONObject.put("dates", new JSONArray(entry.getUsedDates()));
                        jSONArray.put(jSONObject);
                    }
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("heartbeats", jSONArray);
                    jSONObject2.put("version", "2");
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Gzip writes into the Base64 stream, so bytes are compressed and then
                    // encoded; the inner stream closes first, pushing the gzip trailer through the
                    // encoder before the encoder flushes into the buffer, and only after both
                    // close is the buffer read.
                    try (Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11)) {
                        try (GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream)) {
                            gZIPOutputStream.write(jSONObject2.toString().getBytes("UTF-8"));
                        }
                    }
                    return byteArrayOutputStream.toString("UTF-8");
                }
            default:
                synchronized (this.controller) {
                    HeartbeatStorage storage = (HeartbeatStorage) this.controller.storageProvider.get();
                    long currentTimeMillis = System.currentTimeMillis();
                    String userAgent = ((UserAgentProvider2) this.controller.userAgentProvider.get()).getUserAgent();
                    synchronized (storage) {
                        // The date string and the user-agent key go to StoreHeartbeatEdit, applied
                        // synchronously while the storage lock is held.
                        String date = HeartbeatStorage.formatDate(currentTimeMillis);
                        KeyedPreferences.Key key = PreferenceKeyFactory.stringSetKey(userAgent);
                        storage.dataStore.editSync(new StoreHeartbeatEdit(storage, date, userAgent, key));
                    }
                }
                return null;
        }
    }
}
