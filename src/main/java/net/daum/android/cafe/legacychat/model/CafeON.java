package net.daum.android.cafe.legacychat.model;

import java.io.Serializable;

/**
 * The cafe's chat server (CafeON) that the member joins: its host and port.
 */
public class CafeON implements Serializable {

    private String host;
    private String port;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }
}
