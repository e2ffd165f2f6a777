package in.org.bravonia.backend;

import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Conversations: a student's doubts on a session and the teacher's answer or rejection, the
 * teachers' doubt queues; diary notes between teacher, student and parent with their comments;
 * and calls (chat/connect-call). Notes, comments and calls by a student or parent need a plan.
 */
final class TalkHandlers extends Area {

    TalkHandlers(Store s, Rules m) {
        super(s, m);
    }

    @Override
    void register(Router r) {
        r.get("student/doubt-list", "student", req -> {
            JsonObject session = m.session(req.num("content_id"));
            JsonObject video = m.video(session);
            JsonObject view = video == null ? null : m.view(req.userId(), 0, J.i(video, "id"));
            return J.o("data", J.o("content_status", view == null ? "not_started" : J.s(view, "status"),
                    "doubts", s.where("doubts", "student_id", req.userId()).filter(d -> J.i(d, "session_id") == J.i(session, "id"))
                            .map(this::doubt)));
        });
        r.get("student/doubts-by-teacher", "student", req -> {
            int teacher = req.num("teacher_id", 0);
            List<JsonObject> rows = s.where("doubts", "student_id", req.userId()).filter(d -> teacher <= 0 || J.i(d, "teacher_id") == teacher)
                    .map(this::doubt).collect(Collectors.toList());
            return ok("DOUBTS", "Your doubts", m.page(rows, req.num("page", 1), "doubts"));
        });
        r.post("student/create-doubt", "student", this::createDoubt);
        r.post("teacher/answer-doubt", "teacher", req -> {
            JsonObject d = myDoubt(req, req.num("doubt_id"));
            if (!"pending".equals(J.s(d, "status"))) throw ApiError.invalid("This doubt is already " + J.s(d, "status") + ".");
            d.addProperty("answer", req.need("answer"));
            d.addProperty("teacher_attachment", s.saveUpload(req.files.get("attachment")));
            d.addProperty("teacher_audio_attach", s.saveUpload(req.files.get("audio_attach")));
            d.addProperty("status", "approved");
            d.addProperty("answered_at", s.now());
            return ok("DOUBT_ANSWERED", "Your answer was sent.", doubt(d));
        });
        r.post("teacher/reject-doubt", "teacher", req -> {
            JsonObject d = myDoubt(req, req.num("doubt_id"));
            if (!"pending".equals(J.s(d, "status"))) throw ApiError.invalid("This doubt is already " + J.s(d, "status") + ".");
            d.addProperty("status", "rejected");
            d.addProperty("answered_at", s.now());
            return ok("DOUBT_REJECTED", "The doubt was rejected.");
        });
        r.get("teacher/queries", "teacher", req -> {
            List<JsonObject> rows = queue(req, d -> J.i(d, "teacher_id") == req.userId()).collect(Collectors.toList());
            return J.o("data", J.o("paginate", pageInfo(rows.size()), "pendingQueries",
                    m.page(rows, req.num("page", 1), "rows").get("rows")));
        });
        r.get("teacher/subject-queries", "teacher", req -> {
            List<Integer> mine = J.ints(req.user, "class_teacher_of");
            String teacherQuery = lower(req.str("teacher_query"));
            List<JsonObject> rows = queue(req, d -> mine.contains(J.i(d, "batch_class_id")))
                    .filter(q -> teacherQuery == null || lower(J.s(q, "teacher_name")).contains(teacherQuery)).collect(Collectors.toList());
            return J.o("data", J.o("paginate", pageInfo(rows.size()), "doubts", m.page(rows, req.num("page", 1), "rows").get("rows")));
        });

        r.get("student/diary-list", "student", req -> {
            int bc = J.i(m.classOf(req.user, req.num("batch_class_id", 0)), "id");
            return notes(s.where("notes", "student_id", req.userId()).filter(n -> J.i(n, "batch_class_id") == bc), false);
        });
        // A teacher's notes with a student, or with a colleague (staff room) both ways.
        r.get("teacher/diary-list", "teacher", req -> notes(s.all("notes").filter(n -> J.i(n, "teacher_id") == req.userId()
                && J.i(n, "student_id") == req.num("student_id") || J.i(n, "teacher_id") == req.num("student_id")
                && J.i(n, "student_id") == req.userId()), true));
        // The notes waiting for the teacher's word (the home's pending diary figure), in the batch.
        r.get("teacher/pending-diary", "teacher", req -> {
            int batch = req.num("batch_id", 0);
            return notes(s.where("notes", "teacher_id", req.userId()).filter(n -> lastWordBy(n) != req.userId())
                    .filter(n -> batch <= 0 || J.i(s.find("batch_classes", J.i(n, "batch_class_id")), "batch_id") == batch), true);
        });
        r.post("student/student-create-note", "student", req -> {
            m.requirePaid(req.user);
            JsonObject bc = m.classOf(req.user, req.num("batch_class_id", 0));
            return addNote(req, req.user, teacherOf(req.num("teacher_id"), J.i(bc, "id")), J.i(bc, "id"));
        });
        r.post("parent/create-note", "parent", req -> {
            JsonObject child = child(req.user, req.num("student_id"));
            m.requirePaid(child);
            JsonObject bc = m.classOf(child, req.num("batch_class_id", 0));
            return addNote(req, child, teacherOf(req.num("teacher_id"), J.i(bc, "id")), J.i(bc, "id"));
        });
        r.post("teacher/create-note", "teacher", req -> {
            JsonObject student = m.user(req.num("student_id"));
            int batch = req.num("batch_id", 0);
            if ("teacher".equals(J.s(student, "role"))) {
                // A note to a colleague in the staff room: someone teaching one of the teacher's classes.
                int shared = J.list(req.user, "teaches").stream().map(t -> J.i(t, "batch_class_id"))
                        .filter(id -> Rules.teaches(student, id) && J.i(student, "id") != req.userId()).findFirst()
                        .orElseThrow(() -> ApiError.forbidden("This teacher is not in your staff room."));
                return addNote(req, student, req.user, shared);
            }
            JsonObject bc = m.classes(student).stream().filter(c -> batch <= 0 || J.i(c, "batch_id") == batch)
                    .filter(c -> Rules.teaches(req.user, J.i(c, "id"))).findFirst()
                    .orElseThrow(() -> ApiError.forbidden("You do not teach this student."));
            return addNote(req, student, req.user, J.i(bc, "id"));
        });
        r.get("note/comment-list", Router.ANY, req -> {
            JsonObject n = note(req);
            JsonObject from = m.user(J.i(n, "from_id"));
            JsonObject to = J.i(n, "from_id") == J.i(n, "teacher_id") ? m.user(J.i(n, "student_id")) : m.user(J.i(n, "teacher_id"));
            return J.o("data", J.o("id", J.i(n, "id"), "note", J.s(n, "note"), "attachment", s.url(J.s(n, "attachment")),
                    "audio_attach", s.url(J.s(n, "audio_attach")), "created_date", created(n),
                    "from", J.o("id", J.i(from, "id"), "name", Rules.name(from), "role", J.s(from, "role"), "profile_pic", m.photo(from)),
                    "to", J.o("id", J.i(to, "id"), "name", Rules.name(to), "role", J.s(to, "role")),
                    "messages", s.where("comments", "note_id", J.i(n, "id")).map(this::comment)));
        });
        r.post("note/create-comment", Router.ANY, req -> {
            JsonObject n = note(req);
            if ("student".equals(req.role())) m.requirePaid(req.user);
            if ("parent".equals(req.role())) m.requirePaid(m.user(J.i(n, "student_id")));
            JsonObject c = s.add("comments", J.o("note_id", J.i(n, "id"), "user_id", req.userId(), "message", req.need("comment"),
                    "attachment", s.saveUpload(req.files.get("attachment")), "audio_attach", s.saveUpload(req.files.get("audio_attach"))));
            return ok("COMMENT_ADDED", "Comment sent.", comment(c));
        });

        r.post("chat/connect-call", Router.ANY, this::connectCall);
    }

