package net.daum.mf.tiara;

/**
 * The page a Tiara footstep is sent for: the page URL and the service name (the app name when
 * empty).
 */
public class TiaraParams {
    private String serviceName;
    private String url;

    public TiaraParams() {
    }

    public TiaraParams(String serviceName, String url) {
        this.serviceName = serviceName;
        this.url = url;
    }

    public static TiaraParams getDefaultTiaraParams() {
        return new TiaraParams();
    }

    public static boolean isEmptyString(String str) {
        return str == null || str.length() == 0;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
