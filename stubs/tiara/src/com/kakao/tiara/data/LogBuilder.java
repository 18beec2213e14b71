// Stand-in for the tiara tracking SDK (com.kakao.tiara), which no registry serves: only the members the
// project calls; it keeps and sends nothing anywhere.
package com.kakao.tiara.data;

import java.util.Map;

public class LogBuilder {
    public LogBuilder section(String section) { return this; }
    public LogBuilder page(String page) { return this; }
    public LogBuilder actionKind(ActionKind actionKind) { return this; }
    public LogBuilder pageMeta(Meta meta) { return this; }
    public LogBuilder customProps(Map<String, String> customProps) { return this; }
    public LogBuilder click(Click click) { return this; }
    public LogBuilder search(Search search) { return this; }
    public LogBuilder usage(Usage usage) { return this; }
    public LogBuilder viewImpContents(ContentList<ViewImpContent> contents) { return this; }
    public LogBuilder track() { return this; }
    public void flush() {
    }
}