    // ---- doubts

    private JsonObject createDoubt(Req req) {
        JsonObject session = m.session(req.num("content_id"));
        JsonObject bc = m.classOf(req.user, J.i(session, "batch_class_id"));
        if (!m.released(session)) throw new ApiError(403, "SESSION_NOT_RELEASED", "This session is not released yet.");
        JsonObject video = m.video(session);
        JsonObject d = s.add("doubts", J.o("student_id", req.userId(), "teacher_id", J.i(session, "teacher_id"),
                "session_id", J.i(session, "id"), "content_resource_id", req.num("content_resource_id", J.i(video, "id")),
                "batch_class_id", J.i(bc, "id"), "question", req.need("question"), "status", "pending",
                "attachment", s.saveUpload(req.files.get("attachment")), "audio_attach", s.saveUpload(req.files.get("audio_attach"))));
        return ok("DOUBT_CREATED", "Your doubt was sent to " + Rules.name(s.find("users", J.i(session, "teacher_id"))) + ".", doubt(d));
    }

    private JsonObject myDoubt(Req req, int id) {
        JsonObject d = s.get("doubts", id, "Doubt");
        if (J.i(d, "teacher_id") != req.userId()) throw ApiError.forbidden("This doubt is for another teacher.");
        return d;
    }

    private JsonObject doubt(JsonObject d) {
        JsonObject teacher = s.find("users", J.i(d, "teacher_id"));
        JsonObject student = s.find("users", J.i(d, "student_id"));
        String answered = J.has(d, "answered_day") ? s.day(d, "answered_day") + " 10:00:00" : J.s(d, "answered_at", "");
        return J.o("id", J.i(d, "id"), "question", J.s(d, "question"), "answer", J.s(d, "answer"), "status", J.s(d, "status"),
                "content_id", J.i(d, "session_id"), "subject_name", J.s(m.syl(m.session(J.i(d, "session_id"))).subject(), "name"),
                "attachment", s.url(J.s(d, "attachment")),
                "audio_attach", s.url(J.s(d, "audio_attach")), "teacher_attachment", s.url(J.s(d, "teacher_attachment")),
                "teacher_audio_attach", s.url(J.s(d, "teacher_audio_attach")), "reference_url", null,
                "teacher", J.o("id", J.i(teacher, "id"), "name", Rules.name(teacher), "profilePhoto", m.photo(teacher), "time_stamp", answered),
                "student", J.o("id", J.i(student, "id"), "name", Rules.name(student), "profilePhoto", m.photo(student), "time_stamp", created(d)));
    }

