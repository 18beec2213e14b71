/*
 * Maps Mode ordinals to switch case numbers, List to 1 and Edit to 2. A missing constant's
 * NoSuchFieldError is ignored, which leaves its slot at 0.
 */
package unnamed;

import net.daum.android.cafe.activity.myfeed.bookmark.Mode;

public abstract class ModeSwitchMapping {
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] iArr = new int[Mode.values().length];
    try {
      iArr[Mode.List.ordinal()] = 1;
    } catch (NoSuchFieldError unused) {
    }
    try {
      iArr[Mode.Edit.ordinal()] = 2;
    } catch (NoSuchFieldError unused) {
    }
    $EnumSwitchMapping$0 = iArr;
  }
}
