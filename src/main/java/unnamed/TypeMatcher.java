/*
 * Pairs a Transcoder with the classes it converts between, and tests whether it fits a requested
 * conversion.
 */
package unnamed;

public final class TypeMatcher {
     public final Transcoder handler;
     public final Class inputType;
     public final Class outputType;

     public TypeMatcher( Class inputType,  Class outputType,  Transcoder handler) {
        this.inputType = inputType;
        this.outputType = outputType;
        this.handler = handler;
    }

     public boolean handles(Class<?> fromClass, Class<?> toClass) {
        // The input must be a supertype of the source and the output a subtype of the target; for
        // example, an output of String satisfies a request for CharSequence.
        boolean assignable = this.inputType.isAssignableFrom(fromClass) && toClass.isAssignableFrom(this.outputType);
        return assignable;
    }
}
