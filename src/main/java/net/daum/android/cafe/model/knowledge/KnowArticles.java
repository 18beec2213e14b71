package net.daum.android.cafe.model.knowledge;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.RequestResult;

/**
 * The "qna/answers" response: the knowledge question linked to a post, with its answers.
 */
public class KnowArticles extends RequestResult {

    /**
     * Starts with an empty item, so an empty KnowArticles built after a failure still gives one.
     */
    private Item item = new Item();

    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    /**
     * The question: its page link, its answer count and the answers.
     */
    public static class Item implements Serializable {

        private String link;
        private int answerCount;
        private List<KnowArticle> answerList = new ArrayList<>();

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getAnswerCount() {
            return answerCount;
        }

        public void setAnswerCount(int answerCount) {
            this.answerCount = answerCount;
        }

        public List<KnowArticle> getAnswerList() {
            return answerList;
        }

        public void setAnswerList(List<KnowArticle> answerList) {
            this.answerList = answerList;
        }
    }
}
