package unnamed;

/**
 * The delay source is chosen once, when the class loads.
 */
public abstract class MainDispatcherHolder {
    public static final TimedDelay MAIN_DISPATCHER;

    static {
        int i = SystemProps.VALUE;
        String str = null;
        try {
            // If a security manager refuses the read, the property is treated as unset.
            str = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        TimedDelay timedDelay;
        // Unless the property parses as "true" (any letter case), DefaultDelayExecutor is used.
        // With it set, the main dispatcher is used only when it implements TimedDelay.
        if (str != null ? !Boolean.parseBoolean(str) : true) {
            timedDelay = DefaultDelayExecutor.INSTANCE;
        } else {
            BackgroundDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
            MainDispatcher mainDispatcher = MainDispatcherSource.DISPATCHER;
            mainDispatcher.getImmediate();
            timedDelay = !(mainDispatcher instanceof TimedDelay) ? DefaultDelayExecutor.INSTANCE : (TimedDelay) mainDispatcher;
        }
        MAIN_DISPATCHER = timedDelay;
    }
}
