package in.org.bravonia.backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The teacher's dashboard counts, time tracking, the grades and subjects they teach, their classes
 * and students, their sessions (upload, review status, study materials) as list, calendar and
 * index, the staff room, profile, feeds, calls, earnings and question bank, completing the profile,
 * and reports to the admins.
 */
final class TeacherHandlers extends Area {

    TeacherHandlers(Store s, Rules m) {
        super(s, m);
    }

    @Override
    void register(Router r) {
        registerContent(r);
        registerPeople(r);
        r.get("teacher/dashboard", "teacher", this::dashboard);
        r.post("teacher/track-attendance", "teacher", req -> {
            m.markPresent(req.user, req.num("time", 0));
            return ok("ATTENDANCE_TRACKED", "Time recorded.");
        });
        r.get("teacher/grades", "teacher", req -> J.o("data", J.list(req.user, "teaches").stream().map(t -> J.i(t, "batch_class_id")).distinct()
                .map(id -> s.find("batch_classes", id)).filter(bc -> J.i(bc, "batch_id") == req.num("batch_id"))
                .map(bc -> J.o("id", J.i(bc, "id"), "grade_id", J.i(bc, "grade_id"), "grade_name", J.s(s.find("grades", J.i(bc, "grade_id")), "name"),
                        "batch_class_name", J.s(bc, "name")))));
        // grade_id is the id of a row of teacher/grades (a batch class): the session filter sends that row's id.
        r.get("teacher/subjects", "teacher", req -> J.o("data", J.list(req.user, "teaches").stream()
                .filter(t -> J.i(t, "batch_class_id") == req.num("grade_id")).map(t -> s.find("subjects", J.i(t, "subject_id"))).distinct()
                .map(x -> J.o("subject_id", J.i(x, "id"), "subject_name", J.s(x, "name")))));
        r.post("teacher/registration", "teacher", this::registration);
        r.get("teacher/colleagues", "teacher", req -> J.o("data", J.o("teachers", colleagues(req.user).stream()
                .map(t -> J.o("id", J.i(t, "id"), "name", Rules.name(t))))));
        r.post("teacher/report-to-admin", "teacher", this::reportToAdmin);
        r.get("teacher/view-student-profile", "teacher", req -> {
            JsonObject st = myStudent(req, req.num("student_id"));
            JsonObject bc = m.classes(st).stream().filter(c -> Rules.teaches(req.user, J.i(c, "id"))).reduce((a, b) -> b).orElseThrow();
            JsonObject parent = s.all("users").filter(u -> J.ints(u, "children").contains(J.i(st, "id"))).findFirst().orElse(null);
            return J.o("data", J.o("user_id", J.i(st, "id"), "name", Rules.name(st), "batch_class_id", J.i(bc, "id"),
                    "date_of_birth", J.s(st, "date_of_birth"), "location_name", J.s(st, "location"),
                    "mobile_country_code", J.s(st, "country_code"), "mobile_number", J.s(st, "mobile"), "language_name", J.s(st, "language"),
                    "board_name", J.s(s.find("boards", J.i(st, "board_id")), "name"), "grade_name", J.s(s.find("grades", J.i(st, "grade_id")), "name"),
                    "profile_pic", m.photo(st), "parent", parent == null ? null
                            : J.o("user_id", J.i(parent, "id"), "name", Rules.name(parent), "profilePhoto", m.photo(parent))));
        });
        r.get("teacher/student-details", "teacher", req -> {
            JsonObject st = myStudent(req, req.num("student_id"));
            JsonObject bc = m.classOf(st, req.num("batch_class_id"));
            return J.o("data", J.o("grade_name", J.s(s.find("grades", J.i(bc, "grade_id")), "name"),
                    "subjects", m.reportCard(st, bc, req.user)));
        });
    }

