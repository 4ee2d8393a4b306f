package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/** Written: the logger set and logger-name to logcat-tag map LogcatHandler reads; none are registered yet. */
public final class LogConfig {
    private LogConfig() {
    }

    public static final CopyOnWriteArraySet loggers = new CopyOnWriteArraySet();

    public static final Map tags = new ConcurrentHashMap();
}
