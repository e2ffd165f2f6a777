package in.org.bravonia.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The route table. A route is a method, a path under /api/ ("student/doubt-list",
 * "list-grade/{board_id}") and who may call it: PUBLIC, ANY signed-in user, or a "|"-list of roles.
 * Handlers run one at a time (the store is not thread-safe) and return the JSON body of a 200; an
 * {@link ApiError} becomes its status with {error, message}.
 */
final class Router implements HttpHandler {

    static final String PUBLIC = "public";
    static final String ANY = "any";

    interface Handler {
        JsonElement handle(Req req) throws Exception;
    }

    private record Route(String method, String[] parts, String roles, Handler handler) {
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store store;

    Router(Store store) {
        this.store = store;
    }

    void get(String path, String roles, Handler h) {
        routes.add(new Route("GET", path.split("/"), roles, h));
    }

    void post(String path, String roles, Handler h) {
        routes.add(new Route("POST", path.split("/"), roles, h));
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/media/")) {
                byte[] bytes;
                synchronized (store) {
                    bytes = store.media(path.substring(7));
                }
                if (bytes == null) throw ApiError.notFound("File");
                send(ex, 200, Media.contentType(path), bytes);
                return;
            }
            if (!path.startsWith("/api/")) throw ApiError.notFound("Page");
            // A trailing slash is part of some app paths (student/homework-list/): drop empty segments.
            String[] parts = Arrays.stream(path.substring(5).split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
            Req req = new Req(ex.getRequestMethod(), String.join("/", parts));
            Route route = match(req, parts);
            req.parse(ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"),
                    ex.getRequestBody().readAllBytes());
            JsonElement out;
            synchronized (store) {
                // The photo uploads (OutsideHosts) send the token as X-AUTH-TOKEN.
                String token = ex.getRequestHeaders().getFirst("X-AUTH-TOKEN");
                authorize(route, req, token != null ? "Bearer " + token : ex.getRequestHeaders().getFirst("Authorization"));
                out = route.handler.handle(req);
            }
            send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (ApiError e) {
            sendError(ex, e.status, e.error, e.getMessage(), e.fields);
        } catch (Exception e) {
            e.printStackTrace();
            sendError(ex, 500, "SERVER_ERROR", String.valueOf(e), null);
        } finally {
            ex.close();
        }
    }

    private Route match(Req req, String[] parts) {
        boolean pathFound = false;
        for (Route r : routes) {
            if (r.parts.length != parts.length) continue;
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                ok = r.parts[i].startsWith("{") || r.parts[i].equals(parts[i]);
            }
            if (!ok) continue;
            pathFound = true;
            if (!r.method.equals(req.method)) continue;
            for (int i = 0; i < parts.length; i++) {
                if (r.parts[i].startsWith("{")) {
                    req.params.put(r.parts[i].substring(1, r.parts[i].length() - 1),
                            java.net.URLDecoder.decode(parts[i], StandardCharsets.UTF_8));
                }
            }
            return r;
        }
        if (pathFound) throw new ApiError(405, "METHOD_NOT_ALLOWED", req.method + " is not allowed on " + req.path);
        throw ApiError.notFound("Endpoint " + req.path);
    }

    private void authorize(Route route, Req req, String header) {
        if (header != null && header.startsWith("Bearer ")) {
            req.token = header.substring(7).trim();
            req.user = store.userForToken(req.token);
        }
        if (route.roles.equals(PUBLIC)) return;
        if (req.user == null) {
            throw new ApiError(401, "INVALID_AUTH_TOKEN", "Please sign in again.");
        }
        if (!route.roles.equals(ANY) && !Arrays.asList(route.roles.split("\\|")).contains(req.role())) {
            throw ApiError.forbidden("This is not available to a " + req.role() + " account.");
        }
    }

    private static void sendError(HttpExchange ex, int status, String error, String message, JsonObject fields)
            throws IOException {
        JsonObject body = J.o("error", error, "message", message);
        if (fields != null) fields.entrySet().forEach(f -> body.add(f.getKey(), f.getValue()));
        send(ex, status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
