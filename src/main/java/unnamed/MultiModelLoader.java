/*
 * Combines several model loaders into one. Each loader that handles the model is asked for load
 * data, and the fetchers it returns are gathered into a single MultiFetcher that shares the pooled
 * lists. The combined loader reports that it handles a model whenever any inner loader does.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MultiModelLoader implements ModelLoader {
    public final List modelLoaders;
    public final ObjectPool listPool;

    public MultiModelLoader(List modelLoaders, ObjectPool listPool) {
        this.modelLoaders = modelLoaders;
        this.listPool = listPool;
    }

    @Override
    public ModelLoadData buildLoadData(
            Object model,
            int width,
            int height,
            Options options
    ) {
        List list = this.modelLoaders;
        int size = list.size();
        ArrayList arrayList = new ArrayList(size);
        // Ends as the source key of the last loader that produced data, because each later result
        // overwrites the earlier key.
        Key key = null;
        for (int i = 0; i < size; i++) {
            ModelLoader modelLoader = (ModelLoader) list.get(i);
            if (modelLoader.handles(model)) {
                ModelLoadData loadData = modelLoader.buildLoadData(model, width, height, options);
                if (loadData != null) {
                    key = loadData.sourceKey;
                    arrayList.add(loadData.fetcher);
                }
            }
        }
        // Example: with loaders A, B and C, B does not handle the model while A and C return data.
        // The result uses C's key, with A's fetcher first and C's second. With no data at all, the
        // result is null.
        return (arrayList.isEmpty() || key == null)
                ? null
                : new ModelLoadData(key, new MultiFetcher(arrayList, this.listPool));
    }

    @Override
    public final boolean handles(Object model) {
        Iterator it = this.modelLoaders.iterator();
        while (it.hasNext()) {
            if (((ModelLoader) it.next()).handles(model)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        return "MultiModelLoader{modelLoaders=" + Arrays.toString(this.modelLoaders.toArray()) + '}';
    }
}
