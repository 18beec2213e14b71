/*
 * Implements ArticleDAO by turning each call into one HTTP request. A method fills a string-valued
 * parameter map and builds the endpoint from an ApiUrl base and path segments with
 * buildRequestURI. It then hands both, with the target model class, to an inherited request helper
 * that returns the parsed result. Reads use requestGet, article and comment writes use
 * requestPostWrite, and moves and article deletes use requestPost. Bookmark changes use
 * requestJson, requestJsonWithObject or requestDel. Nothing is kept between calls apart from the
 * LIST_NUM constant, so each call stands alone.
 */
package net.daum.android.cafe.dao;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import net.daum.android.cafe.dao.base.ApiUrl;
import net.daum.android.cafe.dao.base.ObjectJSONBindDAO;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleForUpdate;
import net.daum.android.cafe.model.ArticleInfo;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.model.bookmark.AddTagRequest;
import net.daum.android.cafe.model.bookmark.BookmarkArticleResult;
import net.daum.android.cafe.model.bookmark.BookmarkExistResult;
import net.daum.android.cafe.model.bookmark.DeleteBookmarkPermLinkRequest;
import net.daum.android.cafe.model.bookmark.ListBookmarksResult;
import net.daum.android.cafe.model.bookmark.ListTagsResult;
import net.daum.android.cafe.model.bookmark.TagBookmarkResult;
import net.daum.android.cafe.model.write.ArticleTemplateBoard;
import net.daum.android.cafe.model.write.AttachableVideo;
import net.daum.android.cafe.model.write.WritableBoardListResult;
import net.daum.android.cafe.model.write.WriteArticleEntity;
import net.daum.android.cafe.util.BoardTypeUtils;
import net.daum.android.cafe.util.CafeStringUtil;

public class ArticleDAOImpl extends ObjectJSONBindDAO implements ArticleDAO {
	/**
	 * Page size sent as listnum by the board list, both recent-list forms and the best list; the
	 * photo and memo lists send no listnum.
	 */
	public static final int LIST_NUM = 20;

	/**
	 * Returns a fresh instance on every call; nothing is cached or shared.
	 */
	public static ArticleDAOImpl getInstance() {
		return new ArticleDAOImpl();
	}

	@Override
	public Articles getArticles(String grpcode, String fldid, int page, int prev_page, String firstbbsdepth, String lastbbsdepth,
	                            String uniNoti) {
		Map<String, String> params = new HashMap<>();
		params.put("page", Integer.toString(page));
		params.put("prev_page", Integer.toString(prev_page));
		params.put("listnum", String.valueOf(LIST_NUM));
		params.put("firstbbsdepth", firstbbsdepth);
		params.put("lastbbsdepth", lastbbsdepth);
		params.put("uniNoti", uniNoti);

		// The board list is built on the v2 base from ApiUrl, while most other methods here use
		// the default base.
		String uri = buildRequestURI(ApiUrl.getUrl("v2"), "articles", grpcode, fldid);
		return requestGet(uri, Articles.class, params);
	}

	@Override
	public Articles getNoticeArticles(String grpcode) {
		// No query values; the group code is the only input and goes into the path.
		return requestGet(buildRequestURI(ApiUrl.getUrl(), "notices", grpcode), Articles.class);
	}

	@Override
	public Articles getRecentArticles(String grpcode) {
		Map<String, String> params = new HashMap<>();
		// isApp is sent as a fixed true by both recent-list forms.
		params.put("isApp", "true");
		params.put("listnum", String.valueOf(LIST_NUM));

		return requestGet(buildRequestURI(ApiUrl.getUrl(), "recentarticles", grpcode), Articles.class, params);
	}

