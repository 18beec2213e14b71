package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * 카페 게시판 유형 <br/>
 */
public final class CafeBoardTypes {
    /**일반게시판*/
    public final static String NORMAL = "";
    /**제목*/
    public final static String TITLE = "7";
    /**이미지*/
    public final static String IMAGE = "S";
    /**링크*/
    public final static String LINK = "I";
    /**메모*/
    public final static String MEMO = "C";
    /**최근*/
    public final static String RECENT = "M";
    /**폰앨범*/
    public final static String PHONEALBUM = "2";
    /**구분선*/
    public final static String SEPARATOR = "8";
    /**빈줄*/
    public final static String EMPTYLINE = "J";
    /**스케줄*/
    public final static String SCHEDULE = "Q";
    /**팬진*/
    public final static String FANMAGAZINE = "Z";
    /**인기*/
    public final static String POPULAR = "POPULAR";
    /**검색*/
    public final static String SEARCH = "SEARCH";
    /**찜목록*/
    public final static String FAVOR = "N";
    /**프로필*/
    public final static String PROFILE = "PROFILE";
    /**OPEN API*/
    public final static String OPENSEARCH = "OPENSEARCH";
    /**앨범*/
    public final static String ALBUM = "5";
    /**에스크로*/
    public final static String ESCROW = "V";
    /**응모*/
    public final static String APPLY = "L";
    /**카페즐겨찾기글*/
    public final static String CAFE_FAVORITE_ARTICLE = "CAFEFAVORITEARTICLE";

    /** 검색 가능 게시판인지 확인
     * @param mobileBoardType 모바일 게시판 타입
     * @return 검색 가능할 경우 true, 검색 불가능할 경우 false
     */
    public final boolean isSearchable(String mobileBoardType){
        // The list is rebuilt on every call. Matching uses String.equals on the exact codes, so
        // case or padding differences don't match, and null returns false.
        List<String> serachableBoardTypes = Arrays.asList(NORMAL,ALBUM,PHONEALBUM,MEMO,ESCROW);
        return serachableBoardTypes.contains(mobileBoardType);
    }
    /**
     * The constructor is private, so INSTANCE is the only instance and the way to call
     * isSearchable.
     */
    private CafeBoardTypes(){}
    public static final CafeBoardTypes INSTANCE = new CafeBoardTypes();
}
