package in.org.bravonia.backend;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

/**
 * Stars and what they buy (history, conditions, redemption limits, offers), leaderboards by stars
 * and streak, shorts, take-a-break playlists, the question search, the instant-answer service
 * (ask-doubt/answer) and the guest login.
 */
final class RewardHandlers extends Area {

    RewardHandlers(Store s, Rules m) {
        super(s, m);
    }

    @Override
    void register(Router r) {
        r.get("student/star-rewards", "student", req -> ok("STAR_REWARDS", "Your stars", J.o("total_stars", m.stars(req.user),
                "history", s.where("star_log", "user_id", req.userId()).map(x -> J.o("stars", J.i(x, "stars"),
                        "reason", J.s(x, "reason"), "created_at", J.s(x, "created_at"))))));
        r.get("student/star-rewards-conditions", "student", req -> J.o("data", J.o("rewards", s.settings.get("star_rewards_conditions"))));
        r.get("star-redemptions/list", "student", req -> J.o("data", J.o("starredemptions", s.settings.get("star_redemptions"))));
        r.post("student/star-ranking", "student", req -> {
            int b = J.i(s.get("batches", req.num("batch_id"), "Batch"), "id");
            List<JsonObject> ranks = ranking(students(u -> m.classes(u).stream().anyMatch(c -> J.i(c, "batch_id") == b)), m::stars);
            JsonObject me = mine(ranks, req.userId());
            return J.o("message", "Star ranking", "data", J.o("student_ranks", ranks.stream().map(x -> J.o("rank", J.s(x, "rank"),
                            "student_id", String.valueOf(J.i(x, "student_id")), "student_name", J.s(x, "student_name"), "total_stars", J.s(x, "score"))),
                    "my_rank", me == null ? null : J.o("rank", J.s(me, "rank"), "student_id", String.valueOf(req.userId()), "total_stars", J.s(me, "score"))));
        });
        r.get("student/streak-ranking", "student", req -> {
            List<JsonObject> ranks = ranking(students(u -> J.i(u, "grade_id") == J.i(req.user, "grade_id")), m::streak);
            JsonObject me = mine(ranks, req.userId());
            return ok("STREAK_RANKING", "Streak ranking", J.o("student_ranks", ranks.stream().map(x -> J.o("rank", J.s(x, "rank"),
                            "student_id", String.valueOf(J.i(x, "student_id")), "student_name", J.s(x, "student_name"), "total_streak", J.s(x, "score"))),
                    "my_rank", J.o("rank", J.s(me, "rank"), "student_id", req.userId(), "total_streak", m.streak(req.user))));
        });
        r.get("student/get-student-leadboard", "student", req -> {
            boolean streak = "streak".equalsIgnoreCase(req.str("rank_by"));
            List<JsonObject> ranks = ranking(students(u -> J.i(u, "grade_id") == J.i(req.user, "grade_id")), streak ? m::streak : m::stars);
            return ok("LEADERBOARD", streak ? "By streak" : "By stars", m.page(ranks, req.num("page", 1), "students"));
        });
        r.get("student/get-rank", "student", req -> {
            List<JsonObject> ranks = ranking(students(u -> J.i(u, "grade_id") == J.i(req.user, "grade_id")), m::stars);
            return ok("MY_RANK", "Your rank", J.o("rank", J.s(mine(ranks, req.userId()), "rank"), "total_stars", m.stars(req.user),
                    "total_students", ranks.size()));
        });
        r.get("student/offer-list", "student", req -> ok("OFFERS", "Offers", J.o("total_stars", m.stars(req.user),
                "offers", s.all("offers").map(o -> J.o("id", J.i(o, "id"), "title", J.s(o, "title"), "stars", J.i(o, "stars"),
                        "description", J.s(o, "description"), "redeemed", redeemed(req.userId(), J.i(o, "id")))))));
        r.post("student/student-offer-submit", "student", req -> {
            JsonObject offer = s.get("offers", req.num("offer_id"), "Offer");
            if (redeemed(req.userId(), J.i(offer, "id"))) throw new ApiError(422, "OFFER_ALREADY_REDEEMED", "You already have this offer.");
            if (m.stars(req.user) < J.i(offer, "stars")) throw new ApiError(422, "NOT_ENOUGH_STARS", "You need " + J.i(offer, "stars") + " stars.");
            s.add("star_log", J.o("user_id", req.userId(), "stars", -J.i(offer, "stars"), "reason", J.s(offer, "title"), "offer_id", J.i(offer, "id")));
            return ok("OFFER_REDEEMED", "Enjoy " + J.s(offer, "title") + "!");
        });

        r.get("student/shorts-video-list", "student", req -> ok("TRENDING_SHORTS", "Trending", J.o("trending_videos",
                shorts(req.user).sorted(Comparator.comparingInt((JsonObject x) -> J.i(x, "views")).reversed()).map(this::shortJson))));
        r.get("student/get-subject", "student", req -> J.o("data", s.where("subjects", "grade_id", J.i(req.user, "grade_id"))
                .map(x -> J.o("id", J.i(x, "id"), "name", J.s(x, "name"), "grade_id", J.i(x, "grade_id"),
                        "batch_class_id", J.i(m.activeClass(req.user), "id"), "selected", false))));
        // short_id 0 is the player asking for more of the subject once its last page is shown
        r.post("student/signle-shorts-video", "student", req -> {
            int shortId = req.num("short_id", 0);
            JsonObject chosen = shortId == 0 ? null : shorts(req.user).filter(x -> J.i(x, "id") == shortId).findFirst()
                    .orElseThrow(() -> ApiError.notFound("Short"));
            if (chosen != null) chosen.addProperty("views", J.i(chosen, "views") + 1);
            int subject = req.num("subject_id", chosen == null ? 0 : J.i(chosen, "subject_id"));
            return ok("SHORT", chosen == null ? "More shorts" : J.s(chosen, "title"), J.o("video_details", Stream.concat(
                    chosen == null ? Stream.<JsonObject>empty() : Stream.of(chosen),
                    shorts(req.user).filter(x -> J.i(x, "subject_id") == subject && x != chosen)).map(this::shortJson)));
        });
        r.post("student/get-subjectwise-shorts-video", "student", req -> {
            JsonObject subject = s.get("subjects", req.num("subject_id"), "Subject");
            List<JsonObject> rows = shorts(req.user).filter(x -> J.i(x, "subject_id") == J.i(subject, "id")).map(this::shortJson).toList();
            JsonObject page = m.page(rows, req.num("page", 1), "subjectwise_shorts_videos");
            boolean none = page.getAsJsonArray("subjectwise_shorts_videos").isEmpty();
            return ok("SUBJECT_SHORTS", (none ? "No more " : "") + J.s(subject, "name") + " shorts"
                    + (none ? ": you have seen all " + rows.size() + "." : ""), page);
        });
        r.get("student/take-break-category-list", "student", req -> J.o("data", J.o(
                "categories", s.all("take_break_categories").map(c -> J.o("id", J.i(c, "id"), "category_name", J.s(c, "category_name"),
                        "image", s.url(J.s(c, "image")))),
                "banners", s.all("take_break_banners").map(b -> J.o("image", s.url(J.s(b, "image")))))));
        r.get("student/take-break-list", "student", req -> playlists(s.where("take_break_playlists", "category_id", req.num("category_id"))));
        r.get("student/take-break-detail/{playlist_id}", "student", req -> {
            List<JsonObject> one = s.all("take_break_playlists").filter(p -> req.need("playlist_id").equals(J.s(p, "playlistId"))).toList();
            if (one.isEmpty()) throw ApiError.notFound("Playlist");
            return playlists(one.stream());
        });
        r.get("student/question-search", "student", req -> {
            String[] words = words(req.str("search_data"));
            List<JsonObject> rows = faqs(J.i(req.user, "grade_id"))
                    .filter(q -> Arrays.stream(words).allMatch(w -> text(q).contains(w)))
                    .map(q -> J.o("id", J.i(q, "id"), "type", J.s(q, "type"), "question", J.s(q, "question"), "answer", J.s(q, "answer")))
                    .collect(Collectors.toList());
            return J.o("data", m.page(rows, req.num("page", 1), "question"));
        });
        r.post("ask-doubt/answer", Router.PUBLIC, req -> {
            String[] words = words(req.need("question"));
            JsonObject grade = s.all("grades").filter(g -> J.s(g, "name").equalsIgnoreCase(req.str("grade") == null ? "" : req.str("grade").trim())
                    || J.s(g, "name").endsWith(" " + req.str("grade"))).findFirst().orElse(null);
            JsonObject best = faqs(grade == null ? 0 : J.i(grade, "id")).max(Comparator.comparingLong(q -> Arrays.stream(words).filter(text(q)::contains).count()))
                    .filter(q -> Arrays.stream(words).anyMatch(w -> w.length() > 3 && text(q).contains(w))).orElse(null);
            return J.o("body", best == null ? "<p>No ready answer was found. Ask your teacher from the session screen.</p>"
                    : "<p><b>" + J.s(best, "question") + "</b></p><p>" + J.s(best, "answer") + "</p>");
        });
        r.post("guest/login", Router.PUBLIC, req -> {
            JsonObject guest = s.add("guests", J.o("device", req.body));
            return ok("GUEST_LOGGED_IN", "Welcome, guest.", J.o("guest_id", J.i(guest, "id")));
        });
    }

