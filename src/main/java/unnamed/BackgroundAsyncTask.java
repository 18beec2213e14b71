/*
 * Background task whose doInBackground calls ComponentCounters.update with null and then returns
 * null as its result.
 */
package unnamed;

public class BackgroundAsyncTask extends CallbackAsyncTask {

    public BackgroundAsyncTask(JsonSerializable2 callback) {
        super(callback);
    }

    @Override
    public String doInBackground(Object... params) {
        ComponentCounters.update(null);
        return null;
    }
}
