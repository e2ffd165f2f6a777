package in.org.bravonia.backend;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * One session's content (video and study materials) for students, guests, institutes' offline
 * classes and the teacher who made it; the gates in front of it (release date, trial and plan,
 * rating owed, earlier weeks unfinished); view progress with its star reward; ratings; watch history.
 */
final class ContentHandlers extends Area {

    ContentHandlers(Store s, Rules m) {
        super(s, m);
    }

    @Override
    void register(Router r) {
        r.get("student/content-views", "student", this::studentContent);
        r.get("guest/content-views", Router.PUBLIC, req -> {
            JsonObject session = m.session(req.num("content_id"));
            guestGate(session);
            return ok("CONTENT_DETAILS", J.s(session, "title"), J.o("contents", content(session, 0, 0)));
        });
        r.get("institute/content-views", "institute", req -> {
            JsonObject cls = offlineClass(req.user, req.num("class_id"));
            JsonObject session = m.session(req.num("content_id"));
            if (J.i(session, "batch_class_id") != J.i(cls, "batch_class_id")) throw ApiError.forbidden("This session is not in that class.");
            if (!m.released(session)) throw new ApiError(403, "SESSION_NOT_RELEASED", "This session is not released yet.");
            return ok("CONTENT_DETAILS", J.s(session, "title"), J.o("contents", content(session, req.userId(), J.i(cls, "id"))));
        });
        r.get("teacher/content-views", "teacher", req -> {
            JsonObject session = m.session(req.num("content_id"));
            if (J.i(session, "teacher_id") != req.userId()) throw ApiError.forbidden("This is another teacher's session.");
            JsonObject c = content(session, 0, 0);
            c.remove("own_rating");
            // The teacher sees each resource's review status (approved unless the data says otherwise).
            J.list(c, "resources").forEach(x -> {
                x.addProperty("online_video_path", J.s(x, "path"));
                x.addProperty("status", J.list(session, "resources").stream().filter(y -> J.i(y, "id") == J.i(x, "id"))
                        .map(y -> J.s(y, "status", "approved")).findFirst().orElse("approved"));
            });
            return J.o("data", J.o("contents", List.of(c)));
        });
        r.post("create-content-views", "student", req -> {
            JsonObject session = m.sessionOfResource(req.num("content_resource_id"));
            m.classOf(req.user, J.i(session, "batch_class_id"));
            boolean first = recordView(req, session, 0);
            m.markPresent(req.user, req.num("duration", 0));
            int stars = J.i(s.settings, "stars_per_video");
            if (first) m.addStars(req.user, stars, "Watched " + J.s(session, "title"));
            return ok("VIEW_RECORDED", "Progress saved.", J.o("rewards", first ? List.of(J.o("no_of_stars", stars)) : List.of()));
        });
        r.post("institute/create-content-views", "institute", req -> {
            JsonObject cls = offlineClass(req.user, req.num("class_id"));
            recordView(req, m.sessionOfResource(req.num("content_resource_id")), J.i(cls, "id"));
            return ok("VIEW_RECORDED", "Progress saved.");
        });
        r.post("student/content/rating", "student", req -> rate(req, 0));
        r.post("institute/content/rating", "institute", req -> rate(req, J.i(offlineClass(req.user, req.num("class_id")), "id")));
        r.get("student/additional-notes", "student", req -> {
            JsonObject session = m.session(req.num("content_id"));
            m.classOf(req.user, J.i(session, "batch_class_id"));
            return materials(session, req.userId());
        });
        r.get("guest/guest-additional-notes", Router.PUBLIC, req -> {
            JsonObject session = m.session(req.num("content_id"));
            guestGate(session);
            return materials(session, 0);
        });
        r.post("create-additional-content-views", "student", req -> {
            int resourceId = req.num("content_resource_id");
            JsonObject session = m.sessionOfResource(resourceId);
            m.classOf(req.user, J.i(session, "batch_class_id"));
            JsonObject v = viewRow(req.userId(), 0, resourceId, session);
            v.addProperty("status", "complete");
            return ok("VIEW_RECORDED", "Marked as read.");
        });
        r.get("student/get-student-watch-history", "student", req -> {
            List<JsonObject> rows = s.where("views", "user_id", req.userId()).filter(v -> J.i(v, "class_id") == 0)
                    .sorted(Comparator.comparing((JsonObject v) -> J.s(v, "updated_at")).reversed())
                    .map(v -> J.i(v, "session_id")).distinct()
                    .map(id -> J.o("batch_class_id", J.i(m.session(id), "batch_class_id"),
                            "isAasStudent", "0".equals(J.s(req.user, "going_to_school")),
                            "isMicroSyllabus", J.list(req.user, "syllabus").isEmpty() ? "no" : "yes",
                            "periods", m.period(m.session(id), req.user)))
                    .collect(Collectors.toList());
            Integer page = req.str("page") == null ? null : req.num("page");
            return ok("WATCH_HISTORY", "Watch history", page == null ? rows : m.page(rows, page, "rows").get("rows"));
        });
    }

