// Stand-in for the tiara tracking SDK (com.kakao.tiara), which no registry serves: only the members the
// project calls; it keeps and sends nothing anywhere.
package com.kakao.tiara.data;

public class Search {
    public static class Builder {
        public Builder searchTerm(String searchTerm) { return this; }
        public Builder searchType(String searchType) { return this; }
        public Search build() { return new Search(); }
    }
}
