/*
 * Builds lookup tables for two enums that translate each constant's ordinal into a fixed case
 * number starting at 1. Constants not listed, or missing when the class loads, keep 0, which no
 * listed case uses.
 */
package unnamed;

import net.daum.android.cafe.model.popular.PopularCardType;
import net.daum.android.cafe.model.popular.PopularCategoryType;

public abstract class PopularEnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // One slot per card type constant, so an ordinal always indexes inside the array even if
        // the enum gains constants.
        int[] cardTypes = new int[PopularCardType.values().length];
        try {
            cardTypes[PopularCardType.TYPE_ARTICLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cardTypes[PopularCardType.TYPE_ARTICLE_NOIMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cardTypes[PopularCardType.TYPE_SIMPLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cardTypes[PopularCardType.TYPE_IMAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // The six ad card types take consecutive numbers 5 to 10, after the four content types
            // and before TYPE_MORE.
            cardTypes[PopularCardType.TYPE_ADFIT_NATIVE_AD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cardTypes[PopularCardType.TYPE_GOOGLE_AD_MANAGER_NATIVE_AD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cardTypes[PopularCardType.TYPE_NAVER_AD_MANAGER_NATIVE_AD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            cardTypes[PopularCardType.TYPE_ADFIT_BANNER_AD.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            cardTypes[PopularCardType.TYPE_GOOGLE_AD_MANAGER_BANNER_AD.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            cardTypes[PopularCardType.TYPE_NAVER_AD_MANAGER_BANNER_AD.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            // The last three types end the sequence at 11, 12 and 13, giving thirteen mapped card
            // types in all.
            cardTypes[PopularCardType.TYPE_MORE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            cardTypes[PopularCardType.TYPE_DAILY_LAST.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            cardTypes[PopularCardType.TYPE_LAST.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = cardTypes;
        // The three category types map to 1, 2 and 3; any other PopularCategoryType constant reads
        // as 0.
        int[] categoryTypes = new int[PopularCategoryType.values().length];
        try {
            categoryTypes[PopularCategoryType.CATEGORY_DAILY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            categoryTypes[PopularCategoryType.CATEGORY_WEEKLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            categoryTypes[PopularCategoryType.CATEGORY_MONTHLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = categoryTypes;
    }
}
