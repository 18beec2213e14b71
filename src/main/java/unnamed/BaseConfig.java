package unnamed;

public abstract class BaseConfig {
    public BaseConfig() {
    }

    public BaseConfig(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
