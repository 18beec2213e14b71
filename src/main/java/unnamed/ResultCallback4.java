package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * FavoriteBoardRepository's request callbacks: the answer (kinds 6 insert, 8 delete, 10 modify) or the
 * failure (kinds 7, 9, 11) of a favourite-board request is handed to the caller's function as is.
 */
public final class ResultCallback4 implements Consumer<Object> {
    public final int kind;
    public final Function1 callback;

    public ResultCallback4(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                this.callback.invoke(value);
                return;
            default:
                throw new IllegalStateException("kind " + this.kind + ": not used by this app");
        }
    }
}
