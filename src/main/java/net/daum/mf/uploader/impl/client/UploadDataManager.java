/*
 * Keeps a process-wide list of weak references to UploadData being uploaded, so a second upload of
 * equal data can be refused. Entries are added when an upload starts and removed on completion,
 * error or cancel. References whose data was collected are dropped during the search.
 */
package net.daum.mf.uploader.impl.client;

import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.daum.mf.uploader.UploadData;

public final class UploadDataManager {

    private static final UploadDataManager _instance = new UploadDataManager();

    public static UploadDataManager getInstance() {
        return _instance;
    }

    public List<WeakReference<UploadData>> uploadDataReferenceList = null;

    private UploadDataManager() {
        uploadDataReferenceList = new ArrayList<WeakReference<UploadData>>();
    }

    public void addUploadDataRef(UploadData uploadData) {
        uploadDataReferenceList.add(new WeakReference<UploadData>(uploadData));
    }

    /**
     * Removes only the first entry whose data equals the argument; null does nothing.
     */
    public void removeUploadDataRef(UploadData uploadData) {
        if (uploadDataReferenceList == null || uploadData == null)
            return;
        for (int i = 0; i < uploadDataReferenceList.size(); i++) {
            UploadData temp = uploadDataReferenceList.get(i).get();
            if (uploadData.equals(temp)) {
                uploadDataReferenceList.remove(i);
                return;
            }
        }
    }

    public Boolean isAlreadyUploading(UploadData uploadData) {

        /* For debugging */
        Log.d(UploadDataManager.class.getName(), "uploadDataReferenceList size : " + uploadDataReferenceList.size());

        for (int i = 0; i < uploadDataReferenceList.size(); i++) {

            UploadData temp = uploadDataReferenceList.get(i).get();
            // A cleared reference is removed from the list as the search runs.
            if (temp == null) {
                uploadDataReferenceList.remove(i);
            } else if (temp.equals(uploadData)) {
                return true;
            }
        }
        return false;

    }
}
