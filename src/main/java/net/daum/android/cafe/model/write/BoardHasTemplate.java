/*
 * A Board extended with a list of WriteOriginContent templates; the list starts empty, and
 * setTemplateContent replaces it with whatever is passed, null included.
 */
package net.daum.android.cafe.model.write;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.Board;

public class BoardHasTemplate extends Board {

    private List<WriteOriginContent> templateContent = new ArrayList<>();

    public List<WriteOriginContent> getTemplateContent() {
        return templateContent;
    }

    public void setTemplateContent(List<WriteOriginContent> templateContent) {
        this.templateContent = templateContent;
    }
}
