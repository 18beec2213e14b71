package net.daum.android.cafe.view.base;

// 리스너가 View의 Method가 되는 Interface
public interface ViewClassListener {
}
