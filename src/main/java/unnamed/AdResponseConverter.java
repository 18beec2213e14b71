/*
 * Singleton converter that unchecked-casts its input to AdResponseHolder and returns that holder's
 * result future.
 */
package unnamed;

public final class AdResponseConverter implements Converter {
    public static final AdResponseConverter INSTANCE = new AdResponseConverter();

    @Override
    public final ResultFuture convert(Object input) {
        return ((AdResponseHolder) input).getResultFuture();
    }
}
