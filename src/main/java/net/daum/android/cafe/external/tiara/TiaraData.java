/*
 * Serializable holder that groups a Section, Page and Layer; the constructor sets all three public
 * fields, and matching getters read them back.
 */
package net.daum.android.cafe.external.tiara;

import java.io.Serializable;

public class TiaraData implements Serializable {

    public Section section;
    public Page page;
    public Layer layer;

    public TiaraData(Section section, Page page, Layer layer) {
        this.section = section;
        this.page = page;
        this.layer = layer;
    }

    public Layer getLayer() {
        return layer;
    }

    public Page getPage() {
        return page;
    }

    public Section getSection() {
        return section;
    }
}
