/*
 * Base for views holding an ordered list of child views, which it serializes after the shared view
 * fields and compares element by element. The list stays null until a subclass creates it, so
 * getChildCount reports 0 for both a null and an empty list.
 */
package com.kakao.vectormap;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

/**
 * GuiView를 여러개 가질 수 있는 요소
 */
public abstract class GuiViewGroup extends GuiView {
    protected ArrayList<GuiView> children;

    public GuiViewGroup(String type) {
        super(type);
    }

    /**
     * 요소가 가진 children의 개수 반환
     *
     * @return children의 개수.
     */
    public int getChildCount() {
        return this.children == null ? 0 : this.children.size();
    }

    /**
     * 요소의 children 반환
     *
     * @return children.
     */
    public ArrayList<GuiView> getChildren() {
        // Returns the live list itself, and null when no child list was ever created.
        return this.children;
    }

    @Override
    public void toString(IMediator mediator, JsonWriter jsonWriter) throws IOException {
        super.toString(mediator, jsonWriter);
        // 버튼은 자식을 "child"로 따로 기록한다
        if (type.equals("button")) return;
        // Children go out as a "children" array of objects in list order; a null or empty list
        // writes no key at all.
        if (children != null && !children.isEmpty()) {
            jsonWriter.name("children");
            jsonWriter.beginArray();
            for (GuiView component : children) {
                jsonWriter.beginObject();
                component.toString(mediator, jsonWriter);
                jsonWriter.endObject();
            }
            jsonWriter.endArray();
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
        GuiViewGroup other = (GuiViewGroup) obj;
        // A null list equals only another null list, so a null list and an empty one compare
        // unequal.
        if (this.children == null) {
            return other.children == null;
        } else {
            if (other.children == null)
                return false;
            if (this.children.size() != other.children.size())
                return false;
            for (int i = 0; i < this.children.size(); i++) {
                // Children are compared by position, so the same children in another order are
                // unequal; the argument is statically a GuiView, so this resolves to
                // equals(GuiView), not Object.equals.
                if (!this.children.get(i).equals(other.children.get(i)))
                    return false;
            }
            return true;
        }
    }
}
