/*
 * Holds a type string and a content string, both starting empty, readable through getters.
 */
package net.daum.android.cafe.model.write;

public class WriteOriginContent {
    private String type = "";
    private String content = "";

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

}
