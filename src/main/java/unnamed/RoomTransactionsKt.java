/*
 * Suspending helpers over Room connections. execSQL runs one statement through a
 * prepared-statement runner and reports Unit if the call completes without suspending. The three
 * transaction helpers differ only in the SQLite transaction type they pass to withTransaction,
 * which runs the block and returns its result through the continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import androidx.room.Transactor;

public abstract class RoomTransactionsKt {
    public static final Object execSQL(PreparedQueryRunner connection, String sql, Continuation<? super Unit> continuation) {
        // The statement is handled by a LambdaDispatcher4 callback chosen by its constructor
        // argument; whatever the runner returns is only checked for the suspension marker.
        Object result = connection.usePrepared(sql, new LambdaDispatcher4(15), continuation);
        // A suspended call is handed back to the caller as is
        if (result == IntrinsicsKotlin.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        // Any value produced without suspending is replaced by Unit, so callers never see the
        // statement's own result.
        return Unit.INSTANCE;
    }

    public static final <R> Object deferredTransaction(TransactionRunner runner, Function2 block, Continuation<? super R> continuation) {
        // A deferred transaction takes no locks until its first read or write.
        return runner.withTransaction(Transactor.SQLiteTransactionType.DEFERRED, block, continuation);
    }

    public static final <R> Object exclusiveTransaction(TransactionRunner runner, Function2 block, Continuation<? super R> continuation) {
        // An exclusive transaction takes its lock at once, keeping other connections out while it
        // runs.
        return runner.withTransaction(Transactor.SQLiteTransactionType.EXCLUSIVE, block, continuation);
    }

    public static final <R> Object immediateTransaction(TransactionRunner runner, Function2 block, Continuation<? super R> continuation) {
        // An immediate transaction starts a write lock at once, but other connections may still
        // read.
        return runner.withTransaction(Transactor.SQLiteTransactionType.IMMEDIATE, block, continuation);
    }
}
