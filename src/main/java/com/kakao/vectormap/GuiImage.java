package com.kakao.vectormap;

import android.graphics.Bitmap;
import android.util.JsonWriter;

import java.io.IOException;
import java.util.Objects;

/**
 * 지도 화면에 표시할 UI 요소 중 이미지를 나타낸다.
 */
public class GuiImage extends GuiView {
    private static final String type = "image";
    /**
     * Only one of imgPath, resourceId and mBitmap is meant to be set at a time; every constructor
     * and setter clears the other two.
     */
    private String imgPath;
    private int resourceId;
    private Bitmap mBitmap;
    private int width;
    private int height;
    private int staticLeft;
    private int staticTop;
    private int staticRight;
    private int staticBottom;

    /**
     * 경로로부터 이미지를 가져오는 생성자.
     *
     * @param path 이미지의 경로를 나타내는 문자열.
     */
    public GuiImage(String path) {
        super(type);
        this.imgPath = path;
        // A resourceId of -1 marks that no resource is set; getImageResource returns it as is.
        this.resourceId = -1;
        this.mBitmap = null;
    }

    /**
     * 리소스 id를 받아 이미지를 가져오는 생성자.
     * drawable, drawable-hdpi 등, 모든 디렉토리에 있는 이미지가 이용가능하다.
     * 이미지의 파일명은 반드시 소문자로 된 영문어야 한다. (대문자, 특수문자 등 불가)
     *
     * @param resId 이미지의 리소스 id.
     */
    public GuiImage(int resId) {
        super(type);
        this.resourceId = resId;
        this.imgPath = null;
        this.mBitmap = null;
    }

    /**
     * 비트맵으로부터 이미지를 가져오는 생성자.
     * 잘못된 비트맵을 전달할 경우 작동을 보장하지 않는다.
     *
     * @param bitmap 이미지의 비트맵.
     */
    public GuiImage(Bitmap bitmap) {
        super(type);
        this.mBitmap = bitmap;
        this.imgPath = null;
        this.resourceId = -1;
    }

    /**
     * UI 요소에 표시할 이미지를 설정한다. 이미지를 기존의 것을 대체한다.
     * 리소스 id를 가진 이미지를 가져오고, drawable, drawable-hdpi 등, 모든 디렉토리에 있는 이미지를 이용할 수 있다.
     * 이미지의 파일명은 반드시 소문자로 된 영문어야 한다. (대문자, 특수문자 등 불가)
     *
     * @param resId 이미지의 리소스 id.
     */
    public void setImageResource(int resId) {
        this.imgPath = null;
        this.mBitmap = null;
        this.resourceId = resId;
    }

    /**
     * UI 요소에 설정된 이미지의 리소스 id를 반환한다. 설정된 이미지가 없으면, -1이 반환된다.
     *
     * @return 이미지의 리소스 id.
     * @see #setImageResource(int)
     */
    public int getImageResource() {
        return resourceId;
    }

    /**
     * UI 요소에 표시할 이미지를 설정한다. 이미지를 기존의 것을 대체한다.
     * 이미지를 잘못된 경로에서 가져올 경우 작동을 보장하지 않는다.
     *
     * @param path 이미지의 경로를 나타내는 문자열.
     */
    public void setImagePath(String path) {
        this.resourceId = -1;
        this.mBitmap = null;
        this.imgPath = path;
    }

    /**
     * UI 요소에 설정된 이미지의 경로를 반환한다. 설정된 이미지가 없으면, null이 반환된다.
     *
     * @return 이미지의 경로를 나타내는 문자열.
     * @see #setImagePath(String)
     */
    public String getImagePath() { return imgPath; }

    /**
     * UI 요소에 표시할 이미지를 설정한다. 이미지를 기존의 것을 대체한다.
     * 잘못된 비트맵을 전달할 경우 작동을 보장하지 않는다.
     *
     * @param bitmap 이미지의 비트맵
     */
    public void setBitmap(Bitmap bitmap) {
        this.imgPath = null;
        this.resourceId = -1;
        this.mBitmap = bitmap;
    }

    /**
     * UI 요소에 설정된 이미지의 비트맵을 반환한다. 설정된 비트맵이 없으면, null이 반환된다.
     *
     * @return 이미지의 비트맵.
     * @see #setBitmap(Bitmap)
     */
    public Bitmap getBitmap() {
        return mBitmap;
    }

    /**
     * 이미지의 너비를 설정한다.
     *
     * @param width 이미지의 너비.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * 설정된 이미지의 너비를 반환한다. 설정되어 있지 않다면 0을 반환한다.
     *
     * @return 이미지의 너비를 의미하는 정수.
     * @see #setWidth(int)
     */
    public int getWidth() {
        return width;
    }

    /**
     * 이미지의 높이를 설정한다.
     *
     * @param height 이미지의 높이.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * 설정된 이미지의 높이를 반환한다. 설정되어 있지 않다면 0을 반환한다.
     *
     * @return 이미지의 높이를 의미하는 정수.
     * @see #setHeight(int)
     */
    public int getHeight() {
        return height;
    }

