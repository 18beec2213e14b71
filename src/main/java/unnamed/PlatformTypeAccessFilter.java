/*
 * Gson reflection access policy. It returns BLOCK_ALL for any class that PlatformTypeChecks
 * reports as a platform type, and INDECISIVE otherwise, which leaves the decision to later
 * filters.
 */
package unnamed;

import com.google.gson.ReflectionAccessFilter;

public final class PlatformTypeAccessFilter implements ReflectionAccessPolicy {
  @Override public ReflectionAccessFilter.FilterResult check(Class<?> rawClass) {
    if (PlatformTypeChecks.isAnyPlatformType(rawClass)) {
      return ReflectionAccessFilter.FilterResult.BLOCK_ALL;
    }
    return ReflectionAccessFilter.FilterResult.INDECISIVE;
  }

  @Override public String toString() {
    return "ReflectionAccessFilter#BLOCK_ALL_PLATFORM";
  }
}
