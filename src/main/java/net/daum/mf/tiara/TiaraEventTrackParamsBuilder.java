package net.daum.mf.tiara;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class TiaraEventTrackParamsBuilder {

	/**
	 * 이벤트 타입 (Click Event 타입)
	 */
	public static final int EVEN_TYPE_CLICK = 0x00;

	/**
	 * 이벤트 타입 (Custom Event 타입)
	 */
	public static final int EVENT_TYPE_EVENT = 0x01;

	/**
	 * 이벤트 타입 (Page View 타입)
	 */
	public static final int EVENT_TYPE_PAGE = 0x02;

	private static final int INVALID_CLICK_POS = -1;

	/**
	 * -1 means "use the time of build"; see setCurrentTimeStamp.
	 */
	private static final long INVALID_TIME_STAMPE = -1;

	/**
	 * Each event type keeps its own params object. Shared setters fan out to the objects that hold
	 * that field, so the type can be changed after the values are set without losing them.
	 */
	private int eventType = EVEN_TYPE_CLICK;
	
	private PageViewParams pageViewParams = new PageViewParams();

	private ClickParams clickParams = new ClickParams();

	private EventParams eventParams = new EventParams();
	
	
	private abstract static class CommonParams {
		/**
		 * Tiar 서버로 로깅할 App 명(ex: 메인:main, 서브화면:view, 신문:newsstand, 모바일 다음:m) 
		 */
		protected String appName;
		/**
		 * 서비스 도메인
		 */
		protected String svcDomain;
		/**
		 * 클릭시 시간
		 */
		protected long currentTimeStamp = INVALID_TIME_STAMPE;
		/**
		 * extra 추가 파라미터
		 */
		protected String extra;
	}

	private static class PageViewParams extends CommonParams {
		/**
		 * sections 앞에 붙는 prefix
		 */
		protected String prefixSectionName;
		/**
		 * 호출하는 섹션명 
		 */
		protected String sections;
		/**
		 * 화면 이름(eg: 공지사항, 리뷰 등..)
		 */
		protected String pageName;
		/**
		 * 화면에 고유번호
		 */
		protected long pageUniqueId;
		
		/**
		 * 검색어등을 트랙킹하기 위해 전달된 값이 있으면 넣음. ex) from=T&query=dsafo
		 */
		protected String query;
		
		public void validate() {
			// check appName.
			if (TiaraParams.isEmptyString(appName)) {
				throw new IllegalArgumentException("appName is empty. Please enter the appName !!");
			}
			
			// check sections
			if (TiaraParams.isEmptyString(sections)) {
				throw new IllegalArgumentException("sections is empty. Please enter the sections !!");
			}
			
			// check pageName
			if (TiaraParams.isEmptyString(pageName)) {
				throw new IllegalArgumentException("pageName is empty. Please enter the pageName !!");
			}
			
			// check pageUniqueId
			if(pageUniqueId <= 0) {
				throw new IllegalArgumentException("pageUniqueId is empty. Please enter the pageUniqueId !!");
			}
		}
	}

	
	private static class ClickParams extends PageViewParams {
		/**
		 * 컨텐츠 영역의 ID
		 */
		private String dpath;
		
		/**
		 * cno 파라미터 값
		 */
		private String cno; 
		
		/**
		 * 클릭시 해당 버튼의 url
		 */
		private String clickUrl;
		
		/**
		 * 버튼의 copy를 나타내기 위해서 지정한다.
		 */
		private String copy;
		
		/**
		 * 이미지 상의 어떤 이미지가 클릭되었는지를 구분하기 위해서 사용한다. 
		 */
		private String imgUrl;
		
		/**
		 * 콘텐츠 영역으로 들어온 화면에서의 카테고리, 콘텐츠 정보를 기록한다.
		 */
		private CatContentInfo catContentInfo;
		
		/**
		 * clickPosX/Y 를 Tiara 서버로 전달. default -1로 invalid 한 값을 선언
		 */
		private int clickPosX = INVALID_CLICK_POS;
		private int clickPosY = INVALID_CLICK_POS;

		/**
		 * The click check requires appName, sections and dpath only. pageName and pageUniqueId may
		 * be empty, unlike the page view check it overrides.
		 */
		@Override
		public void validate() {
			// check appName.
			if (TiaraParams.isEmptyString(appName)) {
				throw new IllegalArgumentException("appName is empty. Please enter the appName !!");
			}
			
			// check sections
			if (TiaraParams.isEmptyString(sections)) {
				throw new IllegalArgumentException("sections is empty. Please enter the sections !!");
			}
			
			// check dpath
			if (TiaraParams.isEmptyString(dpath)) {
				throw new IllegalArgumentException("dpath is empty. Please enter the dpath !!");
			}
		}
		
	}

	private static class EventParams extends CommonParams {
		
		private String tiaraEvent1;
		private String tiaraEvent2;
		private String tiaraEvent3;
		private String tiaraEvent4;
		private String tiaraEvent5;
		
		public void validate() {
			/*
			 *  check appName.
			 */
			if (TiaraParams.isEmptyString(appName)) {
				throw new IllegalArgumentException("appName is empty. Please enter the appName !!");
			}
			
			// check tiaraEvent1
			if (TiaraParams.isEmptyString(tiaraEvent1)) {
				throw new IllegalArgumentException("tiaraEvent1 is empty. Please enter the tiaraEvent1 !!");
			}
		}
	}
	
	/**
	 * Tiara Event Type
	 * 
	 * @return
	 */
	public int getEventType() {
		return eventType;
	}

	/**
	 * Tiara Event Type
	 * 
	 * @return
	 */
	public TiaraEventTrackParamsBuilder setEventType(int eventType) {
		this.eventType = eventType;
		return this;
	}

	/**
	 * Tiar 서버로 로깅할 App 명(ex: 메인:main, 서브화면:view, 신문:newsstand, 모바일 다음:m)
	 * 
	 * @return
	 */
	public String getAppName() {
		// Shared getters read from clickParams only. The shared setters write every copy together,
		// so this matches pageViewParams and eventParams unless a field was set another way.
		return clickParams.appName;
	}

	/**
	 * Tiar 서버로 로깅할 App 명(ex: 메인:main, 서브화면:view, 신문:newsstand, 모바일 다음:m)
	 * 
	 * @param appName
	 *            the appName to set
	 */
	public TiaraEventTrackParamsBuilder setAppName(String appName) {
		// appName, svcDomain, currentTimeStamp and extra live in all three params objects and must
		// be written to each, or the URL for some event type would miss the value.
		this.pageViewParams.appName = appName;
		this.clickParams.appName = appName;
		this.eventParams.appName = appName;
		return this;
	}

	/**
	 * 서비스 도메인
	 * 
	 * @return
	 */
	public String getSvcDomain() {
		return clickParams.svcDomain;
	}

	/**
	 * 서비스 도메인
	 * 
	 * @param svcDomain
	 *            svcDomain to set
	 */
	public TiaraEventTrackParamsBuilder setSvcDomain(String svcDomain) {
		this.pageViewParams.svcDomain = svcDomain;
		this.clickParams.svcDomain = svcDomain;
		this.eventParams.svcDomain = svcDomain;
		return this;
	}

	/**
	 * 클릭시 시간
	 * 
	 * @return
	 */
	public long getCurrentTimeStamp() {
		return clickParams.currentTimeStamp;
	}

	/**
	 * 클릭시 시간
	 * 
	 * @param currentTimeStamp
	 *            currentTimeStamp to set (-1을 세팅하면 클릭시 시간을 자동으로 넣어줌)
	 */
	public TiaraEventTrackParamsBuilder setCurrentTimeStamp(long currentTimeStamp) {
		this.pageViewParams.currentTimeStamp = currentTimeStamp;
		this.clickParams.currentTimeStamp = currentTimeStamp;
		this.eventParams.currentTimeStamp = currentTimeStamp;
		return this;
	}

	/**
	 * extra
	 * 
	 * @return
	 */
	public String getExtra() {
		return clickParams.extra;
	}

	/**
	 * extra
	 * 
	 * @param extra
	 *            extra to set
	 */
	public TiaraEventTrackParamsBuilder setExtra(String extra) {
		this.pageViewParams.extra = extra;
		this.clickParams.extra = extra;
		this.eventParams.extra = extra;
		return this;
	}

	/**
	 * sections 앞에 붙는 prefix
	 * 
	 * @return
	 */
	public String getPrefixSectionName() {
		return clickParams.prefixSectionName;
	}

	/**
	 * sections 앞에 붙는 prefix
	 * 
	 * @param prefixSectionName
	 *            prefixSectionName to set
	 */
	public TiaraEventTrackParamsBuilder setPrefixSectionName(String prefixSectionName) {
		// Only page view and click use section data, so eventParams is not written here.
		this.clickParams.prefixSectionName = prefixSectionName;
		this.pageViewParams.prefixSectionName = prefixSectionName;
		return this;
	}

	/**
	 * 호출되는 섹션명
	 * 
	 * @return
	 */
	public String getSections() {
		return clickParams.sections;
	}

	/**
	 * 호출되는 섹션명
	 * 
	 * @param sections
	 *            sections to set
	 */
	public TiaraEventTrackParamsBuilder setSections(String sections) {
		this.clickParams.sections = sections;
		this.pageViewParams.sections = sections;
		return this;
	}


	/** 
	 * 화면 이름(eg: 공지사항, 리뷰 등..)
	 * 
	 * @return
	 */
	@Deprecated
	public String getActivityName() {
		return getPageName();
	}

	/** 
	 * 화면 이름(eg: 공지사항, 리뷰 등..)
	 * 
	 * @return
	 */
	@Deprecated
	public TiaraEventTrackParamsBuilder setActivityName(String activityName) {
		return setPageName(activityName);
	}


	/** 
	 * 화면 이름(eg: 공지사항, 리뷰 등..)
	 * 
	 * @return
	 */
	@Deprecated
	public String getViewName() {
		return getPageName();
	}

	/** 
	 * 화면 이름(eg: 공지사항, 리뷰 등..)
	 * 
	 * @return
	 */
	@Deprecated
	public TiaraEventTrackParamsBuilder setViewName(String viewName) {
		return setPageName(viewName);
	}

	/** 
	 * 화면 이름(eg: 공지사항, 리뷰 등..)
	 * 
	 * @return
	 */
	public String getPageName() {
		return clickParams.pageName;
	}

	/** 
	 * 화면 이름(eg: 공지사항, 리뷰 등..)
	 * 
	 * @return
	 */
	public TiaraEventTrackParamsBuilder setPageName(String pageName) {
		this.clickParams.pageName = pageName;
		this.pageViewParams.pageName = pageName;
		return this;
	}

	/**
	 * 화면에 대한 고유번호 (페이지뷰에서는 0보다 커야 함)
	 * 
	 * @return
	 */
	public long getPageUniqueId() {
		return clickParams.pageUniqueId;
	}

	/**
	 * 화면에 대한 고유번호 (페이지뷰에서는 0보다 커야 함)
	 * 
	 * @return
	 */
	public TiaraEventTrackParamsBuilder setPageUniqueId(long pageUniqueId) {
		this.clickParams.pageUniqueId = pageUniqueId;
		this.pageViewParams.pageUniqueId = pageUniqueId;
		return this;
	}
	
	/** 
	 * url 파라미터 값에 포함될 인코딩된 query string.
	 * 
	 * @return
	 */
	public String getEncodedQueryString() {
		return clickParams.query;
	}

	/** 
	 * url 파라미터 값에 포함될 인코딩된 query string.
	 * 
	 * @return
	 */
	public TiaraEventTrackParamsBuilder setEncodedQueryString(String query) {
		// The value is passed to buildUrlValue as given, so it should already be encoded.
		this.clickParams.query = query;
		this.pageViewParams.query = query;
		return this;
	}

	/**
	 * 컨텐츠 영역의 ID
	 * 
	 * @return
	 */
	public String getDpath() {
		return clickParams.dpath;
	}

	/**
	 * 컨텐츠 영역의 ID
	 * 
	 * @param dpath
	 * @return
	 */
	public TiaraEventTrackParamsBuilder setDpath(String dpath) {
		// dpath, cno, clickUrl, copy, imgUrl, catContentInfo and the click position are
		// click-only. Setting them on a page view or custom event builder has no effect on the
		// URL.
		this.clickParams.dpath = dpath;
		return this;
	}

	/**
	 * cno 파라미터 값
	 * 
	 * @return
	 */
	public String getCno() {
		return clickParams.cno;
	}

	/**
	 * cno 파라미터 값
	 * 
	 * @param cno
	 * @return
	 */
	public TiaraEventTrackParamsBuilder setCno(String cno) {
		this.clickParams.cno = cno;
		return this;
	}

	/**
	 * 클릭시 해당 버튼의 url을 트랙킹하기 위해 지정한다.
	 * 
	 * @return
	 */
	public String getClickUrl() {
		return clickParams.clickUrl;
	}

	/**
	 * 클릭시 해당 버튼의 url을 트랙킹하기 위해 지정한다.
	 * 
	 * @param clickUrl
	 */
	public TiaraEventTrackParamsBuilder setClickUrl(String clickUrl) {
		this.clickParams.clickUrl = clickUrl;
		return this;
	}

	/**
	 * 버튼의 copy를 나타내기 위해서 지정한다.
	 * 
	 * @return
	 */
	public String getCopy() {
		return clickParams.copy;
	}

	/**
	 * 버튼의 copy를 나타내기 위해서 지정한다.
	 * 
	 * @param copy
	 * @return
	 */
	public TiaraEventTrackParamsBuilder setCopy(String copy) {
		this.clickParams.copy = copy;
		return this;
	}

	/**
	 * 이미지 상의 어떤 이미지가 클릭되었는지를 구분하기 위해서 사용한다.
	 * 
	 * @return
	 */
	public String getImgUrl() {
		return clickParams.imgUrl;
	}

	/**
	 * 이미지 상의 어떤 이미지가 클릭되었는지를 구분하기 위해서 사용한다.
	 * 
	 * @param imgUrl
	 * @return
	 */
	public TiaraEventTrackParamsBuilder setImgUrl(String imgUrl) {
		this.clickParams.imgUrl = imgUrl;
		return this;
	}

	/**
	 * 콘텐츠 영역으로 들어온 화면에서의 카테고리, 콘텐츠 정보를 기록한다.
	 * 
	 * @return
	 */
	public CatContentInfo getCatContentInfo() {
		return clickParams.catContentInfo;
	}

	/**
	 * 콘텐츠 영역으로 들어온 화면에서의 카테고리, 콘텐츠 정보를 기록한다.
	 * 
	 * @param catContentInfo
	 * @return
	 */
	public TiaraEventTrackParamsBuilder setCatContentInfo(CatContentInfo catContentInfo) {
		this.clickParams.catContentInfo = catContentInfo;
		return this;
	}

	/**
	 * 클릭시 이벤트가 발생한 픽셀 x 좌표
	 * 
	 * @return
	 */
	public int getClickPosX() {
		return clickParams.clickPosX;
	}

	/**
	 * 클릭시 이벤트가 발생한 픽셀 x 좌표. 기본값이 INVALID_CLICK_POS 로 설정되어 있음.
	 * 
	 * @param clickPosX
	 */
	public TiaraEventTrackParamsBuilder setClickPosX(int clickPosX) {
		this.clickParams.clickPosX = clickPosX;
		return this;
	}

	/**
	 * 클릭시 이벤트가 발생한 픽셀 y 좌표
	 * 
	 * @return
	 */
	public int getClickPosY() {
		return clickParams.clickPosY;
	}

	/**
	 * 클릭시 이벤트가 발생한 픽셀 y 좌표. 기본값이 INVALID_CLICK_POS 로 설정되어 있음.
	 * 
	 * @param clickPosY
	 */
	public TiaraEventTrackParamsBuilder setClickPosY(int clickPosY) {
		this.clickParams.clickPosY = clickPosY;
		return this;
	}

	/**
	 * 클릭 이벤트가 발생한 픽셀 x, y 좌표. 기본값이 INVALID_CLICK_POS 로 설정되어 있음.
	 * 
	 * @param clickPosX
	 * @param clickPosY
	 */
	public TiaraEventTrackParamsBuilder setClickPos(int clickPosX, int clickPosY) {
		this.clickParams.clickPosX = clickPosX;
		this.clickParams.clickPosY = clickPosY;
		return this;
	}

	/**
	 * Tiara 이벤트 te1 값 (필수)
	 * 
	 * @return
	 */
	public String getTiaraEvent1() {
		return eventParams.tiaraEvent1;
	}

	/**
	 * Tiara 이벤트 te1 값 (필수)
	 * 
	 * @param tiaraEvent1
	 * @return
	 */
	public TiaraEventTrackParamsBuilder setTiaraEvent1(String tiaraEvent1) {
		// The te values go only to eventParams. te1 must be non-empty or build() throws for
		// EVENT_TYPE_EVENT.
		this.eventParams.tiaraEvent1 = tiaraEvent1;
		return this;
	}

	/**
	 * Tiara 이벤트 te2 값
	 * 
	 * @return
	 */
	public String getTiaraEvent2() {
		return eventParams.tiaraEvent2;
	}

	/**
	 * Tiara 이벤트 te2 값
	 * 
	 * @param tiaraEvent2
	 * @return
	 */
	public TiaraEventTrackParamsBuilder setTiaraEvent2(String tiaraEvent2) {
		this.eventParams.tiaraEvent2 = tiaraEvent2;
		return this;
	}

	/**
	 * Tiara 이벤트 te3 값
	 * 
	 * @return
	 */
	public String getTiaraEvent3() {
		return eventParams.tiaraEvent3;
	}

	/**
	 * Tiara 이벤트 te3 값
	 * 
	 * @param tiaraEvent3
	 * @return
	 */
	public TiaraEventTrackParamsBuilder setTiaraEvent3(String tiaraEvent3) {
		this.eventParams.tiaraEvent3 = tiaraEvent3;
		return this;
	}

	/**
	 * Tiara 이벤트 te4 값
	 * 
	 * @return
	 */
	public String getTiaraEvent4() {
		return eventParams.tiaraEvent4;
	}

	/**
	 * Tiara 이벤트 te4 값
	 * 
	 * @param tiaraEvent4
	 * @return
	 */
	public TiaraEventTrackParamsBuilder setTiaraEvent4(String tiaraEvent4) {
		this.eventParams.tiaraEvent4 = tiaraEvent4;
		return this;
	}

	/**
	 * Tiara 이벤트 te5 값
	 * 
	 * @return
	 */
	public String getTiaraEvent5() {
		return eventParams.tiaraEvent5;
	}

	/**
	 * Tiara 이벤트 te5 값
	 * 
	 * @param tiaraEvent5
	 * @return
	 */
	public TiaraEventTrackParamsBuilder setTiaraEvent5(String tiaraEvent5) {
		this.eventParams.tiaraEvent5 = tiaraEvent5;
		return this;
	}

	/**
	 * Tiara 이벤트를 전송할 Track Url 을 생성함
	 * @throws IllegalArgumentException
	 * @return 클릭 이벤트 타입이면 Click Event URL 리턴(eventType이 EVEN_TYPE_CLICK), tiara 이벤트 타입이면 tiara Event URL 리턴(eventType이 EVENT_TYPE_EVENT),
	 *         페이지뷰 타입이면 Page View URL 리턴(eventType이 EVENT_TYPE_PAGE), 그 외에는 빈 문자열
	 */
	public String build() throws IllegalArgumentException {
		// Click is the default type. An unknown type returns an empty string instead of throwing.
		if (eventType == EVEN_TYPE_CLICK) {
			return buildAppClickUrl();
		} else if (eventType == EVENT_TYPE_EVENT) {
			return buildEventUrl();
		} else if (eventType == EVENT_TYPE_PAGE) {
			return buildPageEventUrl();
		}

		return "";
	}

	@Override
	public String toString() {
		// toString() runs a full build, so it can throw IllegalArgumentException and fill in the
		// timestamp like build() does.
		return build();
	}

	/**
	 * Tiara App Click Event URL 을 생성함
	 * 
	 * @throws IllegalArgumentException
	 * @return
	 */
	private String buildAppClickUrl() {
		// clickParams is assigned at construction and never reassigned here, so this null return
		// is reached only if that changes.
		if(clickParams == null) {
			return null;
		}

		// check params 
		clickParams.validate();

		Uri.Builder b = new Uri.Builder()
				                .scheme("https")
				                .authority("track.tiara.daum.net")
				                .path("/queen/touch")
				                .appendQueryParameter("url", TiaraInternalUtils.buildUrlValue(clickParams.appName, clickParams.sections, clickParams.pageName, clickParams.query));

		// svcDomain
		if(!TiaraParams.isEmptyString(clickParams.svcDomain)) {
			b.appendQueryParameter("svcdomain", clickParams.svcDomain);
		} 

		// sections
		String sectionName = clickParams.sections;
		String prefixSectionName = clickParams.prefixSectionName;
		if (!TiaraParams.isEmptyString(prefixSectionName)) {
			// With prefix "main" and sections "news" this sends "main|news". A null or empty
			// prefix leaves sections as given.
			sectionName = String.format("%s|%s", prefixSectionName, clickParams.sections);
		}
		b.appendQueryParameter("sections", sectionName);

		// pname, puid
		if(!TiaraParams.isEmptyString(clickParams.pageName)) {
			b.appendQueryParameter("pname", clickParams.pageName)
			.appendQueryParameter("puid", String.valueOf(clickParams.pageUniqueId));
		}

		// dpath
		b.appendQueryParameter("dpath", clickParams.dpath);

		// cno
		if(!TiaraParams.isEmptyString(clickParams.cno)) {
			b.appendQueryParameter("cno", clickParams.cno);
		}

		// clickUrl
		if(!TiaraParams.isEmptyString(clickParams.clickUrl)) {
			b.appendQueryParameter("curl", clickParams.clickUrl);
		}

		// copy
		if(!TiaraParams.isEmptyString(clickParams.copy)) {
			b.appendQueryParameter("copy", clickParams.copy);
		}

		// imgUrl
		if(!TiaraParams.isEmptyString(clickParams.imgUrl)) {
			b.appendQueryParameter("img", clickParams.imgUrl);
		}

		// catContentInfo
		if(clickParams.catContentInfo != null) {
			b.appendQueryParameter("cinfo", clickParams.catContentInfo.toParameterValue());
		}

		// resolution
		TiaraManager manager = TiaraManager.getInstance();
		Context ctx = manager.getApplicationContext();

		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager windowManger = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
		windowManger.getDefaultDisplay().getMetrics(metrics);
		// Screen size of the default display in pixels, e.g. "1080x1920". This needs an
		// application context from TiaraManager that is already set.
		b.appendQueryParameter("res", String.format("%dx%d", metrics.widthPixels, metrics.heightPixels));

		// clickPos (x & y 를 모두 사용하는 경우에만 URL에 포함시킨다.
		if( clickParams.clickPosX != INVALID_CLICK_POS && clickParams.clickPosY != INVALID_CLICK_POS) {
			// With x=120 and y=340 this sends "120x340".
			b.appendQueryParameter("pos", String.format("%dx%d", clickParams.clickPosX, clickParams.clickPosY));
		}

		// Campaign Info
		String campaignId = TiaraManager.getInstance().getCampaignTe2();
		String channel = TiaraManager.getInstance().getCampaignTe3();
		// If either campaign value is present, both keys are appended, so one of them may carry an
		// empty or null value.
		if (!TextUtils.isEmpty(campaignId) || !TextUtils.isEmpty(channel)) {
			b.appendQueryParameter("cid", campaignId );
			b.appendQueryParameter("ch", channel );
		}

		// orientation
		b.appendQueryParameter("ort", getOrientationParam(ctx));

		// currentTimeStamp
		if (clickParams.currentTimeStamp == INVALID_TIME_STAMPE) {
			// The generated time is written back into the params, so later builds of this builder
			// reuse it instead of taking a new time. Only -1 triggers this; 0 or any other value
			// is sent as given.
			clickParams.currentTimeStamp = System.currentTimeMillis();
		}

		b.appendQueryParameter("cts", String.valueOf(clickParams.currentTimeStamp));

		// extra
		if (!TiaraParams.isEmptyString(clickParams.extra)) {
			b.appendQueryParameter("param_ex", clickParams.extra);
		}

		String deviceId = TiaraManager.getInstance().getDeviceId(ctx);
		String os = Build.VERSION.RELEASE;
		// The service code is always "LIVE" in every URL type.
		String serviceCode = "LIVE";
		// Formed as "<app name>|<version name>", e.g. "app|1.2.0".
		String applicationName = String.format("%s|%s", manager.getAppName(), manager.getAppVersionName());
		String deviceModel = Build.MODEL;

		// param1 to param5 carry device id, OS, service code, app and model in a fixed order that
		// matches the other two build methods.
		b.appendQueryParameter("param1", deviceId)
		.appendQueryParameter("param2", String.format("Android|%s", os))
		.appendQueryParameter("param3", serviceCode)
		.appendQueryParameter("param4", applicationName)
		.appendQueryParameter("param5", deviceModel);

		// version
		b.appendQueryParameter("version", manager.getVersion());

		// append network info
		TiaraInternalUtils.appendNetworkParameters(ctx, b);	

		return b.toString();
	}

	private static String getOrientationParam(Context context) {
		int orientation = context.getResources().getConfiguration().orientation;

		// Any value other than portrait or landscape, such as undefined, is reported as "v".
		if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			return "v";
		} else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			return "h";
		}

		return "v"; // default
	}

	/**
	 * Tiara Custom Event URL 을 생성함
	 * 
	 * @throws IllegalArgumentException
	 * @return
	 */
	private String buildEventUrl() throws IllegalArgumentException {

		if(eventParams == null) {
			return null;
		}

		// params check.
		eventParams.validate();
		
		Uri.Builder b = new Uri.Builder()
				                .scheme("https")
				                .authority("track.tiara.daum.net")
				                .path("/queen/touch")
				                .appendQueryParameter("url", TiaraInternalUtils.buildUrlValue(eventParams.appName));

		// svcDomain
		if(!TiaraParams.isEmptyString(eventParams.svcDomain)) {
			b.appendQueryParameter("svcdomain", eventParams.svcDomain);
		} 

		//te1
		b.appendQueryParameter("te1", eventParams.tiaraEvent1);

		//te2
		if(!TiaraParams.isEmptyString(eventParams.tiaraEvent2)) {
			b.appendQueryParameter("te2", eventParams.tiaraEvent2);
		} 

		//te3
		if(!TiaraParams.isEmptyString(eventParams.tiaraEvent3)) {
			b.appendQueryParameter("te3", eventParams.tiaraEvent3);
		} 

		//te4
		if(!TiaraParams.isEmptyString(eventParams.tiaraEvent4)) {
			b.appendQueryParameter("te4", eventParams.tiaraEvent4);
		} 

		//te5
		if(!TiaraParams.isEmptyString(eventParams.tiaraEvent5)) {
			b.appendQueryParameter("te5", eventParams.tiaraEvent5);
		} 

		// Campaign Info
		String campaignId = TiaraManager.getInstance().getCampaignTe2();
		String channel = TiaraManager.getInstance().getCampaignTe3();
		if (!TextUtils.isEmpty(campaignId) || !TextUtils.isEmpty(channel)) {
			b.appendQueryParameter("cid", campaignId );
			b.appendQueryParameter("ch", channel );
		}

		// currentTimeStamp
		if (eventParams.currentTimeStamp == INVALID_TIME_STAMPE) {
			// Stored back like the click case, so repeated builds of a custom event share one
			// timestamp.
			eventParams.currentTimeStamp = System.currentTimeMillis();
		}

		b.appendQueryParameter("cts", String.valueOf(eventParams.currentTimeStamp));

		// extra
		if (!TiaraParams.isEmptyString(eventParams.extra)) {
			b.appendQueryParameter("param_ex", eventParams.extra);
		}

		TiaraManager manager = TiaraManager.getInstance();
		Context ctx = manager.getApplicationContext();

		String deviceId = TiaraManager.getInstance().getDeviceId(manager.getApplicationContext());
		String os = Build.VERSION.RELEASE;
		String serviceCode = "LIVE";
		String applicationName = String.format("%s|%s", manager.getAppName(), manager.getAppVersionName());
		String deviceModel = Build.MODEL;

		b.appendQueryParameter("param1", deviceId)
		.appendQueryParameter("param2", String.format("Android|%s", os))
		.appendQueryParameter("param3", serviceCode)
		.appendQueryParameter("param4", applicationName)
		.appendQueryParameter("param5", deviceModel);

		// version
		b.appendQueryParameter("version", manager.getVersion());

		// append network info
		TiaraInternalUtils.appendNetworkParameters(ctx, b);	

		return b.toString();
	}

	public static TiaraEventTrackParamsBuilder createBuilder() {
		return new TiaraEventTrackParamsBuilder();
	}

	/**
	 * PageView 인 경우의 Url 을 생성해서 리턴함.
	 * @return
	 * @throws IllegalArgumentException
	 */
	private String buildPageEventUrl() throws IllegalArgumentException{
		if(pageViewParams == null) {
			return null;
		}

		// params check.
		pageViewParams.validate();
		
		Uri.Builder b = new Uri.Builder()
				                .scheme("https")
				                .authority("track.tiara.daum.net")
				                .path("/queen/footsteps")
				                .appendQueryParameter("url", TiaraInternalUtils.buildUrlValue(pageViewParams.appName, pageViewParams.sections, pageViewParams.pageName, pageViewParams.query));

		// svcDomain
		if(!TiaraParams.isEmptyString(pageViewParams.svcDomain)) {
			b.appendQueryParameter("svcdomain", pageViewParams.svcDomain);
		} 

		// sections
		String sectionName = pageViewParams.sections;
		String prefixSectionName = pageViewParams.prefixSectionName;
		if (!TiaraParams.isEmptyString(prefixSectionName)) {
			// Same joining as the click URL, e.g. prefix "main" and sections "news" give
			// "main|news".
			sectionName = String.format("%s|%s", prefixSectionName, pageViewParams.sections);
		}
		b.appendQueryParameter("sections", sectionName);

		// pname, puid
		b.appendQueryParameter("pname", pageViewParams.pageName)
		.appendQueryParameter("puid", String.valueOf(pageViewParams.pageUniqueId));

		// resolution
		TiaraManager manager = TiaraManager.getInstance();
		Context ctx = manager.getApplicationContext();

		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager windowManger = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
		windowManger.getDefaultDisplay().getMetrics(metrics);
		b.appendQueryParameter("res", String.format("%dx%d", metrics.widthPixels, metrics.heightPixels));

		// Campaign Info
		String campaignId = TiaraManager.getInstance().getCampaignTe2();
		String channel = TiaraManager.getInstance().getCampaignTe3();
		if (!TextUtils.isEmpty(campaignId) || !TextUtils.isEmpty(channel)) {
			b.appendQueryParameter("cid", campaignId );
			b.appendQueryParameter("ch", channel );
		}

		// orientation
		b.appendQueryParameter("ort", getOrientationParam(ctx));

		// currentTimeStamp
		if (pageViewParams.currentTimeStamp == INVALID_TIME_STAMPE) {
			// Stored back like the click case, so a second build() on the same builder sends the
			// same cts value.
			pageViewParams.currentTimeStamp = System.currentTimeMillis();
		}

		b.appendQueryParameter("cts", String.valueOf(pageViewParams.currentTimeStamp));

		// extra
		if (!TiaraParams.isEmptyString(pageViewParams.extra)) {
			b.appendQueryParameter("param_ex", pageViewParams.extra);
		}

		String deviceId = TiaraManager.getInstance().getDeviceId(ctx);
		String os = Build.VERSION.RELEASE;
		String serviceCode = "LIVE";
		String applicationName = String.format("%s|%s", manager.getAppName(), manager.getAppVersionName());
		String deviceModel = Build.MODEL;

		b.appendQueryParameter("param1", deviceId)
		.appendQueryParameter("param2", String.format("Android|%s", os))
		.appendQueryParameter("param3", serviceCode)
		.appendQueryParameter("param4", applicationName)
		.appendQueryParameter("param5", deviceModel);

		// version
		b.appendQueryParameter("version", manager.getVersion());

		// append network info
		TiaraInternalUtils.appendNetworkParameters(ctx, b);	

		return b.toString();
	}


	/**
	 * 버튼 클릭 이벤트 로깅을 위한 builder 를 생성함. query 는 사용되지 않음.
	 * @return
	 */
	@Deprecated
	public static TiaraEventTrackParamsBuilder createBuilder(String appName, String sections, String pageName, String query, String dpath, long pageUniqueId, String extra, int clickPosX, int clickPosY) {

		// The query argument is dropped. To send a query, use setEncodedQueryString instead.
		return createBuilder(appName, sections, pageName, dpath, pageUniqueId, extra, clickPosX, clickPosY);
	}

	/**
	 * 버튼 클릭 이벤트 로깅을 위한 builder 를 생성함. appName 은 사용되지 않으며 createBuilder(String, String, String, long, String, int, int) 로 위임함.
	 * @return
	 */
	@Deprecated
	public static TiaraEventTrackParamsBuilder createBuilder(String appName, String sections, String pageName, String dpath, long pageUniqueId, String extra, int clickPosX, int clickPosY) {

		// The appName argument is ignored. The app name always comes from TiaraManager.
		return createBuilder(sections, pageName, dpath, pageUniqueId, extra, clickPosX, clickPosY);
	}

	/**
	 * 버튼 클릭 이벤트 로깅을 위한 builder 를 생성함.
	 * @return
	 */
	public static TiaraEventTrackParamsBuilder createBuilder(String sections, String pageName, String dpath, long pageUniqueId, String extra, int clickPosX, int clickPosY) {
		TiaraEventTrackParamsBuilder paramsBuilder = new TiaraEventTrackParamsBuilder();
		// The app name is taken from TiaraManager at creation time. Later changes there are not
		// seen unless setAppName is called again.
		paramsBuilder.setAppName(TiaraManager.getInstance().getAppName());
		paramsBuilder.setSections(sections);
		paramsBuilder.setPageName(pageName);
		paramsBuilder.setDpath(dpath);
		paramsBuilder.setPageUniqueId(pageUniqueId);
		paramsBuilder.setExtra(extra);
		// Passing -1 for either coordinate leaves pos out of the click URL.
		paramsBuilder.setClickPos(clickPosX, clickPosY);
		paramsBuilder.setEventType(EVEN_TYPE_CLICK);

		return paramsBuilder;
	}
	
	
	/**
	 * 커스텀 이벤트 로깅을 위한 builder 를 생성함. appName 은 사용되지 않으며 createTiaraEventBuilder(String, String, String, String, String, String) 로 위임함.
	 * @return
	 */
	public static TiaraEventTrackParamsBuilder createTiaraEventBuilder(String appName, String tiaraEvent1, String tiaraEvent2, String tiaraEvent3, String tiaraEvent4, String tiaraEvent5, String extra) {
		// The appName argument is ignored in favour of TiaraManager's app name.
		return createTiaraEventBuilder(tiaraEvent1, tiaraEvent2, tiaraEvent3, tiaraEvent4, tiaraEvent5, extra);
	}
	
	/**
	 * 커스텀 이벤트 로깅을 위한 builder 를 생성함. 
	 * @return
	 */
	public static TiaraEventTrackParamsBuilder createTiaraEventBuilder(String tiaraEvent1, String tiaraEvent2, String tiaraEvent3, String tiaraEvent4, String tiaraEvent5, String extra) {
		TiaraEventTrackParamsBuilder paramsBuilder = new TiaraEventTrackParamsBuilder();
		paramsBuilder.setAppName(TiaraManager.getInstance().getAppName());
		paramsBuilder.setTiaraEvent1(tiaraEvent1); 
		paramsBuilder.setTiaraEvent2(tiaraEvent2); 
		paramsBuilder.setTiaraEvent3(tiaraEvent3);
		paramsBuilder.setTiaraEvent4(tiaraEvent4);
		paramsBuilder.setTiaraEvent5(tiaraEvent5);
		paramsBuilder.setExtra(extra);
		paramsBuilder.setEventType(EVENT_TYPE_EVENT);
		
		return paramsBuilder;
	}
	
	
	/**
	 * 페이지뷰 호출을 위한 query param 파라미터를 조립할 builder 를 생성함. appName 은 사용되지 않으며 createPageParamBuilder(String, String, long, String) 로 위임함.
	 * @return
	 */
	public static TiaraEventTrackParamsBuilder createPageParamBuilder(String appName, String sections, String pageName, long pageUniqueId, String extra) {
		// The appName argument is ignored in favour of TiaraManager's app name.
		return createPageParamBuilder(sections, pageName, pageUniqueId, extra);
	}
	
	/**
	 * 페이지뷰 호출을 위한 query param 파라미터를 조립할 builder 를 생성함. 
	 * @param sections
	 * @param pageName
	 * @param pageUniqueId
	 * @param extra
	 * @return
	 */
	public static TiaraEventTrackParamsBuilder createPageParamBuilder(String sections, String pageName, long pageUniqueId, String extra) {
		TiaraEventTrackParamsBuilder paramsBuilder = new TiaraEventTrackParamsBuilder();
		paramsBuilder.setAppName(TiaraManager.getInstance().getAppName());
		paramsBuilder.setSections(sections);
		paramsBuilder.setPageName(pageName);
		// The page view build throws unless this is 1 or more.
		paramsBuilder.setPageUniqueId(pageUniqueId);
		paramsBuilder.setExtra(extra);
		paramsBuilder.setEventType(EVENT_TYPE_PAGE);
		return paramsBuilder;
	}

	/**
	 * 사용되지 않음. 항상 null 을 리턴함.
	 */
	@Deprecated
	public String getQuery() {
		// The query used in URLs is stored by setEncodedQueryString and read back by
		// getEncodedQueryString, not by this method.
		return null;
	}

	/**
	 * 사용되지 않음. 아무 값도 저장하지 않음.
	 * @param query
	 */
	@Deprecated
	public TiaraEventTrackParamsBuilder setQuery(String query) {
		// Returns the builder without storing anything, so chained calls still work.
		return this;
	}
}
