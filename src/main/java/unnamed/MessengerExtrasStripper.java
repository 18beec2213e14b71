/*
 * Task continuation that drops a bundle containing the google.messenger key, giving a null result,
 * and passes any other bundle through unchanged.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class MessengerExtrasStripper implements TaskContinuation3 {

    public static final MessengerExtrasStripper INSTANCE = new MessengerExtrasStripper();


    @Override // unnamed.TaskContinuation3
    public final Task then(Object obj) {
        Bundle bundle = (Bundle) obj;
        // A null bundle fails this test and is passed through as null.
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return Tasks.forResult(null);
        }
        return Tasks.forResult(bundle);
    }
}
