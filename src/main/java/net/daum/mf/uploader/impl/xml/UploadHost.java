package net.daum.mf.uploader.impl.xml;

/**
 * The upload server named by the host resolve document.
 */
public class UploadHost {
    private String host;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }
}
