package unnamed;

public interface PreparedQueryRunner {
    <R> Object usePrepared(String statement, yt6 block, vl3<? super R> continuation);
}
