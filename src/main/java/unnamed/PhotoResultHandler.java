/*
 * Handles a photo editor's activity result for an image grid cell. It takes the first value of the
 * returned map as a URI string, turns it into a cell item using the host activity, and replaces
 * the cell at the given position through the plugin spec.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.kakao.keditor.plugin.itemspec.imagegrid.ImageGridCellItem;
import com.kakao.keditor.plugin.pluginspec.imagegrid.CellEditorResultHandler;
import com.kakao.keditor.plugin.pluginspec.imagegrid.ImageGridAdapter;
import com.kakao.keditor.plugin.pluginspec.imagegrid.ImageGridPluginSpec;
import com.kakao.keditor.plugin.pluginspec.imagegrid.ImageGridPluginSpecKt;
import com.kakao.kphotopicker.PhotoEditor;

import java.util.Collection;
import java.util.Map;

public final class PhotoResultHandler implements CellEditorResultHandler {

    public final PhotoEditor photoEditor;
    public final ImageGridPluginSpec pluginSpec;

    public PhotoResultHandler(PhotoEditor photoEditor, ImageGridPluginSpec pluginSpec) {
        this.photoEditor = photoEditor;
        this.pluginSpec = pluginSpec;
    }

    @Override
    public void onCellEditorResult(
        Activity host,
        ImageGridAdapter adapter,
        int requestCode,
        Intent data,
        Integer position
    ) {
        // Each missing step ends the handler without touching the adapter: a null map, null values
        // or no first value.
        final Map<String, String> resultMap = photoEditor.onActivityResult(requestCode, data);

        if (resultMap == null) {
            return;
        }

        @Nullable final Collection<String> resultInfos = resultMap.values();

        if (resultInfos == null) {
            return;
        }

        // Only the first value in the map's iteration order is used; any other results are
        // dropped.
        @Nullable final String uriString = (String) CollectionsKt.firstOrNull((Iterable) resultInfos);

        if (uriString == null) {
            return;
        }

        final ImageGridCellItem item = ImageGridPluginSpecKt.pathToItem(Uri.parse(uriString), host);
        pluginSpec.updateImageCellItem(adapter, position, item);
    }
}
