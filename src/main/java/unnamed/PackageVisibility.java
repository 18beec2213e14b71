package unnamed;

/**
 * Visibility singleton named "package" with isPublicApi false; it normalizes to PublicVisibility.
 */
public final class PackageVisibility extends VisibilityInfo {
    public static final PackageVisibility INSTANCE = new PackageVisibility("package", false);

    @Override // unnamed.VisibilityInfo
    public Integer compareTo(VisibilityInfo other) {
        // Comparison result: the same instance gives 0, a visibility that VisibilityChecks reports
        // as private gives 1, and any other gives -1.
        if (this == other) {
            return 0;
        }
        return VisibilityChecks.INSTANCE.isPrivate(other) ? 1 : -1;
    }

    @Override // unnamed.VisibilityInfo
    public String getInternalDisplayName() {
        return "public/*package*/";
    }

    @Override // unnamed.VisibilityInfo
    public VisibilityInfo normalize() {
        return PublicVisibility.INSTANCE;
    }

    public PackageVisibility(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }
}
