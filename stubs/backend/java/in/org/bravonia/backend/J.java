package in.org.bravonia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/** Small helpers for building and reading Gson trees. */
final class J {

    private J() {
    }

    /** An object from key/value pairs: o("id", 1, "name", "x"). */
    static JsonObject o(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.add((String) keyValues[i], v(keyValues[i + 1]));
        }
        return o;
    }

    static JsonArray a(Stream<?> items) {
        JsonArray a = new JsonArray();
        items.forEach(x -> a.add(v(x)));
        return a;
    }

    static JsonArray a(Collection<?> items) {
        return a(items.stream());
    }

    static JsonElement v(Object x) {
        if (x == null) return JsonNull.INSTANCE;
        if (x instanceof JsonElement e) return e;
        if (x instanceof Number n) return new JsonPrimitive(n);
        if (x instanceof Boolean b) return new JsonPrimitive(b);
        if (x instanceof Collection<?> c) return a(c);
        if (x instanceof Stream<?> s) return a(s);
        if (x instanceof Map<?, ?> m) {
            JsonObject o = new JsonObject();
            m.forEach((k, val) -> o.add(String.valueOf(k), v(val)));
            return o;
        }
        return new JsonPrimitive(String.valueOf(x));
    }

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    static int i(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsInt() : 0;
    }

    static double d(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsDouble() : 0;
    }

    static long l(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsLong() : 0;
    }

    static String s(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsString() : null;
    }

    static String s(JsonObject o, String k, String def) {
        String s = s(o, k);
        return s != null ? s : def;
    }

    static boolean b(JsonObject o, String k) {
        return has(o, k) && o.get(k).getAsBoolean();
    }

    static JsonObject obj(JsonObject o, String k) {
        return has(o, k) ? o.getAsJsonObject(k) : new JsonObject();
    }

    /** The objects of an array member (an empty list when absent). */
    static List<JsonObject> list(JsonObject o, String k) {
        List<JsonObject> out = new ArrayList<>();
        if (has(o, k)) o.getAsJsonArray(k).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    static List<Integer> ints(JsonObject o, String k) {
        List<Integer> out = new ArrayList<>();
        if (has(o, k)) o.getAsJsonArray(k).forEach(e -> out.add(e.getAsInt()));
        return out;
    }

    static JsonArray arr(JsonObject o, String k) {
        if (!has(o, k)) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }
}
