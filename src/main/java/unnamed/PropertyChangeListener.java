/*
 * A callback told which property id changed on which PropertyObservable sender.
 */
package unnamed;

public abstract class PropertyChangeListener {
    public abstract void onPropertyChanged(PropertyObservable sender, int propertyId);
}
