/*
 * Observer tied to a DataLoader that logs delivered data when debug logging is on.
 */
package unnamed;

import android.util.Log;

import java.io.PrintWriter;

public final class LoaderObserver implements ViewStateSource {
    public final DataLoader manager;

    public LoaderObserver(DataLoader manager) {
        this.manager = manager;
    }

    public void dump(String str, PrintWriter printWriter) {
        printWriter.print(str);
        printWriter.print("mDeliveredData=");
        // Writes the prefix, then mDeliveredData= with the fixed value false, as one line.
        printWriter.println(false);
    }

    @Override
    public void onChanged(Object obj) {
        if (LoaderManagerSupport.DEBUG) {
            DataLoader loader = this.manager;
            // Logs under the LoaderManager tag, using the loader's own dataToString rendering of
            // the value.
            Log.v("LoaderManager", "  onLoadFinished in " + loader + ": " + loader.dataToString(obj));
        }
        throw null;
    }

    @Override
    public String toString() {
        throw null;
    }
}
