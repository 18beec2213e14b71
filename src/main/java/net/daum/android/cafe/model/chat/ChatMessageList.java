/*
 * Ordered, de-duplicated collection of chat messages backed by a TreeMap keyed by message id and
 * type. For user chats, each added message may also insert synthetic entries: a date divider the
 * first time its day appears, and a single bookmark at the first unread incoming message during
 * initial loading. It tracks the smallest and largest message ids added and whether more pages
 * exist on either side. setChatInfo has to be called before adding for the bookmark and divider
 * logic to run, and initialLoaded ends bookmark placement.
 */
package net.daum.android.cafe.model.chat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.CafeTextUtils;

public class ChatMessageList implements Collection<Message> {
    /**
     * Orders by msgid ascending; for equal ids a BookMark sorts first, then a TimeLine, then the
     * real message. Example: keys (5,TimeLine), (5,UserText), (5,BookMark) iterate as BookMark,
     * TimeLine, UserText, so the markers precede the message they belong to.
     */
    private static Comparator<MessageKey> comparator = new Comparator<MessageKey>() {
        @Override
        public int compare(MessageKey obj1, MessageKey obj2) {
            if (obj1.equals(obj2)) {
                return 0;
            }

            return obj1.msgid == obj2.msgid
                    ? obj1.msgType == ChatMessageType.BookMark ? -1 : obj2.msgType == ChatMessageType.BookMark ? 1
                    : obj1.msgType == ChatMessageType.TimeLine ? -1 : obj2.msgType == ChatMessageType.TimeLine ? 1
                    : 0
                    : obj1.msgid > obj2.msgid ? 1
                    : -1
                    ;
        }

    };
    private ChatInfo chatInfo;
    /**
     * A TreeMap finds keys through the comparator rather than equals or hashCode, so containsKey,
     * put and remove all match by the comparator's result.
     */
    private Map<MessageKey, Message> treeMap = new TreeMap<>(comparator);
    /**
     * Maps a day string to its divider message so each day gets exactly one divider entry.
     */
    private Map<String, Message> timeLineMap = new HashMap<>();
    private Message bookMark;
    /**
     * Sentinel values until the first add; clear restores them.
     */
    private long firstMsgId = Long.MAX_VALUE;
    private long lastMsgId = Long.MIN_VALUE;
    private boolean hasMoreForPrevSide = true;
    private boolean hasMoreForNextSide = false;
    /**
     * True until initialLoaded is called; bookmarks are only placed while it is true.
     */
    private AtomicBoolean initialLoading = new AtomicBoolean(true);

    @Override
    public synchronized <T> T[] toArray(T[] array) {
        // Values come out in comparator order.
        return treeMap.values().toArray(array);
    }

    private synchronized void addBookMarkIfNeeded(final Message msg) {
        // Without room info the last-read id is unknown, so no bookmark is placed.
        if (null == chatInfo) {
            return;
        }

        //아직 읽지 않은 첫 메시지 위치에 북마크를 넣어준다.
        if (initialLoading.get() && !msg.isMine()) {
            // Placed at the first qualifying incoming message that is added, which is the oldest
            // unread one only if messages arrive in ascending id order. Example: lastReadMsgid 10,
            // messages 11 then 12 added: one bookmark at 11, and hasBookMark blocks one at 12.
            if (chatInfo.getLastReadMsgid() < msg.getMsgid() && !hasBookMark()) {
                // Clears a bookmark field whose entry was already removed from the map, so the
                // field and the map agree before the new one is stored.
                removeBookMark();
                bookMark = Message.makeBookMarkMessage(msg.getMsgid());
                treeMap.put(new MessageKey(msg.getMsgid(), ChatMessageType.BookMark), bookMark);
            }
        }
    }

    private synchronized void addTimeLineIfNeeded(final Message msg) {
        //날짜 구분선 추가
        final String timeLine = msg.getTimeLine();
        Message tm = timeLineMap.get(timeLine);
        // 0 means this day has no divider yet.
        long msgid = tm == null ? 0 : tm.getMsgid();
        // An older message from the same day moves the divider: the one at the newer id is dropped
        // and re-created below at the older id. Example: divider at 20, message 15 of the same day
        // arrives: divider 20 is removed and a new one is placed at 15.
        if (msgid > 0 && msgid > msg.getMsgid()) {
            timeLineMap.remove(timeLine);
            treeMap.remove(new MessageKey(msgid, ChatMessageType.TimeLine));
        }
        // An empty day string produces no divider.
        if (CafeTextUtils.isNotEmpty(timeLine)) {
            if (!timeLineMap.containsKey(timeLine)) {
                tm = Message.makeTimeLineMessage(msg.getMsgid(), msg.getRegdt());
                timeLineMap.put(timeLine, tm);
                treeMap.put(new MessageKey(msg.getMsgid(), ChatMessageType.TimeLine), tm);
            }
        }
    }

