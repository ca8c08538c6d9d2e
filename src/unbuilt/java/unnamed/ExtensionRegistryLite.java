/*
 * Supplies a shared empty extension registry. It prefers the one returned by the getEmptyRegistry
 * method of a reflectively found registry class, and otherwise uses a plain instance created at
 * class load.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistryLite {
    /**
     * Cache filled by getEmptyRegistry; volatile so the unlocked first read sees a fully published
     * value.
     */
    public static volatile ExtensionRegistryLite emptyRegistry;
    public static final ExtensionRegistryLite EMPTY_REGISTRY_LITE;

    static {
        ExtensionRegistryLite registry = new ExtensionRegistryLite();
        Map map = Collections.EMPTY_MAP;
        EMPTY_REGISTRY_LITE = registry;
    }

    /**
     * Double-checked lazy initialisation: the first read takes no lock, and only a null result is
     * read again under the class lock. A missing registry class, any exception from the reflective
     * call, or a null result all end in EMPTY_REGISTRY_LITE, and the chosen value is cached for
     * later calls.
     */
    public static ExtensionRegistryLite getEmptyRegistry() {
        ProtobufRuntime runtime = ProtobufRuntime.INSTANCE;
        ExtensionRegistryLite cached = emptyRegistry;
        if (cached == null) {
            ExtensionRegistryLite result;
            synchronized (ExtensionRegistryLite.class) {
                result = emptyRegistry;
                if (result == null) {
                    Class registryClass = ExtensionRegistryFactory.EXTENSION_REGISTRY_CLASS;
                    result = null;
                    if (registryClass != null) {
                        try {
                            result = (ExtensionRegistryLite) registryClass.getDeclaredMethod("getEmptyRegistry", null).invoke(null, null);
                        } catch (Exception e) {
                            // falls back to the lite registry below
                        }
                    }
                    if (result == null) {
                        result = EMPTY_REGISTRY_LITE;
                    }
                    emptyRegistry = result;
                }
            }
            return result;
        }
        return cached;
    }
}
