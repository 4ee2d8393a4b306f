/*
 * Holds one shared default ConfigOptions whose index is -1, set once in the static initializer.
 */
package unnamed;

public abstract class ConfigDefaults2 {
    public static final ConfigOptions defaultConfig;

    static {
        ConfigOptions config = new ConfigOptions();
        config.index = -1;
        defaultConfig = config;
    }
}
