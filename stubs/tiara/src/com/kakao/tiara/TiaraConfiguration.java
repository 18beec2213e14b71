// Stand-in for the tiara tracking SDK (com.kakao.tiara), which no registry serves: only the members the
// project calls; it keeps and sends nothing anywhere.
package com.kakao.tiara;

public class TiaraConfiguration {
    public static class Builder {
        public Builder sessionTimeout(long seconds) { return this; }
        public Builder syncTiaraUserToWebview(boolean sync) { return this; }
        public TiaraConfiguration build() { return new TiaraConfiguration(); }
    }
}
