/*
 * Base for measurement components that must be initialized once before use: initialize runs the
 * subclass hook and sets the flag, a second call fails, and checkInitialized fails until then.
 */
package unnamed;

public abstract class OneTimeInitializer extends MeasurementComponent {

    public boolean initialized;

    public OneTimeInitializer(com.google.android.gms.measurement.internal.e dateTimeFormatter) {
        super(dateTimeFormatter);

        ComponentCounters.created +=1;
    }

    public abstract void onInitialize();

    public final void checkInitialized(){
        if(!this.initialized){
            ModeDispatcher.throwIllegalState("Not initialized");
        }
    }
    public final void initialize(){
        if(!this.initialized){
            onInitialize();
            ComponentCounters.initializations += 1;
            // The flag is set only after onInitialize returns, so if the hook throws, initialize
            // can be called again.
            this.initialized = true;
        }else{
            ModeDispatcher.throwIllegalState("Can't initialize twice");
        }
    }
}
