package app.analytics;

import declarations.ModuleDeclarations;

import modules.DependencyModule;

import text.TextChecks;

/**
 * Holds the dependency module and the check that rejects placeholder key strings.
 */
public final class WelredorApiKeys {

    // Dependency module filled in by the module declarations
    public static final DependencyModule module;

    static {
        ModuleDeclarations declarations = new ModuleDeclarations(1);
        DependencyModule dependencyModule = new DependencyModule(0);
        declarations.invoke(dependencyModule);
        module = dependencyModule;
    }

    /**
     * Validates if the provided API key is not a placeholder
     */
    public static final boolean isValidApiKey(String apiKey) {
        return !TextChecks.isBlank(apiKey) &&
               !TextChecks.contains(apiKey, "YOUR_", false) &&
               !TextChecks.contains(apiKey, "_HERE", false) &&
               !apiKey.equalsIgnoreCase("YOUR_API_KEY_HERE");
    }
}
