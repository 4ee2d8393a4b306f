// Stand-in for the app's backend REST API (not the real server): in-memory HTTP server on 127.0.0.1 built on the
// JDK's com.sun.net.httpserver. It owns the route table, authentication, the server-sent-events stream, a 1 s
// billing ticker, and a few public helpers tests use to create state the app cannot create by itself.
package com.teldaren.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.teldaren.stub.Http.ApiError;
import com.teldaren.stub.Http.Handler;
import com.teldaren.stub.Http.Req;
import com.teldaren.stub.Http.Resp;
import com.teldaren.stub.Http.Route;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class BackendServer {
    /** Paths that open the event stream (GET, with ?ticket= from api/sse/ticket, or a bearer token). */
    static final Set<String> SSE_PATHS = Set.of("api/sse/events", "api/sse/stream", "api/sse", "api/events");

    private final HttpServer http;
    private final ExecutorService pool;
    private final ScheduledExecutorService ticker;
    private final List<Route> routes = new ArrayList<>();
    final Store store;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        AccountApi.register(this);
        PhoneApi.register(this);
        BillingApi.register(this);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-http"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        ticker = Executors.newSingleThreadScheduledExecutor(r -> { Thread t = new Thread(r, "stub-billing"); t.setDaemon(true); return t; });
        ticker.scheduleAtFixedRate(() -> { synchronized (store) { store.tick(); } }, 1, 1, TimeUnit.SECONDS);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return store.baseUrl; }

    public void stop() {
        ticker.shutdownNow();
        store.events.closeAll();
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("BACKEND_URL=" + server.baseUrl());
        System.out.flush();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        new CountDownLatch(1).await();
    }

    // -- Route registration (used by the endpoint classes) ----------------------------------------

    void get(String pattern, Handler h) { routes.add(new Route("GET", pattern, true, h)); }
    void post(String pattern, Handler h) { routes.add(new Route("POST", pattern, true, h)); }
    void put(String pattern, Handler h) { routes.add(new Route("PUT", pattern, true, h)); }
    void delete(String pattern, Handler h) { routes.add(new Route("DELETE", pattern, true, h)); }
    void open(String method, String pattern, Handler h) { routes.add(new Route(method, pattern, false, h)); }

    // -- Request handling -------------------------------------------------------------------------

    private void handle(HttpExchange ex) {
        try {
            List<String> segs = new ArrayList<>();
            for (String s : ex.getRequestURI().getRawPath().split("/")) if (!s.isEmpty()) segs.add(Http.decode(s, false));
            String path = String.join("/", segs), method = ex.getRequestMethod().toUpperCase();
            Map<String, String> query = Http.parseQuery(ex.getRequestURI().getRawQuery(), false);
            if (method.equals("GET") && SSE_PATHS.contains(path)) {
                stream(ex, query);
                return;
            }
            Route found = null;
            Map<String, String> params = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Map<String, String> p = r.match(segs);
                if (p == null) continue;
                pathKnown = true;
                if (r.method.equals(method)) { found = r; params = p; break; }
            }
            Resp resp;
            if (found == null) {
                resp = pathKnown ? Resp.err(405, "Method " + method + " not allowed on /" + path) : Resp.err(404, "Not found: " + method + " /" + path);
            } else {
                byte[] body = ex.getRequestBody().readAllBytes();
                Req req = new Req(method, path, params, query, ex.getRequestHeaders(), body, ex.getRemoteAddress().getAddress().getHostAddress());
                resp = dispatch(found, req);
            }
            send(ex, resp);
        } catch (Exception e) {
            try { send(ex, Resp.err(500, "Internal error: " + e)); } catch (IOException ignored) { ex.close(); }
        }
    }

    private Resp dispatch(Route route, Req req) {
        synchronized (store) {
            try {
                if (route.auth) {
                    String token = req.bearer() != null ? req.bearer() : req.q("token");
                    Store.Session s = store.authenticate(token);
                    if (s == null) return Resp.err(401, token == null ? "Unauthorized: missing bearer token" : "Unauthorized: invalid or expired token");
                    req.session = s;
                    req.user = store.users.get(s.userId);
                }
                return route.handler.handle(req);
            } catch (ApiError e) {
                return Resp.err(e.status, e.getMessage());
            } catch (Exception e) {
                return Resp.err(500, "Internal error: " + e);
            }
        }
    }

    private static void send(HttpExchange ex, Resp r) throws IOException {
        if (r.contentType != null) ex.getResponseHeaders().set("Content-Type", r.contentType);
        r.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        boolean empty = r.body == null || r.body.length == 0 || ex.getRequestMethod().equalsIgnoreCase("HEAD");
        ex.sendResponseHeaders(r.status, empty ? -1 : r.body.length);
        if (!empty) try (OutputStream out = ex.getResponseBody()) { out.write(r.body); }
        ex.close();
    }

    /** Server-sent events: "event: NAME\ndata: {json}\n\n" frames, with a ": ping" comment every 15 s. */
    private void stream(HttpExchange ex, Map<String, String> query) throws IOException {
        Events.Stream s;
        synchronized (store) {
            String userId = null, sessionId = null;
            Store.Ticket t = query.get("ticket") == null ? null : store.tickets.remove(query.get("ticket"));
            if (t != null && t.expires.isAfter(Instant.now())) { userId = t.userId; sessionId = t.sessionId; }
            if (userId == null) {
                String h = ex.getRequestHeaders().getFirst("Authorization");
                String token = h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : query.get("token");
                Store.Session session = store.authenticate(token);
                if (session != null) { userId = session.userId; sessionId = session.id; }
            }
            if (userId == null) {
                send(ex, Resp.err(401, "Unauthorized: a valid ticket or bearer token is required"));
                return;
            }
            s = store.events.open(userId, sessionId);
        }
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0);
        OutputStream out = ex.getResponseBody();
        try {
            out.write(": connected\n\n".getBytes(StandardCharsets.UTF_8));
            out.flush();
            while (true) {
                String frame = s.queue.poll(15, TimeUnit.SECONDS);
                if (frame == Events.CLOSE) break;
                out.write((frame == null ? ": ping\n\n" : frame).getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException | InterruptedException ignored) {
            // client went away or server is stopping
        } finally {
            store.events.close(s);
            try { out.close(); } catch (IOException ignored) { }
            ex.close();
        }
    }

    // -- Public helpers for tests: state the app alone cannot produce -----------------------------

    private Store.User user(String email) {
        Store.User u = store.userByEmail(email);
        if (u == null) throw new IllegalArgumentException("No user " + email);
        return u;
    }

    private Store.Num lineFor(Store.User u, String ownNumber) {
        if (ownNumber != null) {
            Store.Num n = store.numberByPhone(ownNumber);
            if (n == null || !n.ownerId.equals(u.id)) throw new IllegalArgumentException(ownNumber + " is not a number of " + u.email);
            return n;
        }
        List<Store.Num> own = store.numbersOf(u);
        return own.isEmpty() ? null : own.get(0);
    }

    /** Sets a user's balance (cents) as an admin adjustment; running calls get warning/exhausted events. */
    public void setBalance(String email, long cents) {
        synchronized (store) {
            Store.User u = user(email);
            long delta = cents - u.balance;
            u.balance = cents;
            store.addTxn(u, "adjustment", delta, "completed", "Balance set to " + Store.money(cents));
            store.balanceChanged(u);
        }
    }

    /** Store receipts that verify-iap accepts (receipt -> product id); only a test's own call adds one. */
    final Map<String, String> storeReceipts = new java.util.concurrent.ConcurrentHashMap<>();

    /** A test's own call: the store reports a paid purchase of {@code productId}; returns its receipt. */
    public String grantStoreReceipt(String productId) {
        String receipt = "receipt-" + java.util.UUID.randomUUID();
        storeReceipts.put(receipt, productId);
        return receipt;
    }

    /** The payment gateway api/payments/config names active ("stripe", "airwallex"; "in_app", the default, is the store). */
    volatile String paymentGateway = "in_app";

    /** A test's own call: the backend's payment config names {@code gateway} active from now on. */
    public void setPaymentGateway(String gateway) { paymentGateway = gateway; }

    public long balance(String email) {
        synchronized (store) { return user(email).balance; }
    }

    /** The call ids in each of the user's conferences, in the order they were made. */
    public List<List<String>> conferences(String email) {
        synchronized (store) {
            String id = user(email).id;
            List<List<String>> out = new ArrayList<>();
            for (Store.Conference c : store.conferences.values()) if (c.userId.equals(id)) out.add(new ArrayList<>(c.participants));
            return out;
        }
    }

    /** The push token the user's device last registered (api/auth/device-token), or null. */
    public String deviceToken(String email) {
        synchronized (store) { return user(email).fcmToken; }
    }

    /**
     * A call from {@code fromNumber} arrives on {@code toNumber} (null = the user's first number). Returns the
     * callControlId. Blocked callers, DND and call forwarding are applied; otherwise the call is left ringing until
     * api/calls/answer-incoming answers it or {@link #endCall} hangs it up.
     */
    public String pushIncomingCall(String email, String fromNumber, String toNumber) {
        synchronized (store) {
            Store.User u = user(email);
            Store.Num n = lineFor(u, toNumber);
            Store.Call c = store.newCall(u, "inbound", Store.e164(fromNumber), n, null);
            if (store.isBlocked(u, fromNumber)) {
                c.blocked = true;
                c.status = "blocked";
                store.endCall(c, "blocked");
            } else if (u.dnd || n != null && n.dnd) {
                store.endCall(c, "dnd");
            } else if (n != null && n.forwardCalls && n.forwardingNumber != null) {
                c.status = "forwarded";
                c.to = n.forwardingNumber;
                c.rate = store.rateFor(n.forwardingNumber).forward();
                store.answer(c);
            }
            return c.id;
        }
    }

    /** The app placed a call to {@code toNumber}: returns the callControlId; a "ringing" event is sent. */
    public String startOutboundCall(String email, String toNumber, String webrtcCallId) {
        synchronized (store) {
            Store.User u = user(email);
            Store.Call c = store.newCall(u, "outbound", toNumber.matches(".*[A-Za-z].*") ? toNumber : Store.e164(toNumber), lineFor(u, null), webrtcCallId);
            store.emit(u, Events.RINGING, "callControlId", c.id, "to", c.to, "from", c.from);
            return c.id;
        }
    }

    /** The far end picked up an outbound call: billing starts. */
    public void connectCall(String callControlId) {
        synchronized (store) {
            Store.Call c = store.calls.get(callControlId);
            if (c == null || !c.active()) throw new IllegalArgumentException("No active call " + callControlId);
            if (c.answeredAt == null) store.answer(c);
        }
    }

    /** Moves a running call's clock forward (seconds) and bills it, as if that much time had passed. */
    public void advanceCall(String callControlId, long seconds) {
        synchronized (store) {
            Store.Call c = store.calls.get(callControlId);
            if (c == null) throw new IllegalArgumentException("No call " + callControlId);
            c.offset += seconds;
            store.bill(c);
        }
    }

    /** The far end hung up. */
    public void endCall(String callControlId) {
        synchronized (store) {
            Store.Call c = store.calls.get(callControlId);
            if (c == null) throw new IllegalArgumentException("No call " + callControlId);
            store.endCall(c, "remote_hangup");
        }
    }

    /** The call's live transcription heard {@code text}: a "transcription" event while transcription runs on the call. */
    public void transcribe(String callControlId, String text) {
        synchronized (store) {
            Store.Call c = store.calls.get(callControlId);
            if (c == null || !c.transcribing) throw new IllegalArgumentException("No transcription running on " + callControlId);
            store.emit(store.users.get(c.userId), Events.TRANSCRIPTION, "callControlId", c.id, "text", text);
        }
    }

    /** An SMS from {@code fromNumber} arrives on {@code toNumber} (null = first number); forwarding rules apply. */
    public String receiveSms(String email, String fromNumber, String toNumber, String text) {
        synchronized (store) {
            Store.User u = user(email);
            Store.Num n = lineFor(u, toNumber);
            if (n == null) throw new IllegalArgumentException(email + " has no number to receive SMS on");
            return PhoneApi.deliver(store, u, n, Store.e164(fromNumber), text, List.of(), false).id;
        }
    }

    /** A caller left a voicemail on the user's first number; a matching call log entry is created too. */
    public String addVoicemail(String email, String fromNumber, int seconds, String transcription) {
        synchronized (store) {
            Store.User u = user(email);
            Store.Num n = lineFor(u, null);
            if (n != null && !n.voicemail) throw new IllegalStateException("Voicemail is disabled on " + n.phoneNumber);
            Store.Call c = store.newCall(u, "inbound", Store.e164(fromNumber), n, null);
            store.endCall(c, "voicemail");
            c.status = "voicemail";
            Store.Voicemail v = new Store.Voicemail();
            v.id = store.newId("vm"); v.numberId = c.numberId; v.from = c.remote; v.seconds = seconds; v.transcription = transcription; v.callId = c.id;
            u.voicemails.add(v);
            return v.id;
        }
    }

    /** A finished call with {@code remoteNumber} left a recording of {@code seconds}; returns its id. */
    public String addRecording(String email, String remoteNumber, int seconds, String transcription) {
        synchronized (store) {
            Store.User u = user(email);
            Store.Call c = store.newCall(u, "outbound", Store.e164(remoteNumber), lineFor(u, null), null);
            store.endCall(c, "completed");
            Store.Recording r = new Store.Recording();
            r.id = store.newId("rec"); r.callId = c.id; r.seconds = seconds; r.transcription = transcription;
            u.recordings.add(r);
            return r.id;
        }
    }

    /** The user's voicemail ids (with their read flag) and recording ids (false), oldest first. */
    public Map<String, Boolean> media(String email) {
        synchronized (store) {
            Map<String, Boolean> ids = new java.util.LinkedHashMap<>();
            for (Store.Voicemail v : user(email).voicemails) ids.put(v.id, v.read);
            for (Store.Recording r : user(email).recordings) ids.put(r.id, false);
            return ids;
        }
    }

    /** The user's global do-not-disturb, and the porting requests submitted so far. */
    public boolean dnd(String email) { synchronized (store) { return user(email).dnd; } }
    public List<Map<String, Object>> portingRequests() { synchronized (store) { return new ArrayList<>(store.porting); } }

    /** Gives the user {@code phone} as a number of theirs (as an admin would), for a month; returns its id. */
    public String addNumber(String email, String phone) { return addNumber(email, phone, 0); }

    /** The same with the number's monthly price (what a renewal charges). */
    public String addNumber(String email, String phone, int monthlyCents) {
        synchronized (store) {
            Store.Num n = new Store.Num();
            n.id = store.newId("num"); n.ownerId = user(email).id; n.phoneNumber = Store.e164(phone); n.country = "US"; n.type = "local";
            n.monthlyCents = monthlyCents;
            n.expiresAt = Instant.now().plusSeconds(30L * 86400);
            store.numbers.put(n.id, n);
            return n.id;
        }
    }

    /** Blocks {@code number} for the user, as the app's block action does. */
    public void block(String email, String number) {
        synchronized (store) { Store.Blocked b = new Store.Blocked(); b.number = Store.e164(number); user(email).blocked.add(b); }
    }

    /** Whether the user's block list holds {@code number}. */
    public boolean isBlocked(String email, String number) { synchronized (store) { return store.isBlocked(user(email), number); } }

    /** Adds a contact to the user's saved contacts (as another device of theirs would); returns the user's contact count. */
    public int addContact(String email, String name, String phone) {
        synchronized (store) {
            Store.User u = user(email);
            Store.Contact c = new Store.Contact();
            c.id = store.newId("con"); c.name = name;
            Store.Phone p = new Store.Phone(); p.id = store.newId("cph"); p.number = Store.e164(phone); c.phones.add(p);
            u.contacts.add(c);
            store.touch(u, c);
            return u.contacts.size();
        }
    }

    public int contactCount(String email) { synchronized (store) { return user(email).contacts.size(); } }
    public String referralCode(String email) { synchronized (store) { return user(email).referralCode; } }

    /** Every e-mail / SMS the server "sent" (verification codes, password resets, forwarded SMS, support copies). */
    public List<Map<String, Object>> outbox() {
        synchronized (store) { return new ArrayList<>(store.outbox); }
    }
}
