package unnamed;

/** Written: the options ConfigDefaults2 holds; its callers set only the index. */
public class ConfigOptions {
    public int index;
}
