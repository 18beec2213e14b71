package net.daum.android.cafe.activity.articleview.data;

import java.io.Serializable;

import lombok.Getter;

/**
 * Serializable; changing its fields changes the serialized form. Only some fields have generated
 * getters.
 */
public class SequenceArticleMeta implements Serializable {
    @Getter
    private String grpcode;
    @Getter
    private String fldid;
    @Getter
    private String dataid;
    private String title;
    private int commentCount;
    @Getter
    private String searchCtx;
    @Getter
    private String fldtype;
}
