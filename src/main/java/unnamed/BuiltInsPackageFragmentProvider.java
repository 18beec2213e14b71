/*
 * Supplies package fragments for Kotlin built-ins by deserializing bundled built-ins data. The
 * constructor wires a class provider from the given storage manager, module and settings together
 * with fixed defaults: the built-ins protocol, an error reporter that does nothing, a no-op lookup
 * tracker and two class descriptor factories. Method a asks field b for a data stream for the
 * package name and builds a fragment from it. Packages without data yield null.
 */
package unnamed;

import java.io.InputStream;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.builtins.functions.BuiltInFictitiousFunctionClassFactory;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory;
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AbstractDeserializedPackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoaderImpl;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsPackageFragmentImpl;
import kotlin.collections.CollectionsKt;

public final class BuiltInsPackageFragmentProvider
  extends AbstractDeserializedPackageFragmentProvider
{
  public static final Companion Companion = new Companion(null);

  public BuiltInsPackageFragmentProvider(NameResolver storageManager, BuiltInsDataFinder finder, ModuleDescriptor moduleDescriptor, NotFoundClasses notFoundClasses, AdditionalClassPartsProvider additionalClassPartsProvider, PlatformDependentDeclarationFilter declarationFilter, DeserializationConfiguration configuration, KotlinTypeChecker typeChecker, SamConversionResolver samConversionResolver)
  {
    super(storageManager, finder, moduleDescriptor);
    BuiltInsResourceLoader classDataFinder = new BuiltInsResourceLoader(this);
    SerializerProtocol protocol = BuiltInsProtocol.INSTANCE;
    AnnotationAndConstantLoaderImpl annotationLoader = new AnnotationAndConstantLoaderImpl(moduleDescriptor, notFoundClasses, protocol);
    DefaultClassifierTypeSettings typeSettings = DefaultClassifierTypeSettings.INSTANCE;
    ErrorReporter3 errorReporter = ErrorReporter3.DO_NOTHING;
    NoOpLookupTracker lookupTracker = NoOpLookupTracker.INSTANCE;
    UnsupportedTypeFactory typeFactory = UnsupportedTypeFactory.INSTANCE;
    // There are two factories, one for fictitious function classes and one for JVM built-in class
    // descriptors, and both are bound to the same storage manager and module.
    List factories = CollectionsKt.listOf(new ClassDescriptorFactory[] { new BuiltInFictitiousFunctionClassFactory(storageManager, moduleDescriptor), new JvmBuiltInClassDescriptorFactory(storageManager, moduleDescriptor, null, 4, null) });
    ContractDeserializer contractDeserializer = ContractDeserializer.Companion.getDEFAULT();
    ExtensionRegistry extensionRegistry = protocol.getExtensionRegistry();
    // The annotation loader and the extension registry passed here both come from the same
    // BuiltInsProtocol instance taken above.
    d = new ClassProvider(storageManager, moduleDescriptor, configuration, classDataFinder, annotationLoader, this, typeSettings, errorReporter, lookupTracker, typeFactory, factories, notFoundClasses, contractDeserializer, additionalClassPartsProvider, declarationFilter, extensionRegistry, typeChecker, samConversionResolver, null, null, 786432, null);
  }
  
  @Override
  public final BuiltInsPackageFragmentImpl a(FqName fqName)
  {
    fqName.getClass();
    // A null stream means no built-ins data exists for this package, and the method then returns
    // null rather than an empty fragment.
    InputStream stream = b.findBuiltInsData(fqName);
    if (stream != null)
    {
      BuiltInsPackageFragmentImpl.Companion companion = BuiltInsPackageFragmentImpl.Companion;
      ModuleDescriptor module = c;
      // The package name, field a, the module from field c and the stream go to the companion
      // factory, and the last argument is fixed at false.
      return companion.create(fqName, a, module, stream, false);
    }
    return null;
  }
  
  public static final class Companion {
    /**
     * Exists only so the static Companion field can be built, and holds no state.
     */
    public Companion(ConstructorMarker marker) {}
  }
}
