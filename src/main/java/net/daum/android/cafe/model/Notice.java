package net.daum.android.cafe.model;

import java.io.Serializable;

/**
 * The notice a cafe entry of the cafe list carries (Cafe.notice). The app only keeps it with the
 * cafe; none of its fields is read, so none is declared and Gson skips the object's content.
 */
public class Notice implements Serializable {
}
