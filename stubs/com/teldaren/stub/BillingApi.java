// Stand-in for the app's backend REST API (not the real server): in-memory billing endpoints - balance, rates,
// transactions, usage, invoices, payment config and payment intents (created but never paid here), in-app
// purchase receipts, and the dashboard summary.
package com.teldaren.stub;

import static com.teldaren.stub.AccountApi.need;
import static com.teldaren.stub.Http.check;
import static com.teldaren.stub.Http.fail;
import static com.teldaren.stub.Json.map;

import com.teldaren.stub.Http.Req;
import com.teldaren.stub.Http.Resp;
import com.teldaren.stub.Store.Txn;
import com.teldaren.stub.Store.User;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class BillingApi {
    private BillingApi() {}

    static final int[] CREDIT_PACKS = {500, 1000, 2000, 5000, 10000};
    private static final int PAGE = 20;

    static void register(BackendServer s) {
        Store st = s.store;
        Set<String> usedReceipts = new HashSet<>();

        s.get("api/billing/balance", r -> Resp.ok(balance(r.user)));
        s.post("api/billing/add-credit", r -> {
            long amount = amount(r.json());
            Txn t = st.addTxn(r.user, "credit", amount, "failed", "Add credit " + Store.money(amount));
            throw fail(402, "Payment declined: no payment processor is connected to this server (transaction " + t.id + ")");
        });
        s.get("api/billing/rates", r -> {
            List<Object> countries = new ArrayList<>();
            for (Store.Rate x : Store.RATES)
                countries.add(map("country", x.country(), "flag", Store.flag(x.country()), "name", x.name(),
                        "callPerMinute", x.callOut() / 100.0, "smsPerMessage", x.sms() / 100.0, "monthlyRental", x.monthly()));
            return Resp.ok(map("countries", countries));
        });
        s.get("api/billing/rate-for-number", r -> {
            String phone = r.q("phoneNumber");
            check(phone != null, 400, "phoneNumber is required");
            Store.Rate x = st.rateFor(phone);
            return Resp.ok(map("country", x.country(), "callOutboundCents", x.callOut(), "smsOutboundCents", x.sms(),
                    "callInboundCents", x.callIn(), "smsInboundCents", x.smsIn(), "callForwardCents", x.forward(),
                    "monthlyRentalCents", (double) x.monthly()));
        });
        s.get("api/billing/transactions", r -> {
            List<Object> out = new ArrayList<>();
            for (int i = r.user.txns.size() - 1; i >= 0; i--) out.add(txnJson(r.user.txns.get(i)));
            return Resp.page(out, r.qi("page", 1), PAGE);
        });
        s.get("api/billing/usage", r -> {
            List<Object> out = new ArrayList<>();
            for (int i = r.user.usage.size() - 1; i >= 0; i--) {
                Store.Usage u = r.user.usage.get(i);
                out.add(map("id", u.id, "type", u.type, "description", u.description, "totalCents", u.total,
                        "balanceBefore", u.before, "balanceAfter", u.after, "createdAt", Store.iso(u.createdAt)));
            }
            return Resp.page(out, r.qi("page", 1), PAGE);
        });
        s.get("api/billing/invoices/{id}", r -> {
            Txn t = txn(r, r.p("id"));
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Invoice " + t.id + "</title></head><body>"
                    + "<h1>Invoice " + esc(t.id) + "</h1><p>Billed to: " + esc(r.user.displayName) + " &lt;" + esc(r.user.email) + "&gt;</p>"
                    + "<table><tr><th>Date</th><th>Description</th><th>Status</th><th>Amount</th></tr><tr><td>" + Store.iso(t.createdAt)
                    + "</td><td>" + esc(t.description) + "</td><td>" + esc(t.status) + "</td><td>" + Store.money(Math.abs(t.amount)) + "</td></tr></table>"
                    + "</body></html>";
            return Resp.raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });

        // -- Payments --
        s.get("api/payments/config", r -> {
            List<Object> packs = new ArrayList<>();
            for (int c : CREDIT_PACKS) packs.add(map("id", "credit_" + c, "amountCents", c, "label", Store.money(c), "enabled", true));
            String gateway = s.paymentGateway;
            return Resp.ok(map("activeGateway", gateway, "publishableKey", gateway.equals("stripe") ? "pk_test_standin" : null,
                    "clientId", gateway.equals("airwallex") ? "standin-client" : null, "environment", "sandbox", "creditPacks", packs));
        });
        s.post("api/payments/verify-iap", r -> {
            Map<String, Object> b = r.json();
            String receipt = need(b, "receipt"), product = need(b, "productId");
            check(product.matches("credit_\\d+"), 400, "Unknown product " + product);
            long cents = Long.parseLong(product.substring(7));
            check(cents >= 100 && cents <= 100_000, 400, "Unknown product " + product);
            check(!usedReceipts.contains(receipt), 409, "This purchase receipt has already been redeemed");
            // No store can be asked here: only a receipt that a test granted (grantStoreReceipt) is paid.
            check(product.equals(s.storeReceipts.remove(receipt)), 402, "The purchase could not be verified with the store");
            usedReceipts.add(receipt);
            st.credit(r.user, cents, "in_app_purchase", "In-app purchase " + product);
            return Resp.ok(map("credited", cents, "balanceCents", r.user.balance, "balanceFormatted", Store.money(r.user.balance)));
        });
        s.post("api/payments/transaction/{id}/resume", r -> {
            Txn t = txn(r, r.p("id"));
            check(t.status.equals("pending") && t.intentId != null, 409, "Transaction is not awaiting payment");
            return Resp.ok(map("clientSecret", t.clientSecret, "paymentIntentId", t.intentId, "intentId", t.intentId, "environment", "sandbox"));
        });
        s.post("api/payments/transaction/{id}/cancel", r -> {
            Txn t = txn(r, r.p("id"));
            check(t.status.equals("pending"), 409, "Only pending transactions can be cancelled");
            t.status = "cancelled";
            return Resp.ok(txnJson(t));
        });
        // create-intent and <gateway>-intent: a payment intent for adding credit; it stays pending.
        s.post("api/payments/{kind}", r -> {
            String kind = r.p("kind");
            check(kind.endsWith("-intent"), 404, "Not found: POST /" + r.path);
            long amount = amount(r.json());
            Txn t = st.addTxn(r.user, "credit", amount, "pending", "Add credit " + Store.money(amount));
            t.gateway = kind.equals("create-intent") ? "card" : kind.substring(0, kind.length() - "-intent".length());
            t.intentId = "pi_" + st.hex(10);
            t.clientSecret = t.intentId + "_secret_" + st.hex(8);
            return Resp.ok(map("intentId", t.intentId, "paymentIntentId", t.intentId, "clientSecret", t.clientSecret,
                    "environment", "sandbox", "gateway", t.gateway, "transactionId", t.id, "amountCents", amount));
        });

        // -- Dashboard --
        s.get("api/dashboard", r -> {
            User u = r.user;
            List<Object> numbers = new ArrayList<>();
            for (Store.Num n : st.numbersOf(u)) numbers.add(st.numberJson(n));
            List<Map<String, Object>> activity = new ArrayList<>();
            for (Store.Call c : u.callLogs)
                activity.add(map("id", c.id, "type", "call", "direction", c.direction, "remoteNumber", c.remote,
                        "localNumber", c.direction.equals("outbound") ? c.from : c.to, "preview", null, "timestamp", Store.iso(c.createdAt), "status", c.status));
            for (Store.Msg m : u.messages)
                if (!m.blocked) activity.add(map("id", m.id, "type", "message", "direction", m.direction, "remoteNumber", m.remote,
                        "localNumber", m.direction.equals("outbound") ? m.from : m.to, "preview", m.body, "timestamp", Store.iso(m.createdAt), "status", m.status));
            activity.sort(Comparator.comparing((Map<String, Object> m) -> (String) m.get("timestamp")).reversed());
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            long callsToday = u.callLogs.stream().filter(c -> c.createdAt.atZone(ZoneOffset.UTC).toLocalDate().equals(today)).count();
            long unreadMessages = u.messages.stream().filter(m -> !m.blocked && m.direction.equals("inbound") && !m.read).count();
            long unreadVm = u.voicemails.stream().filter(v -> !v.read).count();
            return Resp.ok(map("numbers", numbers, "recentActivity", new ArrayList<>(activity.subList(0, Math.min(10, activity.size()))),
                    "stats", map("callsToday", callsToday, "unreadMessages", unreadMessages, "unreadVoicemails", unreadVm),
                    "balance", map("cents", u.balance, "formatted", Store.money(u.balance)),
                    "user", map("email", u.email, "displayName", u.displayName, "avatarUrl", u.avatarUrl, "isAdmin", false,
                            "hasPassword", u.passwordHash != null)));
        });
    }

    private static Map<String, Object> balance(User u) {
        return map("balanceCents", u.balance, "balanceFormatted", Store.money(u.balance));
    }

    private static long amount(Map<String, Object> b) {
        Long a = Json.num(b, "amountCents");
        check(a != null, 400, "amountCents is required");
        check(a >= 100 && a <= 100_000, 400, "amountCents must be between 100 and 100000");
        return a;
    }

    private static Txn txn(Req r, String id) {
        for (Txn t : r.user.txns) if (t.id.equals(id) || id.equals(t.intentId)) return t;
        throw fail(404, "Transaction not found");
    }

    private static Map<String, Object> txnJson(Txn t) {
        return map("id", t.id, "type", t.type, "amountCents", t.amount, "status", t.status, "description", t.description,
                "createdAt", Store.iso(t.createdAt), "intentId", t.intentId);
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
