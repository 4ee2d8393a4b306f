// Stand-in for the app's backend REST API (not the real server): in-memory telephony endpoints - number search,
// purchase, settings and renewal; SIP credentials, presence, pre-call wake, call control features and call logs;
// conversations and SMS/MMS; voicemails; recordings; number porting.
package com.teldaren.stub;

import static com.teldaren.stub.AccountApi.need;
import static com.teldaren.stub.AccountApi.needBool;
import static com.teldaren.stub.Http.check;
import static com.teldaren.stub.Http.fail;
import static com.teldaren.stub.Json.map;

import com.teldaren.stub.Http.Req;
import com.teldaren.stub.Http.Resp;
import com.teldaren.stub.Store.Avail;
import com.teldaren.stub.Store.Call;
import com.teldaren.stub.Store.Msg;
import com.teldaren.stub.Store.Num;
import com.teldaren.stub.Store.User;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class PhoneApi {
    private PhoneApi() {}

    static void register(BackendServer s) {
        Store st = s.store;

        // -- Numbers --
        s.get("api/numbers/search", r -> {
            String country = r.q("country") == null ? "US" : r.q("country").toUpperCase(Locale.ROOT);
            String area = Store.digits(r.q("area_code")), state = r.q("state"), city = r.q("city");
            String contains = r.q("contains") == null ? "" : keypad(r.q("contains"));
            int limit = Math.max(1, Math.min(r.qi("limit", 20), 100));
            List<Object> out = new ArrayList<>();
            for (Avail a : st.inventory) {
                if (out.size() >= limit) break;
                String national = national(a);
                if (!a.country.equals(country) || st.numberByPhone(a.phoneNumber) != null) continue;
                if (!area.isEmpty() && !national.startsWith(area)) continue;
                if (state != null && (a.state == null || !a.state.equalsIgnoreCase(state))) continue;
                if (city != null && !a.region.toLowerCase(Locale.ROOT).contains(city.toLowerCase(Locale.ROOT))) continue;
                if (!contains.isEmpty() && !national.contains(contains)) continue;
                String cost = Store.money(a.monthlyCents).substring(1);
                out.add(map("phoneNumber", a.phoneNumber, "region", a.region, "state", a.state, "type", a.type,
                        "monthlyCost", cost, "upfrontCost", cost, "country", a.country, "monthlyCostCents", a.monthlyCents));
            }
            return Resp.ok(out);
        });
        s.get("api/numbers", r -> {
            List<Object> out = new ArrayList<>();
            for (Num n : st.numbersOf(r.user)) out.add(st.numberJson(n));
            return Resp.ok(out);
        });
        s.post("api/numbers/purchase", r -> purchase(st, r));
        s.post("api/numbers/purchase/confirm", r -> {
            String intentId = need(r.json(), "intentId");
            Store.Txn t = r.user.txns.stream().filter(x -> intentId.equals(x.intentId)).findFirst()
                    .orElseThrow(() -> fail(404, "Payment intent not found"));
            if (t.status.equals("completed")) return Resp.ok(map("status", "already_completed", "intentId", intentId));
            check(!t.status.equals("cancelled"), 409, "This payment was cancelled");
            throw fail(402, "Payment has not been completed for intent " + intentId);
        });
        s.get("api/numbers/{id}", r -> Resp.ok(st.numberJson(own(st, r, r.p("id")))));
        s.put("api/numbers/{id}", r -> {
            Num n = own(st, r, r.p("id"));
            String name = Json.str(r.json(), "friendlyName");
            n.friendlyName = name == null || name.isBlank() ? null : name.trim();
            return Resp.ok(st.numberJson(n));
        });
        s.delete("api/numbers/{id}", r -> {
            Num n = own(st, r, r.p("id"));
            for (Call c : st.activeCalls(r.user)) if (n.id.equals(c.numberId)) st.endCall(c, "number_released");
            st.numbers.remove(n.id);
            st.emit(r.user, Events.CREDENTIALS_UPDATED, "sipUser", r.user.sipUsername, "reason", "number_released");
            return Resp.ok(map("id", n.id, "phoneNumber", n.phoneNumber, "released", true));
        });
        s.put("api/numbers/{id}/voicemail", r -> {
            Num n = own(st, r, r.p("id"));
            n.voicemail = needBool(r.json(), "enabled");
            return Resp.ok(st.numberJson(n));
        });
        s.put("api/numbers/{id}/dnd", r -> {
            Num n = own(st, r, r.p("id"));
            n.dnd = needBool(r.json(), "enabled");
            return Resp.ok(st.numberJson(n));
        });
        s.put("api/numbers/{id}/forwarding", r -> {
            Num n = own(st, r, r.p("id"));
            Map<String, Object> b = r.json();
            boolean on = needBool(b, "enabled");
            String target = Json.str(b, "forwardingNumber");
            if (on) {
                check(target != null && Store.digits(target).length() >= 7, 400, "A valid forwardingNumber is required");
                check(!Store.sameNumber(target, n.phoneNumber), 400, "A number cannot forward to itself");
            }
            if (target != null && !target.isBlank()) n.forwardingNumber = Store.e164(target);
            n.forwardCalls = on;
            return Resp.ok(st.numberJson(n));
        });
        s.put("api/numbers/{id}/sms-forwarding", r -> {
            Num n = own(st, r, r.p("id"));
            Map<String, Object> b = r.json();
            boolean on = needBool(b, "enabled");
            String email = Json.str(b, "forwardingEmail");
            if (on) check(email != null && email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), 400, "A valid forwardingEmail is required");
            if (email != null && !email.isBlank()) n.forwardingEmail = email.trim();
            n.forwardSms = on;
            return Resp.ok(st.numberJson(n));
        });
        s.put("api/numbers/{id}/sms-mobile-forwarding", r -> {
            Num n = own(st, r, r.p("id"));
            Map<String, Object> b = r.json();
            boolean on = needBool(b, "enabled");
            String mobile = Json.str(b, "mobileNumber");
            if (on) check(mobile != null && Store.digits(mobile).length() >= 7, 400, "A valid mobileNumber is required");
            if (mobile != null && !mobile.isBlank()) n.smsMobile = Store.e164(mobile);
            n.forwardSmsToMobile = on;
            return Resp.ok(st.numberJson(n));
        });
        s.post("api/numbers/{id}/renew", r -> {
            Num n = own(st, r, r.p("id"));
            Long months = Json.num(r.json(), "months");
            long price = months == null ? -1 : Store.priceFor(n.monthlyCents, months.intValue());
            check(price > 0, 400, "months must be 1, 3, 6 or 12");
            check(r.user.balance >= price, 402, "Insufficient balance: renewal costs " + Store.money(price) + ", balance is " + Store.money(r.user.balance));
            Instant from = n.expiresAt == null || n.expiresAt.isBefore(Instant.now()) ? Instant.now() : n.expiresAt;
            n.expiresAt = from.atZone(java.time.ZoneOffset.UTC).plusMonths(months).toInstant();
            st.spend(r.user, price, "number", "Renewal of " + n.phoneNumber + " for " + months + " month(s)", "number_renewal");
            return Resp.ok(map("number", st.numberJson(n), "chargedCents", price, "months", months));
        });
        s.get("api/iap/number-pricing", r -> {
            String key = r.q("phoneNumber");
            check(key != null, 400, "phoneNumber is required");
            Num owned = st.numbers.get(key) != null && st.numbers.get(key).ownerId.equals(r.user.id) ? st.numbers.get(key) : st.numberByPhone(key);
            if (owned != null && owned.ownerId.equals(r.user.id)) return Resp.ok(st.pricingJson(owned.country, owned.type, owned.monthlyCents));
            Avail a = st.available(key);
            check(a != null, 404, "Number not available");
            return Resp.ok(st.pricingJson(a.country, a.type, a.monthlyCents));
        });

        // -- AI receptionist and IVR (per number) --
        s.get("api/features/ai-receptionist/{phoneNumberId}", r -> Resp.ok(aiConfig(own(st, r, r.p("phoneNumberId")))));
        s.put("api/features/ai-receptionist/{phoneNumberId}", r -> {
            Num n = own(st, r, r.p("phoneNumberId"));
            Map<String, Object> b = r.json();
            Map<String, Object> cfg = aiConfig(n);
            cfg.put("enabled", needBool(b, "enabled"));
            for (String k : List.of("greeting", "systemPrompt", "voicePreset")) {
                String v = Json.str(b, k);
                if (v != null) { check(!v.isBlank(), 400, k + " cannot be empty"); cfg.put(k, v.trim()); }
            }
            String transfer = Json.str(b, "transferNumber");
            check(transfer == null || transfer.isBlank() || Store.digits(transfer).length() >= 7, 400, "transferNumber is not a valid number");
            cfg.put("transferNumber", transfer == null || transfer.isBlank() ? null : Store.e164(transfer));
            n.ai = cfg;
            return Resp.ok(cfg);
        });
        s.get("api/features/ivr/{phoneNumberId}", r -> Resp.ok(ivrConfig(own(st, r, r.p("phoneNumberId")))));
        s.put("api/features/ivr/{phoneNumberId}", r -> {
            Num n = own(st, r, r.p("phoneNumberId"));
            Map<String, Object> b = r.json();
            Map<String, Object> cfg = ivrConfig(n);
            cfg.put("enabled", needBool(b, "enabled"));
            String greeting = Json.str(b, "greeting");
            if (greeting != null) { check(!greeting.isBlank(), 400, "greeting cannot be empty"); cfg.put("greeting", greeting.trim()); }
            n.ivr = cfg;
            return Resp.ok(cfg);
        });

        // -- Calls: credentials, presence, pre-call, lookups --
        s.post("api/calls/token", r -> Resp.ok(map("token", st.hex(24), "sipUsername", r.user.sipUsername, "sipPassword", r.user.sipPassword)));
        s.get("api/calls/sip-credentials", r -> Resp.ok(map("login", r.user.sipUsername, "password", r.user.sipPassword,
                "sip_username", r.user.sipUsername, "connection_id", "conn_" + Store.sha256(st.baseUrl).substring(0, 10),
                "credential_id", r.user.credentialId, "client_state_token", r.user.clientState)));
        s.get("api/calls/sip-balance-check", r -> {
            boolean ok = r.user.balance > 0;
            return Resp.ok(map("allowed", ok, "reason", ok ? null : "Insufficient balance. Please add credit to make calls.", "balanceCents", r.user.balance));
        });
        s.get("api/calls/check-presence/{sipUsername}", r -> {
            User u = st.userBySip(r.p("sipUsername"));
            check(u != null, 404, "SIP user not found");
            int n = st.events.count(u.id);
            return Resp.ok(map("online", n > 0, "hasMobile", u.fcmToken != null, "registrations", n));
        });
        s.get("api/calls/active-call-id", r -> {
            String w = r.q("webrtcCallId");
            Call found = null;
            for (Call c : st.activeCalls(r.user)) {
                if (w != null && (w.equals(c.webrtcId) || w.equals(c.id))) { found = c; break; }
                if (found == null || c.createdAt.isAfter(found.createdAt)) found = c;
            }
            check(found != null, 404, "No active call");
            if (w != null && found.webrtcId == null && !w.equals(found.id)) found.webrtcId = w;
            return Resp.ok(map("callControlId", found.id));
        });
        s.post("api/calls/pre-call-wake", r -> {
            User callee = callee(st, r);
            check(callee != r.user, 400, "You cannot call yourself");
            check(!st.isBlocked(callee, r.user.sipUsername), 403, "This user is not accepting your calls");
            Store.PreCall p = new Store.PreCall();
            p.callerUserId = r.user.id; p.callerSip = r.user.sipUsername; p.calleeSip = callee.sipUsername;
            st.preCalls.put(p.callerSip + ">" + p.calleeSip, p);
            int online = st.events.count(callee.id);
            if (online > 0) st.emit(r.user, Events.RINGING, "calleeSipUsername", callee.sipUsername);
            return Resp.ok(map("woken", online > 0 || callee.fcmToken != null, "online", online > 0, "hasMobile", callee.fcmToken != null));
        });
        s.post("api/calls/pre-call-cancel", r -> Resp.ok(map("cancelled", endPreCall(st, r, "cancelled") != null)));
        s.post("api/calls/pre-call-missed", r -> {
            Store.PreCall p = endPreCall(st, r, "missed");
            check(p != null, 404, "No pre-call in progress for this user");
            User callee = st.userBySip(p.calleeSip);
            List<Num> mine = st.numbersOf(r.user);
            Call c = st.newCall(callee, "inbound", mine.isEmpty() ? r.user.sipUsername : mine.get(0).phoneNumber, null, null);
            c.peerUserId = r.user.id;
            st.endCall(c, "missed");
            return Resp.ok(map("recorded", true, "callId", c.id));
        });
        s.get("api/calls/check-pre-call-active/{callerSipUsername}", r -> {
            Store.PreCall p = st.preCalls.get(r.p("callerSipUsername") + ">" + r.user.sipUsername);
            boolean active = p != null && p.state.equals("waking") && p.at.plusSeconds(45).isAfter(Instant.now());
            return Resp.ok(map("active", active));
        });
        s.get("api/calls/lookup/{phoneNumber}", r -> {
            String phone = r.p("phoneNumber");
            User owner = st.ownerOf(phone) != null ? st.ownerOf(phone) : st.userBySip(phone);
            return Resp.ok(map("phoneNumber", Store.digits(phone).length() >= 7 ? Store.e164(phone) : phone, "internal", owner != null,
                    "user", owner == null ? null : st.sipProfile(owner), "contact", st.externalContact(r.user, phone),
                    "blocked", st.isBlocked(r.user, phone), "country", st.countryOf(phone)));
        });
        s.get("api/calls/resolve-number", r -> {
            String phone = r.q("phone");
            check(phone != null, 400, "phone is required");
            User o = st.ownerOf(phone) != null ? st.ownerOf(phone) : st.userBySip(phone);
            return Resp.ok(map("internal", o != null, "user_id", o == null ? null : o.id, "sip_username", o == null ? null : o.sipUsername,
                    "name", o == null ? null : o.displayName, "avatar", o == null ? null : o.avatarUrl, "email", o == null ? null : o.email));
        });
        s.post("api/calls/answer-incoming", r -> {
            Map<String, Object> b = r.json();
            String id = Json.str(b, "callControlId"), caller = Json.str(b, "callerNumber");
            Call c = id == null ? null : st.calls.get(id);
            if (c != null && !c.userId.equals(r.user.id)) c = null;
            if (c == null && caller != null)
                for (Call x : st.activeCalls(r.user)) if (x.direction.equals("inbound") && Store.sameNumber(x.remote, caller)) c = x;
            if (c == null) return Resp.json(404, map("success", false, "sipCallExpired", true, "error", "Call not found"));
            if (!c.active() || c.answeredAt != null || !c.direction.equals("inbound"))
                return Resp.json(200, map("success", false, "sipCallExpired", true, "error", "Call is no longer ringing"));
            st.answer(c);
            // The other devices of the user hear that this one answered.
            st.events.emit(r.user.id, Events.CALL_ANSWERED, map("callControlId", c.id, "callerNumber", c.remote, "answeredBy", r.session.device), r.session.id);
            return Resp.json(200, map("success", true, "sipCallExpired", false));
        });
        s.post("api/calls/force-hangup", r -> {
            Map<String, Object> b = r.json();
            String id = Json.str(b, "callControlId"), dest = Json.str(b, "destination");
            Call c = id == null ? null : st.calls.get(id);
            if (c == null || !c.userId.equals(r.user.id) || !c.active()) {
                c = null;
                for (Call x : st.activeCalls(r.user)) if (dest != null && (Store.sameNumber(x.remote, dest) || x.remote.equalsIgnoreCase(dest))) c = x;
            }
            check(c != null, 404, "No active call found");
            st.endCall(c, "force_hangup");
            return Resp.ok(map("callControlId", c.id, "status", c.status));
        });

        // -- Call control features --
        s.post("api/features/calls/{id}/{action}", r -> {
            Call c = activeCall(st, r);
            switch (r.p("action")) {
                case "hold" -> c.held = true;
                case "resume", "unhold" -> c.held = false;
                default -> throw fail(404, "Unknown call action " + r.p("action"));
            }
            return Resp.ok(map("callControlId", c.id, "held", c.held));
        });
        s.post("api/features/calls/{id}/{feature}/{op}", r -> {
            Call c = activeCall(st, r);
            String feature = r.p("feature"), op = r.p("op");
            check(feature.equals("record") || feature.equals("transcribe"), 404, "Unknown call feature " + feature);
            check(op.equals("start") || op.equals("stop"), 404, "Unknown operation " + op);
            boolean record = feature.equals("record"), running = record ? c.recordingAt != null : c.transcribing;
            if (op.equals("start")) {
                check(c.answeredAt != null, 409, "The call is not connected yet");
                check(!running, 409, (record ? "Recording" : "Transcription") + " is already running");
                check(r.user.balance > 0, 402, "Insufficient balance for " + (record ? "call recording" : "transcription"));
                if (record) c.recordingAt = st.elapsed(c); else c.transcribing = true;
                return Resp.ok(map("callControlId", c.id, feature, true));
            }
            check(running, 409, (record ? "Recording" : "Transcription") + " is not running");
            if (!record) { c.transcribing = false; return Resp.ok(map("callControlId", c.id, feature, false)); }
            Store.Recording rec = st.stopRecording(c);
            return Resp.ok(map("callControlId", c.id, feature, false, "recordingId", rec.id));
        });
        s.post("api/features/conference/create", r -> {
            Map<String, Object> b = r.json();
            String name = need(b, "name"), id = need(b, "callControlId");
            Call c = st.calls.get(id);
            check(c != null && c.userId.equals(r.user.id) && c.active(), 404, "Call not found or already ended");
            check(r.user.balance > 0, 402, "Insufficient balance for conference calls");
            Store.Conference conf = new Store.Conference();
            conf.id = st.newId("conf"); conf.name = name; conf.userId = r.user.id;
            conf.participants.add(id);
            st.conferences.put(conf.id, conf);
            return Resp.ok(map("id", conf.id, "name", conf.name, "participants", conf.participants));
        });
        s.post("api/features/conference/{id}/add", r -> {
            Store.Conference conf = st.conferences.get(r.p("id"));
            check(conf != null && conf.userId.equals(r.user.id), 404, "Conference not found");
            Map<String, Object> b = r.json();
            List<String> ids = new ArrayList<>();
            for (String k : List.of("callControlId", "from", "to")) if (Json.str(b, k) != null && !Json.str(b, k).isBlank()) ids.add(Json.str(b, k));
            check(!ids.isEmpty(), 400, "callControlId (or from/to) is required");
            for (String id : ids) if (!conf.participants.contains(id)) conf.participants.add(id);
            return Resp.ok(map("id", conf.id, "participants", conf.participants));
        });
        s.post("api/features/porting/check", r -> {
            List<Object> nums = Json.list(r.json(), "phoneNumbers");
            check(!nums.isEmpty(), 400, "phoneNumbers is required");
            List<Object> detail = new ArrayList<>();
            boolean all = true;
            for (Object o : nums) {
                String why = portBlocker(st, String.valueOf(o));
                all &= why == null;
                detail.add(map("phoneNumber", Store.e164(String.valueOf(o)), "portable", why == null, "reason", why));
            }
            return Resp.ok(map("portable", all, "numbers", detail));
        });
        s.post("api/features/porting/create", r -> {
            Map<String, Object> b = r.json();
            List<Object> nums = Json.list(b, "phoneNumbers");
            check(!nums.isEmpty(), 400, "phoneNumbers is required");
            List<String> clean = new ArrayList<>();
            for (Object o : nums) {
                String why = portBlocker(st, String.valueOf(o));
                check(why == null, 400, o + " cannot be ported: " + why);
                clean.add(Store.e164(String.valueOf(o)));
            }
            for (String k : List.of("currentCarrier", "accountNumber", "accountPin", "authorizedPerson")) need(b, k);
            Map<String, Object> addr = Json.obj(b.get("billingAddress"));
            check(addr != null, 400, "billingAddress is required");
            // The address must be complete as an object; the app's form has no address fields, so blank values pass.
            for (String k : List.of("street", "city", "state", "zip")) check(addr.containsKey(k), 400, "billingAddress." + k + " is required");
            Map<String, Object> req = map("id", st.newId("port"), "userId", r.user.id, "phoneNumbers", clean, "status", "submitted",
                    "currentCarrier", Json.str(b, "currentCarrier"), "authorizedPerson", Json.str(b, "authorizedPerson"),
                    "billingAddress", addr, "createdAt", Store.iso(Instant.now()));
            st.porting.add(req);
            Map<String, Object> out = new LinkedHashMap<>(req);
            out.remove("userId");
            return Resp.created(out);
        });

        // -- Call logs --
        s.get("api/calls/logs", r -> {
            Boolean blocked = r.qb("isBlocked"), group = r.qb("groupByNumber"), withVm = r.qb("includeVoicemails");
            String filter = r.q("filter") == null ? "all" : r.q("filter").toLowerCase(Locale.ROOT), search = r.q("search"), profile = r.q("profileId");
            check(List.of("all", "missed", "incoming", "inbound", "received", "outgoing", "outbound", "dialed", "voicemail", "recorded", "blocked").contains(filter),
                    400, "Unknown filter " + filter);
            List<Call> list = new ArrayList<>();
            Map<String, Integer> counts = new HashMap<>();
            for (int i = r.user.callLogs.size() - 1; i >= 0; i--) {
                Call c = r.user.callLogs.get(i);
                boolean wantBlocked = blocked != null ? blocked : filter.equals("blocked");
                if (c.blocked != wantBlocked) continue;
                if (profile != null && !profile.equals(c.numberId)) continue;
                if (Boolean.FALSE.equals(withVm) && c.status.equals("voicemail")) continue;
                if (!callFilter(r.user, c, filter)) continue;
                if (search != null && !matchesRemote(st, r.user, c.remote, search)) continue;
                String key = Store.norm(c.remote).isEmpty() ? c.remote : Store.norm(c.remote);
                counts.merge(key, 1, Integer::sum);
                if (Boolean.TRUE.equals(group) && counts.get(key) > 1) continue;
                list.add(c);
            }
            List<Object> out = new ArrayList<>();
            for (Call c : list) {
                Map<String, Object> m = st.callLogJson(r.user, c, !Boolean.FALSE.equals(withVm));
                if (Boolean.TRUE.equals(group)) m.put("callCount", counts.get(Store.norm(c.remote).isEmpty() ? c.remote : Store.norm(c.remote)));
                out.add(m);
            }
            return Resp.page(out, r.qi("page", 1), r.qi("limit", 50));
        });
        s.get("api/calls/logs/history", r -> {
            String remote = r.q("remoteNumber");
            check(remote != null, 400, "remoteNumber is required");
            Boolean withVm = r.qb("includeVoicemails");
            List<Object> out = new ArrayList<>();
            for (int i = r.user.callLogs.size() - 1; i >= 0; i--) {
                Call c = r.user.callLogs.get(i);
                if (!(Store.sameNumber(c.remote, remote) || c.remote.equalsIgnoreCase(remote))) continue;
                if (Boolean.FALSE.equals(withVm) && c.status.equals("voicemail")) continue;
                out.add(st.callLogJson(r.user, c, !Boolean.FALSE.equals(withVm)));
            }
            return Resp.page(out, r.qi("page", 1), r.qi("limit", 20));
        });
        s.post("api/calls/logs/delete-by-number", r -> {
            String remote = need(r.json(), "remoteNumber");
            int before = r.user.callLogs.size();
            r.user.callLogs.removeIf(c -> !c.active() && (Store.sameNumber(c.remote, remote) || c.remote.equalsIgnoreCase(remote)));
            return Resp.ok(map("deleted", before - r.user.callLogs.size()));
        });
        s.delete("api/calls/logs", r -> {
            int before = r.user.callLogs.size();
            r.user.callLogs.removeIf(c -> !c.active());
            return Resp.ok(map("deleted", before - r.user.callLogs.size()));
        });

        // -- Messages --
        s.get("api/messages/conversations", r -> {
            String numberId = r.q("phoneNumberId");
            boolean archived = Boolean.TRUE.equals(r.qb("archived"));
            Map<String, List<Msg>> byConv = new LinkedHashMap<>();
            for (Msg m : r.user.messages) if (!m.blocked && (numberId == null || numberId.equals(m.numberId)))
                byConv.computeIfAbsent(Store.convKey(m.numberId, m.remote), k -> new ArrayList<>()).add(m);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, List<Msg>> e : byConv.entrySet()) {
                if (r.user.archived.contains(e.getKey()) != archived) continue;
                List<Msg> ms = e.getValue();
                Msg last = ms.get(ms.size() - 1);
                Num n = last.numberId == null ? null : st.numbers.get(last.numberId);
                long unread = ms.stream().filter(m -> m.direction.equals("inbound") && !m.read).count();
                out.add(map("remoteNumber", last.remote, "phoneNumberId", last.numberId,
                        "localNumber", n != null ? n.phoneNumber : last.direction.equals("outbound") ? last.from : last.to,
                        "lastMessage", last.body, "lastDirection", last.direction, "lastIsInternal", last.internal,
                        "lastMessageAt", Store.iso(last.createdAt), "archived", archived, "unreadCount", unread,
                        "externalContact", st.externalContact(r.user, last.remote)));
            }
            out.sort(Comparator.comparing((Map<String, Object> m) -> (String) m.get("lastMessageAt")).reversed());
            return Resp.ok(out);
        });
        s.get("api/messages/conversations/{remoteNumber}", r -> {
            List<Msg> ms = thread(r.user, r.p("remoteNumber"), r.q("phoneNumberId"));
            int page = Math.max(1, r.qi("page", 1)), limit = Math.max(1, Math.min(r.qi("limit", 50), 500));
            int to = Math.max(0, ms.size() - (page - 1) * limit), from = Math.max(0, to - limit);
            List<Object> out = new ArrayList<>();
            for (Msg m : ms.subList(from, to)) out.add(st.messageJson(r.user, m));
            return Resp.json(200, Resp.envelope(true, out, null, Resp.pagination(page, limit, ms.size())));
        });
        s.post("api/messages/send", r -> send(st, r));
        s.post("api/messages/mark-read", r -> {
            List<Msg> ms = conversation(r);
            int n = 0;
            for (Msg m : ms) if (m.direction.equals("inbound") && !m.read) { m.read = true; n++; }
            return Resp.ok(map("updated", n));
        });
        s.post("api/messages/archive", r -> archive(r, true));
        s.post("api/messages/unarchive", r -> archive(r, false));
        s.post("api/messages/delete-conversation", r -> {
            List<Msg> ms = conversation(r);
            r.user.messages.removeAll(ms);
            for (Msg m : ms) r.user.archived.remove(Store.convKey(m.numberId, m.remote));
            return Resp.ok(map("deleted", ms.size()));
        });
        s.get("api/messages/logs", r -> {
            Boolean blocked = r.qb("isBlocked");
            List<Object> out = new ArrayList<>();
            for (int i = r.user.messages.size() - 1; i >= 0; i--) {
                Msg m = r.user.messages.get(i);
                if (blocked != null && m.blocked != blocked) continue;
                User peer = st.ownerOf(m.remote);
                out.add(map("id", m.id, "remoteNumber", m.remote, "phoneNumberId", m.numberId, "direction", m.direction, "body", m.body,
                        "lastMessage", m.body, "status", m.status, "isBlocked", m.blocked, "createdAt", Store.iso(m.createdAt),
                        "externalContact", st.externalContact(r.user, m.remote),
                        "internalUser", peer == null ? null : map("byEmail", null, "byPhone", map("sipUsername", peer.sipUsername, "email", peer.email, "avatarUrl", peer.avatarUrl)),
                        "phoneNumber", st.nestedNumber(m.numberId)));
            }
            return Resp.page(out, r.qi("page", 1), r.qi("limit", 50));
        });

        // -- Voicemails --
        s.get("api/voicemails", r -> {
            String search = r.q("search"), profile = r.q("profileId");
            List<Object> out = new ArrayList<>();
            for (int i = r.user.voicemails.size() - 1; i >= 0; i--) {
                Store.Voicemail v = r.user.voicemails.get(i);
                if (profile != null && !profile.equals(v.numberId)) continue;
                if (search != null && !matchesRemote(st, r.user, v.from, search)
                        && (v.transcription == null || !v.transcription.toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT)))) continue;
                out.add(st.voicemailJson(r.user, v));
            }
            return Resp.page(out, r.qi("page", 1), r.qi("limit", 20));
        });
        s.put("api/voicemails/{id}/read", r -> {
            Store.Voicemail v = voicemail(r);
            v.read = true;
            return Resp.ok(st.voicemailJson(r.user, v));
        });
        s.get("api/voicemails/{id}/play", r -> Resp.raw(200, "audio/wav", Store.wav(voicemail(r).seconds)));
        s.delete("api/voicemails/{id}", r -> {
            r.user.voicemails.remove(voicemail(r));
            return Resp.ok(map("id", r.p("id"), "deleted", true));
        });
        s.delete("api/voicemails", r -> {
            int n = r.user.voicemails.size();
            r.user.voicemails.clear();
            return Resp.ok(map("deleted", n));
        });

        // -- Recordings --
        s.get("api/features/recordings", r -> {
            String search = r.q("search");
            List<Object> out = new ArrayList<>();
            for (int i = r.user.recordings.size() - 1; i >= 0; i--) {
                Store.Recording rec = r.user.recordings.get(i);
                Call c = st.calls.get(rec.callId);
                if (search != null && !(c != null && matchesRemote(st, r.user, c.remote, search))
                        && (rec.transcription == null || !rec.transcription.toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT)))) continue;
                out.add(st.recordingJson(r.user, rec, true));
            }
            return Resp.ok(out);
        });
        s.get("api/features/recordings/{id}/play", r -> Resp.raw(200, "audio/wav", Store.wav(recording(r).seconds)));
        s.delete("api/features/recordings/{id}", r -> {
            r.user.recordings.remove(recording(r));
            return Resp.ok(map("id", r.p("id"), "deleted", true));
        });
        s.delete("api/features/recordings", r -> {
            int n = r.user.recordings.size();
            r.user.recordings.clear();
            return Resp.ok(map("deleted", n));
        });
    }

    // -- Helpers ----------------------------------------------------------------------------------

    private static Num own(Store st, Req r, String id) {
        Num n = id == null ? null : st.numbers.get(id);
        check(n != null && n.ownerId.equals(r.user.id), 404, "Phone number not found");
        return n;
    }

    private static String national(Avail a) {
        String code = a.country.equals("GB") ? "44" : a.country.equals("AU") ? "61" : a.country.equals("DE") ? "49" : "1";
        return Store.digits(a.phoneNumber).substring(code.length());
    }

    /** Digits of a search pattern; letters map to phone keypad digits ("CAFE" -> "2233"). */
    private static String keypad(String s) {
        String keys = "22233344455566677778889999";
        StringBuilder sb = new StringBuilder();
        for (char c : s.toUpperCase(Locale.ROOT).toCharArray()) {
            if (Character.isDigit(c)) sb.append(c);
            else if (c >= 'A' && c <= 'Z') sb.append(keys.charAt(c - 'A'));
        }
        return sb.toString();
    }

    private static Resp purchase(Store st, Req r) {
        Map<String, Object> b = r.json();
        User u = r.user;
        String phone = need(b, "phoneNumber");
        Avail a = st.available(phone);
        check(a != null || st.numberByPhone(phone) == null, 409, "This number has already been taken");
        check(a != null, 404, "Number is not in the available inventory");
        Long monthsL = Json.num(b, "durationMonths");
        int months = monthsL == null ? 1 : monthsL.intValue();
        long price = Store.priceFor(a.monthlyCents, months);
        check(price > 0, 400, "durationMonths must be 1, 3, 6 or 12");
        String method = Json.str(b, "paymentMethodId") == null ? "direct" : Json.str(b, "paymentMethodId");
        if (!method.equals("direct") && !method.equals("balance")) {
            // Paying by card: a payment intent is created; the stand-in never completes it.
            Store.Txn t = st.addTxn(u, "number_purchase", -price, "pending", "Number " + a.phoneNumber + " for " + months + " month(s)");
            t.intentId = "pi_" + st.hex(10);
            t.clientSecret = t.intentId + "_secret_" + st.hex(8);
            t.gateway = "card";
            return Resp.json(202, Resp.envelope(true, map("gateway", t.gateway, "intentId", t.intentId, "clientSecret", t.clientSecret,
                    "amountCents", price, "environment", "sandbox", "transactionId", t.id), null, null));
        }
        check(u.balance >= price, 402, "Insufficient balance: this number costs " + Store.money(price) + " and your balance is " + Store.money(u.balance));
        Num n = new Num();
        n.id = st.newId("num");
        n.ownerId = u.id; n.phoneNumber = a.phoneNumber; n.country = a.country; n.state = a.state; n.region = a.region; n.type = a.type;
        n.monthlyCents = a.monthlyCents;
        n.expiresAt = Instant.now().atZone(java.time.ZoneOffset.UTC).plusMonths(months).toInstant().truncatedTo(ChronoUnit.SECONDS);
        String fwd = Json.str(b, "forwardingNumber"), email = Json.str(b, "forwardingEmail");
        if (fwd != null && Store.digits(fwd).length() >= 7) { n.forwardingNumber = Store.e164(fwd); n.forwardCalls = true; }
        if (email != null && email.contains("@")) { n.forwardingEmail = email.trim(); n.forwardSms = true; }
        st.numbers.put(n.id, n);
        st.spend(u, price, "number", "Number " + n.phoneNumber + " for " + months + " month(s)", "number_purchase");
        st.emit(u, Events.CREDENTIALS_UPDATED, "sipUser", u.sipUsername, "reason", "number_purchased");
        return Resp.created(st.numberJson(n));
    }

    private static Map<String, Object> aiConfig(Num n) {
        if (n.ai != null) return n.ai;
        return map("id", n.id, "enabled", false, "greeting", "Hello, how can I help you?",
                "systemPrompt", "You are a helpful phone receptionist. Be polite and concise.", "voicePreset", "default", "transferNumber", null);
    }

    private static Map<String, Object> ivrConfig(Num n) {
        return n.ivr != null ? n.ivr : map("id", n.id, "enabled", false, "greeting", "Welcome. Press 1 for sales, press 2 for support.");
    }

    private static User callee(Store st, Req r) {
        User callee = st.userBySip(need(r.json(), "calleeSipUsername"));
        check(callee != null, 404, "SIP user not found");
        return callee;
    }

    private static Store.PreCall endPreCall(Store st, Req r, String state) {
        Store.PreCall p = st.preCalls.get(r.user.sipUsername + ">" + callee(st, r).sipUsername);
        if (p == null || !p.state.equals("waking")) return null;
        p.state = state;
        return p;
    }

    private static Call activeCall(Store st, Req r) {
        Call c = st.calls.get(r.p("id"));
        check(c != null && c.userId.equals(r.user.id) && c.active(), 404, "Call not found or already ended");
        return c;
    }

    private static boolean callFilter(User u, Call c, String filter) {
        return switch (filter) {
            case "missed" -> c.direction.equals("inbound") && (c.status.equals("missed") || c.status.equals("voicemail"));
            case "incoming", "inbound", "received" -> c.direction.equals("inbound");
            case "outgoing", "outbound", "dialed" -> c.direction.equals("outbound");
            case "voicemail" -> u.voicemails.stream().anyMatch(v -> c.id.equals(v.callId));
            case "recorded" -> u.recordings.stream().anyMatch(x -> c.id.equals(x.callId));
            default -> true;
        };
    }

    private static boolean matchesRemote(Store st, User u, String remote, String search) {
        String d = Store.digits(search);
        if (remote != null && (!d.isEmpty() && Store.digits(remote).contains(d) || remote.toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT)))) return true;
        Store.Contact c = st.contactFor(u, remote);
        return c != null && c.name.toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT));
    }

    private static List<Msg> thread(User u, String remote, String numberId) {
        List<Msg> out = new ArrayList<>();
        for (Msg m : u.messages)
            if (!m.blocked && (Store.sameNumber(m.remote, remote) || m.remote.equalsIgnoreCase(remote)) && (numberId == null || numberId.equals(m.numberId))) out.add(m);
        return out;
    }

    private static List<Msg> conversation(Req r) {
        Map<String, Object> b = r.json();
        List<Msg> ms = thread(r.user, need(b, "remoteNumber"), Json.str(b, "phoneNumberId"));
        check(!ms.isEmpty(), 404, "Conversation not found");
        return ms;
    }

    private static Resp archive(Req r, boolean archive) {
        List<Msg> ms = conversation(r);
        for (Msg m : ms) {
            if (archive) r.user.archived.add(Store.convKey(m.numberId, m.remote));
            else r.user.archived.remove(Store.convKey(m.numberId, m.remote));
        }
        return Resp.ok(map("archived", archive));
    }

    private static Resp send(Store st, Req r) {
        Map<String, Object> b = r.json();
        User u = r.user;
        String numberId = Json.str(b, "phoneNumberId");
        Num n;
        if (numberId != null) n = own(st, r, numberId);
        else { List<Num> mine = st.numbersOf(u); n = mine.isEmpty() ? null : mine.get(0); }
        check(n != null, 400, "You need a phone number to send messages");
        String to = need(b, "to"), text = Json.str(b, "text") == null ? "" : Json.str(b, "text");
        List<String> media = new ArrayList<>();
        for (Object o : Json.list(b, "mediaUrls")) {
            if (o == null || o.toString().isBlank()) continue;
            String url = o.toString();
            for (Store.Media m : st.media.values()) if (m.filename.equals(url)) url = st.mediaUrl(m);
            media.add(url);
        }
        check(!text.isBlank() || !media.isEmpty(), 400, "Message text or media is required");
        check(text.length() <= 1600, 400, "Message is too long (1600 characters max)");
        check(!Store.sameNumber(to, n.phoneNumber), 400, "You cannot message your own number");
        check(!st.isBlocked(u, to), 403, "This number is blocked. Unblock it to send messages.");
        Num peerNum = st.numberByPhone(to);
        boolean internal = peerNum != null && !Boolean.TRUE.equals(Json.bool(b, "forcePstn"));
        int segments = Math.max(1, (text.length() + 159) / 160);
        long cost = internal ? 0 : (long) Math.ceil(st.pstnRate(to).sms() * segments) * (media.isEmpty() ? 1 : 3);
        check(u.balance >= cost, 402, "Insufficient balance to send this message (costs " + Store.money(cost) + ")");
        Msg m = new Msg();
        m.id = st.newId("msg");
        m.numberId = n.id; m.direction = "outbound"; m.from = n.phoneNumber; m.to = Store.e164(to); m.remote = m.to;
        m.body = text; m.mediaUrls = media; m.internal = internal; m.read = true;
        m.status = internal ? "delivered" : "sent";
        u.messages.add(m);
        u.archived.remove(Store.convKey(m.numberId, m.remote));
        if (cost > 0) st.spend(u, cost, media.isEmpty() ? "sms" : "mms", (media.isEmpty() ? "SMS to " : "MMS to ") + m.to, null);
        if (peerNum != null) {
            User peer = st.users.get(peerNum.ownerId);
            if (peer != null) deliver(st, peer, peerNum, n.phoneNumber, text, media, internal);
        }
        return Resp.created(st.messageJson(u, m));
    }

    /** An inbound message for {@code u} on number {@code n}; applies blocking and the number's forwarding rules. */
    static Msg deliver(Store st, User u, Num n, String from, String text, List<String> media, boolean internal) {
        Msg m = new Msg();
        m.id = st.newId("msg");
        m.numberId = n.id; m.direction = "inbound"; m.from = from; m.to = n.phoneNumber; m.remote = from;
        m.body = text; m.mediaUrls = new ArrayList<>(media); m.internal = internal;
        m.blocked = st.isBlocked(u, from);
        m.status = m.blocked ? "blocked" : "received";
        u.messages.add(m);
        if (!m.blocked) {
            u.archived.remove(Store.convKey(m.numberId, m.remote));
            if (n.forwardSms && n.forwardingEmail != null) st.mail(n.forwardingEmail, "SMS from " + from + " to " + n.phoneNumber, text);
            if (n.forwardSmsToMobile && n.smsMobile != null) st.mail(n.smsMobile, "SMS from " + from, text);
        }
        return m;
    }

    private static Store.Voicemail voicemail(Req r) {
        for (Store.Voicemail v : r.user.voicemails) if (v.id.equals(r.p("id"))) return v;
        throw fail(404, "Voicemail not found");
    }

    private static Store.Recording recording(Req r) {
        for (Store.Recording x : r.user.recordings) if (x.id.equals(r.p("id"))) return x;
        throw fail(404, "Recording not found");
    }

    /** Why a number cannot be ported in (null = portable): only North American numbers not already hosted here. */
    private static String portBlocker(Store st, String number) {
        String n = Store.norm(number);
        if (!(n.length() == 11 && n.startsWith("1"))) return "Only US and Canadian numbers can be ported";
        if (n.substring(1, 4).matches("8(00|33|44|55|66|77|88)")) return "Toll-free numbers cannot be ported";
        if (st.numberByPhone(number) != null) return "Number is already hosted on this service";
        for (Map<String, Object> p : st.porting)
            for (Object x : (List<?>) p.get("phoneNumbers")) if (Store.sameNumber(String.valueOf(x), number)) return "A porting request for this number is already open";
        return null;
    }
}
