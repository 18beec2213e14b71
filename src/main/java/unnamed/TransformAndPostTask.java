/*
 * Applies a transform to one input and posts the result to LiveData only when it differs from the
 * cached value.
 */
package unnamed;

public final class TransformAndPostTask implements Runnable {
    public final TransformLiveData target;
    public final Object input;

    public TransformAndPostTask(TransformLiveData target, Object input) {
        this.target = target;
        this.input = input;
    }

    @Override
    public void run() {
        // Holding target.lock keeps the transform, the comparison and the cache update atomic
        // across tasks. When both values are null, nothing is posted. A change from non-null to
        // null is posted, because equals returns false.
        synchronized (target.lock) {
            Object transformed = target.transform.apply(input);

            Object current = target.value;
            if (current == null && transformed != null) {
                target.value = transformed;
                target.liveData.postValue(transformed);
            } else if (current != null && !current.equals(transformed)) {
                target.value = transformed;
                target.liveData.postValue(transformed);
            }
        }
    }
}