    private void registerPeople(Router r) {
        // The teacher's classes in the batch, with the teacher's part and the students by plan.
        r.get("teacher/classes", "teacher", req -> J.o("data", J.o("classes", myClasses(req).stream().map(id -> {
            JsonObject bc = s.find("batch_classes", id);
            List<JsonObject> students = m.students(id);
            return J.o("id", id, "name", J.s(bc, "name"), "is_class_teacher", J.ints(req.user, "class_teacher_of").contains(id),
                    "subjects", J.list(req.user, "teaches").stream().filter(x -> J.i(x, "batch_class_id") == id)
                            .map(x -> J.s(s.find("subjects", J.i(x, "subject_id")), "name")).collect(Collectors.joining(", ")),
                    "total_students", students.size(), "paid_students", count(students, "paid"),
                    "trial_students", count(students, "trial"), "unpaid_students", count(students, "expired"));
        }))));
        // Students of one of the teacher's classes (class_id), or of the classes they are class teacher of (-1),
        // all or only the active ones (on a plan, as the home's figure counts them), found by name.
        r.get("teacher/students", "teacher", req -> {
            int classId = req.num("class_id", -1);
            List<Integer> mine = myClasses(req);
            if (classId > 0 && !mine.contains(classId)) throw ApiError.forbidden("You do not teach this class.");
            List<Integer> classes = classId > 0 ? List.of(classId)
                    : J.ints(req.user, "class_teacher_of").stream().filter(mine::contains).collect(Collectors.toList());
            String search = req.str("search") == null ? "" : req.str("search").toLowerCase(Locale.ROOT);
            boolean active = "active".equals(req.str("status"));
            return J.o("data", J.o("students", classes.stream().flatMap(id -> m.students(id).stream().map(st -> student(req, st, s.find("batch_classes", id))))
                    .filter(x -> J.s(x, "name").toLowerCase(Locale.ROOT).contains(search) && (!active || "paid".equals(J.s(x, "status"))))));
        });
        // Colleagues: the other teachers of the teacher's classes in the batch.
        r.get("teacher/staff-room", "teacher", req -> {
            List<Integer> classes = myClasses(req);
            return J.o("data", J.o("teachers", s.all("users").filter(u -> "teacher".equals(J.s(u, "role")) && J.i(u, "id") != req.userId())
                    .filter(u -> J.list(u, "teaches").stream().anyMatch(x -> classes.contains(J.i(x, "batch_class_id")))).map(u -> J.o(
                            "id", J.i(u, "id"), "name", Rules.name(u), "photo", m.photo(u), "alternate_number", J.s(u, "alternate_number"),
                            "subjects", J.list(u, "teaches").stream().filter(x -> classes.contains(J.i(x, "batch_class_id")))
                                    .map(x -> J.s(s.find("subjects", J.i(x, "subject_id")), "name") + " (" + J.s(s.find("batch_classes", J.i(x, "batch_class_id")), "name") + ")")
                                    .collect(Collectors.joining(", ")),
                            "total_videos", s.where("sessions", "teacher_id", J.i(u, "id")).filter(m::released).count(),
                            "rating", m.teacherRating(J.i(u, "id"))))));
        });
        r.get("teacher/my-profile", "teacher", req -> J.o("data", m.teacherProfile(req.user, 0)));
        r.get("teacher/feed-list", "teacher", req -> J.o("data", J.o("feeds", s.where("teacher_feeds", "teacher_id", req.userId())
                .sorted(Comparator.comparingInt((JsonObject f) -> J.i(f, "id")).reversed()).map(f -> J.o("id", J.i(f, "id"),
                        "message", J.s(f, "message"), "status", J.s(f, "status"), "created_date", created(f), "name", Rules.name(req.user),
                        "photo", m.photo(req.user), "board", J.s(s.find("boards", J.i(f, "board_id")), "name"),
                        "grade", J.s(s.find("grades", J.i(f, "grade_id")), "name"), "class_name", J.s(s.find("batch_classes", J.i(f, "batch_class_id")), "name"),
                        "subject", J.s(s.find("subjects", J.i(f, "subject_id")), "name"), "city", J.s(f, "city"))))));
        // Calls asked of the teacher or made by them (chat/connect-call), newest first, with the other side's number.
        r.get("teacher/call-list", "teacher", req -> J.o("data", J.o("calls", s.all("calls")
                .filter(c -> J.i(c, "callee_id") == req.userId() || J.i(c, "caller_id") == req.userId())
                .sorted(Comparator.comparingInt((JsonObject c) -> J.i(c, "id")).reversed()).map(c -> {
                    boolean incoming = J.i(c, "callee_id") == req.userId();
                    JsonObject other = m.user(J.i(c, incoming ? "caller_id" : "callee_id"));
                    JsonObject student = J.has(c, "student_id") ? s.find("users", J.i(c, "student_id")) : null;
                    return J.o("id", J.i(c, "id"), "name", Rules.name(other), "role", J.s(other, "role"), "incoming", incoming,
                            "mobile", J.s(other, "country_code", "") + J.s(other, "mobile"), "created_date", created(c),
                            "student_name", student == null || J.i(student, "id") == J.i(other, "id") ? null : Rules.name(student));
                }))));
        // A month's earnings (yyyy-MM; "month" rows of the data count months from the current one).
        r.get("teacher/earnings", "teacher", req -> {
            YearMonth month = YearMonth.parse(req.need("month"));
            List<JsonObject> rows = s.where("earnings", "teacher_id", req.userId())
                    .filter(e -> YearMonth.from(s.today).plusMonths(J.i(e, "month")).equals(month)).toList();
            return J.o("data", J.o("month", month.toString(), "total", rows.stream().mapToInt(e -> J.i(e, "amount")).sum(),
                    "earnings", rows.stream().map(e -> J.o("title", J.s(e, "title"), "amount", J.i(e, "amount")))));
        });
        // The question bank: the teacher's questions of a syllabus part, and a new or changed question.
        r.get("question/question-list", "teacher", req -> J.o("data", J.o("questions", s.where("questions", "teacher_id", req.userId())
                .filter(q -> List.of("board_id", "grade_id", "subject_id", "chapter_id", "section_id").stream()
                        .allMatch(k -> req.num(k, 0) <= 0 || J.i(q, k) == req.num(k, 0))))));
        r.post("question/create-question", "teacher", req -> {
            Rules.Syl y = m.syl(req.num("sectionId"));
            if (J.i(y.grade(), "id") != req.num("gradeId")) throw ApiError.invalid("The section is not in that grade.");
            boolean mcq = "mcq".equals(req.str("type"));
            JsonObject q = req.num("id", 0) > 0 ? s.where("questions", "teacher_id", req.userId()).filter(x -> J.i(x, "id") == req.num("id")).findFirst()
                    .orElseThrow(() -> ApiError.notFound("Question")) : s.add("questions", J.o("teacher_id", req.userId()));
            for (String k : List.of("question", "question_type", "option_type", "level", "type", "questionImage")) q.addProperty(k, req.str(k));
            for (String k : List.of("option1", "option2", "option3", "option4")) q.addProperty(k, mcq ? req.need(k) : null);
            q.addProperty("correctAnswer", req.need("correctAnswer"));
            q.addProperty("board_id", J.i(y.board(), "id"));
            q.addProperty("grade_id", J.i(y.grade(), "id"));
            q.addProperty("subject_id", J.i(y.subject(), "id"));
            q.addProperty("chapter_id", J.i(y.chapter(), "id"));
            q.addProperty("section_id", J.i(y.section(), "id"));
            for (String k : List.of("board", "grade", "subject", "chapter", "section")) {
                q.addProperty(k, J.s(k.equals("board") ? y.board() : k.equals("grade") ? y.grade() : k.equals("subject") ? y.subject()
                        : k.equals("chapter") ? y.chapter() : y.section(), "name"));
            }
            return ok("QUESTION_SAVED", "The question is in your question bank.", J.o("id", J.i(q, "id")));
        });
    }

