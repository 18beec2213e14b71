/*
 * Gives each data-binding property name a fixed int id, from 0 for _all up to 73 for vm, one id
 * per name with the ids rising by one in sorted name order. Code that raises or watches property
 * changes passes these numbers instead of strings. DataBinderMapperImpl turns an id back into a
 * name, but its table holds only id 0, so every other id maps to no name there.
 */
package com.kakao.kemoticon;

/**
 * Every member is a static final int literal, so the compiler copies each value into any class
 * that reads it; changing a number here has no effect on callers that were compiled earlier until
 * they are rebuilt.
 */
public class BR {
    /**
     * Id 0 is the field id that BaseObservable.notifyChange reports to its callbacks, and it is
     * read as a change to every property at once rather than to one named field.
     */
    public static final int _all = 0;
    public static final int activeCategory = 1;
    public static final int activeOverlayCategory = 2;
    public static final int alignMenuClickListener = 3;
    public static final int alignment = 4;
    public static final int blockquote = 5;
    public static final int cell = 6;
    public static final int cellWidth = 7;
    public static final int codeBlock = 8;
    public static final int codeMenuListener = 9;
    public static final int contentItem = 10;
    public static final int currentGrammarError = 11;
    public static final int currentIndex = 12;
    public static final int deleteListener = 13;
    public static final int displayMenu = 14;
    public static final int dragState = 15;
    public static final int extraButtonContentDescriptionSrc = 16;
    public static final int extraButtonSrc = 17;
    public static final int fileItem = 18;
    public static final int flow = 19;
    public static final int fontColor = 20;
    public static final int fontStyle = 21;
    public static final int hasBlockQuoteItemSpec = 22;
    public static final int hasFocus = 23;
    public static final int hasTextListItemSpec = 24;
    public static final int horizontalRule = 25;
    public static final int html = 26;
    public static final int imageCount = 27;
    public static final int imageGrid = 28;
    public static final int imageGridItem = 29;
    public static final int imageItem = 30;
    public static final int imageStyles = 31;
    public static final int index = 32;
    public static final int isActiveBold = 33;
    public static final int isActiveItalic = 34;
    public static final int isActiveLink = 35;
    public static final int isActiveStrike = 36;
    /**
     * Differs from representativeImageEnable by one letter yet has its own id, 59 against 58, so a
     * change raised under one name is not seen by code that watches the other.
     */
    public static final int isActiveUnderLine = 37;
    public static final int isAttachable = 38;
    public static final int isCancelable = 39;
    public static final int isEditable = 40;
    public static final int isEnableExtra = 41;
    public static final int isEnableImageEdit = 42;
    public static final int isNowLoading = 43;
    public static final int isOverlayOpen = 44;
    public static final int isRepresent = 45;
    public static final int isSelected = 46;
    public static final int isTextSizeParagraphMode = 47;
    public static final int isTitleOnly = 48;
    public static final int item = 49;
    public static final int language = 50;
    public static final int listItem = 51;
    public static final int listener = 52;
    public static final int mediaMenuListener = 53;
    public static final int paragraphStyle = 54;
    public static final int pollItem = 55;
    public static final int pollSubItem = 56;
    public static final int position = 57;
    public static final int representativeImageEnable = 58;
    public static final int representativeImageEnabled = 59;
    public static final int style = 60;
    public static final int tableItem = 61;
    public static final int text = 62;
    public static final int textBackgroundColor = 63;
    public static final int textColor = 64;
    public static final int textMenuListener = 65;
    public static final int textSize = 66;
    public static final int tooSmallToShow = 67;
    public static final int totalCount = 68;
    public static final int type = 69;
    public static final int unSupportedItem = 70;
    public static final int videoItem = 71;
    public static final int videoStyles = 72;
    public static final int vm = 73;
}
