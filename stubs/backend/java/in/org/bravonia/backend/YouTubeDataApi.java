/*
 * Builds videos and playlistItems answers from the store while holding its lock; handle turns any
 * ApiError into an error body with that status, then sends the reply and closes the exchange.
 */
package in.org.bravonia.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for the YouTube Data API v3 (https://www.googleapis.com/youtube/v3/), reached through
 * {@link OutsideHosts}: videos (parts id, snippet, statistics) and playlistItems (snippet) from the
 * data file's youtube_videos and youtube_playlists. Errors in the API's shape {error: {code, message}}:
 * 403 without a key, 400 without a required parameter, 404 for an unknown playlist.
 */
final class YouTubeDataApi implements HttpHandler {

    private final Store store;

    YouTubeDataApi(Store store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject out;
        try {
            Req req = new Req(ex.getRequestMethod(), ex.getRequestURI().getPath());
            req.parse(ex.getRequestURI().getRawQuery(), null, new byte[0]);
            synchronized (store) {
                out = answer(req);
            }
        } catch (ApiError e) {
            status = e.status;
            out = J.o("error", J.o("code", e.status, "message", e.getMessage(), "status", e.error));
        }
        Router.send(ex, status, "application/json; charset=UTF-8", out.toString().getBytes(StandardCharsets.UTF_8));
        ex.close();
    }

    private JsonObject answer(Req req) {
        if (!req.method.equals("GET")) throw new ApiError(405, "METHOD_NOT_ALLOWED", req.method + " is not allowed");
        // Any key value passes here, whereas the real API rejects keys it does not recognise.
        if (req.str("key") == null) throw new ApiError(403, "PERMISSION_DENIED", "The request is missing a valid API key.");
        List<String> parts = Arrays.stream(need(req, "part").split(",")).map(String::trim).toList();
        switch (req.path) {
            case "/youtube/v3/videos" -> {
                List<String> ids = Arrays.asList(need(req, "id").split(","));
                List<JsonObject> items = store.all("youtube_videos").filter(v -> ids.contains(J.s(v, "id"))).map(v -> {
                    JsonObject item = J.o("kind", "youtube#video", "id", J.s(v, "id"));
                    if (parts.contains("snippet")) item.add("snippet", snippet(v));
                    // Only viewCount and likeCount are given, whereas the real API also returns
                    // fields such as commentCount.
                    if (parts.contains("statistics")) item.add("statistics", J.o("viewCount", String.valueOf(J.i(v, "views")),
                            "likeCount", String.valueOf(J.i(v, "likes"))));
                    return item;
                }).toList();
                return J.o("kind", "youtube#videoListResponse", "items", items,
                        "pageInfo", J.o("totalResults", items.size(), "resultsPerPage", items.size()));
            }
            case "/youtube/v3/playlistItems" -> {
                String id = need(req, "playlistId");
                JsonObject playlist = store.all("youtube_playlists").filter(p -> id.equals(J.s(p, "id"))).findFirst()
                        .orElseThrow(() -> new ApiError(404, "NOT_FOUND", "The playlist identified with the request's playlistId parameter cannot be found."));
                List<JsonObject> videos = J.arr(playlist, "videos").asList().stream().map(v -> store.all("youtube_videos")
                        .filter(x -> v.getAsString().equals(J.s(x, "id"))).findFirst().orElse(null)).filter(Objects::nonNull).toList();
                int max = Math.min(50, Math.max(0, req.num("maxResults", 5)));
                List<JsonObject> items = videos.stream().limit(max).map(v -> {
                    JsonObject snippet = snippet(v);
                    snippet.addProperty("playlistId", id);
                    snippet.addProperty("position", videos.indexOf(v));
                    snippet.add("resourceId", J.o("kind", "youtube#video", "videoId", J.s(v, "id")));
                    return J.o("kind", "youtube#playlistItem", "id", id + "." + J.s(v, "id"), "snippet", snippet);
                }).toList();
                // Only the first page comes back: pageToken is ignored and no nextPageToken is
                // given, unlike the real API.
                return J.o("kind", "youtube#playlistItemListResponse", "items", items,
                        "pageInfo", J.o("totalResults", videos.size(), "resultsPerPage", max));
            }
            default -> throw new ApiError(404, "NOT_FOUND", "Not Found");
        }
    }

    private JsonObject snippet(JsonObject v) {
        return J.o("publishedAt", J.s(v, "published_at"), "title", J.s(v, "title"), "description", J.s(v, "description"),
                "thumbnails", J.o("medium", J.o("url", store.url(J.s(v, "thumbnail")), "width", 320, "height", 180)));
    }

    private static String need(Req req, String name) {
        String v = req.str(name);
        if (v == null) throw new ApiError(400, "INVALID_ARGUMENT", "Required parameter: " + name);
        return v;
    }
}
