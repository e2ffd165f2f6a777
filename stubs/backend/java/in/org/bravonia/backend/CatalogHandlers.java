package in.org.bravonia.backend;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The syllabus and the class timetable: boards, grades, subjects, chapters, sections (pickers and
 * guest lists), the sessions ("periods") of a batch class, the student's batch classes and
 * registration into one, promotion, and homework.
 */
final class CatalogHandlers extends Area {

    CatalogHandlers(Store s, Rules m) {
        super(s, m);
    }

    @Override
    void register(Router r) {
        r.get("list-board", Router.PUBLIC, req -> ok("BOARDS", "Boards", J.o("boards",
                s.all("boards").map(b -> J.o("id", J.i(b, "id"), "name", J.s(b, "name"))))));
        r.get("list-grade/{board_id}", Router.PUBLIC, req -> grades(req.num("board_id")));
        r.get("question/grade-list", Router.ANY, req -> grades(req.num("board_id")));
        r.get("list-subject/{grade_id}", Router.PUBLIC, req -> subjects(req.num("grade_id"), null));
        r.get("guest/list-subject/{grade_id}", Router.PUBLIC, req -> subjects(req.num("grade_id"), null));
        r.get("student-list-subject/{grade_id}", "student", req -> subjects(req.num("grade_id"), req.user));
        r.get("question/subject-list", Router.ANY, req -> J.o("data", J.o("subjects", named(s.where("subjects", "grade_id", req.num("grade_id"))))));
        r.get("question/chapter-list", Router.ANY, req -> chapters(req.num("subject_id")));
        r.get("guest/chapter-list", Router.PUBLIC, req -> chapters(req.num("subject_id")));
        r.get("question/section-list", Router.ANY, req -> J.o("data", J.o("sections", s.where("sections", "chapter_id", req.num("chapter_id"))
                .map(x -> J.o("id", J.i(x, "id"), "name", J.s(x, "name"), "description", J.s(x, "description"))))));
        r.get("aasappversion/aas_app_version", Router.PUBLIC, req -> J.o("aas_app_version", J.s(s.settings, "app_version")));

        r.get("student/schedule", "student", req -> schedule(req, m.classOf(req.user, req.num("batch_class_id", 0)), req.user));
        r.get("guest/schedule", Router.PUBLIC, req -> schedule(req, guestClass(req.num("grade_id")), null));
        r.get("student/all-schedule", "student", req -> {
            JsonObject bc = m.classOf(req.user, req.num("batch_class_id", 0));
            int subject = req.num("subject_id", 0);
            return J.o("data", J.o("periods", released(bc).filter(x -> subject == 0 || subjectId(x) == subject)
                    .map(x -> m.period(x, req.user))));
        });
        r.get("student/todays-sections", "student", req -> ok("TODAYS_SECTIONS", "Today's sessions", J.o("periods",
                released(m.classOf(req.user, req.num("batch_class_id", 0))).filter(x -> s.day(x, "day").equals(s.today))
                        .map(x -> m.period(x, req.user)))));
        r.get("student/my-class", "student", req -> m.recordedClasses(sessions(m.classOf(req.user, req.num("batch_class_id", 0)))));
        r.get("guest/my-class/{grade_id}", Router.PUBLIC, req -> m.recordedClasses(sessions(guestClass(req.num("grade_id")))));
        r.get("student/course-details", "student", req -> courseDetails(req.user, m.classOf(req.user, req.num("batch_class_id", 0))));
        r.get("student/get-student-batch-classes", "student", req -> J.o("data", J.o("batch_classes", m.batchClassesJson(req.user))));
        r.post("student/save-profile", "student", this::saveProfile);
        r.post("admin/student/promote-student-next-grade", "student", this::promote);
        r.get("student/homework-list", "student", req -> ok("HOMEWORK", "Homework", J.o("homework",
                homework(req.user).map(h -> homeworkJson(h, req.user)))));
        r.get("student/homework-detail/{homework_id}", "student", req -> {
            JsonObject h = homework(req.user).filter(x -> J.i(x, "id") == req.num("homework_id")).findFirst()
                    .orElseThrow(() -> ApiError.notFound("Homework"));
            JsonObject out = homeworkJson(h, req.user);
            out.add("periods", J.a(J.ints(h, "session_ids").stream().map(id -> m.period(m.session(id), req.user))));
            return ok("HOMEWORK", J.s(h, "title"), out);
        });
    }

    private JsonObject grades(int boardId) {
        return J.o("data", J.o("grades", named(s.where("grades", "board_id", boardId))));
    }

    /** Subjects of a grade; for a student who chose a smaller syllabus, only the chosen ones. */
    private JsonObject subjects(int gradeId, JsonObject student) {
        List<Integer> chosen = student == null ? List.of() : J.list(student, "syllabus").stream().map(x -> J.i(x, "subject_id")).toList();
        return J.o("data", J.o("subjects", named(s.where("subjects", "grade_id", gradeId)
                .filter(x -> chosen.isEmpty() || chosen.contains(J.i(x, "id"))))));
    }

    private JsonObject chapters(int subjectId) {
        String subject = J.s(s.get("subjects", subjectId, "Subject"), "name");
        return J.o("data", J.o("chapters", s.where("chapters", "subject_id", subjectId)
                .map(x -> J.o("id", J.i(x, "id"), "name", J.s(x, "name"), "subject_name", subject))));
    }

    private static Stream<JsonObject> named(Stream<JsonObject> rows) {
        return rows.map(x -> J.o("id", J.i(x, "id"), "name", J.s(x, "name")));
    }

