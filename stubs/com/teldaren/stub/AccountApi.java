// Stand-in for the app's backend REST API (not the real server): in-memory account endpoints - register/login,
// external-identity login and the OAuth callback, profile, password, sessions, preferences, referral, blocked
// numbers, DND, support, contacts (CRUD, import, sync), SIP user lookup, SSE tickets, uploads and media files.
package com.teldaren.stub;

import static com.teldaren.stub.Http.check;
import static com.teldaren.stub.Http.fail;
import static com.teldaren.stub.Json.map;

import com.teldaren.stub.Http.Req;
import com.teldaren.stub.Http.Resp;
import com.teldaren.stub.Store.Blocked;
import com.teldaren.stub.Store.Contact;
import com.teldaren.stub.Store.Phone;
import com.teldaren.stub.Store.User;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class AccountApi {
    private AccountApi() {}

    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";
    /** Literal api/auth/* endpoints; any other POST api/auth/{provider} is an external-identity login. */
    private static final Set<String> AUTH_ENDPOINTS = Set.of("register", "login", "me", "profile", "device-token", "verify-email",
            "resend-verification", "change-password", "forgot-password", "notification-prefs", "referral", "delete-account",
            "sessions", "oauth-callback");

    static String need(Map<String, Object> body, String key) {
        String v = Json.str(body, key);
        check(v != null && !v.isBlank(), 400, key + " is required");
        return v.trim();
    }

    static boolean needBool(Map<String, Object> body, String key) {
        Boolean v = Json.bool(body, key);
        check(v != null, 400, key + " (true/false) is required");
        return v;
    }

    private static String device(Req r) {
        String d = r.header("X-Device-Name");
        return d != null ? d : r.header("User-Agent");
    }

    static void register(BackendServer s) {
        Store st = s.store;

        // -- Auth --
        s.open("POST", "api/auth/register", r -> {
            Map<String, Object> b = r.json();
            String email = need(b, "email"), password = Json.str(b, "password");
            check(email.matches(EMAIL), 400, "A valid email address is required");
            check(password != null && password.length() >= 6, 400, "Password must be at least 6 characters");
            check(st.userByEmail(email) == null, 409, "An account with this email already exists");
            User u = st.createUser(email, password, Json.str(b, "displayName"), null);
            String code = Json.str(b, "referralCode");
            for (User ref : new ArrayList<>(st.users.values())) {
                if (code != null && ref != u && ref.referralCode.equalsIgnoreCase(code.trim())) {
                    ref.referred++;
                    ref.referralEarned += 500;
                    st.credit(ref, 500, "referral", "Referral bonus for " + u.email);
                }
            }
            Store.Session ses = st.newSession(u, device(r), r.remoteIp);
            return Resp.created(map("token", ses.token, "user", st.userJson(u)));
        });
        s.open("POST", "api/auth/login", r -> {
            Map<String, Object> b = r.json();
            User u = st.userByEmail(need(b, "email"));
            if (u == null || !Store.checkPassword(u.passwordHash, Json.str(b, "password"))) throw fail(401, "Invalid email or password");
            Store.Session ses = st.newSession(u, device(r), r.remoteIp);
            return Resp.ok(map("token", ses.token, "user", st.userJson(u)));
        });
        s.open("GET", "api/auth/oauth-callback", r -> oauthCallback(st, r, r.query));
        s.open("POST", "api/auth/oauth-callback", r -> {
            Map<String, String> form = Http.parseQuery(new String(r.body, StandardCharsets.UTF_8), true);
            form.putAll(r.query);
            return oauthCallback(st, r, form);
        });
        s.get("api/auth/me", r -> Resp.ok(st.userJson(r.user)));
        s.put("api/auth/profile", r -> {
            Map<String, Object> b = r.json();
            User u = r.user;
            if (b.containsKey("displayName")) {
                String name = Json.str(b, "displayName");
                check(name != null && !name.isBlank(), 400, "displayName cannot be empty");
                u.displayName = name.trim();
            }
            String email = Json.str(b, "email");
            if (email != null && !email.equalsIgnoreCase(u.email)) {
                check(email.trim().matches(EMAIL), 400, "A valid email address is required");
                check(st.userByEmail(email) == null, 409, "An account with this email already exists");
                u.email = email.trim().toLowerCase(Locale.ROOT);
                u.emailVerified = false;
                st.sendVerification(u);
            }
            if (b.containsKey("phone")) u.phone = Json.str(b, "phone");
            if (b.containsKey("avatarUrl")) u.avatarUrl = Json.str(b, "avatarUrl");
            Boolean auto = Json.bool(b, "autoRenewNumbers");
            if (auto != null) u.autoRenew = auto;
            return Resp.ok(st.userJson(u));
        });
        s.post("api/auth/device-token", r -> {
            String token = Json.str(r.json(), "fcmToken");
            r.user.fcmToken = token == null || token.isBlank() ? null : token.trim();
            return Resp.ok(map("registered", r.user.fcmToken != null));
        });
        s.post("api/auth/verify-email", r -> {
            Map<String, Object> b = r.json();
            String code = Json.str(b, "code") != null ? Json.str(b, "code") : Json.str(b, "token");
            if (!r.user.emailVerified) {
                check(code != null && code.trim().equals(r.user.verifyCode), 400, "Invalid verification code");
                r.user.emailVerified = true;
                r.user.verifyCode = null;
            }
            return Resp.ok(map("verified", true));
        });
        s.post("api/auth/resend-verification", r -> {
            check(!r.user.emailVerified, 400, "Email is already verified");
            st.sendVerification(r.user);
            return Resp.ok(map("sent", true));
        });
        s.post("api/auth/change-password", r -> {
            Map<String, Object> b = r.json();
            String next = need(b, "newPassword");
            if (r.user.passwordHash != null)
                check(Store.checkPassword(r.user.passwordHash, Json.str(b, "oldPassword")), 400, "Current password is incorrect");
            check(next.length() >= 6, 400, "Password must be at least 6 characters");
            r.user.passwordHash = st.hashPassword(next);
            st.rotateSip(r.user);
            st.emit(r.user, Events.CREDENTIALS_UPDATED, "sipUser", r.user.sipUsername, "reason", "password_changed");
            return Resp.ok(map("changed", true));
        });
        s.open("POST", "api/auth/forgot-password", r -> {
            String email = need(r.json(), "email");
            User u = st.userByEmail(email);
            if (u != null) st.mail(u.email, "Reset your password", "Use this code to reset your password: " + st.hex(4));
            return Resp.ok(map("sent", true, "message", "If an account exists for this email, a reset link has been sent."));
        });
        s.get("api/auth/notification-prefs", r -> Resp.ok(r.user.prefs));
        s.put("api/auth/notification-prefs", r -> {
            Map<String, Object> b = r.json();
            for (String k : b.keySet()) check(b.get(k) instanceof Boolean, 400, "Preference " + k + " must be true or false");
            for (Map.Entry<String, Object> e : b.entrySet()) r.user.prefs.put(e.getKey(), (Boolean) e.getValue());
            return Resp.ok(r.user.prefs);
        });
        s.get("api/auth/referral", r -> Resp.ok(map("referralCode", r.user.referralCode, "totalReferred", r.user.referred,
                "totalEarnedCents", r.user.referralEarned)));
        s.post("api/auth/delete-account", r -> {
            if (r.user.passwordHash != null)
                check(Store.checkPassword(r.user.passwordHash, Json.str(r.json(), "password")), 403, "Incorrect password");
            st.deleteUser(r.user);
            return Resp.ok(map("deleted", true));
        });
        s.get("api/auth/sessions", r -> {
            List<Object> out = new ArrayList<>();
            st.sessions.values().stream().filter(x -> x.userId.equals(r.user.id))
                    .sorted(Comparator.comparing((Store.Session x) -> x.lastActive).reversed())
                    .forEach(x -> out.add(map("id", x.id, "device", x.device, "ipAddress", x.ip, "current", x == r.session,
                            "lastActive", Store.iso(x.lastActive), "createdAt", Store.iso(x.createdAt))));
            return Resp.ok(out);
        });
        s.delete("api/auth/sessions/{id}", r -> {
            Store.Session x = st.sessions.values().stream().filter(y -> y.userId.equals(r.user.id) && y.id.equals(r.p("id"))).findFirst()
                    .orElseThrow(() -> fail(404, "Session not found"));
            st.sessions.remove(x.token);
            return Resp.ok(map("id", x.id, "ended", true));
        });
        // External identity providers: POST api/auth/<provider> with an identity token (and e-mail when known).
        s.open("POST", "api/auth/{provider}", r -> {
            String provider = r.p("provider").toLowerCase(Locale.ROOT);
            check(!AUTH_ENDPOINTS.contains(provider), 405, "Method POST not allowed on /" + r.path);
            Map<String, Object> b = r.json();
            String token = null;
            for (String k : List.of("idToken", "id_token", "token", "accessToken", "credential", "code", "identityToken"))
                if (token == null && Json.str(b, k) != null && !Json.str(b, k).isBlank()) token = Json.str(b, k).trim();
            String email = Json.str(b, "email");
            check(token != null || email != null, 400, "An identity token is required");
            User u = socialUser(st, provider, email, token, Json.str(b, "displayName") != null ? Json.str(b, "displayName") : Json.str(b, "name"));
            Store.Session ses = st.newSession(u, device(r), r.remoteIp);
            return Resp.ok(map("token", ses.token, "user", st.userJson(u)));
        });

        // -- User: blocked numbers, DND, support --
        s.get("api/user/blocked/check", r -> {
            String n = r.q("number");
            check(n != null, 400, "number is required");
            return Resp.ok(map("blocked", st.isBlocked(r.user, n)));
        });
        s.get("api/user/blocked", r -> {
            List<Object> out = new ArrayList<>();
            for (Blocked b : r.user.blocked) out.add(blockedJson(st, b));
            return Resp.ok(out);
        });
        s.post("api/user/blocked", r -> {
            Map<String, Object> b = r.json();
            String raw = need(b, "phoneNumber");
            String number = Store.digits(raw).length() >= 7 ? Store.e164(raw) : raw;
            for (Store.Num own : st.numbersOf(r.user)) check(!Store.sameNumber(own.phoneNumber, number), 400, "You cannot block your own number");
            for (Blocked x : r.user.blocked) check(!(x.number.equalsIgnoreCase(number) || Store.sameNumber(x.number, number)), 409, "Number is already blocked");
            Blocked x = new Blocked();
            x.number = number;
            x.reason = Json.str(b, "reason");
            r.user.blocked.add(x);
            return Resp.created(blockedJson(st, x));
        });
        s.delete("api/user/blocked/{phoneNumber}", r -> {
            String n = r.p("phoneNumber");
            boolean removed = r.user.blocked.removeIf(x -> x.number.equalsIgnoreCase(n) || Store.sameNumber(x.number, n) && Store.digits(n).length() >= 7);
            check(removed, 404, "Number is not blocked");
            return Resp.ok(map("phoneNumber", n, "unblocked", true));
        });
        s.put("api/user/dnd", r -> {
            r.user.dnd = needBool(r.json(), "enabled");
            return Resp.ok(st.userJson(r.user));
        });
        s.post("api/user/support", r -> {
            Map<String, Object> b = r.json();
            String message = need(b, "message");
            String subject = Json.str(b, "subject") == null ? "Support request" : Json.str(b, "subject");
            Map<String, Object> ticket = map("id", st.newId("tkt"), "userId", r.user.id, "subject", subject, "message", message,
                    "status", "open", "createdAt", Store.iso(Instant.now()));
            st.supportTickets.add(ticket);
            st.mail(r.user.email, "We received your request: " + subject, "Ticket " + ticket.get("id") + " is open.");
            return Resp.created(map("ticketId", ticket.get("id"), "status", "open"));
        });

        // -- Contacts --
        s.get("api/user/contacts", r -> {
            String q = r.q("search");
            List<Object> out = new ArrayList<>();
            r.user.contacts.stream().filter(c -> matches(c, q))
                    .sorted(Comparator.comparing((Contact c) -> c.name.toLowerCase(Locale.ROOT)))
                    .forEach(c -> out.add(st.contactJson(c)));
            return Resp.page(out, r.qi("page", 1), r.qi("limit", 50));
        });
        s.post("api/user/contacts", r -> {
            Contact c = new Contact();
            c.id = st.newId("con");
            fillContact(st, c, r.json());
            st.touch(r.user, c);
            r.user.contacts.add(c);
            st.contactsChanged(r.user, "created");
            return Resp.created(st.contactJson(c));
        });
        s.delete("api/user/contacts/all", r -> {
            int n = r.user.contacts.size();
            for (Contact c : new ArrayList<>(r.user.contacts)) st.removeContact(r.user, c);
            if (n > 0) st.contactsChanged(r.user, "deleted_all");
            return Resp.ok(map("deleted", n));
        });
        s.post("api/user/contacts/import", r -> {
            int created = 0, updated = 0, skipped = 0;
            for (Object o : Json.list(r.json(), "contacts")) {
                Map<String, Object> m = Json.obj(o);
                String name = Json.str(m, "name");
                if (m == null || name == null || name.isBlank()) { skipped++; continue; }
                Contact c = byExternalId(r.user, Json.str(m, "externalId"));
                if (c == null) { c = new Contact(); c.id = st.newId("con"); r.user.contacts.add(c); created++; } else updated++;
                fillContact(st, c, m);
                st.touch(r.user, c);
            }
            if (created + updated > 0) st.contactsChanged(r.user, "imported");
            return Resp.ok(map("imported", created, "updated", updated, "skipped", skipped, "total", r.user.contacts.size()));
        });
        s.post("api/user/contacts/sync", r -> sync(st, r));
        s.put("api/user/contacts/{id}", r -> {
            Contact c = contact(r);
            fillContact(st, c, r.json());
            st.touch(r.user, c);
            st.contactsChanged(r.user, "updated");
            return Resp.ok(st.contactJson(c));
        });
        s.delete("api/user/contacts/{id}", r -> {
            st.removeContact(r.user, contact(r));
            st.contactsChanged(r.user, "deleted");
            return Resp.ok(map("id", r.p("id"), "deleted", true));
        });

        // -- SIP user lookup --
        s.get("api/user/resolve-sip", r -> {
            String sip = r.q("sipUsername");
            check(sip != null, 400, "sipUsername is required");
            User u = st.userBySip(sip);
            check(u != null, 404, "SIP user not found");
            return Resp.ok(st.sipProfile(u));
        });
        s.get("api/calls/lookup-sip-user/{username}", r -> {
            User u = st.userBySip(r.p("username"));
            check(u != null, 404, "SIP user not found");
            return Resp.ok(st.sipProfile(u));
        });

        // -- SSE ticket, uploads, media --
        s.get("api/sse/ticket", r -> {
            Store.Ticket t = new Store.Ticket();
            t.userId = r.user.id;
            t.sessionId = r.session.id;
            t.expires = Instant.now().plusSeconds(60);
            String id = st.hex(16);
            st.tickets.put(id, t);
            return Resp.ok(map("ticket", id, "expiresAt", Store.iso(t.expires), "streamUrl", st.baseUrl + "api/sse/events?ticket=" + id));
        });
        s.post("api/upload", r -> {
            // The app adds "Content-Type: application/json" to every call, so look for the multipart one.
            String type = r.headers.getOrDefault("Content-Type", List.of()).stream().filter(t -> t.contains("boundary=")).findFirst().orElse(null);
            List<Http.Part> parts = Http.multipart(type, r.body);
            Http.Part file = parts.stream().filter(p -> "file".equals(p.name)).findFirst()
                    .orElse(parts.stream().filter(p -> p.filename != null).findFirst().orElse(null));
            check(file != null, 400, "A multipart part named \"file\" is required");
            check(file.data.length > 0, 400, "The uploaded file is empty");
            check(file.data.length <= 10 * 1024 * 1024, 413, "File is larger than 10 MB");
            Store.Media m = st.storeMedia(r.user, file.filename, file.contentType, file.data);
            // A contacts file (vCard, or CSV lines "name,phone") adds its contacts, as the contacts import does.
            String fname = String.valueOf(file.filename).toLowerCase(java.util.Locale.ROOT), ctype = String.valueOf(file.contentType);
            if (fname.endsWith(".vcf") || ctype.contains("vcard") || fname.endsWith(".csv") || ctype.contains("csv")) {
                int added = 0;
                String name = null;
                for (String line : new String(file.data, java.nio.charset.StandardCharsets.UTF_8).split("\\r?\\n")) {
                    String[] kv = fname.endsWith(".csv") || ctype.contains("csv") ? line.split(",", 2) : line.split(":", 2);
                    if (kv.length < 2) continue;
                    if (kv[0].toUpperCase(java.util.Locale.ROOT).startsWith("FN")) { name = kv[1].trim(); continue; }
                    boolean csv = fname.endsWith(".csv") || ctype.contains("csv");
                    if (!csv && !kv[0].toUpperCase(java.util.Locale.ROOT).startsWith("TEL") || csv && kv[0].isBlank()) continue;
                    String cname = csv ? kv[0].trim() : name;
                    if (cname == null || cname.isBlank() || kv[1].isBlank()) continue;
                    Contact c = new Contact(); c.id = st.newId("con"); r.user.contacts.add(c);
                    fillContact(st, c, map("name", cname, "phoneNumber", kv[1].trim()));
                    st.touch(r.user, c);
                    added++;
                    name = null;
                }
                if (added > 0) st.contactsChanged(r.user, "imported");
            }
            return Resp.ok(map("url", st.mediaUrl(m), "filename", m.filename, "contentType", m.contentType, "size", m.bytes.length));
        });
        s.open("GET", "api/media/{id}/{name}", r -> {
            Store.Media m = st.media.get(r.p("id"));
            check(m != null && m.filename.equals(r.p("name")), 404, "File not found");
            return Resp.raw(200, m.contentType, m.bytes);
        });
    }

    // -- Helpers ----------------------------------------------------------------------------------

    private static Resp oauthCallback(Store st, Req r, Map<String, String> params) {
        String scheme = Store.APP_SCHEME + "://auth";
        if (params.get("error") != null) return Resp.redirect(scheme + "?error=" + enc(params.get("error")));
        String code = params.get("code");
        if (code == null || code.isBlank()) return Resp.redirect(scheme + "?error=missing_code");
        if (!st.usedOauthCodes.add(code)) return Resp.redirect(scheme + "?error=invalid_grant");
        String email = params.get("email");
        Map<String, Object> providerUser = null;
        try { providerUser = Json.obj(Json.parse(params.get("user"))); } catch (Exception ignored) { }
        if (email == null && providerUser != null) email = Json.str(providerUser, "email");
        User u = socialUser(st, params.getOrDefault("provider", "oauth"), email, code, params.get("name"));
        Store.Session ses = st.newSession(u, device(r), r.remoteIp);
        return Resp.redirect(scheme + "?token=" + enc(ses.token));
    }

    /** Finds or creates the account for an external identity; a token that is an e-mail address names the account. */
    private static User socialUser(Store st, String provider, String email, String token, String name) {
        if (email == null && token != null && token.matches(EMAIL)) email = token;
        if (email == null) email = "user-" + Store.sha256(provider + ":" + token).substring(0, 12) + "@" + provider + ".invalid";
        check(email.matches(EMAIL), 400, "Invalid email from identity provider");
        User u = st.userByEmail(email);
        return u != null ? u : st.createUser(email, null, name, provider);
    }

    private static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }

    private static Map<String, Object> blockedJson(Store st, Blocked b) {
        User other = st.ownerOf(b.number);
        if (other == null) other = st.userBySip(b.number);
        return map("phoneNumber", b.number, "reason", b.reason, "internalUser", other == null ? null : st.userJson(other),
                "identifiers", st.identifiers(b), "createdAt", Store.iso(b.createdAt));
    }

    private static Contact contact(Req r) {
        for (Contact c : r.user.contacts) if (c.id.equals(r.p("id"))) return c;
        throw fail(404, "Contact not found");
    }

    private static Contact byExternalId(User u, String externalId) {
        if (externalId == null) return null;
        for (Contact c : u.contacts) if (externalId.equals(c.externalId)) return c;
        return null;
    }

    private static boolean matches(Contact c, String q) {
        if (q == null) return true;
        String lq = q.toLowerCase(Locale.ROOT), dq = Store.digits(q);
        if (c.name.toLowerCase(Locale.ROOT).contains(lq) || c.email != null && c.email.toLowerCase(Locale.ROOT).contains(lq)) return true;
        for (Phone p : c.phones) if (!dq.isEmpty() && Store.digits(p.number).contains(dq)) return true;
        return false;
    }

    /** Applies a contact body (name, email, notes, avatarUrl, phoneNumbers[{phoneNumber,label}], externalId). */
    private static void fillContact(Store st, Contact c, Map<String, Object> b) {
        String name = Json.str(b, "name") != null ? Json.str(b, "name") : Json.str(b, "displayName");
        check(name != null && !name.isBlank(), 400, "name is required");
        List<Phone> phones = new ArrayList<>();
        for (Object o : Json.list(b, "phoneNumbers")) {
            Map<String, Object> m = Json.obj(o);
            String number = m != null ? Json.str(m, "phoneNumber") : o instanceof String str ? str : null;
            check(number != null && !number.isBlank(), 400, "Every phone number needs a phoneNumber");
            Phone p = new Phone();
            p.id = m != null && Json.str(m, "id") != null && Json.str(m, "id").startsWith("cph_") ? Json.str(m, "id") : st.newId("cph");
            p.number = number.trim();
            p.label = m == null ? null : Json.str(m, "label") != null ? Json.str(m, "label") : Json.str(m, "type");
            phones.add(p);
        }
        if (phones.isEmpty() && Json.str(b, "phoneNumber") != null) {
            Phone p = new Phone();
            p.id = st.newId("cph");
            p.number = Json.str(b, "phoneNumber");
            phones.add(p);
        }
        c.name = name.trim();
        c.phones = phones;
        c.email = Json.str(b, "email");
        c.notes = Json.str(b, "notes");
        c.avatarUrl = Json.str(b, "avatarUrl");
        if (Json.str(b, "externalId") != null) c.externalId = Json.str(b, "externalId");
    }

    /** Two-way sync: applies the client's changes, then returns what changed on the server since lastSyncToken. */
    private static Resp sync(Store st, Req r) {
        Map<String, Object> b = r.json();
        User u = r.user;
        String token = Json.str(b, "lastSyncToken");
        long since = -1;
        if (token != null && token.matches("v\\d+")) since = Long.parseLong(token.substring(1));
        Map<String, Object> changes = Json.obj(b.get("changes"));
        Set<String> applied = new HashSet<>();
        long before = u.contactVersion;
        for (String kind : List.of("added", "updated")) {
            for (Object o : Json.list(changes, kind)) {
                Map<String, Object> m = Json.obj(o);
                String ext = Json.str(m, "externalId");
                check(ext != null && !ext.isBlank(), 400, "Every synced contact needs an externalId");
                Contact c = byExternalId(u, ext);
                if (c == null) { c = new Contact(); c.id = st.newId("con"); u.contacts.add(c); }
                fillContact(st, c, m);
                st.touch(u, c);
                applied.add(c.id);
            }
        }
        Set<String> removedNow = new HashSet<>();
        for (Object o : Json.list(changes, "deleted")) {
            String key = o == null ? null : o.toString();
            for (Contact c : new ArrayList<>(u.contacts)) {
                if (key != null && (key.equals(c.externalId) || key.equals(c.id))) { st.removeContact(u, c); removedNow.add(c.id); }
            }
        }
        List<Object> updated = new ArrayList<>();
        for (Contact c : u.contacts) if (c.version > since && !applied.contains(c.id)) updated.add(st.contactJson(c));
        List<Object> deleted = new ArrayList<>();
        if (since >= 0) for (Store.Tomb t : u.tombstones) if (t.version > since && !removedNow.contains(t.id)) deleted.add(t.externalId != null ? t.externalId : t.id);
        if (u.contactVersion != before) st.contactsChanged(u, "synced");
        return Resp.ok(map("serverUpdated", updated, "serverDeleted", deleted, "newSyncToken", "v" + u.contactVersion));
    }
}
