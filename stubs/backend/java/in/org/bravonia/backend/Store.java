package in.org.bravonia.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

/**
 * The stand-in's whole state, in memory: every table of data.json (a list of JSON objects each) and
 * the ones the calls add, plus tokens, OTPs and uploaded files.
 */
final class Store {

    static final ZoneId ZONE = ZoneId.of("Asia/Kolkata");
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final JsonObject settings;
    /** The day the stand-in started: "day" values in the data count from it. */
    final LocalDate today = LocalDate.now(ZONE);
    /** The time of day for the call slots (chat/connect-call); tests set it through BackendServer.setClock. */
    Clock clock = Clock.system(ZONE);
    /** http://127.0.0.1:port, for the media URLs. */
    String origin = "";
    /** A run on its own prints each OTP (the SMS it stands in for). */
    boolean printOtps;

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Set<String> mediaNames = new HashSet<>();
    private final SecureRandom random = new SecureRandom();

    private Store(JsonObject data) {
        settings = J.obj(data, "settings");
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> rows = new ArrayList<>();
            e.getValue().getAsJsonArray().forEach(x -> rows.add(x.getAsJsonObject()));
            tables.put(e.getKey(), rows);
        }
        collectMediaNames(data);
    }

    /**
     * Loads the data file: the path in the system property bravonia.backend.data if set, else
     * data.json beside this class on the class path, else stubs/backend/data.json.
     */
    static Store load() {
        try {
            String path = System.getProperty("bravonia.backend.data");
            InputStream in = path != null ? Files.newInputStream(Path.of(path)) : Store.class.getResourceAsStream("data.json");
            if (in == null) in = Files.newInputStream(Path.of("stubs/backend/data.json"));
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Store(JsonParser.parseReader(r).getAsJsonObject());
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the stand-in's data file", e);
        }
    }

    // ---- tables

    List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    Stream<JsonObject> all(String table) {
        return rows(table).stream();
    }

    Stream<JsonObject> where(String table, String key, int value) {
        return all(table).filter(r -> J.has(r, key) && J.i(r, key) == value);
    }

    JsonObject find(String table, int id) {
        return where(table, "id", id).findFirst().orElse(null);
    }

    /** The row, or a 404 naming what was asked for. */
    JsonObject get(String table, int id, String what) {
        JsonObject row = find(table, id);
        if (row == null) throw ApiError.notFound(what);
        return row;
    }

    /** Adds a row with the next free id and the creation time. */
    JsonObject add(String table, JsonObject row) {
        int id = all(table).mapToInt(r -> J.i(r, "id")).max().orElse(0) + 1;
        row.addProperty("id", id);
        if (!row.has("created_at")) row.addProperty("created_at", now());
        rows(table).add(row);
        return row;
    }

    // ---- users, tokens, OTPs

    JsonObject userByMobile(String mobile) {
        return mobile == null ? null : all("users").filter(u -> mobile.equals(J.s(u, "mobile"))).findFirst().orElse(null);
    }

    String issueToken(JsonObject user) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong()) + "." + J.i(user, "id");
        tokens.put(token, J.i(user, "id"));
        return token;
    }

    JsonObject userForToken(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : find("users", id);
    }

    void dropToken(String token) {
        tokens.remove(token);
    }

    /** A new six-digit code for the number (it may start with a zero). */
    String newOtp(String mobile) {
        String otp = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        otps.put(mobile, otp);
        if (printOtps) System.out.println("OTP for " + mobile + ": " + otp);
        return otp;
    }

    String otpFor(String mobile) {
        return otps.get(mobile);
    }

    /** True when the code matches the last one sent; a used code is spent. */
    boolean checkOtp(String mobile, String code) {
        String otp = otps.get(mobile);
        if (otp == null || code == null || !otp.equals(code.trim())) return false;
        otps.remove(mobile);
        return true;
    }

    String newTrackingId() {
        return Long.toHexString(random.nextLong() & Long.MAX_VALUE);
    }

    // ---- time

    String now() {
        return LocalDateTime.now(ZONE).format(STAMP);
    }

    LocalDate day(JsonObject row, String key) {
        return today.plusDays(J.i(row, key));
    }

    static LocalDate dateOf(JsonObject row) {
        String at = J.s(row, "created_at");
        return at == null ? null : LocalDate.parse(at.substring(0, 10));
    }

    // ---- media

    /** The absolute URL the app fetches a data file's media name (or an upload) from. */
    String url(String name) {
        if (name == null || name.isEmpty()) return null;
        return name.startsWith("http") ? name : origin + "/media/" + name;
    }

    String saveUpload(Req.Upload upload) {
        if (upload == null) return null;
        String name = "uploads/" + (uploads.size() + 1) + "-" + upload.filename().replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(name, upload.bytes());
        return name;
    }

    /** Bytes for a media name: an upload, or generated for a name the data file uses. */
    byte[] media(String name) {
        if (uploads.containsKey(name)) return uploads.get(name);
        return mediaNames.contains(name) ? Media.generate(name) : null;
    }

    private void collectMediaNames(JsonElement e) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(x -> collectMediaNames(x.getValue()));
        else if (e.isJsonArray()) e.getAsJsonArray().forEach(this::collectMediaNames);
        else if (e.isJsonPrimitive() && e.getAsString().matches("[\\w-]+\\.(png|jpg|pdf|mp4|mp3)")) mediaNames.add(e.getAsString());
    }
}
