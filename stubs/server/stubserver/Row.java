// Stand-in backend: one record of the in-memory data (a JSON object), with lenient value readers.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Row extends LinkedHashMap<String, Object> {

    static Row of(Object... kv) {
        return new Row().with(kv);
    }

    static Row copy(Map<String, ?> m) {
        Row r = new Row();
        r.putAll(m);
        return r;
    }

    Row with(Object... kv) {
        for (int i = 0; i + 1 < kv.length; i += 2) {
            put((String) kv[i], kv[i + 1]);
        }
        return this;
    }

    /** A new row holding only the given keys (absent ones as null). */
    Row pick(String... keys) {
        Row r = new Row();
        for (String k : keys) {
            r.put(k, get(k));
        }
        return r;
    }

    int i(String k) {
        return toInt(get(k));
    }

    double d(String k) {
        return toDouble(get(k));
    }

    String s(String k) {
        return str(get(k));
    }

    boolean b(String k) {
        return bool(get(k));
    }

    @SuppressWarnings("unchecked")
    List<Row> rows(String k) {
        Object v = get(k);
        if (!(v instanceof List)) {
            v = new ArrayList<Row>();
            put(k, v);
        }
        return (List<Row>) v;
    }

    // GET and form bodies send everything as text, JSON sends numbers: read both alike.
    static int toInt(Object v) {
        return (int) toDouble(v);
    }

    static double toDouble(Object v) {
        if (v instanceof Number) {
            return ((Number) v).doubleValue();
        }
        if (v instanceof Boolean) {
            return (Boolean) v ? 1 : 0;
        }
        try {
            return v == null ? 0 : Double.parseDouble(v.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String str(Object v) {
        if (v instanceof Double && (Double) v == Math.rint((Double) v) && !((Double) v).isInfinite()) {
            return String.valueOf(((Double) v).longValue());
        }
        return v == null ? null : v.toString();
    }

    static boolean bool(Object v) {
        if (v instanceof Boolean) {
            return (Boolean) v;
        }
        if (v instanceof Number) {
            return ((Number) v).intValue() != 0;
        }
        return v != null && ("true".equalsIgnoreCase(v.toString().trim()) || "1".equals(v.toString().trim()));
    }
}
