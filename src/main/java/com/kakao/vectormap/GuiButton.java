package com.kakao.vectormap;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

/**
 * 지도 화면에 표시할 UI 요소로, 버튼 모양을 나타낸다.
 */
public class GuiButton extends GuiViewGroup {
    /**
     * This type string is passed to GuiViewGroup, whose toString compares against the literal
     * "button" to skip the generic children array.
     */
    private static final String type = "button";
    /**
     * 이미지 배경.
     */
    private GuiImage bgImage;
    /**
     * 색 배경.
     */
    private GuiColor bgColor;
    /**
     * 눌렸을 때 사용할 이미지.
     */
    private GuiImage bgPressedImage;
    /**
     * 눌렸을 때 사용할 색.
     */
    private GuiColor pressedTint;
    /**
     * 비활성일 때 사용할 색.
     */
    private GuiColor disabledTint;

    public GuiButton() {
        super(type);
    }

    /**
     * 배경색을 설정한다.<br>
     * 이 메서드를 호출하면, 이전에 설정한 이미지 배경이 해제된다.
     *
     * @param color 배경색.
     */
    public void setBackground(GuiColor color) {
        // A button holds either an image or a color background, never both; setting one clears the
        // other.
        if (bgImage != null) {
            this.bgImage = null;
        }
        this.bgColor = color;
    }

    /**
     * 배경 이미지를 설정한다.<br>
     * 이 메서드를 호출하면, 이전에 설정한 배경색이 해제된다.
     *
     * @param image 배경 이미지.
     */
    public void setBackground(GuiImage image) {
        if (bgColor != null) {
            this.bgColor = null;
        }
        this.bgImage = image;
    }

    /**
     * 사용자가 눌렀을 때 사용할 배경색을 설정한다.<br>
     * 이 메서드를 호출하면, 이전에 설정한 눌렸을 때 배경 이미지가 해제된다.
     *
     * @param color 배경색.
     */
    public void setPressedBackground(GuiColor color) {
        // Only the pressed image is cleared here; the pressed tint replaces it, mirroring
        // setBackground.
        if (bgPressedImage != null) {
            this.bgPressedImage = null;
        }
        this.pressedTint = color;
    }

    /**
     * 사용자가 비활성화 되는 경우 사용할 색상을 설정한다.<br>
     *
     * @param color 비활성화 되었을 때 사용 할 색.
     */
    public void setDisabledColor(GuiColor color) {
        this.disabledTint = color;
    }

    /**
     * 버튼에 추가한 컴포넌트를 반환한다.<br>
     * 사용자가 버튼에 컴포넌트를 추가하지 않았다면 null 반환한다.
     *
     * @return 버튼에 추가된 컴포넌트.
     */
    public GuiView getChild() {
        // Returns null unless exactly one child exists, so an empty list after clearing also
        // yields null.
        if (children == null || children.size() != 1) {
            return null;
        }
        return children.get(0);
    }

    /**
     * 버튼에 컴포넌트를 추가한다.
     *
     * @param component 버튼에 추가할 컴포넌트.
     */
    public void addChild(GuiView component) {
        if (children == null) {
            children = new ArrayList<>();
        }
        // Clearing before adding keeps the list at one element, which toString and getChild rely
        // on.
        children.clear();
        children.add(component);
    }

    @Override
    public void toString(IMediator mediator, JsonWriter jsonWriter) throws IOException {
        // The base call writes type, id, margins and alignment; this override then adds the
        // button-specific fields.
        super.toString(mediator, jsonWriter);
        if (bgImage != null) {
            jsonWriter.name("bgImage");
            jsonWriter.beginObject();
            bgImage.toString(mediator, jsonWriter);
            jsonWriter.endObject();
        }
        if (bgColor != null) {
            jsonWriter.name("bgColor");
            jsonWriter.beginObject();
            bgColor.toString(jsonWriter);
            jsonWriter.endObject();
        }
        if (bgPressedImage != null) {
            jsonWriter.name("bgPressedImage");
            jsonWriter.beginObject();
            bgPressedImage.toString(mediator, jsonWriter);
            jsonWriter.endObject();
        }
        if (pressedTint != null) {
            jsonWriter.name("pressedTint");
            jsonWriter.beginObject();
            pressedTint.toString(jsonWriter);
            jsonWriter.endObject();
        }
        if (disabledTint != null) {
            jsonWriter.name("disabledTint");
            jsonWriter.beginObject();
            disabledTint.toString(jsonWriter);
            jsonWriter.endObject();
        }
        // Only the first child is written, under "child"; an empty but non-null list would throw
        // here because get(0) has no element.
        if (children != null) {
            jsonWriter.name("child");
            jsonWriter.beginObject();
            children.get(0).toString(mediator, jsonWriter);
            jsonWriter.endObject();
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
        GuiButton other = (GuiButton) obj;
        // Children are compared by the GuiViewGroup override reached through super.equals, so only
        // the background and tint fields are checked here.
        return Objects.equals(bgImage, other.bgImage) &&
                Objects.equals(bgPressedImage, other.bgPressedImage) &&
                Objects.equals(bgColor, other.bgColor) &&
                Objects.equals(pressedTint, other.pressedTint) &&
                Objects.equals(disabledTint, other.disabledTint);
    }
}
