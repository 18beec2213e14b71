package net.daum.android.tvpot.player.model.api.tvpot;

/**
 * What every tvpot API answer carries (read by Gson): the status code (200 is success, 401 needs a
 * login) and the server's message.
 */
public class CommonResult {
    private int status;
    private String result_msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getResult_msg() {
        return result_msg;
    }

    public void setResult_msg(String result_msg) {
        this.result_msg = result_msg;
    }
}
