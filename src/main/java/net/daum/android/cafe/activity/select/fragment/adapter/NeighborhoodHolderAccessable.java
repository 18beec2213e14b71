package net.daum.android.cafe.activity.select.fragment.adapter;

/**
 * 인접한 아이템의 타입과 데이터를 뷰에서 접근할수 있도록 넘겨주는 인터페이스
 */
public interface NeighborhoodHolderAccessable<T> {
    /**
     * Positions are adapter positions, including any null filler rows inserted before the real
     * data.
     */
    boolean isPrevItemSameType(int position);
    boolean isNextItemSameType(int position);
    int getItemCount();
    T getData(int position);
    int getHeaderCount();
    boolean isFiltered();


}
