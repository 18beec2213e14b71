package net.daum.android.cafe.model.etc;

import java.io.Serializable;

/**
 * One client log entry sent to the server's manage/logger call: its type, the device model, OS and
 * app versions, and the api, key and message it reports.
 */
public class LogEntity implements Serializable {

    private String type;
    private String model;
    private String osver;
    private String appver;
    private String api;
    private String key;
    private String msg;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getOsver() {
        return osver;
    }

    public void setOsver(String osver) {
        this.osver = osver;
    }

    public String getAppver() {
        return appver;
    }

    public void setAppver(String appver) {
        this.appver = appver;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
