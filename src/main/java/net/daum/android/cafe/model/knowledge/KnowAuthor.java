/*
 * A plain holder: the nickname is read and set as is, with no checks, and is null until set.
 */
package net.daum.android.cafe.model.knowledge;

import java.io.Serializable;

/**
 * The author of a knowledge answer.
 */
public class KnowAuthor implements Serializable {

    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
