/*
 * Notice mode for a list. NOTICE picks one article name at random and returns it as its message,
 * while NORMAL has no message and ignores lists. The title lives in the singleton constant, so it
 * is shared app-wide and replaced on each setMessageList call.
 */
package net.daum.android.cafe.model;

import java.util.List;

public enum NoticeType {
    NOTICE {
        public String title;

        @Override
        public String getMessage() {
            return title;
        }

        @Override
        public void setMessageList(List<Article> list) {
            // Math.random is in [0, 1), so the index stays below size; e.g. size 4 and 0.8 give
            // index 3. An empty list gives index 0, and get throws.
            title = list.get((int) (Math.random() * list.size())).getPlainTextOfName();
        }
    },
    NORMAL {
        @Override
        public String getMessage() {
            return null;
        }

        @Override
        public void setMessageList(List<Article> list) { }
    };

    public boolean isNotice() {
        return equals(NOTICE);
    }

    public abstract String getMessage();

    public abstract void setMessageList(List<Article> list);
}
