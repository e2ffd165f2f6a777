package in.org.bravonia.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * One parsed call: query, path, form and multipart text fields in {@link #params}, a JSON body in
 * {@link #body}, multipart files in {@link #files}, and the signed-in user (null on public routes).
 */
final class Req {

    record Upload(String filename, String contentType, byte[] bytes) {
    }

    final String method;
    final String path;
    final Map<String, String> params = new HashMap<>();
    final Map<String, Upload> files = new HashMap<>();
    JsonObject body = new JsonObject();
    JsonObject user;
    String token;

    Req(String method, String path) {
        this.method = method;
        this.path = path;
    }

    /** Fills params/body/files from the query string and the body, by its content type. */
    void parse(String rawQuery, String contentType, byte[] data) {
        parseForm(rawQuery);
        String type = contentType == null ? "" : contentType.toLowerCase();
        if (data.length == 0) return;
        if (type.startsWith("application/json")) {
            JsonElement e;
            try {
                e = JsonParser.parseString(new String(data, StandardCharsets.UTF_8));
            } catch (com.google.gson.JsonParseException x) {
                throw new ApiError(400, "BAD_REQUEST", "The body is not valid JSON.");
            }
            if (e.isJsonObject()) body = e.getAsJsonObject();
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(data, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", ""), data);
        }
    }

    private void parseForm(String form) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(String boundary, byte[] data) {
        String all = new String(data, StandardCharsets.ISO_8859_1); // one char per byte
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(head, "name");
            if (name == null) continue;
            String filename = attr(head, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (filename == null) {
                params.put(name, new String(bytes, StandardCharsets.UTF_8));
            } else {
                String ct = head.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1");
                files.put(name, new Upload(filename, ct.equals(head) ? "application/octet-stream" : ct.trim(), bytes));
            }
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    /** A field from the params or the JSON body; null when absent or empty. */
    String str(String k) {
        String v = params.get(k);
        if (v == null && J.has(body, k)) {
            JsonElement e = body.get(k);
            v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return v == null || v.isEmpty() ? null : v;
    }

    String need(String k) {
        String v = str(k);
        if (v == null) throw ApiError.invalid("The " + k + " field is required.");
        return v;
    }

    int num(String k) {
        return parseInt(k, need(k));
    }

    int num(String k, int def) {
        String v = str(k);
        return v == null ? def : parseInt(k, v);
    }

    private static int parseInt(String k, String v) {
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw ApiError.invalid("The " + k + " field must be a number.");
        }
    }

    int userId() {
        return J.i(user, "id");
    }

    String role() {
        return J.s(user, "role");
    }
}