    /** A teacher's doubt list with the screen's filters (status, batch, syllabus, student's name or question). */
    private Stream<JsonObject> queue(Req req, Predicate<JsonObject> whose) {
        String status = "pending".equals(req.str("filter")) ? "pending" : req.str("status");
        int batch = req.num("batch_id", 0);
        String studentQuery = lower(req.str("student_query"));
        return s.all("doubts").filter(whose)
                .filter(d -> status == null || status.equals(J.s(d, "status")))
                .filter(d -> batch <= 0 || J.i(s.find("batch_classes", J.i(d, "batch_class_id")), "batch_id") == batch)
                .filter(d -> matches(req, m.syl(m.session(J.i(d, "session_id")))))
                .sorted(Comparator.comparingInt((JsonObject d) -> J.i(d, "id")).reversed())
                .map(d -> {
                    JsonObject x = doubt(d);
                    JsonObject session = m.session(J.i(d, "session_id"));
                    return J.o("id", J.i(d, "id"), "query", J.s(d, "question"), "status", J.s(d, "status"), "answer", J.s(d, "answer"),
                            "student_name", J.s(J.obj(x, "student"), "name"), "student_photo", J.s(J.obj(x, "student"), "profilePhoto"),
                            "teacher_name", J.s(J.obj(x, "teacher"), "name"), "teacher_photo", J.s(J.obj(x, "teacher"), "profilePhoto"),
                            "subject_name", J.s(m.syl(session).subject(), "name"), "section_name", J.s(m.syl(session).section(), "name"),
                            "content_id", J.i(session, "id"), "created_at", created(d), "answered_date", J.s(J.obj(x, "teacher"), "time_stamp"));
                })
                .filter(q -> studentQuery == null || lower(J.s(q, "student_name")).contains(studentQuery)
                        || lower(J.s(q, "query")).contains(studentQuery));
    }

    private static boolean matches(Req req, Rules.Syl y) {
        return is(req, "board_id", y.board()) && is(req, "grade_id", y.grade()) && is(req, "subject_id", y.subject())
                && is(req, "chapter_id", y.chapter()) && is(req, "section_id", y.section());
    }

    private static boolean is(Req req, String key, JsonObject row) {
        int want = req.num(key, 0);
        return want <= 0 || J.i(row, "id") == want;
    }

    private JsonObject pageInfo(int total) {
        return J.o("data_per_page", J.i(s.settings, "data_per_page"), "total_rows", total);
    }

    private static String lower(String x) {
        return x == null ? null : x.toLowerCase();
    }

    // ---- notes

    /** Who wrote last on a note: its last comment's writer, or the note's. */
    private int lastWordBy(JsonObject n) {
        List<JsonObject> comments = s.where("comments", "note_id", J.i(n, "id")).toList();
        return comments.isEmpty() ? J.i(n, "from_id") : J.i(comments.get(comments.size() - 1), "user_id");
    }