	@Override
	public Articles getRecentArticles(String grpcode, String moreFldid, Integer moreDataId, String moreRegDt) {
		Map<String, String> params = new HashMap<>();
		params.put("isApp", "true");
		params.put("listnum", String.valueOf(LIST_NUM));
		params.put("moreFldid", moreFldid);
		// Integer.toString unboxes moreDataId, so it must be non-null; for example 4512 is sent as
		// "4512".
		params.put("moreDataid", Integer.toString(moreDataId));
		params.put("moreRegDt", moreRegDt);

		return requestGet(buildRequestURI(ApiUrl.getUrl(), "recentarticles", grpcode), Articles.class, params);
	}

	@Override
	public Articles getBestArticles(String grpcode, int page) {
		Map<String, String> params = new HashMap<>();
		params.put("page", Integer.toString(page));
		params.put("listnum", String.valueOf(LIST_NUM));

		// The best list reuses the articles path with the fixed segment _fav where a board id
		// would go; getPhotoArticles does the same with _image.
		return requestGet(buildRequestURI(ApiUrl.getUrl(), "articles", grpcode, "_fav"), Articles.class, params);
	}

	@Override
	public Articles getPhotoArticles(String grpcode, int page) {
		Map<String, String> params = new HashMap<>();
		params.put("page", Integer.toString(page));
		return requestGet(buildRequestURI(ApiUrl.getUrl(), "articles", grpcode, "_image"), Articles.class, params);
	}

	@Override
	public Articles getMemoArticles(String grpcode, String fldid, int lastmemoid) {
		Map<String, String> params = new HashMap<>();

		// 0 means no cursor, so the request goes out with an empty map; any other value, e.g. 57,
		// is sent as lastmemoid=57.
		if (lastmemoid != 0)
			params.put("lastmemoid", Integer.toString(lastmemoid));
		return requestGet(buildRequestURI(ApiUrl.getUrl(), "articles", grpcode, fldid), Articles.class, params);
	}

	@Override
	public Article writeArticle(WriteArticleEntity article) {
		// Every article field is sent as a string form value. Booleans become Y or N, except
		// notitype, which is H when set and empty otherwise.
		Map<String, String> params = new HashMap<>();
		params.put("scrappermyn", article.isScrappermyn() ? "Y" : "N"); //이미지 에디터 (스크랩 허용체크 유무) | 필수(Y/N)
		params.put("fldid", article.getFldid()); // 게시판 아이디 | 필수
		params.put("grpcode", article.getGrpcode()); // 그룹 코드 | 필수
		params.put("subject", article.getEncodedSubject()); // 게시글 제목 | 필수
		// Memo boards take their body from getArticleContentForMemo; all other boards take it from
		// getArticleContent.
		params.put("content", article.isMemoBoard() ? article.getArticleContentForMemo() : article.getArticleContent()); //게시글내용 | 필수
		params.put("suffix", article.getSuffix()); // 자동등록방지문자열 | 선택
		params.put("dragpermyn", article.isDragpermyn() ? "Y" : "N"); //이미지 드래그앤드롭 이용 여부 (Y/N)
		params.put("daumqayn", "N"); // 지식더블기능설정여부 수정 불가 N
		params.put("images", article.getAttachableImageListString()); // 이미지 파일 리스트 (예)"image.png|350|525|345345345" | 선택
		params.put("files", article.getAttachableFileListString());   // 첨부파일 리스트 (예)"999|teat.zip" | 선택
		params.put("mapkeys", article.getMapkeys()); // 이미지 에디터 (첨부이미지 여부와 관수하게 없으면) | 선택
		params.put("texticonyn", "N"); // 말머리 설정 여부 기본 -> N | 필수
		params.put("noticeyn", article.isNotice() ? "Y" : "N"); // 공지유지 | 필수
		params.put("notitype", article.isNotitype() ? "H" : ""); // 공지사항등록 여부 (H : 공지사항 등록)
		params.put("searchopenyn", article.isSearchOpen() ? "Y" : "N"); //공개설정 Y/N | 필수
		params.put("guestopenyn", article.isGuestOpen() ? "Y" : "N"); // 손님열람허용 (Y/N) | 필수
		// A parid of 0 means no parent and is sent as an empty string; any other value, e.g. 305,
		// is sent in decimal as "305".
		params.put("parid", article.getParid() == 0 ? "" : "" + article.getParid()); // 맴버 부모 아이디 | 선택
		params.put("parbbsdepth", article.getParbbsdepth()); // 맴버 부모 부모 depth값 | 선택
		params.put("hiddenyn", article.isHiddenyn() ? "Y" : "N"); // hiddenyn (보드가 숨김 modeyn=n)  | 선택
		params.put("sort", article.getEncodedHeadCont()); // 말머리 설정값 | 선택
		params.put("boardtype", article.getBoardtype()); // 글 타입 | 필수

		// 동영상 일 경우
		AttachableVideo attachableVideo = article.getAttachableVideo();
		// The video keys are added only when a video is attached, so a post without one carries
		// none of them.
		if (attachableVideo != null) {
			params.put("moviekey", attachableVideo.getVid()); // 동영상 키 | 선택
			params.put("playtime", String.valueOf(attachableVideo.getDuration())); // 플레이 시간 | 선택
			params.put("imgurl", attachableVideo.getUploadedOrgThumbPath());  // 섬네일이미지 경로 | 선택
			params.put("moviecateid", "0"); // 사용안함
			params.put("uploader_host", attachableVideo.getUploadHost());  // 플레이 업로더 정보 | 선택
			// issharingvideo copies the article's search-open flag rather than reading a separate
			// video setting.
			params.put("issharingvideo", article.isSearchOpen() ? "Y" : "N"); // 플레이 공개 | 선택
		}

		String uri = buildRequestURI(ApiUrl.getUrl(), "article/insert");
		return requestPostWrite(uri, Article.class, params);
	}

