/*
 * Carries the user's joined-cafe list on top of RequestResult, plus the showBizBoard flag. getList
 * and getFavoriteCafeList return empty lists in place of a null list. The favourite list is a new
 * list filtered on Cafe.isFavorite and then sorted with SwitchComparator. compareByDispord orders
 * cafes by ascending display order.
 */
package net.daum.android.cafe.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.SwitchComparator;

public class Cafes extends RequestResult implements Serializable {

    private List<Cafe> cafes = new ArrayList<>();
    private boolean showBizBoard; //true-비즈니스 게시판 노출, false-비즈니스 게시판 노출 안 함

    public Cafes(List<Cafe> cafes) {
        this.cafes = cafes;
    }

    /**
     * Dispord 3 against 5 gives -2, so the first cafe sorts earlier; equal values give 0.
     */
    public static int compareByDispord(Cafe left, Cafe right) {
        return left.getDispord() - right.getDispord();
    }

    /**
     * The result is a new list, so sorting it leaves the held list's order unchanged. It is empty
     * when no cafe is a favourite.
     */
    public List<Cafe> getFavoriteCafeList() {
        List<Cafe> cafes = new ArrayList<>();
        if (this.cafes == null) {
            return cafes;
        }
        for (Cafe cafe : this.cafes) {
            if (cafe.isFavorite()) {
                cafes.add(cafe);
            }
        }

        // 표시 순서(dispord) 기준 정렬
        Collections.sort(cafes, new SwitchComparator(2));

        return cafes;
    }

    public List<Cafe> getList() {
        // The substitute empty list is not stored.
        return this.cafes == null ? new ArrayList<Cafe>() : this.cafes;
    }

    public boolean isJoinedAnyCafe() {
        if (cafes.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isShowBizBoard() {
        return showBizBoard;
    }

    @Override
    public String toString() {
        return super.toString() + " Cafes{" +
                "cafes=" + cafes +
                ", cafeCnt=" + cafes.size() +
                '}';
    }
}