    private JsonObject studentContent(Req req) {
        JsonObject session = m.session(req.num("content_id"));
        JsonObject u = req.user;
        m.classOf(u, J.i(session, "batch_class_id"));
        if (!m.released(session)) throw new ApiError(403, "SESSION_NOT_RELEASED", "This session is not released yet.");
        if (J.b(session, "premium")) {
            String access = m.access(u);
            if (access.equals("expired")) throw new ApiError(403, "NOT_SUBSCRIBED", "Your free trial has ended. Choose a plan to watch this session.");
            if (m.limitExceeded(u)) throw new ApiError(403, "TRIAL_LIMIT_EXCEEDED", "You have used today's free minutes. Come back tomorrow or choose a plan.");
        }
        JsonObject owed = s.where("views", "user_id", J.i(u, "id")).filter(v -> J.i(v, "class_id") == 0 && "complete".equals(J.s(v, "status")))
                .map(v -> m.session(J.i(v, "session_id")))
                .filter(x -> J.i(x, "id") != J.i(session, "id") && m.video(x) != null && m.complete(u, x) && rating(J.i(u, "id"), 0, x) == null)
                .findFirst().orElse(null);
        if (owed != null) {
            Rules.Syl y = m.syl(owed);
            JsonObject teacher = s.find("users", J.i(owed, "teacher_id"));
            return J.o("success", "RATING_REQUIRED_FOR_PREVIOUS", "message", "Please rate the session you finished.",
                    "data", J.o("content_id", J.i(owed, "id"), "subject_name", J.s(y.subject(), "name"),
                            "chapter_name", J.s(y.chapter(), "name"), "section_name", J.s(y.section(), "name"),
                            "grade_name", J.s(y.grade(), "name"), "teacher_name", Rules.name(teacher), "teacher_photo", m.photo(teacher)));
        }
        if (J.b(s.settings, "previous_weeks_rule")) {
            int subject = J.i(m.syl(session).subject(), "id");
            JsonObject missed = s.where("sessions", "batch_class_id", J.i(session, "batch_class_id"))
                    .filter(x -> J.i(m.syl(x).subject(), "id") == subject && J.i(x, "day") <= J.i(session, "day") - 7)
                    .filter(x -> !m.complete(u, x)).min(Comparator.comparingInt(x -> J.i(x, "day"))).orElse(null);
            if (missed != null) {
                Rules.Syl y = m.syl(missed);
                return J.o("success", "COMPLETE_PREVIOUS_WEEKS_SESSIONS", "message", "Finish the earlier weeks' sessions first.",
                        "data", J.o("grade_name", J.s(y.grade(), "name"), "subject_name", J.s(y.subject(), "name"),
                                "chapter_name", J.s(y.chapter(), "name"), "session_no", J.i(missed, "session_no"),
                                "section_id", J.i(missed, "section_id"),
                                "content", J.o("id", J.i(missed, "id"), "video_thumbnail", s.url(J.s(missed, "thumbnail")))));
            }
        }
        return ok("CONTENT_DETAILS", J.s(session, "title"), J.o("contents", content(session, J.i(u, "id"), 0)));
    }

    private void guestGate(JsonObject session) {
        if (!m.released(session)) throw new ApiError(403, "SESSION_NOT_RELEASED", "This session is not released yet.");
        if (J.b(session, "premium")) throw new ApiError(403, "NOT_SUBSCRIBED", "Sign up to watch this session.");
    }

    private JsonObject offlineClass(JsonObject institute, int classId) {
        JsonObject cls = s.get("offline_classes", classId, "Class");
        if (J.i(cls, "institute_id") != J.i(institute, "id")) throw ApiError.forbidden("This is another institute's class.");
        return cls;
    }

    /** The content block of a session as one viewer (user and offline class; 0 for none) sees it. */
    private JsonObject content(JsonObject session, int userId, int classId) {
        Rules.Syl y = m.syl(session);
        JsonObject teacher = s.find("users", J.i(session, "teacher_id"));
        JsonObject video = m.video(session);
        JsonObject own = rating(userId, classId, session);
        JsonObject videoView = video == null ? null : m.view(userId, classId, J.i(video, "id"));
        return J.o("id", J.i(session, "id"), "title", J.s(session, "title"), "session_no", J.i(session, "session_no"),
                "avg_rating", m.avgRating(List.of(session)), "no_people_rated", m.ratings(session).size(),
                "own_rating", own == null ? 0 : J.d(own, "stars"),
                "no_people_viewed", s.all("views").filter(v -> J.i(v, "session_id") == J.i(session, "id"))
                        .map(v -> J.i(v, "user_id") + "/" + J.i(v, "class_id")).distinct().count(),
                "grade", J.s(y.grade(), "name"), "subject", J.s(y.subject(), "name"), "chapter", J.s(y.chapter(), "name"),
                "section", J.s(y.section(), "name"), "section_description", J.s(y.section(), "description"),
                "status", videoView == null ? "not_started" : J.s(videoView, "status"),
                "subject_id", J.i(y.subject(), "id"), "chapter_id", J.i(y.chapter(), "id"), "section_id", J.i(y.section(), "id"),
                "isExamExist", m.examExists(J.i(y.chapter(), "id")), "thumbnail", s.url(J.s(session, "thumbnail")),
                "teacher", J.o("id", J.i(teacher, "id"), "fname", J.s(teacher, "fname"), "lname", J.s(teacher, "lname"),
                        "profile_pic", m.photo(teacher)),
                "resources", J.list(session, "resources").stream().map(x -> resource(x, userId, classId)));
    }

