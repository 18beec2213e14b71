package unnamed;

import kotlin.jvm.functions.Function1;

public interface PreparedQueryRunner {
    <R> Object usePrepared(String statement, Function1 block, vl3<? super R> continuation);
}
