package unnamed;

public final class ConfigHolder2 {
    public ConfigHolder2(DefaultConstructorMarker $constructor_marker) {
    }
}
