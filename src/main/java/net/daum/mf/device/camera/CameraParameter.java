package net.daum.mf.device.camera;

/**
 * 카메라 인스턴스에 적용할 카메라 설정값
 *
 */
public class CameraParameter {
    public static final String WHITE_BALANCE_AUTO = "auto";
    public static final String WHITE_BALANCE_INCANDESCENT = "incandescent";
    public static final String WHITE_BALANCE_FLUORESCENT = "fluorescent";
    public static final String WHITE_BALANCE_WARM_FLUORESCENT = "warm-fluorescent";
    public static final String WHITE_BALANCE_DAYLIGHT = "daylight";
    public static final String WHITE_BALANCE_CLOUDY_DAYLIGHT = "cloudy-daylight";
    public static final String WHITE_BALANCE_TWILIGHT = "twilight";
    public static final String WHITE_BALANCE_SHADE = "shade";
    
    /**
     * Auto-Focus mode.
     */
    public static final String FOCUS_MODE_AUTO = "auto";
    public static final String FOCUS_MODE_MACRO = "macro";
    
    private int width = 0;
    private int height = 0;
    private int orientation = 2;
    private int defaultResolution = DEFAULT_CAMERA_RESOLUTION;
    private boolean forceFindPreviewCloseToDefaultResolution = false;
    private int displayOrientation = -1;
    
    private String focusMode = null;
    private String whiteBalance = null;
    private int exposure = 0;
    
    /**
     * 기본 해상도값
     */
    private static final int DEFAULT_CAMERA_RESOLUTION = 480 * 800;

	/**
	 * 카메라 프리뷰 크기를 정한다.
	 * 
	 * @param width
	 */
	public void setWidth(int width) {
		this.width = width;
	}

	/**
	 * {@link #setDefaultCameraResolution} setDefaultCameraResolution를 사용하면서, 
	 * 기본 해상도값에 가까운 프리뷰를 선택하도록 강제해야 하는 경우에 설정하여 사용한다.
	 * @return 기본 해상도값에 가깝게 프리뷰 사이즈 설정 여부
	 */
	public boolean getForceFindPreviewCloseToDefaultResolution() {
		return forceFindPreviewCloseToDefaultResolution;
	}
	
	/**
	 * 기본 해상도 값을 반환한다.
	 * @return 기본 해상도 값
	 */
	public int getDefaultCameraResolution() {
		return defaultResolution;
	}

	/**
	 * 내부에 정의된 기본 희망 해상도값에 따라 카메라의 해상도를 설정한다.
	 * @param forceFindPreviewCloseToDefaultResolution 기본 해상도값에 가까운 프리뷰 해상도 설정을 강제하는지 여부
	 */
	public void setDefaultCameraResolution(boolean forceFindPreviewCloseToDefaultResolution) {
		setDefaultCameraResolution(DEFAULT_CAMERA_RESOLUTION, forceFindPreviewCloseToDefaultResolution);
	}
	
	/**
	 * 기본 해상도 값을 설정한다.
	 * @param resolution 사용자가 설정한 기본 해상도값
	 */
	public void setDefaultCameraResolution(int resolution, boolean forceFindPreviewCloseToDefaultResolution) {
		this.defaultResolution = resolution;
		this.forceFindPreviewCloseToDefaultResolution = forceFindPreviewCloseToDefaultResolution;
	}

	/**
	 * 카메라 프리뷰 크기를 정한다.
	 * @param height
	 */
	public void setHeight(int height) {
		this.height = height;
	}

	/**
	 * Preview 뷰의 회전을 위해 사용되는 값.
	 * 
	 * @param orientation 카메라 Orientation
	 */
	@Deprecated
	public void setOrientation(int orientation) {
		this.orientation = orientation;
		if (this.orientation == 1) {
			displayOrientation = 90;
		}
	}

	/**
	 * 카메라 화이트밸런스를 정한다.
	 * @param whiteBalance
	 */
	public void setWhiteBalance(String whiteBalance) {
		this.whiteBalance = whiteBalance;
	}

	/**
	 * 카메라 익스포져를 정한다.
	 * @param exposure
	 */
	public void setExposure(int exposure) {
		this.exposure = exposure;
	}

	/**
	 * 카메라 포커스모드를 정한다.
	 * @param focusMode
	 */
	public void setFocusMode(String focusMode) {
		this.focusMode = focusMode;
	}

	/**
	 * 아직 설정되지 않았다면 0 (height와 동일)을,
	 * 설정되었다면 현재 설정된 카메라 프리뷰 너비값을 반환한다.
	 * @return 카메라 프리뷰 너비
	 */
	public int getWidth() {
		return width;
	}

	/**
	 * 아직 설정되지 않았다면 0 (width와 동일)을,
	 * 설정되었다면 현재 설정된 카메라 프리뷰 높이값을 반환한다.
	 * @return 카메라 프리뷰 높이
	 */
	public int getHeight() {
		return height;
	}

	/**
	 * 카메라 프리뷰 Orientation.
	 * @return 카메라 프리뷰 오리엔테이션
	 */
	public int getOrientation() {
		return orientation;
	}

	/**
	 * 카메라 화이트밸런스를 반환한다.
	 * @return 카메라 화이트밸런스
	 */
	public String getWhiteBalance() {
		return whiteBalance;
	}

	/**
	 * 카메라 익스포져를 반환한다.
	 * @return 카메라 익스포져
	 */
	public int getExposure() {
		return exposure;
	}

	/**
	 * 카메라 포커스모드를 반환한다.
	 * @return 카메라 포커스모드
	 */
	public String getFocusMode() {
		return focusMode;
	}
	
	/**
	 * 디스플레이 방향을 반환한다. <br>
	 * 명시적으로 지정된 값이 없을 때는 -1을 반환한다.
	 * @return 도 단위의 각도
	 */
	public int getDisplayOrientation() {
		return displayOrientation;
	}
	
	/**
	 * 디스플레이 방향을 지정한다.
	 * @param displayOrientation 지정할 디스플레이 방향. 도 단위 각도
	 */
	public void setDisplayOrientation(int displayOrientation) {
		this.displayOrientation = displayOrientation;
	}
}
