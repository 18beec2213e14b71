package com.kakao.vectormap;

import android.util.JsonWriter;

import java.io.IOException;

/**
 * 지도 화면에 표시할 UI 요소를 나타낸다.
 */
public abstract class GuiView {
    /**
     * This value is written as "type" in the JSON and compared in equals; subclasses may reassign
     * it.
     */
    protected String type; // JSON 작성 시 사용
    /* Layout params */
    private int marginLeft = 0;
    private int marginTop = 0;
    private int marginRight = 0;
    private int marginBottom = 0;
    private VerticalAlign verticalAlign = VerticalAlign.TOP;
    private HorizontalAlign horizontalAlign = HorizontalAlign.LEFT;

    protected String tag;

    public GuiView(String type) {
        this.type = type;
    }

    public enum VerticalAlign {
        TOP("top"),
        MIDDLE("middle"),
        BOTTOM("bottom");

        private final String value;

        VerticalAlign(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return getValue();
        }

        public String getValue() {
            return value;
        }

        public static VerticalAlign getEnum(String value) {
            if (value.equals(TOP.getValue()))
                return TOP;
            else if (value.equals(MIDDLE.getValue()))
                return MIDDLE;
            else if (value.equals(BOTTOM.getValue()))
                return BOTTOM;
            else
                throw new IllegalArgumentException("No Enum specified for this value");
        }
    }

    public enum HorizontalAlign {
        LEFT("left"),
        CENTER("center"),
        RIGHT("right");

        private final String value;

        HorizontalAlign(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return getValue();
        }

        public String getValue() {
            return value;
        }

        public static HorizontalAlign getEnum(String value) {
            if (value.equals(LEFT.getValue()))
                return LEFT;
            else if (value.equals(CENTER.getValue()))
                return CENTER;
            else if (value.equals(RIGHT.getValue()))
                return RIGHT;
            else
                throw new IllegalArgumentException("No Enum specified for this value");
        }
    }

    /**
     * 자신의 사방의 여백을 설정한다.
     * 단위는 px이다.
     * 기본값은 0이다.
     *
     * @param left   왼쪽 여백.
     * @param top    위쪽 여백.
     * @param right  오른쪽 여백.
     * @param bottom 아래쪽 여백.
     */
    public void setMargin(int left, int top, int right, int bottom) {
        this.marginLeft = left;
        this.marginTop = top;
        this.marginRight = right;
        this.marginBottom = bottom;
    }

    /**
     * 부모(레이아웃)으로 부터 자신 중심의 수직 위치를 지정 한다.
     * 부모영역 내에서 자신의 수직 중심의 위치를 어떻게 할것인지 결정한다.
     * 기본값은 TOP 이다.
     *
     * @param align 수직 중심의 위치.
     * @see VerticalAlign
     */
    public void setVerticalAlign(VerticalAlign align) {
        this.verticalAlign = align;
    }

    /**
     * 자신의 수직 위치를 반환한다.
     *
     * @return 자신의 수직 위치.
     */
    public VerticalAlign getVerticalAlign() {
        return this.verticalAlign;
    }

    /**
     * 부모(레이아웃)으로 부터 자신 중심의 수평 위치를 지정 한다.
     * 부모영역 내에서 자신의 수평 중심의 위치를 어떻게 할것인지 결정한다.
     * 기본값은 LEFT 이다.
     *
     * @param align 수평 중심의 위치.
     * @see HorizontalAlign
     */
    public void setHorizontalAlign(HorizontalAlign align) {
        this.horizontalAlign = align;
    }

    /**
     * 자신의 수평 위치를 반환한다.
     *
     * @return 자신의 수평 위치.
     */
    public HorizontalAlign getHorizontalAlign() {
        return this.horizontalAlign;
    }

    /**
     * 자신을 구분할 수 있는 값을 설정한다.
     *
     * @param tag 자신을 의미하는 값.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * 설정된 자신을 의미하는 값을 반환한다.
     * 값이 설정되지 않았으면, 기본값으로 자신의 객체의 해시 코드 값을 반환한다.
     *
     * @return 자신을 의미하는 값.
     */
    public String getTag() {
        // Without a tag, the hash code is used as the id, so it can differ between runs and is not
        // guaranteed unique.
        return tag == null ? String.valueOf(this.hashCode()) : tag;
    }

    public void toString(IMediator mediator, JsonWriter jsonWriter) throws IOException {
        jsonWriter.name("type").value(type);
        jsonWriter.name("id").value(getTag());
        // Fields that equal their defaults (zero margins, LEFT, TOP) are omitted, so the reader
        // must assume the same defaults.
        if (marginLeft != 0) {
            jsonWriter.name("marginLeft").value(marginLeft);
        }
        if (marginTop != 0) {
            jsonWriter.name("marginTop").value(marginTop);
        }
        if (marginRight != 0) {
            jsonWriter.name("marginRight").value(marginRight);
        }
        if (marginBottom != 0) {
            jsonWriter.name("marginBottom").value(marginBottom);
        }
        if (horizontalAlign != HorizontalAlign.LEFT) {
            jsonWriter.name("halign").value(horizontalAlign.getValue());
        }
        if (verticalAlign != VerticalAlign.TOP) {
            jsonWriter.name("valign").value(verticalAlign.getValue());
        }
    }

    /**
     * 객체의 값이 같은 지 확인하기 위해 작성한 메서드<br>
     * 값을 조회하기 위해서만 사용된다.
     * equals(GuiView obj) 를 상속받는 모든 클래스는 자신의 타입에 대한 값을 반드시 확인해야 한다.<br>
     * 즉, 각 자식 클래스에서 구현할 정의한 equals(GuiView obj) 메서드는
     * super.equals(obj)가 저장하고 있는 객체 값의 equals(obj)가 true 인 경우에만 값을 비교해야한다.<br>
     * 만일, super.equals(obj)가 false 이면, 하위 정의에서 별도의 작업없이 즉시 false를 반환하고 끝내야 한다.
     *
     * @hide
     */
    protected boolean equals(GuiView obj) {
        // tag is not part of equality, so views differing only by id compare equal.
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        return type.equals(obj.type) &&
                marginLeft == obj.marginLeft &&
                marginTop == obj.marginTop &&
                marginRight == obj.marginRight &&
                marginBottom == obj.marginBottom &&
                horizontalAlign == obj.horizontalAlign &&
                verticalAlign == obj.verticalAlign;
    }
}