	@Override
	public Article updateArticle(WriteArticleEntity article) {
		Map<String, String> params = new HashMap<>();
		// Builds the same map as writeArticle plus dataid, which names the article to replace, and
		// posts it to article/modify instead of article/insert. Keeping the two maps alike needs
		// edits in both methods.
		params.put("dataid", "" + article.getDataid()); // 게시글 아이디 | 필수
		params.put("scrappermyn", article.isScrappermyn() ? "Y" : "N"); //이미지 에디터 (스크랩 허용체크 유무) | 필수(Y/N)
		params.put("fldid", article.getFldid()); // 게시판 아이디 | 필수
		params.put("grpcode", article.getGrpcode()); // 그룹 코드 | 필수
		params.put("subject", article.getEncodedSubject()); // 게시글 제목 | 필수
		params.put("content", article.isMemoBoard() ? article.getArticleContentForMemo() : article.getArticleContent()); //게시글내용 | 필수
		params.put("suffix", article.getSuffix()); // 자동등록방지문자열 | 선택
		params.put("dragpermyn", article.isDragpermyn() ? "Y" : "N"); //이미지 드래그앤드롭 이용 여부 (Y/N)
		params.put("daumqayn", "N"); // 지식더블기능설정여부 수정 불가 N
		params.put("images", article.getAttachableImageListString()); // 이미지 파일 리스트 (예)"image.png|350|525|345345345" | 선택
		params.put("files", article.getAttachableFileListString());   // 첨부파일 리스트 (예)"999|teat.zip" | 선택
		params.put("mapkeys", article.getMapkeys()); // 이미지 에디터 (첨부이미지 여부와 관수하게 없으면) | 필수
		params.put("texticonyn", "N"); // 말머리 설정 여부 기본 -> N | 필수
		params.put("noticeyn", article.isNotice() ? "Y" : "N"); // 공지유지 | 필수
		params.put("notitype", article.isNotitype() ? "H" : ""); // 공지사항등록 여부 (H : 공지사항 등록)
		params.put("searchopenyn", article.isSearchOpen() ? "Y" : "N"); //공개설정 Y/N | 필수
		params.put("guestopenyn", article.isGuestOpen() ? "Y" : "N"); // 손님열람허용 (Y/N) | 필수
		params.put("parid", article.getParid() == 0 ? "" : "" + article.getParid()); // 맴버 부모 아이디 | 선택
		params.put("parbbsdepth", article.getParbbsdepth()); // 맴버 부모 부모 depth값 | 선택
		params.put("hiddenyn", article.isHiddenyn() ? "Y" : "N"); // hiddenyn (보드가 숨김 modeyn=n)  | 선택
		params.put("sort", article.getEncodedHeadCont()); // 말머리 설정값 | 선택
		params.put("boardtype", article.getBoardtype()); // 글 타입 | 필수

		// 동영상 일 경우
		AttachableVideo attachableVideo = article.getAttachableVideo();
		if (attachableVideo != null) {
			params.put("moviekey", attachableVideo.getVid()); // 동영상 키 | 선택
			params.put("playtime", String.valueOf(attachableVideo.getDuration())); // 플레이 시간 | 선택
			params.put("imgurl", attachableVideo.getUploadedOrgThumbPath());  // 섬네일이미지 경로 | 선택
			params.put("moviecateid", "0"); // 사용안함
			params.put("uploader_host", attachableVideo.getUploadHost());  // 플레이 업로더 정보 | 선택
			params.put("issharingvideo", article.isSearchOpen() ? "Y" : "N"); // 플레이 공개 | 선택
		}

		String uri = buildRequestURI(ApiUrl.getUrl(), "article/modify");
		return requestPostWrite(uri, Article.class, params);
	}

