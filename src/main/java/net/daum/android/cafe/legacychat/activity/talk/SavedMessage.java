/*
 * Holds one outgoing chat message with the encUserId it targets and a whisper flag. Only the text
 * can be changed after construction.
 */
package net.daum.android.cafe.legacychat.activity.talk;

class SavedMessage {

    private String message;
    private String encUserId;
    private boolean isWhisper;

    SavedMessage(String message, String encUserId, boolean isWhisper) {
        this.message = message;
        this.encUserId = encUserId;
        this.isWhisper = isWhisper;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getEncUserId() {
        return encUserId;
    }

    public boolean isWhisper() {
        return isWhisper;
    }

}
