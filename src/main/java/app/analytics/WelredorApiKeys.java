package app.analytics;

import declarations.ModuleDeclarations;

import kotlin.text.StringsKt;

import org.koin.core.module.Module;

/**
 * Holds the dependency module and the check that rejects placeholder key strings.
 */
public final class WelredorApiKeys {

    // Dependency module filled in by the module declarations
    public static final Module module;

    static {
        ModuleDeclarations declarations = new ModuleDeclarations(1);
        Module dependencyModule = new Module();
        declarations.invoke(dependencyModule);
        module = dependencyModule;
    }

    /**
     * Validates if the provided API key is not a placeholder
     */
    public static final boolean isValidApiKey(String apiKey) {
        return !StringsKt.isBlank(apiKey) &&
               !StringsKt.contains(apiKey, "YOUR_", false) &&
               !StringsKt.contains(apiKey, "_HERE", false) &&
               !apiKey.equalsIgnoreCase("YOUR_API_KEY_HERE");
    }
}
