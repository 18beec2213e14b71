/*
 * Immutable pairing of a subject field with a delayed flag, both set once at construction.
 */
package unnamed;

public final class SubjectHolder {
    public final io.reactivex.subjects.h subject;
    public final boolean delayed;

    public SubjectHolder(io.reactivex.subjects.h subject, boolean delayed) {
        this.subject = subject;
        this.delayed = delayed;
    }
}
