/*
 * Holds four reflective Method handles, named for isSealed, getPermittedSubclasses, isRecord and
 * getRecordComponents, so one lookup can be reused. The getters return the handles without
 * invoking them, so isSealed() and isRecord() here return a Method, not a boolean; callers must
 * invoke it on a Class.
 */
package unnamed;

import java.lang.reflect.Method;

public final class SealedRecordMethods {
    public final Method isSealedMethod;
    public final Method getPermittedSubclassesMethod;
    public final Method isRecordMethod;
    public final Method getRecordComponentsMethod;
    public SealedRecordMethods(Method isSealedMethod, Method getPermittedSubclassesMethod, Method isRecordMethod, Method getRecordComponentsMethod) {
        this.isSealedMethod = isSealedMethod;
        this.getPermittedSubclassesMethod = getPermittedSubclassesMethod;
        this.isRecordMethod = isRecordMethod;
        this.getRecordComponentsMethod = getRecordComponentsMethod;
    }
    public final Method getGetPermittedSubclasses() {
        return this.getPermittedSubclassesMethod;
    }
    public final Method getGetRecordComponents() {
        return this.getRecordComponentsMethod;
    }
    public final Method isRecord() {
        return this.isRecordMethod;
    }
    public final Method isSealed() {
        return this.isSealedMethod;
    }
}
