/*
 * Builds and caches the member scope for a compiled Kotlin package part, keyed by class id. For a
 * multifile facade it looks up each listed part class through the class finder; for any other kind
 * it uses the class itself. Each class found is turned into a package-part scope under a new
 * package fragment, and the non-null scopes are combined into one named scope. Insertion uses
 * putIfAbsent on a concurrent map, so callers racing on the same class all end up with the first
 * scope stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

public final class PackagePartScopeCache {

    public final DeserializedDescriptorResolver resolver;

    public final ClassFinder classFinder;

    /**
     * Maps ClassId keys to MemberScope values.
     */
    public final ConcurrentHashMap packageScopes;

    public PackagePartScopeCache(final DeserializedDescriptorResolver deserializedDescriptorResolver, final ClassFinder classFinder) {
        resolver = deserializedDescriptorResolver;
        this.classFinder = classFinder;
        packageScopes = new ConcurrentHashMap<>();
    }

    public final MemberScope getPackagePartScope(final JvmBinaryClass kotlinJvmBinaryClass) {
        ClassId classId = kotlinJvmBinaryClass.getClassId();
        Object scope = packageScopes.get(classId);
        if (scope == null) {
            FqName packageFqName = kotlinJvmBinaryClass.getClassId().getPackageFqName();
            List list;
            if (kotlinJvmBinaryClass.getClassHeader().getKind() == KotlinClassHeader.Kind.MULTIFILE_CLASS) {
                // Parts are listed by JVM internal name and converted to top-level class ids
                // before lookup.
                Iterable multifilePartNames = kotlinJvmBinaryClass.getClassHeader().getMultifilePartNames();
                list = new ArrayList<>();
                for (String internalName : (Iterable<String>) multifilePartNames) {
                    ClassId topLevel = ClassId.topLevel(JvmClassName.byInternalName(internalName).getFqNameForTopLevelClassMaybeWithDollars());
                    // The metadata version comes from the resolver's configuration, or a default
                    // when none is set.
                    JvmMetadataVersion metadataVersion = MetadataVersions.jvmMetadataVersionOrDefault(resolver.getComponents().getConfiguration());
                    KotlinBinaryClass findKotlinClass = KotlinClassFinder.findKotlinClass(classFinder, topLevel, metadataVersion);
                    // Parts the finder cannot locate are skipped, so the combined scope can cover
                    // fewer parts than the header lists.
                    if (findKotlinClass != null) {
                        list.add(findKotlinClass);
                    }
                }
            } else {
                // A class that is not a multifile facade is its own single part.
                list = ListUtils.listOf(kotlinJvmBinaryClass);
            }
            PackageFragmentDescriptorImpl packageFragmentDescriptorImpl = new PackageFragmentDescriptorImpl(resolver.getComponents().getModuleDescriptor(), packageFqName);
            Collection scopes = new ArrayList<>();
            for (KotlinBinaryClass binaryClass : (List<KotlinBinaryClass>) list) {
                MemberScope create = resolver.createKotlinPackagePartScope(packageFragmentDescriptorImpl, binaryClass);
                // Classes for which the resolver returns null are left out. If none remain, the
                // combined scope is built from an empty list.
                if (create != null) {
                    scopes.add(create);
                }
            }
            List list2 = CollectionUtils.toList(scopes);
            // The debug name records both the package and the class that triggered the build.
            MemberScope created = kotlin.reflect.jvm.internal.impl.resolve.scopes.a.Companion.create("package " + packageFqName
                    + " (" + kotlinJvmBinaryClass + ")", list2);
            // Another thread may have stored a scope for the same class first.
            scope = packageScopes.putIfAbsent(classId, created);
            // putIfAbsent returns the earlier scope when one exists, and this thread's scope is
            // then discarded; null means the new scope was stored.
            if (scope == null) {
                scope = created;
            }
        }
        return (MemberScope) scope;
    }
}
