// Stand-in for the app's backend REST API (not the real server): in-memory state and domain rules - accounts,
// sessions, numbers and their generated inventory, balance and charging, calls, messages, contacts - plus the
// JSON views that the endpoint classes return. All access happens while holding the Store's monitor.
package com.teldaren.stub;

import static com.teldaren.stub.Json.map;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

final class Store {
    /** A balance warning is sent when an active paid call has at most this many seconds of credit left. */
    static final long WARN_SECONDS = 60;
    /** App link scheme the OAuth callback redirects to. */
    static final String APP_SCHEME = "callnow";

    final String baseUrl;
    final Events events = new Events();
    final SecureRandom rnd = new SecureRandom();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();     // by bearer token
    final Map<String, Num> numbers = new LinkedHashMap<>();          // owned numbers by id
    final List<Avail> inventory = new ArrayList<>();
    final Map<String, Media> media = new HashMap<>();
    final Map<String, Ticket> tickets = new HashMap<>();
    final Map<String, Call> calls = new LinkedHashMap<>();           // every call by callControlId
    final Map<String, Conference> conferences = new HashMap<>();
    final Map<String, PreCall> preCalls = new HashMap<>();           // callerSip + ">" + calleeSip
    final List<Map<String, Object>> porting = new ArrayList<>();
    final List<Map<String, Object>> outbox = new ArrayList<>();       // e-mails / SMS the server "sent"
    final List<Map<String, Object>> supportTickets = new ArrayList<>();
    final Set<String> usedOauthCodes = new HashSet<>();
    private long seq;

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
        buildInventory();
    }

    // -- Entities ---------------------------------------------------------------------------------

    static final class User {
        String id, email, passwordHash, displayName, phone, avatarUrl, fcmToken, verifyCode, referralCode;
        String sipUsername, sipPassword, credentialId, clientState, provider;
        boolean autoRenew = true, dnd, emailVerified;
        long balance, referralEarned;
        int referred;
        long contactVersion;
        final Instant createdAt = Instant.now();
        final Map<String, Boolean> prefs = new LinkedHashMap<>();
        final List<Contact> contacts = new ArrayList<>();
        final List<Tomb> tombstones = new ArrayList<>();
        final List<Blocked> blocked = new ArrayList<>();
        final List<Call> callLogs = new ArrayList<>();
        final List<Msg> messages = new ArrayList<>();
        final Set<String> archived = new HashSet<>();                // conversation keys
        final List<Voicemail> voicemails = new ArrayList<>();
        final List<Recording> recordings = new ArrayList<>();
        final List<Txn> txns = new ArrayList<>();
        final List<Usage> usage = new ArrayList<>();
    }

    static final class Session { String id, token, userId, device, ip; Instant createdAt = Instant.now(), lastActive = createdAt; }
    static final class Contact { String id, externalId, name, email, notes, avatarUrl; List<Phone> phones = new ArrayList<>(); Instant createdAt, updatedAt; long version; }
    static final class Phone { String id, label, number; }
    static final class Tomb { String id, externalId; long version; }
    static final class Blocked { String number, reason; Instant createdAt = Instant.now(); }
    static final class Avail { String phoneNumber, country, state, region, type; int monthlyCents; }
    static final class Num {
        String id, ownerId, phoneNumber, friendlyName, country, state, region, type, forwardingNumber, forwardingEmail, smsMobile;
        int monthlyCents;
        boolean forwardCalls, forwardSms, forwardSmsToMobile, voicemail = true, dnd;
        Instant createdAt = Instant.now(), expiresAt;
        Map<String, Object> ai, ivr;
    }
    static final class Call {
        String id, userId, direction, from, to, remote, numberId, webrtcId, status = "ringing", endReason, peerUserId;
        Instant createdAt = Instant.now(), answeredAt, endedAt;
        Long recordingAt;                                           // call clock (s) when recording started
        long offset, charged;
        double rate;                                                // cents per started minute
        boolean warned, held, transcribing, blocked;
        Integer duration;
        boolean active() { return endedAt == null; }
    }
    static final class Msg { String id, numberId, direction, from, to, remote, body, status; List<String> mediaUrls = new ArrayList<>(); Instant createdAt = Instant.now(); boolean read, blocked, internal; }
    static final class Voicemail { String id, numberId, from, transcription, callId; int seconds; boolean read; Instant createdAt = Instant.now(); }
    static final class Recording { String id, callId, transcription, status = "completed"; int seconds; Instant createdAt = Instant.now(); }
    static final class Txn { String id, type, status, description, intentId, clientSecret, gateway; long amount; Instant createdAt = Instant.now(); }
    static final class Usage { String id, type, description; long total, before, after; Instant createdAt = Instant.now(); }
    static final class Media { String id, filename, contentType, ownerId; byte[] bytes; }
    static final class Ticket { String userId, sessionId; Instant expires; }
    static final class Conference { String id, name, userId; final List<String> participants = new ArrayList<>(); }
    static final class PreCall { String callerUserId, callerSip, calleeSip, state = "waking"; Instant at = Instant.now(); }

    /** Call rates in cents; monthly is the rental of one number in cents. */
    record Rate(String country, String name, double callOut, double sms, double callIn, double smsIn, double forward, int monthly) {}

    static final List<Rate> RATES = List.of(
            new Rate("US", "United States", 2, 1, 1, 0.5, 2, 500),
            new Rate("CA", "Canada", 2.5, 1, 1, 0.5, 2.5, 500),
            new Rate("GB", "United Kingdom", 3, 4, 1, 0, 3, 600),
            new Rate("AU", "Australia", 4, 5, 1.5, 0, 4, 700),
            new Rate("DE", "Germany", 3, 8, 1, 0, 3, 600));
    static final Rate INTERNATIONAL = new Rate("INTL", "International", 10, 10, 2, 0, 10, 1000);
    static final Rate INTERNAL = new Rate("INTERNAL", "In-app", 0, 0, 0, 0, 0, 0);
    private static final Map<String, String> DIAL_CODES = Map.of("US", "1", "CA", "1", "GB", "44", "AU", "61", "DE", "49");
    private static final Set<String> CA_AREA_CODES = Set.of("416", "647", "604", "778", "514", "438", "613", "403", "587", "902");

    // -- Small helpers ----------------------------------------------------------------------------

    String newId(String prefix) { return prefix + "_" + Long.toString(++seq, 36) + hex(3); }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String iso(Instant i) { return i == null ? null : i.truncatedTo(ChronoUnit.MILLIS).toString(); }

    static String digits(String s) { return s == null ? "" : s.replaceAll("[^0-9]", ""); }

    /** Digits with country code; a bare 10-digit number is taken as North American. */
    static String norm(String s) {
        String d = digits(s);
        return d.length() == 10 && !s.trim().startsWith("+") ? "1" + d : d;
    }

    static boolean sameNumber(String a, String b) {
        String n = norm(a);
        return !n.isEmpty() && n.equals(norm(b));
    }

    static String e164(String s) {
        String n = norm(s);
        return n.isEmpty() ? s : "+" + n;
    }

    static String money(long cents) {
        return (cents < 0 ? "-$" : "$") + Math.abs(cents) / 100 + "." + String.format("%02d", Math.abs(cents) % 100);
    }

    static String flag(String country) {
        if (country.length() != 2) return null;
        return new String(Character.toChars(0x1F1E6 + country.charAt(0) - 'A')) + new String(Character.toChars(0x1F1E6 + country.charAt(1) - 'A'));
    }

    String hashPassword(String password) {
        String salt = hex(8);
        return salt + ":" + sha256(salt + password);
    }

    static boolean checkPassword(String stored, String password) {
        if (stored == null || password == null) return false;
        int i = stored.indexOf(':');
        return MessageDigest.isEqual(stored.substring(i + 1).getBytes(StandardCharsets.UTF_8),
                sha256(stored.substring(0, i) + password).getBytes(StandardCharsets.UTF_8));
    }

    static String sha256(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    void mail(String to, String subject, String body) {
        outbox.add(map("channel", to.contains("@") ? "email" : "sms", "to", to, "subject", subject, "body", body, "sentAt", iso(Instant.now())));
    }

    void emit(User u, String name, Object... kv) { events.emit(u.id, name, map(kv)); }

    // -- Accounts and sessions --------------------------------------------------------------------

    User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    User userBySip(String sip) {
        if (sip == null) return null;
        String s = sip.trim().replaceFirst("(?i)^sip:", "").replaceFirst("@.*$", "");
        for (User u : users.values()) if (u.sipUsername.equalsIgnoreCase(s)) return u;
        return null;
    }

    User createUser(String email, String password, String displayName, String provider) {
        User u = new User();
        u.id = newId("usr");
        u.email = email.trim().toLowerCase(Locale.ROOT);
        u.passwordHash = password == null ? null : hashPassword(password);
        u.displayName = displayName == null || displayName.isBlank() ? u.email.substring(0, u.email.indexOf('@')) : displayName.trim();
        u.provider = provider;
        u.emailVerified = provider != null;
        u.sipUsername = "gencred" + hex(5);                          // Telnyx's generated credential names
        u.credentialId = newId("cred");
        rotateSip(u);
        u.referralCode = hex(4).toUpperCase(Locale.ROOT);
        for (String k : List.of("calls", "messages", "voicemails", "missedCalls", "lowBalance", "marketing")) u.prefs.put(k, !k.equals("marketing"));
        users.put(u.id, u);
        if (!u.emailVerified) sendVerification(u);
        return u;
    }

    void rotateSip(User u) {
        u.sipPassword = hex(10);
        u.clientState = hex(12);
    }

    void sendVerification(User u) {
        u.verifyCode = String.format("%06d", rnd.nextInt(1_000_000));
        mail(u.email, "Verify your e-mail", "Your verification code is " + u.verifyCode);
    }

    Session newSession(User u, String device, String ip) {
        Session s = new Session();
        s.id = newId("ses");
        s.token = hex(24);
        s.userId = u.id;
        s.device = device == null ? "Unknown device" : device;
        s.ip = ip;
        sessions.put(s.token, s);
        return s;
    }

    Session authenticate(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null || !users.containsKey(s.userId)) return null;
        s.lastActive = Instant.now();
        return s;
    }

    void deleteUser(User u) {
        for (Call c : activeCalls(u)) endCall(c, "account_deleted");
        numbers.values().removeIf(n -> n.ownerId.equals(u.id));
        sessions.values().removeIf(s -> s.userId.equals(u.id));
        tickets.values().removeIf(t -> t.userId.equals(u.id));
        media.values().removeIf(m -> u.id.equals(m.ownerId));
        users.remove(u.id);
        events.closeUser(u.id);
    }

    // -- Numbers ----------------------------------------------------------------------------------

    List<Num> numbersOf(User u) {
        List<Num> out = new ArrayList<>();
        for (Num n : numbers.values()) if (n.ownerId.equals(u.id)) out.add(n);
        return out;
    }

    Num numberByPhone(String phone) {
        for (Num n : numbers.values()) if (sameNumber(n.phoneNumber, phone)) return n;
        return null;
    }

    User ownerOf(String phone) {
        Num n = numberByPhone(phone);
        return n == null ? null : users.get(n.ownerId);
    }

    String countryOf(String phone) {
        String n = norm(phone);
        if (n.startsWith("1") && n.length() == 11) return CA_AREA_CODES.contains(n.substring(1, 4)) ? "CA" : "US";
        for (Map.Entry<String, String> e : DIAL_CODES.entrySet()) if (!e.getValue().equals("1") && n.startsWith(e.getValue())) return e.getKey();
        return null;
    }

    /** In-app destinations (a user's number or SIP name) are free; everything else uses the country rate. */
    Rate rateFor(String phone) {
        return userBySip(phone) != null || ownerOf(phone) != null ? INTERNAL : pstnRate(phone);
    }

    Rate pstnRate(String phone) {
        String c = countryOf(phone);
        for (Rate r : RATES) if (r.country().equals(c)) return r;
        return INTERNATIONAL;
    }

    Rate rateByCountry(String country) {
        for (Rate r : RATES) if (r.country().equalsIgnoreCase(country)) return r;
        return INTERNATIONAL;
    }

    /** Deterministic inventory of purchasable numbers per region (same list on every start). */
    private void buildInventory() {
        String[][] regions = {
                {"US", "NY", "New York", "212", "local"}, {"US", "NY", "New York", "646", "local"},
                {"US", "CA", "Los Angeles", "213", "local"}, {"US", "CA", "San Francisco", "415", "local"},
                {"US", "TX", "Austin", "512", "local"}, {"US", "TX", "Houston", "713", "local"},
                {"US", "IL", "Chicago", "312", "local"}, {"US", "FL", "Miami", "305", "local"},
                {"US", "WA", "Seattle", "206", "local"}, {"US", "MA", "Boston", "617", "local"},
                {"US", null, "United States", "800", "toll-free"}, {"US", null, "United States", "888", "toll-free"},
                {"CA", "ON", "Toronto", "416", "local"}, {"CA", "BC", "Vancouver", "604", "local"}, {"CA", "QC", "Montreal", "514", "local"},
                {"GB", "England", "London", "20", "local"}, {"GB", "England", "Manchester", "161", "local"},
                {"AU", "NSW", "Sydney", "2", "local"}, {"AU", "VIC", "Melbourne", "3", "local"},
                {"DE", "BE", "Berlin", "30", "local"}};
        Set<String> seen = new HashSet<>();
        for (String[] r : regions) {
            Random random = new Random((r[0] + r[3]).hashCode());
            int nationalLength = r[0].equals("AU") ? 9 : 10;
            for (int i = 0; i < 30; i++) {
                StringBuilder sb = new StringBuilder(r[3]);
                sb.append(2 + random.nextInt(8));
                while (sb.length() < nationalLength) sb.append(random.nextInt(10));
                String phone = "+" + DIAL_CODES.get(r[0]) + sb;
                if (!seen.add(phone)) continue;
                Avail a = new Avail();
                a.phoneNumber = phone; a.country = r[0]; a.state = r[1]; a.region = r[2]; a.type = r[4];
                a.monthlyCents = rateByCountry(r[0]).monthly() + (r[4].equals("toll-free") ? 300 : 0);
                inventory.add(a);
            }
        }
    }

    Avail available(String phone) {
        if (numberByPhone(phone) != null) return null;
        for (Avail a : inventory) if (sameNumber(a.phoneNumber, phone)) return a;
        return null;
    }

    static final int[][] DURATIONS = {{1, 0}, {3, 5}, {6, 10}, {12, 20}};   // months, discount percent

    static long priceFor(int monthlyCents, int months) {
        for (int[] d : DURATIONS) if (d[0] == months) return Math.round(monthlyCents * (double) months * (100 - d[1]) / 100.0);
        return -1;
    }

    Map<String, Object> pricingJson(String country, String type, int monthlyCents) {
        List<Object> options = new ArrayList<>();
        for (int[] d : DURATIONS) {
            long total = priceFor(monthlyCents, d[0]);
            options.add(map("duration", d[0], "label", d[0] == 1 ? "1 month" : d[0] + " months", "totalCents", total,
                    "originalCents", (long) monthlyCents * d[0], "monthlyCents", total / d[0],
                    "iapProductId", "number_" + type.replace("-", "") + "_" + d[0] + "m", "savePercent", d[1] == 0 ? null : d[1]));
        }
        return map("country", country, "tierKey", type, "tierName", type.equals("toll-free") ? "Toll-free number" : "Local number",
                "monthlyCents", monthlyCents, "has1moOption", true, "options", options, "promo", null);
    }

    // -- Money ------------------------------------------------------------------------------------

    Usage addUsage(User u, String type, String description, long cents, long before) {
        Usage x = new Usage();
        x.id = newId("use"); x.type = type; x.description = description; x.total = cents; x.before = before; x.after = u.balance;
        u.usage.add(x);
        return x;
    }

    Txn addTxn(User u, String type, long amount, String status, String description) {
        Txn t = new Txn();
        t.id = newId("txn"); t.type = type; t.amount = amount; t.status = status; t.description = description;
        u.txns.add(t);
        return t;
    }

    /** Takes money that the caller already checked is there; logs usage (and a transaction if txnType given). */
    void spend(User u, long cents, String usageType, String description, String txnType) {
        long before = u.balance;
        u.balance -= cents;
        addUsage(u, usageType, description, cents, before);
        if (txnType != null) addTxn(u, txnType, -cents, "completed", description);
        balanceChanged(u);
    }

    void credit(User u, long cents, String type, String description) {
        u.balance += cents;
        addTxn(u, type, cents, "completed", description);
        balanceChanged(u);
    }

    /** Re-checks every paid call of the user: warning when little credit is left, hang-up at zero. */
    void balanceChanged(User u) {
        for (Call c : activeCalls(u)) {
            if (c.answeredAt == null || c.rate <= 0) continue;
            if (u.balance <= 0) {
                emit(u, Events.BALANCE_EXHAUSTED, "callControlId", c.id, "balanceCents", u.balance, "message", "Your balance is exhausted. The call has been ended.");
                endCall(c, "balance_exhausted");
            } else {
                long left = secondsLeft(c, u);
                if (left <= WARN_SECONDS && !c.warned) {
                    c.warned = true;
                    emit(u, Events.BALANCE_WARNING, "callControlId", c.id, "secondsLeft", left, "balanceCents", u.balance,
                            "message", "Low balance: about " + left + " seconds of calling left.");
                } else if (left > WARN_SECONDS) {
                    c.warned = false;
                }
            }
        }
    }

    long secondsLeft(Call c, User u) {
        long elapsed = elapsed(c);
        long paidUntil = (long) Math.floor(c.charged / c.rate) * 60;
        return Math.max(0, paidUntil - elapsed) + (long) Math.floor(u.balance * 60.0 / c.rate);
    }

    // -- Calls ------------------------------------------------------------------------------------

    List<Call> activeCalls(User u) {
        List<Call> out = new ArrayList<>();
        for (Call c : calls.values()) if (c.userId.equals(u.id) && c.active()) out.add(c);
        return out;
    }

    Call newCall(User u, String direction, String remote, Num num, String webrtcId) {
        Call c = new Call();
        c.id = "v3:" + hex(12);
        c.userId = u.id; c.direction = direction; c.remote = remote; c.webrtcId = webrtcId;
        c.numberId = num == null ? null : num.id;
        String local = num != null ? num.phoneNumber : u.sipUsername;
        c.from = direction.equals("outbound") ? local : remote;
        c.to = direction.equals("outbound") ? remote : local;
        Rate r = rateFor(remote);
        c.rate = direction.equals("outbound") ? r.callOut() : (r == INTERNAL ? 0 : r.callIn());
        User peer = ownerOf(remote);
        c.peerUserId = peer == null ? null : peer.id;
        calls.put(c.id, c);
        u.callLogs.add(c);
        return c;
    }

    long elapsed(Call c) {
        return c.answeredAt == null ? 0 : Math.max(0, (Instant.now().toEpochMilli() - c.answeredAt.toEpochMilli()) / 1000 + c.offset);
    }

    void answer(Call c) {
        c.status = "in-progress";
        c.answeredAt = Instant.now();
        bill(c);
    }

    /** Bills an answered call, then applies the low-balance rules (warning, or hang-up at zero). */
    void bill(Call c) {
        User u = users.get(c.userId);
        if (u == null || !c.active() || c.answeredAt == null || c.rate <= 0) return;
        charge(c, u);
        balanceChanged(u);
    }

    /** Charges every started minute; when the balance cannot cover it, it is taken down to zero. */
    private void charge(Call c, User u) {
        long due = (long) Math.ceil((elapsed(c) / 60 + 1) * c.rate) - c.charged;
        if (due <= 0) return;
        long pay = Math.min(due, Math.max(0, u.balance));
        u.balance -= pay;
        c.charged += pay;
    }

    void endCall(Call c, String reason) {
        if (!c.active()) return;
        User u = users.get(c.userId);
        if (u != null && c.answeredAt != null && c.rate > 0) charge(c, u);
        c.endedAt = Instant.now();
        c.endReason = reason;
        c.duration = (int) elapsed(c);
        if (c.answeredAt != null) c.status = "completed";
        else if (c.status.equals("ringing")) c.status = c.direction.equals("inbound") ? "missed" : "no-answer";
        if (c.recordingAt != null) stopRecording(c);
        c.transcribing = false;
        if (u != null && c.charged > 0) {
            addUsage(u, "call", (c.direction.equals("outbound") ? "Call to " : "Call from ") + c.remote + " (" + (c.duration + 59) / 60 + " min)",
                    c.charged, u.balance + c.charged);
        }
    }

    Recording stopRecording(Call c) {
        User u = users.get(c.userId);
        Recording r = new Recording();
        r.id = newId("rec");
        r.callId = c.id;
        r.seconds = (int) Math.max(1, elapsed(c) - c.recordingAt);
        c.recordingAt = null;
        if (u != null) u.recordings.add(r);
        return r;
    }

    /** Called every second: bills running calls, expires pre-call wakes and SSE tickets. */
    void tick() {
        for (Call c : new ArrayList<>(calls.values())) if (c.active() && c.answeredAt != null) bill(c);
        Instant now = Instant.now();
        for (PreCall p : preCalls.values()) if (p.state.equals("waking") && p.at.plusSeconds(45).isBefore(now)) p.state = "expired";
        tickets.values().removeIf(t -> t.expires.isBefore(now));
    }

    // -- Contacts and blocking --------------------------------------------------------------------

    Contact contactFor(User u, String number) {
        if (number == null) return null;
        for (Contact c : u.contacts) for (Phone p : c.phones) if (sameNumber(p.number, number)) return c;
        return null;
    }

    void touch(User u, Contact c) {
        c.version = ++u.contactVersion;
        c.updatedAt = Instant.now();
        if (c.createdAt == null) c.createdAt = c.updatedAt;
    }

    void removeContact(User u, Contact c) {
        u.contacts.remove(c);
        Tomb t = new Tomb();
        t.id = c.id; t.externalId = c.externalId; t.version = ++u.contactVersion;
        u.tombstones.add(t);
    }

    void contactsChanged(User u, String reason) {
        emit(u, Events.CONTACTS_UPDATED, "reason", reason, "syncToken", "v" + u.contactVersion);
    }

    /** The number itself plus, when it belongs to a user of the service, that user's other numbers and SIP name. */
    List<String> identifiers(Blocked b) {
        Set<String> ids = new LinkedHashSet<>();
        ids.add(b.number);
        User other = ownerOf(b.number);
        if (other == null) other = userBySip(b.number);
        if (other != null) {
            for (Num n : numbersOf(other)) ids.add(n.phoneNumber);
            ids.add(other.sipUsername);
        }
        return new ArrayList<>(ids);
    }

    boolean isBlocked(User u, String numberOrSip) {
        if (numberOrSip == null) return false;
        for (Blocked b : u.blocked)
            for (String id : identifiers(b))
                if (id.equalsIgnoreCase(numberOrSip.trim()) || sameNumber(id, numberOrSip) && digits(numberOrSip).length() >= 7) return true;
        return false;
    }

    // -- Media ------------------------------------------------------------------------------------

    Media storeMedia(User owner, String filename, String contentType, byte[] bytes) {
        Media m = new Media();
        m.id = hex(12);
        m.filename = m.id + "-" + (filename == null || filename.isBlank() ? "file" : filename.replaceAll("[^A-Za-z0-9._-]", "_"));
        m.contentType = contentType == null ? "application/octet-stream" : contentType;
        m.ownerId = owner == null ? null : owner.id;
        m.bytes = bytes;
        media.put(m.id, m);
        return m;
    }

    String mediaUrl(Media m) { return baseUrl + "api/media/" + m.id + "/" + m.filename; }

    /** A silent 8 kHz mono WAV of the given length (capped at 30 s) standing in for call audio. */
    static byte[] wav(int seconds) {
        int n = 8000 * Math.max(1, Math.min(seconds, 30));
        ByteArrayOutputStream out = new ByteArrayOutputStream(n + 44);
        out.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII)); le(out, 36 + n, 4);
        out.writeBytes("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)); le(out, 16, 4); le(out, 1, 2); le(out, 1, 2);
        le(out, 8000, 4); le(out, 8000, 4); le(out, 1, 2); le(out, 8, 2);
        out.writeBytes("data".getBytes(StandardCharsets.US_ASCII)); le(out, n, 4);
        for (int i = 0; i < n; i++) out.write(0x80);
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int v, int bytes) { for (int i = 0; i < bytes; i++) out.write((v >> (8 * i)) & 0xff); }

    // -- JSON views (key names follow the app's models) -------------------------------------------

    Map<String, Object> userJson(User u) {
        return map("id", u.id, "email", u.email, "displayName", u.displayName, "phone", u.phone, "avatarUrl", u.avatarUrl,
                "autoRenewNumbers", u.autoRenew, "dndEnabled", u.dnd, "hasPassword", u.passwordHash != null,
                "emailVerified", u.emailVerified, "sipUsername", u.sipUsername, "createdAt", iso(u.createdAt));
    }

    Map<String, Object> numberJson(Num n) {
        return map("id", n.id, "phoneNumber", n.phoneNumber, "friendlyName", n.friendlyName,
                "isActive", n.expiresAt == null || n.expiresAt.isAfter(Instant.now()), "monthlyCostCents", n.monthlyCents,
                "forwardCallsEnabled", n.forwardCalls, "forwardSmsEnabled", n.forwardSms, "forwardSmsToMobile", n.forwardSmsToMobile,
                "voicemailEnabled", n.voicemail, "forwardingNumber", n.forwardingNumber, "forwardingEmail", n.forwardingEmail,
                "smsForwardingMobile", n.smsMobile, "dndEnabled", n.dnd, "expiresAt", iso(n.expiresAt), "createdAt", iso(n.createdAt),
                "country", n.country, "region", n.region, "state", n.state, "type", n.type);
    }

    Map<String, Object> nestedNumber(String numberId) {
        Num n = numberId == null ? null : numbers.get(numberId);
        return n == null ? null : map("phoneNumber", n.phoneNumber, "friendlyName", n.friendlyName);
    }

    Map<String, Object> contactJson(Contact c) {
        List<Object> phones = new ArrayList<>();
        for (Phone p : c.phones) phones.add(map("id", p.id, "contactId", c.id, "phoneNumber", p.number, "label", p.label));
        User byEmail = userByEmail(c.email);
        User byPhone = null;
        for (Phone p : c.phones) if (byPhone == null) byPhone = ownerOf(p.number);
        Map<String, Object> internal = byEmail == null && byPhone == null ? null
                : map("byEmail", internalDetails(byEmail), "byPhone", internalDetails(byPhone));
        return map("id", c.id, "name", c.name, "phoneNumber", c.phones.isEmpty() ? "" : c.phones.get(0).number,
                "email", c.email, "notes", c.notes, "avatarUrl", c.avatarUrl, "phoneNumbers", phones, "internalUser", internal,
                "createdAt", iso(c.createdAt), "updatedAt", iso(c.updatedAt), "externalId", c.externalId);
    }

    private static Map<String, Object> internalDetails(User u) {
        return u == null ? null : map("sipUsername", u.sipUsername, "email", u.email, "avatarUrl", u.avatarUrl);
    }

    Map<String, Object> externalContact(User u, String number) {
        Contact c = contactFor(u, number);
        return c == null ? null : map("id", c.id, "name", c.name, "email", c.email, "avatarUrl", c.avatarUrl);
    }

    static Map<String, Object> callUser(User u) {
        return u == null ? null : map("id", u.id, "name", u.displayName, "email", u.email, "avatarUrl", u.avatarUrl);
    }

    Map<String, Object> sipProfile(User u) {
        return map("id", u.id, "name", u.displayName, "email", u.email, "avatarUrl", u.avatarUrl, "sipUsername", u.sipUsername);
    }

    Map<String, Object> callLogJson(User u, Call c, boolean withVoicemail) {
        User peer = c.peerUserId == null ? null : users.get(c.peerUserId);
        boolean out = c.direction.equals("outbound");
        Voicemail vm = null;
        if (withVoicemail) for (Voicemail v : u.voicemails) if (c.id.equals(v.callId)) vm = v;
        List<Object> recs = new ArrayList<>();
        for (Recording r : u.recordings) if (c.id.equals(r.callId)) recs.add(recordingJson(u, r, false));
        return map("id", c.id, "direction", c.direction, "fromNumber", c.from, "toNumber", c.to, "status", c.status,
                "durationSeconds", c.duration != null ? c.duration : (int) elapsed(c), "startedAt", iso(c.createdAt), "endedAt", iso(c.endedAt),
                "phoneNumberId", c.numberId, "phoneNumber", nestedNumber(c.numberId),
                "fromUser", out ? callUser(u) : callUser(peer), "toUser", out ? callUser(peer) : callUser(u),
                "voicemail", vm == null ? null : voicemailJson(u, vm), "recordingUrl", null, "recordings", recs,
                "externalContact", externalContact(u, c.remote), "isBlocked", c.blocked, "remoteNumber", c.remote);
    }

    Map<String, Object> voicemailJson(User u, Voicemail v) {
        return map("id", v.id, "fromNumber", v.from, "durationSeconds", v.seconds, "recordingUrl", null,
                "playUrl", "/api/voicemails/" + v.id + "/play", "transcription", v.transcription, "isRead", v.read,
                "createdAt", iso(v.createdAt), "phoneNumber", nestedNumber(v.numberId), "externalContact", externalContact(u, v.from));
    }

    Map<String, Object> recordingJson(User u, Recording r, boolean withCall) {
        Call c = calls.get(r.callId);
        Map<String, Object> nested = null;
        if (withCall && c != null) {
            User peer = c.peerUserId == null ? null : users.get(c.peerUserId);
            boolean out = c.direction.equals("outbound");
            nested = map("fromNumber", c.from, "toNumber", c.to, "direction", c.direction, "durationSeconds", c.duration,
                    "fromUser", out ? callUser(u) : callUser(peer), "toUser", out ? callUser(peer) : callUser(u),
                    "externalContact", externalContact(u, c.remote));
        }
        return map("id", r.id, "recordingUrl", null, "playUrl", "/api/features/recordings/" + r.id + "/play",
                "durationSeconds", r.seconds, "status", r.status, "createdAt", iso(r.createdAt), "transcription", r.transcription,
                "callLog", nested);
    }

    Map<String, Object> messageJson(User u, Msg m) {
        return map("id", m.id, "phoneNumberId", m.numberId, "direction", m.direction, "fromNumber", m.from, "toNumber", m.to,
                "body", m.body, "mediaUrls", m.mediaUrls, "status", m.status, "createdAt", iso(m.createdAt),
                "externalContact", externalContact(u, m.remote), "isInternal", m.internal, "isRead", m.read);
    }

    static String convKey(String numberId, String remote) { return numberId + "|" + norm(remote); }
}