    /**
     * 이미지를 나누는 영역을 설정한다.<br>
     * 가로 길이의 제한이 풀려있는 컴포넌트에 이미지를 표시할 때 이미지의 특정 부분의 늘어날 수 있는 영역을 설정한다.<br>
     * 예를 들어 이미지의 좌/우는 둥근 모양이고, 중앙 부분이 길게 늘어나야 할 때, 좌/우의 시작점과 중앙부의 시작점은 영역을 가로로 나눠 설정한다.<br>
     * 기본값은 0으로 영역을 나누지 않으며, 해당 영역은 이미지의 좌측 상단을 기준으로 하며, 단위는 px이다.
     *
     * @param left   나눌 영역의 왼쪽 가로 좌표.
     * @param top    나눌 영역의 왼쪽 세로 좌표.
     * @param right  나눌 영역의 오른쪽 가로 좌표.
     * @param bottom 나눌 영역의 오른쪽 세로 좌표.
     * @see #getStaticLeft()
     * @see #getStaticTop()
     * @see #getStaticRight()
     * @see #getStaticBottom()
     */
    public void setStaticArea(int left, int top, int right, int bottom) {
        this.staticLeft = left;
        this.staticTop = top;
        this.staticRight = right;
        this.staticBottom = bottom;
    }

    /**
     * 이미지의 늘어나는 부분을 나누는 영역에서 왼쪽 가로 좌표를 반환한다. 기본값은 0이다.
     * 해당 영역은 이미지의 좌측 상단을 기준으로 한다. 단위는 px이다.
     *
     * @return 나눌 영역의 왼쪽 가로 좌표.
     * @see #setStaticArea(int, int, int, int)
     */
    public int getStaticLeft() {
        return staticLeft;
    }

    /**
     * 이미지의 늘어나는 부분을 나누는 영역에서 왼쪽 세로 좌표를 반환한다. 기본값은 0이다.
     * 해당 영역은 이미지의 좌측 상단을 기준으로 한다. 단위는 px이다.
     *
     * @return 나눌 영역의 왼쪽 세로 좌표.
     * @see #setStaticArea(int, int, int, int)
     */
    public int getStaticTop() {
        return staticTop;
    }

    /**
     * 이미지의 늘어나는 부분을 나누는 영역에서 오른쪽 가로 좌표를 반환한다. 기본값은 0이다.
     * 해당 영역은 이미지의 좌측 상단을 기준으로 한다. 단위는 px이다.
     *
     * @return 나눌 영역의 오른쪽 가로 좌표.
     * @see #setStaticArea(int, int, int, int)
     */
    public int getStaticRight() {
        return staticRight;
    }

    /**
     * 이미지의 늘어나는 부분을 나누는 영역에서 오른쪽 세로 좌표를 반환한다. 기본값은 0이다.
     * 해당 영역은 이미지의 좌측 상단을 기준으로 한다. 단위는 px이다.
     *
     * @return 나눌 영역의 오른쪽 세로 좌표.
     * @see #setStaticArea(int, int, int, int)
     */
    public int getStaticBottom() {
        return staticBottom;
    }

    @Override
    public void toString(IMediator mediator, JsonWriter jsonWriter) throws IOException {
        super.toString(mediator, jsonWriter);
        // All three sources are passed in turn; the unused ones are null or -1.
        AssetOptions assetOptions = new AssetOptions().setSource(imgPath).setSource(resourceId).setSource(mBitmap);
        // The mediator registers the source and returns a tag. When the tag is null, assetId is
        // left out of the JSON.
        String assetTag = mediator.addToAsset(assetOptions);
        if (assetTag != null) {
            jsonWriter.name("assetId").value(assetTag);
        }
        // A width or height of 0 means unset and is omitted. Negative values are still written.
        if (width != 0) {
            jsonWriter.name("width").value(width);
        }
        if (height != 0) {
            jsonWriter.name("height").value(height);
        }
        // Static-area edges are written only when positive, so 0 and negative values both mean no
        // split.
        if (staticLeft > 0) {
            jsonWriter.name("staticLeft").value(staticLeft);
        }
        if (staticTop > 0) {
            jsonWriter.name("staticTop").value(staticTop);
        }
        if (staticRight > 0) {
            jsonWriter.name("staticRight").value(staticRight);
        }
        if (staticBottom > 0) {
            jsonWriter.name("staticBottom").value(staticBottom);
        }
    }

    /**
     * 객체의 값이 같은 지 확인하기 위해 작성한 메서드<br>
     * 값을 조회하기 위해서만 사용된다.
     *
     * @hide
     */
    @Override
    protected boolean equals(GuiView obj) {
        if (!super.equals(obj))
            return false;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        GuiImage other = (GuiImage) obj;
        // mBitmap is compared by reference, so two images holding different bitmap objects are not equal.
        return resourceId == other.resourceId &&
                mBitmap == other.mBitmap &&
                width == other.width &&
                height == other.height &&
                staticLeft == other.staticLeft &&
                staticTop == other.staticTop &&
                staticRight == other.staticRight &&
                staticBottom == other.staticBottom &&
                Objects.equals(imgPath, other.imgPath);
    }
}
