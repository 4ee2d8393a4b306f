// Stand-in for the app's backend REST API (not the real server): in-memory server plumbing - request and
// response types, the route table entries, percent-decoding and multipart parsing used by the endpoint classes.
package com.teldaren.stub;

import com.sun.net.httpserver.Headers;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Http {
    private Http() {}

    interface Handler { Resp handle(Req r) throws Exception; }

    /** Thrown by handlers; becomes {"success":false,"error":message} with the given status. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        ApiError(int status, String message) { super(message); this.status = status; }
    }

    static ApiError fail(int status, String message) { return new ApiError(status, message); }

    static void check(boolean ok, int status, String message) { if (!ok) throw fail(status, message); }

    /** One endpoint: method, slash-separated pattern with {name} segments, whether a token is needed. */
    static final class Route {
        final String method;
        final String[] parts;
        final boolean auth;
        final Handler handler;

        Route(String method, String pattern, boolean auth, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.auth = auth;
            this.handler = handler;
        }

        Map<String, String> match(List<String> segs) {
            if (segs.size() != parts.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String part = parts[i], seg = segs.get(i);
                if (part.startsWith("{")) {
                    if (seg.isEmpty()) return null;
                    params.put(part.substring(1, part.length() - 1), seg);
                } else if (!part.equals(seg)) {
                    return null;
                }
            }
            return params;
        }
    }

    static final class Req {
        final String method, path;
        final Map<String, String> params, query;
        final Headers headers;
        final byte[] body;
        final String remoteIp;
        Store.User user;
        Store.Session session;
        private Map<String, Object> json;

        Req(String method, String path, Map<String, String> params, Map<String, String> query, Headers headers,
            byte[] body, String remoteIp) {
            this.method = method; this.path = path; this.params = params; this.query = query;
            this.headers = headers; this.body = body; this.remoteIp = remoteIp;
        }

        /** The JSON object body; an empty body counts as {}. */
        Map<String, Object> json() {
            if (json != null) return json;
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) return json = new LinkedHashMap<>();
            Object parsed;
            try { parsed = Json.parse(text); } catch (Exception e) { throw fail(400, "Malformed JSON body"); }
            Map<String, Object> m = Json.obj(parsed);
            check(m != null, 400, "A JSON object body is expected");
            return json = m;
        }

        String p(String key) { return params.get(key); }

        String q(String key) {
            String v = query.get(key);
            return v == null || v.isBlank() ? null : v.trim();
        }

        int qi(String key, int def) {
            String v = q(key);
            if (v == null) return def;
            try { return Integer.parseInt(v); } catch (NumberFormatException e) { throw fail(400, key + " must be a number"); }
        }

        Boolean qb(String key) {
            String v = q(key);
            return v == null ? null : v.equalsIgnoreCase("true") || v.equals("1");
        }

        String header(String key) { return headers.getFirst(key); }

        String bearer() {
            String h = header("Authorization");
            return h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : null;
        }
    }

    static final class Resp {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Resp(int status, String contentType, byte[] body) { this.status = status; this.contentType = contentType; this.body = body; }

        static Resp raw(int status, String type, byte[] body) { return new Resp(status, type, body); }

        static Resp json(int status, Object value) {
            return raw(status, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
        }

        /** The app's envelope: success, data, error, pagination (always all four keys). */
        static Map<String, Object> envelope(boolean success, Object data, String error, Object pagination) {
            return Json.map("success", success, "data", data, "error", error, "pagination", pagination);
        }

        static Resp ok(Object data) { return json(200, envelope(true, data, null, null)); }

        static Resp created(Object data) { return json(201, envelope(true, data, null, null)); }

        static Resp err(int status, String message) {
            Map<String, Object> m = envelope(false, null, message, null);
            m.put("message", message);
            return json(status, m);
        }

        static Map<String, Object> pagination(int page, int limit, int total) {
            return Json.map("page", page, "limit", limit, "total", total, "totalPages", Math.max(1, (total + limit - 1) / limit));
        }

        /** One page of an already filtered and ordered list, with the pagination block filled in. */
        static Resp page(List<?> all, int page, int limit) {
            page = Math.max(1, page);
            limit = Math.max(1, Math.min(limit, 500));
            int from = Math.min(all.size(), (page - 1) * limit), to = Math.min(all.size(), from + limit);
            return json(200, envelope(true, new ArrayList<>(all.subList(from, to)), null, pagination(page, limit, all.size())));
        }

        static Resp redirect(String location) {
            Resp r = raw(302, "text/plain; charset=utf-8", ("Redirecting to " + location).getBytes(StandardCharsets.UTF_8));
            r.headers.put("Location", location);
            return r;
        }
    }

    /** Percent-decoding; '+' stays a plus (phone numbers) unless plusIsSpace (form bodies). */
    static String decode(String s, boolean plusIsSpace) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length() && isHex(s.charAt(i + 1)) && isHex(s.charAt(i + 2))) {
                out.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 2;
            } else if (c == '+' && plusIsSpace) {
                out.write(' ');
            } else {
                byte[] b = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                out.write(b, 0, b.length);
            }
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private static boolean isHex(char c) { return Character.digit(c, 16) >= 0; }

    static Map<String, String> parseQuery(String raw, boolean plusIsSpace) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq), plusIsSpace);
            m.putIfAbsent(k, eq < 0 ? "" : decode(pair.substring(eq + 1), plusIsSpace));
        }
        return m;
    }

    static final class Part {
        String name, filename, contentType;
        byte[] data;
    }

    /** Splits a multipart/form-data body into its parts. */
    static List<Part> multipart(String contentType, byte[] body) {
        List<Part> parts = new ArrayList<>();
        if (contentType == null) return parts;
        String boundary = null;
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = piece.substring(9).replace("\"", "");
        }
        if (boundary == null) return parts;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') start += 2;
            int headerEnd = indexOf(body, blank, start);
            if (headerEnd < 0) break;
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) break;
            Part p = new Part();
            for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) { p.name = attr(line, "name"); p.filename = attr(line, "filename"); }
                else if (lower.startsWith("content-type:")) p.contentType = line.substring(13).trim();
            }
            p.data = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            parts.add(p);
            pos = next;
        }
        return parts;
    }

    private static String attr(String line, String key) {
        Matcher m = Pattern.compile("(?i)[; ]" + key + "=(\"([^\"]*)\"|[^;\\s]+)").matcher(line);
        return m.find() ? (m.group(2) != null ? m.group(2) : m.group(1)) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
