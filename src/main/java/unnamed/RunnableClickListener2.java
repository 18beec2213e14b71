/*
 * Click listener that runs the holder's action on every click.
 */
package unnamed;

import android.view.View;

public final class RunnableClickListener2 implements View.OnClickListener {

    public final ClickActionHolder holder;

    public RunnableClickListener2(ClickActionHolder holder){
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Reads holder.action at click time, so whatever action the holder then has is the one
        // run.
        this.holder.action.run();
    }
}
