/*
 * Maps the GetPhotoDialog.Item ordinals for PICK and DELETE to switch case numbers 1 and 2. Any
 * other item, or one missing at runtime, stays 0.
 */
package unnamed;

import net.daum.android.cafe.activity.photo.GetPhotoDialog;

/* Switch indices for GetPhotoDialog$Item constants. */
public abstract class PhotoDialogItemMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[GetPhotoDialog.Item.values().length];
        try {
            mapping[GetPhotoDialog.Item.PICK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GetPhotoDialog.Item.DELETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
