package com.kakao.vectormap;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * 지도 화면에 표시할 UI 요소로, 컨테이너를 나타낸다.
 * GuiView 요소들을 자식으로 가진다.
 */
public class GuiLayout extends GuiViewGroup {

    /**
     * 화면 방향을 나타내는 값이다.
     * 방향 값은 HORIZONTAL, VERTICAL이 있다.
     * HORIZONTAL: 요소를 수평 방향으로 나열한다.
     * VERTICAL: 요소를 수직 방향으로 나열한다.
     */
    public enum Orientation {
        /**
         * These strings double as the JSON "type" value of the layout.
         */
        HORIZONTAL("horizontalLayout"),
        VERTICAL("verticalLayout");

        private final String value;

        Orientation(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return getValue();
        }

        public String getValue() {
            return value;
        }

        /**
         * Any other string throws IllegalArgumentException; a null value throws
         * NullPointerException.
         */
        public static Orientation getEnum(String value) {
            if (value.equals(HORIZONTAL.getValue()))
                return HORIZONTAL;
            else if (value.equals(VERTICAL.getValue()))
                return VERTICAL;
            else {
                throw new IllegalArgumentException("No Enum specified for this value.");
            }
        }
    }

    private GuiColor bgColor;
    private GuiImage bgImage;
    private boolean showSplitLine;
    private GuiColor splitLineColor;

    /**
     * 가로 방향의 컨테이너를 생성한다.
     */
    public GuiLayout() {
        // The no-argument constructor is horizontal by default.
        super(Orientation.HORIZONTAL.getValue());
    }

    /**
     * 화면 방향 값을 가지는 컨테이너를 생성한다.
     *
     * @param orientation 컨테이너의 화면 방향.
     */
    public GuiLayout(Orientation orientation) {
        super(orientation.getValue());
        this.type = orientation.getValue();
    }

    /**
     * 컨테이너의 화면 방향을 설정한다.
     *
     * @param orientation 컨테이너의 화면 방향.
     */
    public void setOrientation(Orientation orientation) {
        // The orientation is stored only as the type string, so getOrientation parses it back.
        this.type = orientation.getValue();
    }

    /**
     * 컨테이너의 화면 방향을 반환한다.
     *
     * @return 컨테이너의 화면 방향.
     */
    public Orientation getOrientation() {
        return Orientation.getEnum(this.type);
    }

    /**
     * 배경색을 설정한다.<br>
     * 이 메서드를 호출하면, 이전에 설정한 이미지 배경이 해제됩니다.
     *
     * @param bgColor 배경색.
     */
    public void setBackground(GuiColor bgColor) {
        // Background image and color are mutually exclusive; setting one clears the other.
        if (this.bgImage != null)
            this.bgImage = null;
        this.bgColor = bgColor;
    }

    /**
     * 설정된 배경색을 반환한다.
     *
     * @return 배경색.
     */
    public GuiColor getBackgroundColor() {
        return this.bgColor;
    }

    /**
     * 배경 이미지를 설정한다.<br>
     * 이 메서드를 호출하면, 이전에 설정한 배경색이 해제됩니다.
     *
     * @param bgImage 배경 이미지.
     */
    public void setBackground(GuiImage bgImage) {
        if (this.bgColor != null)
            this.bgColor = null;
        this.bgImage = bgImage;
    }

    /**
     * 설정된 배경 이미지를 반환한다. 설정된 이미지가 없으면, null이 반환된다.
     *
     * @return 배경 이미지.
     */
    public GuiImage getBackgroundImage() {
        return this.bgImage;
    }

    /**
     * Children are appended in argument order, and duplicates are kept.
     */
    public void addChildren(GuiView... components) {
        if (this.children == null)
            this.children = new ArrayList<>();
        Collections.addAll(this.children, components);
    }

    public void removeChild(GuiView component) {
        if (this.children != null)
            this.children.remove(component);
    }

    public void removeChildren() {
        if (this.children != null)
            this.children.clear();
    }

    /**
     * 컨테이너의 구분선 표시 여부를 설정한다.
     *
     * @param show 구분선 표시 여부.
     */
    public void showSplitLine(boolean show) {
        this.showSplitLine = show;
    }

    /**
     * 구분선의 색상을 설정한다.
     *
     * @param color 구분선 색상.
     */
    public void setSplitLineColor(GuiColor color) {
        this.splitLineColor = color;
    }

    /**
     * 컨테이너의 구분선 표시 여부를 반환한다.
     *
     * @return 구분선 표시 여부.
     */
    public boolean isShowSplitLine() {
        return this.showSplitLine;
    }

    /**
     * 구분선 색상을 반환한다.
     *
     * @return 구분선 색상.
     */
    public GuiColor getSplitLineColor() {
        return this.splitLineColor;
    }

    @Override
    public void toString(IMediator mediator, JsonWriter jsonWriter) throws IOException {
        super.toString(mediator, jsonWriter);
        // showSplitLine is always written, even when false, unlike the optional fields below.
        jsonWriter.name("showSplitLine").value(showSplitLine);
        if (splitLineColor != null) {
            jsonWriter.name("splitLineColor");
            jsonWriter.beginObject();
            splitLineColor.toString(jsonWriter);
            jsonWriter.endObject();
        }
        if(bgImage != null) {
            jsonWriter.name("bgImage");
            jsonWriter.beginObject();
            bgImage.toString(mediator, jsonWriter);
            jsonWriter.endObject();
        }
        if(bgColor != null) {
            jsonWriter.name("bgColor");
            jsonWriter.beginObject();
            bgColor.toString(jsonWriter);
            jsonWriter.endObject();
        }
    }
}
