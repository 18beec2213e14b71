/*
 * Settings for an application form being written: the form type, the applicant's nickname, the
 * article id and the registration date. The class is Serializable, so Java serialization can carry
 * it as a whole.
 */
package net.daum.android.cafe.model.apply;

import java.io.Serializable;

import unnamed.CafeTextUtils;

public class ApplyConfig implements Serializable {

    private String applyType; //가입신청서 타입 - levelUp : 등업신청서
    private String nickName;
    private int articleId;
    private String regDate;

    public String getApplyType() {
        return applyType;
    }

    public int getArticleId() {
        return articleId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRegDate() {
        return regDate;
    }

    public boolean isLevelUp(){
        // This is a case-sensitive match: only the exact value levelUp counts, and a null or empty
        // type gives false.
        return CafeTextUtils.isNotEmpty(applyType) && applyType.equals("levelUp");
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

}
