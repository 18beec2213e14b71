/*
 * Maps NavigationButtonType ordinals to switch case numbers: BACK becomes 1, DOWNLOAD becomes 2,
 * and others stay 0. Each store is guarded, so a missing constant leaves its slot at 0.
 */
package unnamed;

import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;

public abstract class NavigationButtonTypeMappings {
	public static final int[] $EnumSwitchMapping$0;

	static {
		int[] mapping = new int[NavigationButtonType.values().length];
		try {
			mapping[NavigationButtonType.BACK.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[NavigationButtonType.DOWNLOAD.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		$EnumSwitchMapping$0 = mapping;
	}
}