    private JsonObject resource(JsonObject x, int userId, int classId) {
        String file = J.s(x, "file");
        String url = s.url(file);
        // The player takes the text after '=' of these as the video id: ".../media/session-1.mp4?v=session-1".
        String stream = "video".equals(J.s(x, "type")) ? url + "?v=" + file.substring(0, file.lastIndexOf('.')) : null;
        // An additional video ("link") is played by its video id, the same part of the name.
        String additionalVideoId = "link".equals(J.s(x, "type")) ? file.substring(0, file.lastIndexOf('.')) : null;
        JsonObject v = m.view(userId, classId, J.i(x, "id"));
        return J.o("id", J.i(x, "id"), "type", J.s(x, "type"), "title", J.s(x, "title"), "status", "active",
                "extension", file.substring(file.lastIndexOf('.') + 1), "path", url, "link", url,
                "online_video", stream, "video_streaming_url", stream, "addition_video_id", additionalVideoId,
                "duration_sec", J.i(x, "duration_sec"),
                "content_view", J.o("status", v == null ? "not_started" : J.s(v, "status"),
                        "view_length", String.valueOf(v == null ? 0 : J.l(v, "max_viewed"))));
    }

    private JsonObject materials(JsonObject session, int userId) {
        return ok("MATERIALS", J.s(session, "title"), J.o("materials", J.list(session, "resources").stream()
                .filter(x -> !"video".equals(J.s(x, "type"))).map(x -> resource(x, userId, 0))));
    }

    private JsonObject viewRow(int userId, int classId, int resourceId, JsonObject session) {
        JsonObject v = m.view(userId, classId, resourceId);
        if (v == null) {
            v = s.add("views", J.o("user_id", userId, "class_id", classId, "resource_id", resourceId,
                    "session_id", J.i(session, "id"), "duration", 0, "max_viewed", 0, "status", "incomplete"));
        }
        v.addProperty("updated_at", s.now());
        return v;
    }

    /**
     * Adds watched time and the furthest point reached (milliseconds). A video is complete past the
     * data's complete_percent of its length. True when this call completed it.
     */
    private boolean recordView(Req req, JsonObject session, int classId) {
        int resourceId = req.num("content_resource_id");
        JsonObject resource = J.list(session, "resources").stream().filter(x -> J.i(x, "id") == resourceId).findFirst().orElseThrow();
        JsonObject v = viewRow(req.userId(), classId, resourceId, session);
        boolean wasComplete = "complete".equals(J.s(v, "status"));
        v.addProperty("duration", J.l(v, "duration") + req.num("duration", 0));
        s.add("watch_log", J.o("user_id", req.userId(), "class_id", classId, "session_id", J.i(session, "id"),
                "date", s.today.toString(), "ms", req.num("duration", 0)));
        v.addProperty("max_viewed", Math.max(J.l(v, "max_viewed"), req.num("max_viewed_time", 0)));
        long needed = J.l(resource, "duration_sec") * 10L * J.i(s.settings, "complete_percent");
        if (J.l(v, "max_viewed") >= needed) v.addProperty("status", "complete");
        return !wasComplete && "complete".equals(J.s(v, "status")) && "video".equals(J.s(resource, "type"));
    }

    private JsonObject rating(int userId, int classId, JsonObject session) {
        return s.where("ratings", "user_id", userId).filter(x -> J.i(x, "class_id") == classId && J.i(x, "session_id") == J.i(session, "id"))
                .findFirst().orElse(null);
    }

    /** The app sends half-stars doubled (1 to 10); a session is rated once it has been watched. */
    private JsonObject rate(Req req, int classId) {
        JsonObject session = m.session(req.num("content_id"));
        int rating = req.num("rating");
        if (rating < 1 || rating > 10) throw ApiError.invalid("The rating must be between 1 and 10.");
        JsonObject video = m.video(session);
        if (video == null || m.view(req.userId(), classId, J.i(video, "id")) == null) {
            throw new ApiError(422, "NOT_WATCHED", "Watch the session before rating it.");
        }
        JsonObject row = rating(req.userId(), classId, session);
        if (row == null) row = s.add("ratings", J.o("user_id", req.userId(), "class_id", classId, "session_id", J.i(session, "id")));
        row.addProperty("stars", rating / 2.0);
        return J.o("success", "RATING_SAVED", "message", "Thank you for rating this session.");
    }
}