    private Stream<JsonObject> students(java.util.function.Predicate<JsonObject> which) {
        return s.all("users").filter(u -> "student".equals(J.s(u, "role"))).filter(which);
    }

    /** Students by a score, highest first; equal scores share a rank. */
    private List<JsonObject> ranking(Stream<JsonObject> students, ToIntFunction<JsonObject> score) {
        List<JsonObject> sorted = students.map(u -> J.o("student_id", J.i(u, "id"), "student_name", Rules.name(u),
                "profile_pic", m.photo(u), "score", score.applyAsInt(u)))
                .sorted(Comparator.comparingInt((JsonObject x) -> J.i(x, "score")).reversed()).toList();
        IntStream.range(0, sorted.size()).forEach(i -> sorted.get(i).addProperty("rank",
                String.valueOf(i > 0 && J.i(sorted.get(i), "score") == J.i(sorted.get(i - 1), "score")
                        ? Integer.parseInt(J.s(sorted.get(i - 1), "rank")) : i + 1)));
        return sorted;
    }

    private static JsonObject mine(List<JsonObject> ranks, int userId) {
        return ranks.stream().filter(x -> J.i(x, "student_id") == userId).findFirst().orElse(null);
    }

    private boolean redeemed(int userId, int offerId) {
        return s.where("star_log", "user_id", userId).anyMatch(x -> J.i(x, "offer_id") == offerId);
    }

