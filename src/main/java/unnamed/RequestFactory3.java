/*
 * Builds a ResourceHandle from the caller's resource, flag, cache and release listener, always
 * passing true as the third argument.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

public final class RequestFactory3 {

  public RequestFactory3() {
  }

  public <R> ResourceHandle build(
      final Resource resource,
      final boolean isOptimizationEnabled,
      final Charsets cache,
      final ResourceReleaseListener cb
      ) {
      return new ResourceHandle(resource, isOptimizationEnabled, true, cache, cb);

  }
}
