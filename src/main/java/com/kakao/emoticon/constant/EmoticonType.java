package com.kakao.emoticon.constant;

/**
 * The kinds of emoticon items, by the item sub type ("item_sub_type") that the emoticon data and
 * the emoticon URLs carry: still or animated stickers and animated emoticons, with or without
 * sound. The codes follow the order of the kinds; an unknown code counts as a still sticker, the
 * kind the SDK also falls back to.
 */
public enum EmoticonType {
    EMOTICON(1),
    STICKER(2),
    STICKER_ANI(3),
    EMOTICON_SOUND(4),
    STICKER_ANI_SOUND(5);

    private final int code;

    EmoticonType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static EmoticonType fromCode(int code) {
        for (EmoticonType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return STICKER;
    }
}