    private Stream<JsonObject> shorts(JsonObject student) {
        List<Integer> subjects = s.where("subjects", "grade_id", J.i(student, "grade_id")).map(x -> J.i(x, "id")).toList();
        return s.all("shorts").filter(x -> subjects.contains(J.i(x, "subject_id")));
    }

    private JsonObject shortJson(JsonObject x) {
        return J.o("id", J.i(x, "id"), "title", J.s(x, "title"), "subject_id", J.i(x, "subject_id"), "video_url", s.url(J.s(x, "video")),
                "thumbnail_url", s.url(J.s(x, "thumbnail")), "total_views", String.valueOf(J.i(x, "views")));
    }

    private JsonObject playlists(Stream<JsonObject> rows) {
        return ok("PLAYLISTS", "Take a break", J.o("playlists", rows.map(p -> J.o("playlistId", J.s(p, "playlistId"),
                "title", J.s(p, "title"), "thumbnail", s.url(J.s(p, "thumbnail")),
                "items", J.list(p, "items").stream().map(i -> J.o("id", J.s(i, "id"), "title", J.s(i, "title"),
                        "passtime", J.s(i, "passtime"), "img", s.url(J.s(i, "img"))))))));
    }

    /** Questions for a grade, plus the general ones (no grade). */
    private Stream<JsonObject> faqs(int gradeId) {
        return s.all("faqs").filter(q -> !J.has(q, "grade_id") || gradeId == 0 || J.i(q, "grade_id") == gradeId);
    }

    private static String text(JsonObject q) {
        return (J.s(q, "question", "") + " " + J.s(q, "answer", "")).toLowerCase(Locale.ROOT);
    }

    private static String[] words(String search) {
        return search == null ? new String[0] : search.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9 ]", " ").trim().split("\\s+");
    }
}