    public boolean add(Message msg) {
        synchronized (this) {
            if (null == msg) {
                return false;
            }

            // The key includes the type so a real message and a synthetic marker with the same id
            // can coexist; getChatMessageType may derive the type here on first call.
            MessageKey key = new MessageKey(msg.getMsgid(), msg.getChatMessageType());

            // A message with the same key is rejected and the already stored one is kept.
            if (treeMap.containsKey(key)) {
                return false;
            }

            treeMap.put(key, msg);

            // Cafe chats get neither a bookmark nor date dividers.
            if (!isCafeChat()) {
                addBookMarkIfNeeded(msg);
                addTimeLineIfNeeded(msg);
            }

            // Only real messages reach this point, so markers never widen the id range.
            if (firstMsgId > msg.getMsgid()) {
                firstMsgId = msg.getMsgid();
            }
            if (lastMsgId < msg.getMsgid()) {
                lastMsgId = msg.getMsgid();
            }
            return true;
        }
    }

    @Override
    public synchronized boolean addAll(Collection<? extends Message> collection) {
        boolean ret = false;
        if (null == collection) {
            return false;
        }
        for (Message item : collection) {
            if (add(item)) {
                ret = true;
            }
        }

        return ret;
    }

    @Override
    public synchronized void clear() {
        treeMap.clear();
        timeLineMap.clear();
        bookMark = null;
        firstMsgId = Long.MAX_VALUE;
        lastMsgId = Long.MIN_VALUE;
    }

    @Override
    public synchronized boolean contains(Object object) {
        // Linear scan of the values using Message.equals, which Message does not override, so this
        // matches the same object only.
        return treeMap.containsValue(object);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        synchronized (this) {
            if (null == collection) {
                return false;
            }

            for (Object object : collection) {
                if (!contains(object)) {
                    return false;
                }
            }

            return true;
        }
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public long getFirstMsgId() {
        return firstMsgId;
    }

    public long getLastMsgId() {
        return lastMsgId;
    }

    public synchronized boolean hasBookMark() {
        // Also checks the map because the bookmark entry can be removed through remove or
        // retainAll while the field still points to it.
        return bookMark != null && treeMap.containsValue(bookMark);
    }

    public boolean hasMoreForNextSide() {
        return hasMoreForNextSide;
    }

    public boolean hasMoreForPrevSide() {
        return hasMoreForPrevSide;
    }

    public void initialLoaded() {
        initialLoading.set(false);
    }

    public boolean isCafeChat() {
        return chatInfo != null && chatInfo.isCafeChat();
    }

    @Override
    public boolean isEmpty() {
        return treeMap.isEmpty();
    }

    @Override
    public synchronized Iterator<Message> iterator() {
        // Iterates a snapshot, so changes made during iteration don't throw and aren't seen, and
        // iterator.remove only affects the copy.
        List<Message> list = new ArrayList<>(treeMap.values());

        return list.iterator();
    }

    @Override
    public synchronized boolean remove(Object object) {
        if (!(object instanceof Message)) {
            return false;
        }
        Message msg = (Message) object;
        // Removes by id and type, so a different Message object with the same key removes the
        // stored one; the id range and the divider map are left as they are.
        return treeMap.remove(new MessageKey(msg.getMsgid(), msg.getChatMessageType())) != null;
    }

    @Override
    public synchronized boolean removeAll(Collection<?> collection) {
        if (null == collection) {
            return false;
        }
        boolean ret = false;
        for (Object object : collection) {
            if (remove(object)) {
                ret = true;
            }
        }
        return ret;
    }

    public synchronized void removeBookMark() {
        if (bookMark != null) {
            remove(bookMark);
            bookMark = null;
        }
    }

    @Override
    public synchronized boolean retainAll(Collection<?> collection) {
        if (null == collection) {
            return false;
        }
        boolean ret = false;
        // iterate over a copy so that removing does not break the iteration
        for (Object object : new ArrayList<>(treeMap.values())) {
            // Membership is decided by the argument's own contains method.
            if (!collection.contains(object)) {
                if (remove(object)) {
                    ret = true;
                }
            }
        }
        return ret;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public void setHasMoreForNextSide(boolean hasMoreForNextSide) {
        this.hasMoreForNextSide = hasMoreForNextSide;
    }

    public void setHasMoreForPrevSide(boolean hasMoreForPrevSide) {
        this.hasMoreForPrevSide = hasMoreForPrevSide;
    }

    @Override
    public int size() {
        return treeMap.size();
    }

    @Override
    public synchronized Object[] toArray() {
        return treeMap.values().toArray();
    }

    /**
     * Key pairing msgid and type; equals and hashCode serve hash-based use, while the TreeMap
     * orders keys with the comparator above.
     */
    public static class MessageKey {
        final long msgid;
        final ChatMessageType msgType;

        public MessageKey(final long msgid, final ChatMessageType msgType) {
            this.msgid = msgid;
            this.msgType = msgType;
        }

        @Override
        public boolean equals(final Object o) {
            if(o == null || o.getClass() != getClass()) {
                return false;
            }

            final MessageKey key = (MessageKey)o;
            return key.msgid == msgid && key.msgType == msgType;
        }

        @Override
        public int hashCode() {
            int hash = Long.valueOf(msgid).hashCode() * 37;
            hash += msgType.hashCode();

            return hash;
        }
    }
}
