package unnamed;

public final class ConstructorMarker {
	public ConstructorMarker(DefaultConstructorMarker marker) {
	}
}
