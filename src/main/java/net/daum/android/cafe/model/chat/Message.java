/*
 * Chat message model whose display values are derived lazily: its type, formatted times and
 * HTML-parsed sender nickname are computed on first use and cached in fields. Static factories
 * build synthetic bookmark and date-divider entries that carry only an id, plus a time for
 * dividers. Whether a message is sent or received is read from a send/receive string.
 */
package net.daum.android.cafe.model.chat;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import java.io.Serializable;
import java.util.Date;

import net.daum.android.cafe.util.DateUtil;
import unnamed.CafeTextUtils;

/**
 * 메시지 아이템
 */
public class Message implements Serializable {

  private static final String RECEIVE = "receive";
  private static final String SEND = "send";

  protected String chatRegdt = "";
  protected ChatMessageType chatMessageType;
  protected long regdt;

  private long msgid;
  private String content = "";
  private String senderNickname = "";
  private String regdtYYYYMMDD = "";
  private String type = "";
  private Spanned htmlSenderNickname;

  public static Message makeBookMarkMessage(final long msgid) {
    Message message = new Message();
    message.msgid = msgid;
    // The type is fixed here so getChatMessageType does not derive it from msgid and direction.
    message.chatMessageType = ChatMessageType.BookMark;

    return message;
  }

  public static Message makeTimeLineMessage(final long msgid, final long regdt) {
    Message message = new Message();
    message.msgid = msgid;
    message.regdt = regdt;
    message.chatMessageType = ChatMessageType.TimeLine;

    return message;
  }

  public ChatMessageType getChatMessageType() {
    // Derived once and cached: an id of 0 or below gives Undefined, otherwise UserText for sent
    // messages and TargetText for everything else. Example: msgid 7 with type send gives UserText.
    if (null == chatMessageType) {
      chatMessageType = ChatMessageType.Undefined;
      if (msgid > 0) {
        if (isMine()) {
          chatMessageType = ChatMessageType.UserText;
        } else {
          chatMessageType = ChatMessageType.TargetText;
        }
      }
    }

    return chatMessageType;
  }

  public String getChatRegdt(final Context context) {
    if (CafeTextUtils.isEmpty(chatRegdt)) {
      chatRegdt = DateUtil.defaultMobileTime(new Date(regdt));
    }
    return chatRegdt;
  }

  public String getContent() {
    return content == null ? "" : content;
  }

  public Spanned getHtmlSenderNickname() {
    if (null == htmlSenderNickname) {
      // Parsed on first call and cached, so later nickname changes are not reflected.
      htmlSenderNickname = Html.fromHtml(senderNickname);
    }

    return htmlSenderNickname;
  }

  public long getMsgid() {
    return msgid;
  }

  public String getNickname() {
    return senderNickname == null ? "" : senderNickname;
  }

  /**
   * Not cached, unlike the other formatters; a regdt of 0 or below shows a dash.
   */
  public String getRegdt(final Context context) {
    String time;
    if (regdt > 0) {
      time = DateUtil.formatTimeline(context, new Date(regdt));
    } else {
      time = "-";
    }

    return time;
  }

  public String getRegdtYYYYMMDD(final Context context) {
    if (CafeTextUtils.isEmpty(regdtYYYYMMDD)) {
      regdtYYYYMMDD = DateUtil.defaultTimelineDate(new Date(regdt));
    }

    return regdtYYYYMMDD;
  }

  public long getRegdt() {
    return regdt;
  }

  public String getTimeLine() {
    // Recomputed on every call; ChatMessageList uses it as the per-day divider key.
    return DateUtil.defaultTimelineDate(new Date(regdt));
  }

  public boolean isBookMark() {
    return chatMessageType == ChatMessageType.BookMark;
  }

  public boolean isMine() {
    // Case-insensitive match, so SEND and send both count as mine.
    return SEND.equalsIgnoreCase(type);
  }

  public boolean isReceived() {
    return RECEIVE.equalsIgnoreCase(type);
  }
}
