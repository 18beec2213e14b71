/*
 * Subclasses create an input merger by class name, and when they return null the default lookup
 * InputMergerUtils.fromClassName is used instead.
 */
package unnamed;

public abstract class InputMergerCreator {
    public abstract DataInputMerger createInputMerger(String className);

    public final DataInputMerger createInputMergerWithDefaultFallback(String className) {
        DataInputMerger inputMerger = createInputMerger(className);
        return inputMerger == null ? InputMergerUtils.fromClassName(className) : inputMerger;
    }
}
