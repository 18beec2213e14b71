/*
 * Helpers for kotlinx.serialization modules: a shared empty module and two ways to merge two
 * modules into a new one through SerializersModuleBuilder. plus includes both modules, while
 * overwriteWith includes the first and then feeds the second module's registrations through a
 * kotlinx.serialization.modules.d collector bound to the same builder. Neither helper changes its
 * input modules; each one returns the newly built module.
 */
package unnamed;

import kotlin.DeprecationLevel;
import kotlin.collections.MapsKt;
import kotlinx.serialization.modules.SerialModuleImpl;
import kotlinx.serialization.modules.SerializersModuleBuilder;

public abstract class SerializersModuleKt {
    public static final SerialModuleImpl EMPTY_MODULE = new SerialModuleImpl(MapsKt.emptyMap(), MapsKt.emptyMap(),
            MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), false);

    public static final SerializersModule getEmptySerializersModule() {
        return EMPTY_MODULE;
    }

    @KotlinDeprecated(level = DeprecationLevel.WARNING, message = "Deprecated in the favour of 'EmptySerializersModule()'", replaceWith = @ReplaceWith(expression = "EmptySerializersModule()", imports = {}))
    public static void getEmptySerializersModule$annotations() {
    }

    public static final SerializersModule overwriteWith(SerializersModule serializersModule, SerializersModule serializersModule2) {
        // getClass throws NullPointerException for a null module before any building starts.
        serializersModule.getClass();
        serializersModule2.getClass();
        SerializersModuleBuilder builder = new SerializersModuleBuilder();
        builder.include(serializersModule);
        serializersModule2.dumpTo(new kotlinx.serialization.modules.d(builder));
        return builder.build();
    }

    public static final SerializersModule plus(SerializersModule serializersModule, SerializersModule serializersModule2) {
        serializersModule.getClass();
        serializersModule2.getClass();
        SerializersModuleBuilder builder = new SerializersModuleBuilder();
        builder.include(serializersModule);
        // Both modules are included as they are, so any conflict between them is left to how the
        // builder handles include.
        builder.include(serializersModule2);
        return builder.build();
    }
}
