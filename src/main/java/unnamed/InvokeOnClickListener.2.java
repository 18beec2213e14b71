/*
 * A click listener that runs the given function on every click and ignores which view was clicked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.view.View;

/**
 * InvokeOnClickListener - 클릭 시 전달된 함수를 실행하는 리스너
 */
public final class InvokeOnClickListener implements View.OnClickListener {
    public final Function0 action;

    public InvokeOnClickListener(Function0 block) {
        this.action = block;
    }

    @Override
    public final void onClick(View view) {
        action.invoke();
    }
}
