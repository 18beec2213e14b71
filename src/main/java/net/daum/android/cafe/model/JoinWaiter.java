package net.daum.android.cafe.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;

/**
 * One member waiting for the managers to accept a join request: who, when (regdt, yyyyMMdd), and
 * what the join form asked (sex, address, the answers to the cafe's questions).
 */
public class JoinWaiter implements Serializable {
    private String userid = "";
    private String username = "";
    private String profileimg = "";
    private String regdt = "";
    /** "M" or "F"; anything else is shown as not given. */
    private String sex = "";
    private String address = "";
    private List<String> answer = new ArrayList<>();

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getProfileimg() {
        return profileimg;
    }

    public String getRegdt() {
        return regdt;
    }

    public String getSex() {
        return sex;
    }

    /** The string resource naming the sex. */
    public int getSexValue() {
        if ("M".equalsIgnoreCase(sex)) {
            return R.string.JoinWaiter_sex_male;
        }
        if ("F".equalsIgnoreCase(sex)) {
            return R.string.JoinWaiter_sex_female;
        }
        return R.string.JoinWaiter_sex_none;
    }

    public String getAddress() {
        return address;
    }

    public List<String> getAnswer() {
        return answer != null ? answer : new ArrayList<>();
    }
}
