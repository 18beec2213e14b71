package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Request callbacks: the answer or the failure of a request is handed to the caller's function as
 * is (FavoriteBoardRepository's kinds 6 insert, 8 delete, 10 modify and the failures 7, 9, 11; the
 * cafe profile's requests 0 to 5 and the board list's failure 22).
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
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 22:
                this.callback.invoke(value);
                return;
            default:
                throw new IllegalArgumentException("no such kind: " + this.kind);
        }
    }
}