    private long count(List<JsonObject> students, String access) {
        return students.stream().filter(u -> access.equals(m.access(u))).count();
    }

    /** A student row: plan status, sessions of the class finished of those released, days present and test marks. */
    private JsonObject student(Req req, JsonObject st, JsonObject bc) {
        List<JsonObject> report = m.reportCard(st, bc, req.user);
        LocalDate since = m.startDate(st);
        long days = Math.max(1, ChronoUnit.DAYS.between(since, s.today) + 1);
        return J.o("id", J.i(st, "id"), "name", Rules.name(st), "photo", m.photo(st), "status", m.access(st),
                "batch_class_id", J.i(bc, "id"), "class_name", J.s(bc, "name"),
                "is_class_teacher", J.ints(req.user, "class_teacher_of").contains(J.i(bc, "id")),
                "total_sessions", report.stream().mapToLong(x -> J.l(x, "totalPeriods")).sum(),
                "released_sessions", report.stream().mapToLong(x -> J.l(x, "releasedPeriods")).sum(),
                "attended_sessions", report.stream().mapToLong(x -> J.l(x, "attendedPeriods")).sum(),
                "attendance", Math.min(100, m.presentDays(st).stream().filter(d -> !d.isBefore(since)).count() * 100 / days),
                "obtained_marks", report.stream().mapToInt(x -> J.i(x, "obtained_marks")).sum(),
                "total_marks", report.stream().mapToInt(x -> J.i(x, "total_marks")).sum());
    }

