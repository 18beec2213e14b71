package net.daum.android.cafe.event;

//구독을 위한 인터페이스
public interface Event {
}
