/*
 * An in-memory lookup key that identifies one load request by model, signature, size,
 * transformations, resource and transcode classes, and options. Two keys are equal only when all
 * eight parts match. The hash code is computed from the same parts and cached. The key cannot be
 * written into a digest, because updateDiskCacheKey always throws.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.Map;

public final class EngineKey implements DiskCacheKey {
    public final Object model;
    public final int width;
    public final int height;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final DiskCacheKey signature;
    /**
     * Cached hash; 0 means not yet computed. A key whose real hash is 0 simply recomputes it on
     * each call, which gives the same value.
     */
    public int hash;
    public final Map transformations;
    public final Options2 options;

    public EngineKey(
            Object model,
            DiskCacheKey signature,
            int width,
            int height,
            Map transformations,
            Class resourceClass,
            Class transcodeClass,
            Options2 options) {
        // Every reference part is null-checked at construction, so equals and hashCode can
        // dereference them without null checks.
        this.model = NullChecks.checkNotNull(model);
        this.signature = NullChecks.checkNotNull(signature, "Signature must not be null");
        this.width = width;
        this.height = height;
        this.transformations = NullChecks.checkNotNull(transformations);
        this.resourceClass = NullChecks.checkNotNull(resourceClass, "Resource class must not be null");
        this.transcodeClass = NullChecks.checkNotNull(transcodeClass, "Transcode class must not be null");
        this.options = NullChecks.checkNotNull(options);
    }

    @Override
    public boolean equals(Object o) {
        // Any object that is not an EngineKey, including null, is unequal. width and height are
        // compared as ints, so a 100×200 key never matches a 200×100 one.
        if (o instanceof EngineKey) {
            EngineKey other = (EngineKey) o;
            return model.equals(other.model)
                    && signature.equals(other.signature)
                    && height == other.height
                    && width == other.width
                    && transformations.equals(other.transformations)
                    && resourceClass.equals(other.resourceClass)
                    && transcodeClass.equals(other.transcodeClass)
                    && options.equals(other.options);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Lazy and unsynchronized: racing threads may each compute the hash, but all get the same
        // value because the parts are final.
        if (hash == 0) {
            hash = model.hashCode();
            hash = 31 * hash + signature.hashCode();
            // Each step is hash = 31·hash + part; for example, a running hash of 7 with width 100
            // becomes 317.
            hash = 31 * hash + width;
            hash = 31 * hash + height;
            hash = 31 * hash + transformations.hashCode();
            hash = 31 * hash + resourceClass.hashCode();
            hash = 31 * hash + transcodeClass.hashCode();
            hash = 31 * hash + options.hashCode();
        }
        return hash;
    }

    @Override
    public String toString() {
        // hashCode= shows the cached field, which reads 0 if hashCode has not been called yet.
        return "EngineKey{"
                + "model="
                + model
                + ", width="
                + width
                + ", height="
                + height
                + ", resourceClass="
                + resourceClass
                + ", transcodeClass="
                + transcodeClass
                + ", signature="
                + signature
                + ", hashCode="
                + hash
                + ", transformations="
                + transformations
                + ", options="
                + options
                + '}';
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Throws on every call, so this key must never reach code that builds a digest from keys.
        throw new UnsupportedOperationException();
    }
}
