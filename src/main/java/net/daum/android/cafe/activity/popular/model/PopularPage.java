/*
 * One category's page of cards, with the category's paging state and a total count. Later pages
 * are added only through addPageCards, which checks the requested page number.
 */
package net.daum.android.cafe.activity.popular.model;

import java.util.ArrayList;

import net.daum.android.cafe.model.RequestResult;

public class PopularPage extends RequestResult {

    private int totalCount = 0;
    private ArrayList<PopularCard> cards = new ArrayList<PopularCard>();
    private PopularCategory category = new PopularCategory();

    public void addCards(ArrayList<PopularCard> content) {
        this.cards.addAll(content);
    }

    public int getTotalCount() {
        return totalCount;
    }
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public ArrayList<PopularCard> getCards() {
        return cards;
    }

    public PopularCategory getCategory() {
        return category;
    }

    /**
     * Takes over p's card list and category by reference, so later changes through either page
     * show up in both.
     */
    public void setPopularPage(PopularPage p) {
        this.totalCount = p.totalCount;
        this.cards = p.cards;
        this.category = p.category;
    }

    /**
     * Appends cards only when newPage equals the category's outstanding requestPage, which drops
     * late responses for other pages. A non-empty result advances page and returns true. An empty
     * result sets totalCount to the current card count and returns false, leaving page unchanged.
     */
    public boolean addPageCards(ArrayList<PopularCard> addCards, int newPage) {
        //requestPage와 일치하는 요청페이지 일때만 추가한다.
        PopularCategory category = getCategory();
        if (category.matchRequestPage(newPage)) {
            if(addCards.size() != 0) {
                this.addCards(addCards);
                category.setPage(newPage);
                return true;
            } else {
                // 요청한 newPage번째에 아무 내용도 없음을 의미함.
                this.setTotalCount(this.getCards().size());
            }
        }
        return false;
    }
}