    private JsonObject teacherOf(int teacherId, int batchClassId) {
        JsonObject t = m.user(teacherId);
        if (!"teacher".equals(J.s(t, "role")) || !Rules.teaches(t, batchClassId)) throw ApiError.forbidden("This teacher does not teach the class.");
        return t;
    }

    private JsonObject addNote(Req req, JsonObject student, JsonObject teacher, int batchClassId) {
        JsonObject n = s.add("notes", J.o("from_id", req.userId(), "teacher_id", J.i(teacher, "id"), "student_id", J.i(student, "id"),
                "batch_class_id", batchClassId, "note", req.need("note"),
                "attachment", s.saveUpload(req.files.get("attachment")), "audio_attach", s.saveUpload(req.files.get("audio_attach"))));
        return ok("NOTE_CREATED", "Your note was sent.", J.o("id", J.i(n, "id")));
    }

    private JsonObject notes(Stream<JsonObject> notes, boolean teacherShape) {
        return J.o("data", J.o("diaryList", J.o("notes", notes.sorted(Comparator.comparingInt((JsonObject n) -> J.i(n, "id")).reversed()).map(n -> {
            JsonObject from = m.user(J.i(n, "from_id"));
            JsonObject teacher = m.user(J.i(n, "teacher_id"));
            return J.o("id", J.i(n, "id"), "note", J.s(n, "note"), "comments_count", s.where("comments", "note_id", J.i(n, "id")).count(),
                    "created_by", J.o("name", Rules.name(from), "role", J.s(from, "role"), "userPhoto", m.photo(from), "created_date", created(n)),
                    "teacher", teacherShape ? J.o("name", Rules.name(teacher)) : J.o("teacher_name", Rules.name(teacher)),
                    "student", J.o("student_name", Rules.name(m.user(J.i(n, "student_id")))));
        }))));
    }

    /** The note named by note_id, if the caller is its teacher, student, one of the student's parents or its writer. */
    private JsonObject note(Req req) {
        JsonObject n = s.get("notes", req.num("note_id"), "Note");
        int me = req.userId();
        boolean parent = J.ints(req.user, "children").contains(J.i(n, "student_id"));
        if (me != J.i(n, "from_id") && me != J.i(n, "teacher_id") && me != J.i(n, "student_id") && !parent) {
            throw ApiError.forbidden("This note is not yours.");
        }
        return n;
    }

    private JsonObject comment(JsonObject c) {
        JsonObject u = m.user(J.i(c, "user_id"));
        return J.o("id", J.i(c, "id"), "message", J.s(c, "message"), "attachment", s.url(J.s(c, "attachment")),
                "audio_attach", s.url(J.s(c, "audio_attach")), "created_date", created(c),
                "name", Rules.name(u), "role", J.s(u, "role"), "profile_pic", m.photo(u));
    }

    // ---- calls

    /** A call needs the student's plan and one of the data's time slots; the caller gets the callee's number. */
    private JsonObject connectCall(Req req) {
        JsonObject callee = m.user(req.num("user_id"));
        JsonObject student = switch (req.role()) {
            case "student" -> req.user;
            case "parent" -> child(req.user, req.num("student_id"));
            default -> "student".equals(J.s(callee, "role")) ? callee : req.str("student_id") != null ? m.user(req.num("student_id")) : null;
        };
        if (student != null) m.requirePaid(student);
        List<JsonObject> slots = J.list(s.settings, "chat_time_slots");
        LocalTime now = LocalTime.now(s.clock.withZone(Store.ZONE));
        boolean open = slots.stream().anyMatch(x -> !now.isBefore(LocalTime.parse(J.s(x, "from"))) && now.isBefore(LocalTime.parse(J.s(x, "to"))));
        JsonObject data = J.o("features", s.settings.get("chat_features"), "timeSlots", slots);
        if (!open) {
            // The app reads a non-empty features list here as calls being blocked: outside the slots nothing is.
            data.add("features", J.v(List.of()));
            return J.o("success", "SLOT_NOT_AVAILABLE", "message", "Calls are open only in the time slots.", "data", data);
        }
        s.add("calls", J.o("caller_id", req.userId(), "callee_id", J.i(callee, "id"),
                "student_id", student == null ? null : J.i(student, "id")));
        data.addProperty("mobile", Objects.toString(J.s(callee, "country_code"), "") + J.s(callee, "mobile"));
        return J.o("success", "CALL_INITIATED", "message", "Connecting you to " + Rules.name(callee) + ".", "data", data);
    }
}
