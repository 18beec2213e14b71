/*
 * Gathers interest articles from successive list responses into a TreeMap keyed by id and sorted
 * from highest to lowest id. A repeated id is ignored, and iteration runs highest id first.
 * setInterestArticleInfo handles each response: it updates the counts, merges the new articles,
 * rebuilds the list returned by getInterestArticleList, and records whether more pages exist.
 * Every mutator and iterator holds the instance lock, and iterator hands out a copy.
 */
package net.daum.android.cafe.model.interest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * InterestArticle 리스트를 TreeMap으로 변환하여 중복된 값을 거르기 위해 구성
 */
public class InterestArticleList implements Collection<InterestArticle> {

    /**
     * Reverses natural Long order, so ids 3, 7, 5 are kept as 7, 5, 3. It compares with > and <
     * rather than subtraction, which avoids overflow for ids far apart.
     */
    private static Comparator<Long> comparator = new Comparator<Long>() {
            @Override
            public int compare(Long lhs, Long rhs) {
                // id 내림차순
                if (lhs > rhs) {
                    return -1;
                } else if (lhs < rhs) {
                    return 1;
                } else {
                    return 0;
                }
            }
        };

    private int cafeArticleCount;
    private int totalArticleCount;
    /**
     * Holds the actual membership. interestArticleList is only a copy refreshed by
     * setInterestArticleInfo.
     */
    private Map<Long, InterestArticle> originMap = new TreeMap<>(comparator);
    private List<InterestArticle> interestArticleList;
    private boolean hasMore = false;


    /**
     * A count left at its -1 default in the result is skipped, so the previous value stays.
     */
    private void setInterestArticleCount(InterestArticleListResult result) {
        if (result.isValidTotalArticleCount()) {
            totalArticleCount = result.getTotalArticleCount();
        }

        if (result.isValidCafeArticleCount()) {
            cafeArticleCount = result.getCafeArticleCount();
        }
    }

    @Override
    public boolean add(InterestArticle item) {
        synchronized (this) {
            if (item == null)
                return false;

            // Duplicates are judged by id only. A second article with the same id is rejected even
            // if its other fields differ, and the first one stays.
            if (!originMap.containsKey(item.getId())) {
                originMap.put(item.getId(), item);
                return true;
            }

            return false;
        }
    }

    @Override
    public synchronized boolean addAll(Collection<? extends InterestArticle> collection) {
        boolean result = false;

        // Returns true if at least one article was new. Null items are skipped by add.
        for (InterestArticle article : collection) {
            boolean newBest = add(article);
            if (newBest) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public synchronized void clear() {
        originMap.clear();
        // Only the map and cafeArticleCount are reset here. The list from getInterestArticleList
        // keeps its contents until the next setInterestArticleInfo.
        cafeArticleCount = 0;
    }

    @Override
    public synchronized boolean contains(Object object) {
        // Uses InterestArticle.equals(Object), so every field must match, not only the id that add
        // uses to spot duplicates.
        return originMap.containsValue(object);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        synchronized (this) {
            for (Object object : collection) {
                if (!contains(object)) {
                    return false;
                }
            }
        }
        return true;
    }

    public int getCafeArticleCount() {
        return cafeArticleCount;
    }

    public List<InterestArticle> getInterestArticleList() {
        // Returns an empty list before the first setInterestArticleInfo call.
        if (interestArticleList == null) {
            interestArticleList = new ArrayList<>(0);
        }
        return interestArticleList;
    }

    public int getTotalArticleCount() {
        return totalArticleCount;
    }

    public boolean hasMore() {
        return hasMore;
    }

    @Override
    public boolean isEmpty() {
        return originMap.isEmpty();
    }

    @Override
    public synchronized Iterator<InterestArticle> iterator() {
        // The values are copied under the lock, so later map changes do not affect an iteration
        // already in progress.
        return new ArrayList<>(originMap.values()).iterator();
    }

    @Override
    public synchronized boolean remove(Object object) {
        if (!(object instanceof InterestArticle)) {
            return false;
        }
        // Removal is by id, so the stored article with that id is removed even if its other fields
        // differ.
        return originMap.remove(((InterestArticle) object).getId()) != null;
    }

    @Override
    public synchronized boolean removeAll(Collection<?> collection) {
        boolean result = false;

        for (Object object : collection) {
            boolean removed = this.remove(object);
            if (removed) {
                result = true;;
            }
        }

        return result;
    }

    @Override
    public synchronized boolean retainAll(Collection<?> collection) {
        boolean result = false;
        // iterator() returns a copy, so removing while looping is safe
        for (Object object : this) {
            if (!collection.contains(object)) {
                boolean removed = this.remove(object);
                if (removed) {
                    result = true;
                }
            }
        }
        return result;
    }

    public void setInterestArticleInfo(InterestArticleListResult result) {
        setInterestArticleCount(result);
        addAll(result.getArticleList());
        // Snapshot in descending id order, taken through iterator(). For example, a page with ids
        // 9 and 8 arriving after 12 and 10 gives 12, 10, 9, 8.
        interestArticleList = new ArrayList<>(this);
        // Reflects only the latest response, which reports more pages when it held 20 or more
        // articles.
        hasMore = result.hasMore();
    }

    @Override
    public int size() {
        return originMap.size();
    }

    @Override
    public synchronized Object[] toArray() {
        return originMap.values().toArray();
    }

    @Override
    public synchronized <T> T[] toArray(T[] array) {
        return originMap.values().toArray(array);
    }

}
