/*
 * A shared, stateless function that casts its argument to KeyParamsImpl and converts it with
 * KeyParamsConverter.
 */
package unnamed;

public final class ResultConverter implements GeneralSecurityFunction {
    public static final ResultConverter INSTANCE = new ResultConverter();

    @Override // unnamed.GeneralSecurityFunction
    public final Object apply(KeyParams2 keyParams2) {
        return KeyParamsConverter.convert((KeyParamsImpl) keyParams2);
    }
}
