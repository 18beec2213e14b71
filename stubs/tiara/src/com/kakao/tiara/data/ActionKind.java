// Stand-in for the tiara tracking SDK (com.kakao.tiara), which no registry serves: only the members the
// project calls; it keeps and sends nothing anywhere.
package com.kakao.tiara.data;

public enum ActionKind {
    ViewContent,
    Write,
    Search
}
