// Stand-in for the app's backend REST API (not the real server): in-memory JSON helpers. Bodies are read and
// written as plain Map/List/String/Number/Boolean trees with Moshi, so the stub never touches the app's models.
package com.teldaren.stub;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Json {
    private Json() {}

    private static final JsonAdapter<Object> ANY = new Moshi.Builder().build().adapter(Object.class).serializeNulls();

    static Object parse(String text) throws IOException {
        return text == null || text.isBlank() ? null : ANY.fromJson(text);
    }

    /** Writes any Map/List/scalar tree; nulls inside maps are kept so every documented key is present. */
    static String write(Object value) {
        return ANY.toJson(value);
    }

    /** Ordered map from alternating key/value arguments. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String str(Map<String, Object> m, String key) {
        Object v = m == null ? null : m.get(key);
        if (v == null) return null;
        if (v instanceof Double d && d == Math.rint(d) && !d.isInfinite()) return String.valueOf(d.longValue());
        return v instanceof String s ? s : (v instanceof Map || v instanceof List) ? null : v.toString();
    }

    static Boolean bool(Map<String, Object> m, String key) {
        Object v = m == null ? null : m.get(key);
        if (v instanceof Boolean b) return b;
        if (v instanceof String s && (s.equalsIgnoreCase("true") || s.equalsIgnoreCase("false"))) return Boolean.valueOf(s);
        if (v instanceof Number n) return n.doubleValue() != 0;
        return null;
    }

    static Long num(Map<String, Object> m, String key) {
        Object v = m == null ? null : m.get(key);
        if (v instanceof Number n) return Math.round(n.doubleValue());
        if (v instanceof String s) {
            try { return Math.round(Double.parseDouble(s.trim())); } catch (NumberFormatException e) { return null; }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> obj(Object v) {
        return v instanceof Map ? (Map<String, Object>) v : null;
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Map<String, Object> m, String key) {
        Object v = m == null ? null : m.get(key);
        return v instanceof List ? (List<Object>) v : new ArrayList<>();
    }
}