	@Override
	public WritableBoardListResult getWriteableBoardList(String grpcode) {
		return requestGet(buildRequestURI(ApiUrl.getUrl(), "folders", grpcode), WritableBoardListResult.class);
	}

	@Override
	public ArticleTemplateBoard getArticleTemplateBoard(String grpcode, String fldid) {
		Map<String, String> params = new HashMap<>();
		params.put("fldid", fldid);

		return requestGet(buildRequestURI(ApiUrl.getUrl(), "article/write", grpcode), ArticleTemplateBoard.class, params);
	}

	@Override
	public Article getArticle(ArticleMeta articleMeta, Map<String, String> requestHeader, Map<String, String> recentParams) {
		// Group code, board id and article id all go into the path; the caller's header map and
		// query map are handed to requestGet as they are.
		String uri = buildRequestURI(ApiUrl.getUrl(), "hybrid",
				articleMeta.getGrpcode(), articleMeta.getFldid(), articleMeta.getDataid());
		return requestGet(uri, Article.class, requestHeader, recentParams);
	}

	@Override
	public ArticleForUpdate getArticleForUpdate(String grpCode, String fldId, String dataId) {
		// Loads the editable form of an article from the v4 base, with all identifiers in the path
		// and no query values.
		String uri = buildRequestURI(ApiUrl.getUrl("v4"), "article/premodify", grpCode, fldId, dataId);
		return requestGet(uri, ArticleForUpdate.class);

	}