    /** A session's review: its video's status, or "To be uploaded" while it has none. */
    private static final Map<String, String> REVIEW = Map.of("under_review", "Under review", "approved", "Approved", "rejected", "Rejected");

    private void registerContent(Router r) {
        // The teacher's sessions in the batch: the ones still to upload, or the uploaded ones by review status
        // (the session filter's labels; "All" for any), batch class (grade_id, a teacher/grades row) and subject.
        r.get("teacher/sessions", "teacher", req -> {
            boolean pending = "pending".equals(req.str("type"));
            String status = req.str("status");
            int grade = req.num("grade_id", 0), subject = req.num("subject_id", 0);
            List<Integer> classes = myClasses(req);
            Comparator<JsonObject> byDay = Comparator.comparing((JsonObject x) -> s.day(x, "day"));
            return J.o("data", J.o("sessions", s.where("sessions", "teacher_id", req.userId())
                    .filter(x -> classes.contains(J.i(x, "batch_class_id")) && pending == (m.video(x) == null))
                    .filter(x -> status == null || "All".equalsIgnoreCase(status) || status.equalsIgnoreCase(review(x)))
                    .filter(x -> (grade <= 0 || J.i(x, "batch_class_id") == grade) && (subject <= 0 || J.i(m.syl(x).subject(), "id") == subject))
                    .sorted(pending ? byDay : byDay.reversed()).map(this::period)));
        });
        // The syllabus calendar (a month, yyyy-MM) and the chapter index (a search) of a grade's subject: the teacher's sessions.
        r.get("teacher/schedule", "teacher", req -> J.o("data", J.o("periods", syllabus(req)
                .filter(x -> YearMonth.from(s.day(x, "day")).toString().equals(req.need("month"))).map(this::period))));
        r.get("teacher/index", "teacher", req -> {
            String search = req.str("search") == null ? "" : req.str("search").toLowerCase(Locale.ROOT);
            return J.o("data", J.o("periods", syllabus(req).filter(x -> (J.s(m.syl(x).chapter(), "name") + " " + J.s(m.syl(x).section(), "name"))
                    .toLowerCase(Locale.ROOT).contains(search)).map(this::period)));
        });
        r.post("teacher/upload-content", "teacher", req -> {
            JsonObject session = mySession(req, req.num("content_id"));
            if (req.files.get("video") == null) throw ApiError.invalid("The video field is required.");
            JsonObject video = m.video(session);
            if (video == null) {
                video = J.o("id", nextResourceId(), "type", "video", "title", J.s(session, "title"), "duration_sec", 0);
                J.arr(session, "resources").add(video);
            }
            video.addProperty("file", s.saveUpload(req.files.get("video")));
            video.addProperty("status", "under_review");
            video.remove("rejected_reason");
            return ok("CONTENT_UPLOADED", "Your session was uploaded. It is under review now.");
        });
        // Study materials: a link or a file with a title; each change goes to review again.
        r.post("teacher/add-study-material", "teacher", req -> {
            JsonObject session = mySession(req, req.num("content_id"));
            JsonObject x = J.o("id", nextResourceId(), "title", req.need("title"));
            material(req, x);
            J.arr(session, "resources").add(x);
            return ok("STUDY_MATERIAL_ADDED", "The study material was added.", J.o("id", J.i(x, "id")));
        });
        r.post("teacher/update-study-material", "teacher", req -> {
            JsonObject x = myMaterial(req);
            x.addProperty("title", req.need("title"));
            if (req.str("link") != null || req.files.containsKey("file")) material(req, x);
            else x.addProperty("status", "under_review");
            return ok("STUDY_MATERIAL_UPDATED", "The study material was changed.");
        });
        r.post("teacher/delete-study-material", "teacher", req -> {
            JsonObject x = myMaterial(req);
            J.arr(m.sessionOfResource(J.i(x, "id")), "resources").remove(x);
            return ok("STUDY_MATERIAL_DELETED", "The study material was deleted.");
        });
    }

