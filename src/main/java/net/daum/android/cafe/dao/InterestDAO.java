package net.daum.android.cafe.dao;

import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.interest.InterestArticleDeleteResult;
import net.daum.android.cafe.model.interest.InterestArticleListResult;
import net.daum.android.cafe.model.interest.InterestArticleResult;
import net.daum.android.cafe.model.interest.InterestCafeList;

/**
 * 관심글 관련.
 */
public interface InterestDAO {

    /**
     * 관심글 리스트.
     *
     * @param timeStamp 더보기를 위한 타임스템프
     * @return 관심글 리스트
     */
    InterestArticleListResult getInterestArticleList(String timeStamp);

    /**
     * 관심글 더보기 리스트.
     *
     * @param lastArticleId 더보기를 위한 마지막 데이터
     * @param timeStamp     더보기를 위한 타임스탬프
     * @return 관심글 리스트
     */
    InterestArticleListResult getMoreInterestArticleList(String lastArticleId, String timeStamp);

    /**
     * 게시글의 관심 상태 조회.
     *
     * @param grpid         카페 아이디
     * @param fldId         게시판 아이디.
     * @param articleNo     게시글 번호
     * @return InterestArticleResult
     */
    InterestArticleResult getInterestArticleState(String grpid, String fldId, String articleNo);

    /**
     * 관심글 삭제.
     *
     * @param grpid         카페 아이디
     * @param fldId         게시판 아이디
     * @param articleNo     게시글 번호
     */
    InterestArticleDeleteResult deleteInterestArticle(String grpid, String fldId, String articleNo);

    /**
     * 관심글 추가/해제하는 메소드.
     *
     * @param grpid         카페 아이디
     * @param fldId         게시판 아이디
     * @param articleNo     게시글 번호
     * @param insertValue   관심글 추가 여부(true or false)
     * @return RequestResult
     */
    RequestResult switchInterestArticle(String grpid, String fldId, String articleNo, String insertValue);

    /**
     * 관심카페 리스트
     */
    InterestCafeList getInterestCafeList();

    /**
     * 관심글 추가.
     *
     * @param grpid         카페 아이디
     * @param fldId         게시판 아이디
     * @param articleNo     게시글 번호
     */
    InterestArticleResult switchInterestArticle(String grpid, String fldId, String articleNo);

}
