/*
 * Registers loader factories per model/data class pair in an ordered entry list and resolves the
 * loaders that apply to a model instance. append and replace add entries at the end, and prepend
 * adds at the front. Every mutating method clears the per-class loader cache afterwards, so the
 * next getModelLoaders call rebuilds from the current entries. Mutations hold the registry lock
 * and then the LoaderContext lock.
 */
package unnamed;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ModelLoaderRegistry {
    /**
     * Maps a model class to an unmodifiable list of its loaders; it is cleared by append, prepend,
     * remove and replace.
     */
    public final LoaderListCache loaderCache;
    /**
     * Holds the entry list that append and prepend edit directly and that build, getDataClasses
     * and loadersFor read.
     */
    public final LoaderContext factory;

    public ModelLoaderRegistry(ObjectPool listPool) {
        LoaderContext context = new LoaderContext(listPool);
        this.loaderCache = new LoaderListCache();
        this.factory = context;
    }

    public synchronized <Model, Data> void append(Class<Model> modelClass, Class<Data> dataClass, ComponentFactory3 factory) {
        synchronized (this.factory) {
            LoaderContext.ModelLoaderEntry entry = new LoaderContext.ModelLoaderEntry(modelClass, dataClass, factory);
            this.factory.entries.add(this.factory.entries.size(), entry);
        }
        // Cache clearing comes after the entry is added, so a later lookup cannot keep a list
        // built without the new entry.
        this.loaderCache.clear();
    }

    public synchronized <Model, Data> ModelLoader build(Class<Model> modelClass, Class<Data> dataClass) {
        return this.factory.build(modelClass, dataClass);
    }

    public synchronized List<Class<?>> getDataClasses(Class<?> modelClass) {
        return this.factory.getDataClasses(modelClass);
    }

    /**
     * The registry lock is held only while the cache is read or filled. Filtering runs outside the
     * lock, on the cached unmodifiable list. A class with no registered loaders throws first;
     * loaders that exist but all reject the model throw the two-argument variant.
     */
    public <A> List<ModelLoader> getModelLoaders(A model) {
        Class<?> modelClass = model.getClass();
        List<ModelLoader> modelLoaders;
        synchronized (this) {
            modelLoaders = this.loaderCache.get(modelClass);
            if (modelLoaders == null) {
                modelLoaders = Collections.unmodifiableList(this.factory.loadersFor(modelClass));
                this.loaderCache.put(modelClass, modelLoaders);
            }
        }
        if (modelLoaders.isEmpty()) {
            throw new Registry.NoModelLoaderAvailableException(model);
        }
        int size = modelLoaders.size();
        // Starts as the shared empty list, so nothing is allocated unless some loader accepts the
        // model.
        List<ModelLoader> filteredLoaders = Collections.emptyList();
        boolean isFirstLoader = true;
        for (int i = 0; i < size; i++) {
            ModelLoader loader = modelLoaders.get(i);
            if (loader.handles(model)) {
                if (isFirstLoader) {
                    // The capacity size - i bounds the matches still possible. With 3 loaders
                    // where the first match is at index 1, the list is created with capacity 2.
                    filteredLoaders = new ArrayList<>(size - i);
                    isFirstLoader = false;
                }
                filteredLoaders.add(loader);
            }
        }
        if (filteredLoaders.isEmpty()) {
            throw new Registry.NoModelLoaderAvailableException(model, modelLoaders);
        }
        return filteredLoaders;
    }

    public synchronized <Model, Data> void prepend(Class<Model> modelClass, Class<Data> dataClass, ComponentFactory3 factory) {
        synchronized (this.factory) {
            LoaderContext.ModelLoaderEntry entry = new LoaderContext.ModelLoaderEntry(modelClass, dataClass, factory);
            this.factory.entries.add(0, entry);
        }
        this.loaderCache.clear();
    }

    public synchronized <Model, Data> void remove(Class<Model> modelClass, Class<Data> dataClass) {
        // Tears down every factory that getFactories returns for the pair, then drops the cached
        // lists.
        for (ComponentFactory3 factory : (List<ComponentFactory3>) this.factory.getFactories(modelClass, dataClass)) {
            factory.teardown();
        }
        this.loaderCache.clear();
    }

    /**
     * The existing factories are collected before the new entry is appended, so the new factory is
     * not among those torn down. Teardown runs after the LoaderContext lock is released.
     */
    public synchronized <Model, Data> void replace(Class<Model> modelClass, Class<Data> dataClass, ComponentFactory3 factory) {
        List<ComponentFactory3> factories;
        synchronized (this.factory) {
            factories = this.factory.getFactories(modelClass, dataClass);
            synchronized (this.factory) {
                LoaderContext.ModelLoaderEntry entry =
                        new LoaderContext.ModelLoaderEntry(modelClass, dataClass, factory);
                this.factory.entries.add(this.factory.entries.size(), entry);
            }
        }
        for (ComponentFactory3 factory2 : factories) {
            factory2.teardown();
        }
        this.loaderCache.clear();
    }
}
