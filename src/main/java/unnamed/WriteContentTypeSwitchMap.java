/*
 * Lookup table from each WriteContentType ordinal to a case number from 1 to 7, so a switch can
 * branch on fixed numbers instead of raw ordinals. Slots of constants not listed stay 0.
 */
package unnamed;

import net.daum.android.cafe.activity.write.memo.constants.WriteContentType;

public abstract class WriteContentTypeSwitchMap {
    /**
     * Sized from values().length when the class loads, so every constant present at run time has a
     * slot.
     */
    public static final int[] $SwitchMap$net$daum$android$cafe$activity$write$memo$constants$WriteContentType = new int[WriteContentType.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError that leaves only its slot at 0 while the others still fill in. For
        // example, TEXT maps to 1 and FILE to 7, whatever their ordinals are.
        try {
            $SwitchMap$net$daum$android$cafe$activity$write$memo$constants$WriteContentType[WriteContentType.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$net$daum$android$cafe$activity$write$memo$constants$WriteContentType[WriteContentType.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$net$daum$android$cafe$activity$write$memo$constants$WriteContentType[WriteContentType.MOVIE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$net$daum$android$cafe$activity$write$memo$constants$WriteContentType[WriteContentType.MAP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$net$daum$android$cafe$activity$write$memo$constants$WriteContentType[WriteContentType.LINK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$net$daum$android$cafe$activity$write$memo$constants$WriteContentType[WriteContentType.STICKER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$net$daum$android$cafe$activity$write$memo$constants$WriteContentType[WriteContentType.FILE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
