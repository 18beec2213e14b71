// Stand-in for the tiara tracking SDK (com.kakao.tiara), which no registry serves: only the members the
// project calls; it keeps and sends nothing anywhere.
package com.kakao.tiara.data;

public class ViewImpContent {
    public static class Builder {
        public Builder layer1(String layer1) { return this; }
        public Builder impExtraInfo(String impExtraInfo) { return this; }
        public ViewImpContent build() { return new ViewImpContent(); }
    }
}
