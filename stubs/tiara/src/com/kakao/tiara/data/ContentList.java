// Stand-in for the tiara tracking SDK (com.kakao.tiara), which no registry serves: only the members the
// project calls; it keeps and sends nothing anywhere.
package com.kakao.tiara.data;

public class ContentList<T> {
    public void addContent(T content) {
    }
}
