// Stand-in for the tiara tracking SDK (com.kakao.tiara), which no registry serves: only the members the
// project calls; it keeps and sends nothing anywhere.
package com.kakao.tiara.data;

public class Meta {
    public static class Builder {
        public Builder id(String id) { return this; }
        public Builder name(String name) { return this; }
        public Builder author(String author) { return this; }
        public Builder authorId(String authorId) { return this; }
        public Meta build() { return new Meta(); }
    }
}
