/*
 * Builder contract: with adds a Param and returns a builder for chaining, and build produces the
 * Params.
 */
package unnamed;

public interface ParamsBuilder3 {
    Params build();

    ParamsBuilder3 with(Param param);
}
