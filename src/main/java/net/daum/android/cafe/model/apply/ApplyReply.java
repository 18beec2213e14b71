/*
 * Reply to an application: its text content and its last update time.
 */
package net.daum.android.cafe.model.apply;

public class ApplyReply {

    private String content;
    private long updatedWhen;

    public String getContent() {
        return content;
    }

    public long getUpdatedWhen() {
        return updatedWhen;
    }

}
