// Stand-in for the app's backend REST API (not the real server): in-memory server-sent-events hub. Each open
// event stream of a user gets its own queue; emit() formats one "event:/data:" frame and queues it for all of them.
package com.teldaren.stub;

import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;

final class Events {
    // Event names the app's SSE consumers react to.
    static final String CREDENTIALS_UPDATED = "credentials_updated";
    static final String CONTACTS_UPDATED = "contacts_updated";
    static final String CALL_ANSWERED = "call_answered";
    static final String RINGING = "ringing";
    static final String BALANCE_WARNING = "balance_warning";
    static final String BALANCE_EXHAUSTED = "balance_exhausted";
    static final String TRANSCRIPTION = "transcription";

    /** Sentinel queued to make a stream loop finish. */
    static final String CLOSE = new String("close");

    static final class Stream {
        final String userId, sessionId;
        final BlockingQueue<String> queue = new LinkedBlockingQueue<>();
        Stream(String userId, String sessionId) { this.userId = userId; this.sessionId = sessionId; }
    }

    private final Map<String, List<Stream>> byUser = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong();

    Stream open(String userId, String sessionId) {
        Stream s = new Stream(userId, sessionId);
        byUser.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>()).add(s);
        return s;
    }

    void close(Stream s) {
        List<Stream> list = byUser.get(s.userId);
        if (list != null) list.remove(s);
    }

    /** Number of event streams the user has open right now (used as device presence). */
    int count(String userId) {
        List<Stream> list = byUser.get(userId);
        return list == null ? 0 : list.size();
    }

    /** Queues one event for every open stream of the user; the data also carries "type" = name. */
    void emit(String userId, String name, Map<String, Object> data) { emit(userId, name, data, null); }

    /** As emit, but not to the streams of session {@code exceptSession} (the device the event is about). */
    void emit(String userId, String name, Map<String, Object> data, String exceptSession) {
        data.putIfAbsent("type", name);
        data.putIfAbsent("timestamp", java.time.Instant.now().toString());
        String frame = "id: " + ids.incrementAndGet() + "\nevent: " + name + "\ndata: " + Json.write(data) + "\n\n";
        for (Stream s : byUser.getOrDefault(userId, List.of())) if (exceptSession == null || !exceptSession.equals(s.sessionId)) s.queue.add(frame);
    }

    /** Ends every open stream (the user was deleted, or the server stops). */
    void closeUser(String userId) {
        for (Stream s : byUser.getOrDefault(userId, List.of())) s.queue.add(CLOSE);
    }

    void closeAll() {
        for (String userId : byUser.keySet()) closeUser(userId);
    }
}
