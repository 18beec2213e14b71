/*
 * Interface exposing one shared companion instance through its Companion constant.
 */
package unnamed;

public interface CompanionHolder2 {
    CompanionHolder2Companion Companion = CompanionHolder2Companion.INSTANCE;
}
