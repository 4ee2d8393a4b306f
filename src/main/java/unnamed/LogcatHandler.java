/*
 * Sends java.util.logging records to Android logcat. publish maps the record level to a logcat
 * priority and picks a tag, either the one configured in LogConfig.tags or the logger name run
 * through StringTruncator with limit 23. It prints only if Log.isLoggable allows, appending any
 * stack trace, then writes line by line in chunks of at most 4000 characters.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public final class LogcatHandler extends Handler {
    public static final LogcatHandler INSTANCE = new LogcatHandler();

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void publish(LogRecord record) {
        // The getClass() calls throw NullPointerException at once if the record, logger name or
        // message is null.
        record.getClass();
        CopyOnWriteArraySet loggers = LogConfig.loggers;
        String loggerName = record.getLoggerName();
        loggerName.getClass();
        // Levels above INFO, such as WARNING and SEVERE, become 5 (Log.WARN), INFO becomes 4
        // (Log.INFO), and anything lower becomes 3 (Log.DEBUG).
        int priority = record.getLevel().intValue() > Level.INFO.intValue() ? 5
             : record.getLevel().intValue() == Level.INFO.intValue() ? 4
             : 3;
        String message = record.getMessage();
        message.getClass();
        Throwable throwable = record.getThrown();
        String tag = (String) LogConfig.tags.get(loggerName);
        String effectiveTag = tag != null ? tag : StringTruncator.truncate(23, loggerName);
        if (Log.isLoggable(effectiveTag, priority)) {
            if (throwable != null) {
                message = message + '\n' + Log.getStackTraceString(throwable);
            }
            int length = message.length();
            int offset = 0;
            // Log line by line, splitting lines longer than 4000 chars
            while (offset < length) {
                int newline = StringTruncator.indexOf(message, '\n', offset, 4);
                int end = newline == -1 ? length : newline;
                while (true) {
                    // For a 9000-character line with no newline, this prints 0–4000, 4000–8000 and
                    // 8000–9000. Then offset becomes end+1, which steps over the newline.
                    int chunkLimit = Math.min(end, offset + 4000);
                    Log.println(priority, effectiveTag, message.substring(offset, chunkLimit));
                    if (chunkLimit >= end) {
                        offset = chunkLimit + 1;
                        break;
                    }
                    offset = chunkLimit;
                }
            }
        }
    }
}