	@Override
	public Article getArticle(ArticleInfo articleInfo) {
		Map<String, String> params = new HashMap<>();
		// The article read always asks for page 1. Further values depend on articleInfo.getMode,
		// tested with BoardTypeUtils in the order recent, favor, Q&A.
		params.put("page", "1");

		// Recent and favor modes send the registration time and a prevNextType label, and favor
		// also sends its comment and view counts. Q&A sends its answer position and list size. A
		// mode matching none of the three adds nothing in this block.
		if (BoardTypeUtils.isRecent(articleInfo.getMode())) {
			params.put("regdt", articleInfo.getRegDateTime());
			params.put("prevNextType", "recent");
		} else if (BoardTypeUtils.isFavor(articleInfo.getMode())) {
			params.put("regdt", articleInfo.getRegDateTime());
			params.put("favorShrtCmtCnt", String.valueOf(articleInfo.getFavorShrtCmtCnt()));
			params.put("favorViewCnt", String.valueOf(articleInfo.getFavorViewCnt()));
			params.put("prevNextType", "favor");
		} else if (BoardTypeUtils.isQna(articleInfo.getMode())) {
			params.put("qacurrentnum", articleInfo.getQaAnswerFirstArcticleNum());
			params.put("qalistnum", articleInfo.listnumAsString());
		}
		// listnum comes from the page type, while qalistnum above comes from articleInfo itself,
		// so the two values can differ.
		params.put("listnum", articleInfo.getPageType().listnumAsString());
		params.put("installedVersion", articleInfo.getInstalledVersion());
		String uri = buildRequestURI(ApiUrl.getUrl(), "article", articleInfo.getGrpcode(), articleInfo.getFldid(), articleInfo.getDataid());
		return requestGet(uri, Article.class, params);
	}

	@Override
	public Article getArticleForProfile(ArticleInfo articleInfo) {
		Map<String, String> params = new HashMap<>();
		// Profile and search reads send the same three values and differ only in the path prefix,
		// profile/article or search/article.
		params.put("searchCtx", articleInfo.getSearchCtx());
		params.put("rownum", String.valueOf(articleInfo.getRownum()));
		params.put("installedVersion", articleInfo.getInstalledVersion());

		String uri = buildRequestURI(ApiUrl.getUrl(), "profile/article", articleInfo.getGrpcode(), articleInfo.getFldid(), articleInfo.getDataid());
		return requestGet(uri, Article.class, params);
	}

	@Override
	public Article getArticleForSearch(ArticleInfo articleInfo) {
		Map<String, String> params = new HashMap<>();
		params.put("searchCtx", articleInfo.getSearchCtx());
		params.put("rownum", String.valueOf(articleInfo.getRownum()));
		params.put("installedVersion", articleInfo.getInstalledVersion());

		String uri = buildRequestURI(ApiUrl.getUrl(), "search/article", articleInfo.getGrpcode(), articleInfo.getFldid(), articleInfo.getDataid());
		return requestGet(uri, Article.class, params);
	}

	@Override
	public Article moveArticle(String grpcode, String fldid, String targetfldid, String dataid) {
		// All four identifiers, including the target board, travel in the path; the post carries
		// no parameter map.
		return requestPost(buildRequestURI(ApiUrl.getUrl(), "admin/move/article", grpcode, fldid, targetfldid, dataid), Article.class);
	}

	@Override
	public Articles deleteArticle(String grpcode, String fldid, String dataid, String boardtype) {
		Map<String, String> params = new HashMap<>();
		// boardtype is the only form value; the article itself is identified by the path.
		params.put("boardtype", boardtype);

		return requestPost(buildRequestURI(ApiUrl.getUrl(), "article/delete", grpcode, fldid, dataid), Articles.class, params);
	}

	@Override
	public Comments getMemoArticle(String grpcode, String fldid, String dataid, String rcnt, String cdepth) {
		Map<String, String> params = new HashMap<>();
		params.put("rcnt", rcnt);
		// cdepth is added only when CafeStringUtil.isNotEmpty accepts it, while rcnt is put into
		// the map unconditionally.
		if (CafeStringUtil.isNotEmpty(cdepth)) {
			params.put("cdepth", cdepth);
		}

		String uri = buildRequestURI(ApiUrl.getUrl(), "memo", grpcode, fldid, dataid);
		return requestGet(uri, Comments.class, params);
	}

