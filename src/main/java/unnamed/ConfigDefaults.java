package unnamed;

/**
 * Holds the shared default configuration value, UiValue.DEFAULT.
 */
public abstract class ConfigDefaults {
    public static final UiValue defaultConfig = UiValue.DEFAULT;
}
