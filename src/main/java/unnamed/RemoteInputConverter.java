/*
 * Converts a RemoteInputCompat into a platform RemoteInput. The result key, label, choices,
 * free-form flag and extras are copied into a builder.
 */
package unnamed;

import android.app.RemoteInput;
import android.os.Build;

import java.util.Iterator;
import java.util.Set;

public abstract class RemoteInputConverter {
    public static RemoteInput fromCompat(RemoteInputCompat remoteInput) {
        RemoteInput.Builder builder = new RemoteInput.Builder(remoteInput.getResultKey())
                .setLabel(remoteInput.getLabel())
                .setChoices(remoteInput.getChoices())
                .setAllowFreeFormInput(remoteInput.getAllowFreeFormInput())
                .addExtras(remoteInput.getExtras());
        // A null set of allowed data types adds nothing; otherwise each listed MIME type is
        // allowed.
        Set allowedDataTypes = remoteInput.getAllowedDataTypes();
        if (allowedDataTypes != null) {
            Iterator it = allowedDataTypes.iterator();
            while (it.hasNext()) {
                builder.setAllowDataType((String) it.next(), true);
            }
        }
        // The edit-before-sending setting exists only from API 29, so on older releases it is
        // dropped.
        if (Build.VERSION.SDK_INT >= 29) {
            RemoteInputApi29.setEditChoicesBeforeSending(builder, remoteInput.getEditChoicesBeforeSending());
        }
        return builder.build();
    }
}