    /** The current year's batch class of a grade: what a guest browses. */
    private JsonObject guestClass(int gradeId) {
        return s.where("batch_classes", "grade_id", gradeId).filter(m::active).findFirst()
                .orElseThrow(() -> ApiError.notFound("Class for this grade"));
    }

    private int subjectId(JsonObject session) {
        return J.i(m.syl(session).subject(), "id");
    }

    private Stream<JsonObject> sessions(JsonObject batchClass) {
        return m.sessions(batchClass);
    }

    private Stream<JsonObject> released(JsonObject batchClass) {
        return sessions(batchClass).filter(m::released);
    }

    /** One page of a class's sessions for a subject or chapter; guests see released ones only. */
    private JsonObject schedule(Req req, JsonObject batchClass, JsonObject student) {
        int subject = req.num("subject_id", 0);
        int chapter = req.num("chapter_id", 0);
        List<JsonObject> rows = (student == null ? released(batchClass) : sessions(batchClass))
                .filter(x -> subject <= 0 || subjectId(x) == subject)
                .filter(x -> chapter <= 0 || J.i(m.syl(x).chapter(), "id") == chapter)
                .map(x -> m.period(x, student)).collect(Collectors.toList());
        return ok("SCHEDULE", "Sessions", m.page(rows, req.num("page", 1), "periods"));
    }

    private JsonObject courseDetails(JsonObject student, JsonObject batchClass) {
        return ok("COURSE_DETAILS", J.s(batchClass, "name"), J.o("subjects",
                s.where("subjects", "grade_id", J.i(batchClass, "grade_id")).map(sub -> {
                    List<JsonObject> all = sessions(batchClass).filter(x -> subjectId(x) == J.i(sub, "id")).toList();
                    long released = all.stream().filter(m::released).count();
                    long done = all.stream().filter(x -> m.complete(student, x)).count();
                    return J.o("id", J.i(sub, "id"), "name", J.s(sub, "name"), "total_sessions", all.size(),
                            "released_sessions", released, "completed_sessions", done,
                            "progress", released == 0 ? 0 : Math.round(100.0 * done / released));
                })));
    }

    /** Registration: the grade (and board) the student chose; they join that grade's current class. */
    private JsonObject saveProfile(Req req) {
        JsonObject grade = s.get("grades", req.num("grade_id"), "Grade");
        JsonObject u = req.user;
        u.addProperty("grade_id", J.i(grade, "id"));
        u.addProperty("board_id", J.i(grade, "board_id"));
        school(req, u);
        enrol(u, J.i(grade, "id"));
        return ok(m.status(u), "Profile saved.", J.o("batch_classes", m.batchClassesJson(u)));
    }

    /** The school details a registration or promotion form gives (going_to_school: 0 school, 1 not). */
    private static void school(Req req, JsonObject u) {
        for (String k : List.of("school_name", "language", "location", "date_of_birth", "going_to_school")) {
            if (req.str(k) != null) u.addProperty(k, req.str(k));
        }
    }

    private void enrol(JsonObject student, int gradeId) {
        s.where("batch_classes", "grade_id", gradeId).filter(m::active).findFirst().ifPresent(bc -> {
            if (!J.ints(student, "batch_class_ids").contains(J.i(bc, "id"))) J.arr(student, "batch_class_ids").add(J.i(bc, "id"));
        });
    }

    /**
     * A student of last year's class moves to this year's class of the grade they chose (grade_id),
     * or else of the next grade of the same board.
     */
    private JsonObject promote(Req req) {
        JsonObject u = req.user;
        if (m.activeClass(u) != null) throw new ApiError(422, "ALREADY_PROMOTED", "You are already in this year's class.");
        JsonObject grade = s.get("grades", J.i(u, "grade_id"), "Grade");
        JsonObject next = req.str("grade_id") != null ? s.get("grades", req.num("grade_id"), "Grade")
                : s.where("grades", "board_id", J.i(grade, "board_id")).filter(g -> J.i(g, "id") > J.i(grade, "id"))
                .min(Comparator.comparingInt(g -> J.i(g, "id"))).orElseThrow(() -> ApiError.notFound("Next grade"));
        if (s.where("batch_classes", "grade_id", J.i(next, "id")).noneMatch(m::active)) throw ApiError.notFound("Class for " + J.s(next, "name"));
        u.addProperty("grade_id", J.i(next, "id"));
        u.addProperty("board_id", J.i(next, "board_id"));
        school(req, u);
        enrol(u, J.i(next, "id"));
        return ok("STUDENT_PROMOTED", "You are now in " + J.s(next, "name") + ".", J.o("batch_classes", m.batchClassesJson(u)));
    }

    private Stream<JsonObject> homework(JsonObject student) {
        return s.all("homework").filter(h -> J.ints(student, "batch_class_ids").contains(J.i(h, "batch_class_id"))
                && !s.day(h, "day").isAfter(s.today));
    }

    private JsonObject homeworkJson(JsonObject h, JsonObject student) {
        boolean watched = J.ints(h, "session_ids").stream().allMatch(id -> m.complete(student, m.session(id)));
        boolean tested = !J.has(h, "exam_id") || s.all("attempts").anyMatch(a -> J.i(a, "user_id") == J.i(student, "id")
                && J.i(a, "exam_id") == J.i(h, "exam_id") && J.has(a, "submitted_at"));
        return J.o("id", J.i(h, "id"), "title", J.s(h, "title"), "description", J.s(h, "description"),
                "teacher_name", Rules.name(s.find("users", J.i(h, "teacher_id"))),
                "date", s.day(h, "day").toString(), "due_date", s.day(h, "due_day").toString(),
                "exam_id", J.i(h, "exam_id"), "status", watched && tested ? "complete" : "pending");
    }
}
