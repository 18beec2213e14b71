/*
 * Describes a user's home screen layout for one platform. The constructor fills only platform and
 * view. The owner's userid and the version are set afterwards, and matchId and matchPlatform
 * compare stored values against a given id or platform.
 */
package net.daum.android.cafe.model.homeedit;

public class AppHomeBody {
    private String userid;
    private int version;
    private String lastupdatedt;
    private String view;
    private String platform;

    public AppHomeBody(final String platform, final String view){
        this.view = view;
        this.platform = platform;
    }

    public String getPlatform() {
        return platform;
    }

    public String getUserid() {
        return userid;
    }

    public int getVersion() {
        return version;
    }

    public String getView() {
        return view;
    }

    public boolean matchId(final String id){
        // Requires userid to have been set, because equals is called on the stored value. A null
        // userid makes this throw.
        return getUserid().equals(id);
    }

    public boolean matchPlatform(final String platform){
        return getPlatform().equals(platform);
    }

    public void setPlatform(final String platform) {
        this.platform = platform;
    }

    public void setUserid(final String userid) {
        this.userid = userid;
    }

    public void setVersion(final int version) {
        this.version = version;
    }

    public void setView(final String view) {
        this.view = view;
    }
}
