/*
 * Key that pairs an image model with its ImageLoader. Model equality is decided by a supplied
 * Equivalence rather than the model's own equals. equals and hashCode both cast that delegate to
 * ImageRequestEquality, so a delegate of any other type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ModelImageLoaderKey {
    public final ImageLoader imageLoader;
    public final Object model;
    public final Equivalence modelEqualityDelegate;

    public ModelImageLoaderKey(Object obj, Equivalence equivalence, ImageLoader imageLoader) {
        this.model = obj;
        this.modelEqualityDelegate = equivalence;
        this.imageLoader = imageLoader;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelImageLoaderKey)) {
            return false;
        }
        ModelImageLoaderKey modelImageLoaderKey = (ModelImageLoaderKey) obj;
        return ((ImageRequestEquality) this.modelEqualityDelegate).equals(this.model, modelImageLoaderKey.model) && Intrinsics.areEqual(this.imageLoader, modelImageLoaderKey.imageLoader);
    }

    public final ImageLoader getImageLoader() {
        return this.imageLoader;
    }

    public final Object getModel() {
        return this.model;
    }

    public final Equivalence getModelEqualityDelegate() {
        return this.modelEqualityDelegate;
    }

    @Override
    public int hashCode() {
        // Computed as loaderHash + 31 * modelHash. Example: a model hash of 2 and a loader hash of
        // 5 give 5 + 62 = 67. Keys that are equal share a hash only if the delegate's hash agrees
        // with its equality.
        return this.imageLoader.hashCode() + (((ImageRequestEquality) this.modelEqualityDelegate).hashCode(this.model) * 31);
    }
}
