/*
 * Holds a JSONObject and sends collect, deliver and clear operations to the stored executor as
 * tasks. Each task receives this collector and can read or replace the shared json field through
 * getJson and setJson.
 */
package unnamed;

import java.util.HashSet;

import org.json.JSONObject;

public final class JsonPayloadCollector {
    public JSONObject json;
    public final SerialExecutor putTask;

    public JsonPayloadCollector(SerialExecutor executor) {
        this.putTask = executor;
    }

    public final void enqueueCollect(JSONObject jsonObject, HashSet set, long timestamp) {
        // Both the set and the timestamp travel with the task, so the values used are the ones
        // given at enqueue time.
        this.putTask.enqueue(new JsonSyncTask(this, set, jsonObject, timestamp));
    }

    public final void enqueueDeliver(JSONObject jsonObject, HashSet set, long timestamp) {
        this.putTask.enqueue(new ListenerAsyncTask(this, set, jsonObject, timestamp));
    }

    public final void enqueueClear() {
        this.putTask.enqueue(new JsonClearTask(this));
    }

    public final JSONObject getJson() {
        return this.json;
    }

    public final void setJson(JSONObject jsonObject) {
        this.json = jsonObject;
    }
}
