/*
 * Describes a favorite toggle for one cafe as a before and an after FavoriteState, plus membership
 * and group code. Both constructors derive the two states from the cafe's current favorite flag,
 * so after is always the other of the two states. Instances are immutable in state and
 * serializable.
 */
package net.daum.android.cafe.favorite;

import java.io.Serializable;

import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.CafeInfoModel;

public class FavoriteActionInfoForCafe implements Serializable {
    private final FavoriteState before;
    private final FavoriteState after;
    private boolean isMember;
    private String grpCode;

    /**
     * Example: a cafe whose favoriteYn is "Y" gives before Favorite.UnSubscribed and after None;
     * any other value gives the reverse. Membership comes from CafeInfoModel.isMember, which uses
     * the role-code check there.
     */
    public FavoriteActionInfoForCafe(CafeInfoModel cafeInfo) {
        this.before = cafeInfo.isFavorite() ? FavoriteState.Favorite.UnSubscribed.INSTANCE : FavoriteState.None.INSTANCE;
        this.after = cafeInfo.isFavorite() ? FavoriteState.None.INSTANCE : FavoriteState.Favorite.UnSubscribed.INSTANCE;
        this.isMember = cafeInfo.isMember();
        this.grpCode = cafeInfo.getCafeInfo().getGrpcode();
    }

    public FavoriteActionInfoForCafe(Cafe cafe, boolean isMember) {
        this.before = cafe.isFavorite() ? FavoriteState.Favorite.UnSubscribed.INSTANCE : FavoriteState.None.INSTANCE;
        this.after = cafe.isFavorite() ? FavoriteState.None.INSTANCE : FavoriteState.Favorite.UnSubscribed.INSTANCE;
        this.isMember = isMember;
        this.grpCode = cafe.getGrpcode();
    }

    public static FavoriteActionInfoForCafe create(CafeInfoModel cafeInfo) {
        return new FavoriteActionInfoForCafe(cafeInfo);
    }

    /**
     * Passes true for isMember regardless of what the Cafe holds.
     */
    public static FavoriteActionInfoForCafe createFromMyCafe(Cafe cafe) {
        return new FavoriteActionInfoForCafe(cafe, true);
    }

    public FavoriteState getAfter() {
        return after;
    }

    public FavoriteState getBefore() {
        return before;
    }

    public String getGrpCode() {
        return grpCode;
    }

    public boolean isMember() {
        return isMember;
    }

    @Override
    public String toString() {
        return "FavoriteActionInfoForCafe{" +
                "before=" + before +
                ", after=" + after +
                ", grpCode='" + grpCode + '\'' +
                '}';
    }
}
