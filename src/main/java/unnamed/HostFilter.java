/*
 * Tests NavDestination objects and returns true when the destination's id is missing from the
 * host's destinationsById map. Both case indices apply the same test.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class HostFilter implements Function1 {

	public final int caseIndex;
	public final DestinationRegistry host;

	public HostFilter(DestinationRegistry host, int caseIndex) {
		this.caseIndex = caseIndex;
		this.host = host;
	}

	@Override
	public final Object invoke(Object obj) {
		int caseIndex = this.caseIndex;
		DestinationRegistry host = this.host;

		switch (caseIndex) {
					case 0:
						DestinationRegistry.Companion companion = DestinationRegistry.Companion;
						((NavDestination) obj).getClass();

						boolean containsKey = host.destinationsById.containsKey(((NavDestination) obj).getId());
						return Boolean.valueOf(!containsKey);
					default:
						DestinationRegistry.Companion companion5 = DestinationRegistry.Companion;
						((NavDestination) obj).getClass();

						boolean containsKey2 = host.destinationsById.containsKey(((NavDestination) obj).getId());
						return Boolean.valueOf(!containsKey2);
				}

	}
}
