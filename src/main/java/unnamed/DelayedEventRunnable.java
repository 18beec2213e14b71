/*
 * Runnable that, when run, writes one cached record into the measurement store of its upload task.
 * Note that the constructor takes the value before the key.
 */
package unnamed;

public final class DelayedEventRunnable implements Runnable {

    public final String value;

    public final String key;

    public final String label;

    public final long timestamp;

    public final MeasurementUploadTask task;

    public DelayedEventRunnable(MeasurementUploadTask measurementUploadTask, String str, String str2, String str3, long j) {
        this.value = str;
        this.key = str2;
        this.label = str3;
        this.timestamp = j;
        this.task = measurementUploadTask;
    }

    @Override
    public final void run() {
        com.google.android.gms.measurement.internal.MeasurementStore store = this.task.service;
        String str = this.key;
        String str2 = this.value;
        // A null value stores null under the key. Otherwise the label, value and timestamp are
        // stored together as a CacheRecord.
        if (str2 == null) {
            store.putRecord(str, null);
        } else {
            store.putRecord(str, new CacheRecord(this.label, str2, this.timestamp));
        }
    }
}
