package com.kakao.vectormap;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Objects;

/**
 * 지도 화면에 표시할 UI 요소 중 글자를 나타낸다.
 */
public class GuiText extends GuiView {
    private static final String type = "text";
    private GuiColor fontColor;
    /**
     * Defaults to an empty string so toString writes a value; a null set later is written as JSON
     * null.
     */
    private String textValue = "";
    private int fontSize;

    /**
     * GuiText 생성자.
     */
    public GuiText() {
        super(type);
    }

    /**
     * GuiText 생성자.
     *
     * @param textValue 글자의 값.
     */
    public GuiText(String textValue) {
        super(type);
        this.textValue = textValue;
    }

    /**
     * 글자를 설정한다.
     *
     * @param value 텍스트 값.
     */
    public void setTextValue(String value) {
        this.textValue = value;
    }

    /**
     * 글자의 크기를 설정한다.
     *
     * @param fontSize 글자 크기.
     */
    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    /**
     * 글자의 색을 설정한다.
     *
     * @param color 글자 색.
     */
    public void setFontColor(GuiColor color) {
        this.fontColor = color;
    }

    @Override
    public void toString(IMediator mediator, JsonWriter jsonWriter) throws IOException {
        super.toString(mediator, jsonWriter);
        jsonWriter.name("textValue").value(textValue);
        // A size of 0 or less is treated as unset and omitted.
        if (fontSize > 0) {
            jsonWriter.name("fontSize").value(fontSize);
        }
        if (fontColor != null) {
            jsonWriter.name("fontColor");
            jsonWriter.beginObject();
            fontColor.toString(jsonWriter);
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
        GuiText other = (GuiText) obj;
        // Text comparison is null-safe, and the color comparison uses GuiColor's own equals.
        return fontSize == other.fontSize &&
                Objects.equals(textValue, other.textValue) &&
                Objects.equals(fontColor, other.fontColor);
    }
}