    private String review(JsonObject session) {
        JsonObject video = m.video(session);
        return video == null ? "To be uploaded" : REVIEW.getOrDefault(J.s(video, "status", "approved"), "Approved");
    }

    /** A session as the teacher's lists show it (TeacherSessionListingResponse, TeacherScheduleResponseBody). */
    private JsonObject period(JsonObject x) {
        Rules.Syl y = m.syl(x);
        JsonObject video = m.video(x);
        return J.o("id", J.i(x, "id"), "title", J.s(x, "title"), "session_no", J.i(x, "session_no"), "date", s.day(x, "day").toString(),
                "grade_name", J.s(y.grade(), "name"), "subject_name", J.s(y.subject(), "name"), "chapter_name", J.s(y.chapter(), "name"),
                "section_name", J.s(y.section(), "name"), "section_description", J.s(y.section(), "description"),
                "status", review(x), "rejected_reason", J.s(video, "rejected_reason"),
                "avg_rating", m.avgRating(List.of(x)), "thumbnail", s.url(J.s(x, "thumbnail")),
                "materials", J.list(x, "resources").stream().filter(r -> !"video".equals(J.s(r, "type"))).map(r -> J.o("id", J.i(r, "id"),
                        "type", J.s(r, "type"), "title", J.s(r, "title"), "link", s.url(J.s(r, "file")),
                        "status", J.s(r, "status", "approved"))));
    }

    /** The teacher's sessions of a grade's subject in the batch, in syllabus order. */
    private Stream<JsonObject> syllabus(Req req) {
        int grade = req.num("grade_id"), subject = req.num("subject_id");
        List<Integer> classes = myClasses(req);
        return s.where("sessions", "teacher_id", req.userId()).filter(x -> classes.contains(J.i(x, "batch_class_id")))
                .filter(x -> J.i(m.syl(x).subject(), "id") == subject && J.i(m.syl(x).grade(), "id") == grade)
                .sorted(Comparator.comparing((JsonObject x) -> s.day(x, "day")).thenComparingInt(x -> J.i(x, "session_no")));
    }

    /** The batch named by batch_id, or the active one. */
    private int batch(Req req) {
        int b = req.num("batch_id", 0);
        return b > 0 ? b : s.all("batches").filter(x -> "yes".equals(J.s(x, "active"))).mapToInt(x -> J.i(x, "id")).findFirst().orElse(0);
    }

    /** The batch classes of the batch that the teacher teaches in or is class teacher of. */
    private List<Integer> myClasses(Req req) {
        int batch = batch(req);
        return Stream.concat(J.list(req.user, "teaches").stream().map(t -> J.i(t, "batch_class_id")), J.ints(req.user, "class_teacher_of").stream())
                .distinct().filter(id -> J.i(s.find("batch_classes", id), "batch_id") == batch).collect(Collectors.toList());
    }

