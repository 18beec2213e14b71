package unnamed

object PackageFinderDefaults {
    // Bit 2 of the mask marks the flag as omitted, which then defaults to true.
    @JvmStatic
    fun `findPackage$default`(finder: ep8, fqName: FqName, flag: Boolean, mask: Int, handler: Any?): oq8? {
        if (handler == null) {
            return finder.findPackage(fqName, if ((mask and 2) != 0) true else flag)
        }
        ErrorUtils.unsupported("Super calls with default arguments not supported in this target, function: findPackage")
        return null
    }
}
