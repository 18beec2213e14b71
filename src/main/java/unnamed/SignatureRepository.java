/*
 * Passes calls straight through to CafeDataStore: get returns the store's signature Flow, and set
 * forwards the new value with the caller's coroutine Continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import net.daum.android.cafe.v5.data.local.CafeDataStore;

/** Repository for the signature value kept in CafeDataStore. */
public final class SignatureRepository {
  public static final int $stable = (CafeDataStore.$stable);

  public final CafeDataStore store;

  public SignatureRepository(CafeDataStore store) {
    this.store = store;
  }

  public final Flow<String> get() {
    return store.getSignatureFlow();
  }

  public final Object set(String value, Continuation<? super Unit> continuation) {
    // Returns whatever the store's call returns, which may be the coroutine suspension marker
    // rather than a result.
    return store.setSignature(value, continuation);
  }
}