    private JsonObject mySession(Req req, int id) {
        JsonObject session = m.session(id);
        if (J.i(session, "teacher_id") != req.userId()) throw ApiError.forbidden("This is another teacher's session.");
        return session;
    }

    private JsonObject myMaterial(Req req) {
        int id = req.num("content_resource_id");
        JsonObject session = mySession(req, J.i(m.sessionOfResource(id), "id"));
        JsonObject x = J.list(session, "resources").stream().filter(r -> J.i(r, "id") == id).findFirst().orElseThrow();
        if ("video".equals(J.s(x, "type"))) throw ApiError.invalid("The session's video is changed by uploading it again.");
        return x;
    }

    /** Sets a material's link or uploaded file (its type from the file's ending) and sends it to review. */
    private void material(Req req, JsonObject x) {
        Req.Upload file = req.files.get("file");
        if (file == null && req.str("link") == null) throw ApiError.invalid("Add a link or choose a file.");
        String name = file == null ? req.str("link") : s.saveUpload(file);
        x.addProperty("type", file == null ? "link" : name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
        x.addProperty("file", name);
        x.addProperty("status", "under_review");
    }

    private int nextResourceId() {
        return s.all("sessions").flatMap(x -> J.list(x, "resources").stream()).mapToInt(x -> J.i(x, "id")).max().orElse(0) + 1;
    }

    /**
     * An approved teacher without classes completes the profile: the subjects they teach in a grade's
     * class of the running batch, and whether they are its class teacher (a class has one).
     */
    private JsonObject registration(Req req) {
        JsonObject bc = m.runningClass(req.num("board_id"), req.num("grade_id"));
        List<Integer> subjectIds = J.ints(req.body, "subject_ids");
        if (subjectIds.isEmpty()) throw ApiError.invalid("Choose the subjects you teach.");
        List<JsonObject> subjects = subjectIds.stream().map(id -> s.get("subjects", id, "Subject")).toList();
        for (JsonObject sub : subjects) {
            if (J.i(sub, "grade_id") != J.i(bc, "grade_id")) throw ApiError.invalid(J.s(sub, "name") + " is not a subject of that grade.");
        }
        String type = req.need("teacher_type");
        if (!Set.of("class", "subject", "both").contains(type)) throw ApiError.invalid("Choose class teacher, subject teacher or both.");
        int id = J.i(bc, "id");
        if (!"subject".equals(type)) {
            JsonObject other = s.all("users").filter(u -> u != req.user && J.ints(u, "class_teacher_of").contains(id)).findFirst().orElse(null);
            if (other != null) throw ApiError.invalid(J.s(bc, "name") + " already has a class teacher, " + Rules.name(other) + ".");
            if (!J.ints(req.user, "class_teacher_of").contains(id)) J.arr(req.user, "class_teacher_of").add(id);
        }
        for (JsonObject sub : subjects) {
            if (J.list(req.user, "teaches").stream().noneMatch(t -> J.i(t, "batch_class_id") == id && J.i(t, "subject_id") == J.i(sub, "id"))) {
                J.arr(req.user, "teaches").add(J.o("batch_class_id", id, "subject_id", J.i(sub, "id")));
            }
        }
        for (String k : List.of("language", "date_of_birth", "location", "aadhar_number", "content", "working", "occupation", "description")) {
            if (req.str(k) != null) req.user.addProperty(k, req.str(k));
        }
        return ok("PROFILE_COMPLETED", "You teach " + subjects.stream().map(x -> J.s(x, "name")).collect(Collectors.joining(", "))
                + " in " + J.s(bc, "name") + ".");
    }

    /** Teachers who teach in a class the teacher teaches in. */
    private List<JsonObject> colleagues(JsonObject teacher) {
        return s.all("users").filter(u -> u != teacher && "teacher".equals(J.s(u, "role")))
                .filter(u -> J.list(teacher, "teaches").stream().anyMatch(t -> Rules.teaches(u, J.i(t, "batch_class_id")))).toList();
    }

    /** A report to the admins about the content, the app, or a teacher of the reporter's classes, with an optional file. */
    private JsonObject reportToAdmin(Req req) {
        String related = req.need("related");
        if (!Set.of("content", "app", "teacher").contains(related)) throw ApiError.invalid("The report is about content, the app or a teacher.");
        String description = req.need("description").trim();
        if (description.length() < 10) throw ApiError.invalid("Describe the problem in at least 10 characters.");
        Integer teacherId = null;
        if ("teacher".equals(related)) {
            teacherId = req.num("teacher_id");
            int t = teacherId;
            if (colleagues(req.user).stream().noneMatch(u -> J.i(u, "id") == t)) throw ApiError.forbidden("You can report only teachers of your classes.");
        } else {
            req.need("issue");
        }
        JsonObject row = s.add("admin_reports", J.o("reporter_id", req.userId(), "related", related, "issue", req.str("issue"),
                "teacher_id", teacherId, "description", description, "attachment", s.saveUpload(req.files.get("attachment"))));
        return ok("REPORT_SENT", "Your report #" + J.i(row, "id") + " was sent to the admin.");
    }

    private JsonObject myStudent(Req req, int studentId) {
        JsonObject st = m.user(studentId);
        if (!"student".equals(J.s(st, "role")) || J.ints(st, "batch_class_ids").stream().noneMatch(id -> Rules.teaches(req.user, id))) {
            throw ApiError.forbidden("You do not teach this student.");
        }
        return st;
    }

    private JsonObject dashboard(Req req) {
        int me = req.userId();
        List<Integer> myClasses = J.ints(req.user, "class_teacher_of");
        List<JsonObject> classStudents = myClasses.stream().flatMap(id -> m.students(id).stream()).distinct().toList();
        List<JsonObject> classDoubts = s.all("doubts").filter(d -> myClasses.contains(J.i(d, "batch_class_id"))).toList();
        List<JsonObject> mySessions = s.where("sessions", "teacher_id", me).filter(m::released).toList();
        long pendingNotes = s.where("notes", "teacher_id", me).filter(n -> {
            List<JsonObject> comments = s.where("comments", "note_id", J.i(n, "id")).toList();
            int last = comments.isEmpty() ? J.i(n, "from_id") : J.i(comments.get(comments.size() - 1), "user_id");
            return last != me;
        }).count();
        long myPending = s.where("doubts", "teacher_id", me).filter(d -> "pending".equals(J.s(d, "status"))).count();
        // Each panel only for the role the teacher has: class teacher of some class, subject teacher of some class.
        return J.o("data", J.o("dashboard", J.o(
                "class_teacher_data", myClasses.isEmpty() ? null : J.o("total_pending_doubts", classDoubts.stream().filter(d -> "pending".equals(J.s(d, "status"))).count(),
                        "total_query", classDoubts.size(), "total_students", classStudents.size(),
                        "total_active_students", classStudents.stream().filter(u -> m.presentDays(u).stream()
                                .anyMatch(d -> !d.isBefore(s.today.minusDays(6)))).count(),
                        "total_active_paid_students", classStudents.stream().filter(u -> "paid".equals(m.access(u))).count(),
                        "total_pending_notes", pendingNotes, "total_subject_pending_query", myPending),
                "subject_teacher_data", J.list(req.user, "teaches").isEmpty() ? null : J.o("total_video", mySessions.size(),
                        "total_views", s.all("views").filter(v -> mySessions.stream().anyMatch(x -> J.i(x, "id") == J.i(v, "session_id")))
                                .map(v -> J.i(v, "user_id") + "/" + J.i(v, "class_id") + "/" + J.i(v, "session_id")).distinct().count(),
                        "avg_rating", String.format(Locale.ROOT, "%.1f", m.teacherRating(me)), "total_pending_query", myPending))));
    }
}