	@Override
	public Comments getComments(String grpcode, String fldid, String dataid, String rcnt, String cdepth, boolean open) {
		Map<String, String> params = new HashMap<>();
		params.put("rcnt", rcnt);
		if (CafeStringUtil.isNotEmpty(cdepth)) {
			params.put("cdepth", cdepth);
		}

		// When open is true, the suffix is joined to the article id segment, so dataid 8812
		// becomes 8812/reverse before buildRequestURI sees it.
		String uri = buildRequestURI(ApiUrl.getUrl(), "comments", grpcode, fldid, dataid + (open ? "/reverse" : ""));
		return requestGet(uri, Comments.class, params);
	}

	@Override
	public Comments writeComment(String grpcode, String fldid, String dataid, int parseq, String comment, boolean hiddenyn, String imgpath) {
		Map<String, String> params = new HashMap<>();
		params.put("grpcode", grpcode); // 가입된 카페 그룹 코드 | 필수
		params.put("fldid", fldid); // 해당 게시판 아이디 | 필수
		params.put("dataid", dataid); // 게시글 아이디 | 필수
		params.put("parseq", String.valueOf(parseq)); // 부모 시퀀스 번호 | 필수
		// The comment text is URL-encoded here, before requestPostWrite receives the map. It must
		// be non-null, because URLEncoder.encode throws on null.
		params.put("comment", URLEncoder.encode(comment)); // 댓글 내용 | 필수
		params.put("hiddenyn", hiddenyn ? "Y" : "N"); // 숨김 설장 여부 | 필수 디폴트 : n
		params.put("image", imgpath); // 첨부 이미지 정보 | 선택

		String uri = buildRequestURI(ApiUrl.getUrl(), "comment/insert");
		return requestPostWrite(uri, Comments.class, params);
	}

	@Override
	public Comments writeComment(String grpcode, String fldid, String dataid, int parseq, int feedbackseq, String comment, boolean hiddenyn, String imgpath) {

		Map<String, String> params = new HashMap<>();
		params.put("grpcode", grpcode); // 가입된 카페 그룹 코드 | 필수
		params.put("fldid", fldid); // 해당 게시판 아이디 | 필수
		params.put("dataid", dataid); // 게시글 아이디 | 필수
		params.put("parseq", String.valueOf(parseq)); // 부모 시퀀스 번호 | 필수
		// Differs from the overload above only by this feedbackseq entry.
		params.put("feedbackseq", String.valueOf(feedbackseq)); // 피드백 시퀀스 번호 | 선택
		params.put("comment", URLEncoder.encode(comment)); // 댓글 내용 | 필수
		params.put("hiddenyn", hiddenyn ? "Y" : "N"); // 숨김 설장 여부 | 필수 디폴트 : n
		params.put("image", imgpath); // 첨부 이미지 정보 | 선택

		String uri = buildRequestURI(ApiUrl.getUrl(), "comment/insert");
		return requestPostWrite(uri, Comments.class, params);
	}

	@Override
	public Comments modifyComment(String grpcode, String fldid, String dataid, int seq, String comment, boolean hiddenyn, String imgpath) {
		Map<String, String> params = new HashMap<>();
		params.put("grpcode", grpcode); // 가입된 카페 그룹 코드 | 필수
		params.put("fldid", fldid); // 해당 게시판 아이디 | 필수
		params.put("dataid", dataid); // 게시글 아이디 | 필수
		// Editing names the comment under the key seq, whereas deleteComment sends the same number
		// under seqid.
		params.put("seq", String.valueOf(seq)); // 댓글 시퀀스 번호 | 필수
		params.put("comment", URLEncoder.encode(comment)); // 댓글 내용 | 필수
		params.put("hiddenyn", hiddenyn ? "Y" : "N"); // 숨김 설장 여부 | 필수 디폴트 : n
		params.put("image", imgpath); // 첨부 이미지 정보 | 선택

		String uri = buildRequestURI(ApiUrl.getUrl(), "comment/modify");
		return requestPostWrite(uri, Comments.class, params);
	}

