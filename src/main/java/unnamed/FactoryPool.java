/*
 * Object pool that draws from a backing pool and falls back to a factory when that yields null,
 * and resets each instance on release. Instances exposing a verifier are flagged recycled while
 * pooled and unflagged when handed out.
 */
package unnamed;

import android.util.Log;

public final class FactoryPool implements ObjectPool {
    public final BackingPool pool;
    public final EngineSupplier factory;
    public final Resettable resetter;

    public FactoryPool(BackingPool pool, EngineSupplier factory, Resettable resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    @Override
    public Object acquire() {
        Object objCreate = this.pool.acquire();
        if (objCreate == null) {
            objCreate = this.factory.create();
            // Creation is logged only when VERBOSE is enabled for this tag.
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + objCreate.getClass());
            }
        }
        if (objCreate instanceof VerifierProvider) {
            ((VerifierProvider) objCreate).getVerifier().setRecycled(false);
        }
        return objCreate;
    }

    @Override
    public boolean release(Object instance) {
        if (instance instanceof VerifierProvider) {
            ((VerifierProvider) instance).getVerifier().setRecycled(true);
        }
        this.resetter.reset(instance);
        return this.pool.release(instance);
    }
}