	@Override
	public Comments deleteComment(String grpcode, String fldid, String dataid, int seq) {
		Map<String, String> params = new HashMap<>();
		params.put("grpcode", grpcode); // 가입된 카페 그룹 코드 | 필수
		params.put("fldid", fldid); // 해당 게시판 아이디 | 필수
		params.put("dataid", dataid); // 게시글 아이디 | 필수
		params.put("seqid", String.valueOf(seq)); // 댓글 시퀀스 번호 | 필수

		String uri = buildRequestURI(ApiUrl.getUrl(), "comment/delete");
		// Deletion also goes through requestPostWrite with form values, not through requestDel.
		return requestPostWrite(uri, Comments.class, params);
	}

	@Override
	public BookmarkArticleResult addBookmarkArticle(String permLink) {
		Map<String, String> params = new HashMap<>();
		// Adding a bookmark sends the link with requestJson and a map, while addTagToBookmark and
		// the batch delete send a request object with requestJsonWithObject.
		params.put("permLink", permLink); // 퍼머링크 | 필수

		String uri = buildRequestURI(ApiUrl.getUrl(), "bookmarks");
		return requestJson(uri, BookmarkArticleResult.class, params);
	}

	@Override
	public TagBookmarkResult addTagToBookmark(AddTagRequest addTagRequest) {
		String uri = buildRequestURI(ApiUrl.getUrl(), "tags");
		return requestJsonWithObject(uri, TagBookmarkResult.class, addTagRequest);
	}

	@Override
	public RequestResult deleteBookmarkArticle(String permLink) {
		// The single delete places permLink as the last path segment and sends it with requestDel.
		String uri = buildRequestURI(ApiUrl.getUrl(), "bookmarks", permLink);
		return requestDel(uri, RequestResult.class);
	}

	@Override
	public RequestResult deleteBookmarkArticle(DeleteBookmarkPermLinkRequest deleteArticleBookmarkRequest) {
		String uri = buildRequestURI(ApiUrl.getUrl(), "bookmarks/deleteByPermLinks");
		return requestJsonWithObject(uri, RequestResult.class, deleteArticleBookmarkRequest);
	}

	@Override
	public ListBookmarksResult getListBookmarksWithPage(int nPageNo, int noOfRowsPerPage) {
		// Both bookmark listings query the same bookmarks path; getListBookmarks below differs
		// only by adding tagId.
		Map<String, String> params = new HashMap<>();
		params.put("pageNo", String.valueOf(nPageNo));
		params.put("noOfRowsPerPage", String.valueOf(noOfRowsPerPage));

		String uri = buildRequestURI(ApiUrl.getUrl(), "bookmarks");
		return requestGet(uri, ListBookmarksResult.class, params);
	}

	@Override
	public ListBookmarksResult getListBookmarks(int nTagId, int nPageNo, int noOfRowsPerPage) {
		Map<String, String> params = new HashMap<>();
		params.put("tagId", String.valueOf(nTagId));
		params.put("pageNo", String.valueOf(nPageNo));
		params.put("noOfRowsPerPage", String.valueOf(noOfRowsPerPage));

		String uri = buildRequestURI(ApiUrl.getUrl(), "bookmarks");
		return requestGet(uri, ListBookmarksResult.class, params);
	}


	@Override
	public ListTagsResult getListTags() {
		String uri = buildRequestURI(ApiUrl.getUrl(), "tags");
		return requestGet(uri, ListTagsResult.class);
	}

	@Override
	public BookmarkExistResult checkBookmarkExists(String permLink) {
		Map<String, String> params = new HashMap<>();
		// The existence check is a read on the separate bookmarked path, keyed only by the link.
		params.put("permLink", permLink);

		String uri = buildRequestURI(ApiUrl.getUrl(), "bookmarked");
		return requestGet(uri, BookmarkExistResult.class, params);
	}

	@Override
	public boolean isLoginCheck() {
		return false;
	}
}
