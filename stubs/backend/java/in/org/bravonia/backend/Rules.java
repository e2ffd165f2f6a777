package in.org.bravonia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * What the handlers share: the syllabus tree, batch classes, the account status a sign-in reports,
 * trial and subscription, app usage, stars, attendance, content views and ratings, and the
 * "period" rows of the schedule lists.
 */
final class Rules {

    private final Store s;

    Rules(Store s) {
        this.s = s;
    }

    // ---- people

    JsonObject user(int id) {
        return s.get("users", id, "User");
    }

    static String name(JsonObject u) {
        return u == null ? null : (J.s(u, "fname", "") + " " + J.s(u, "lname", "")).trim();
    }

    String photo(JsonObject u) {
        return u == null ? null : s.url(J.s(u, "photo"));
    }

    // ---- syllabus

    record Syl(JsonObject section, JsonObject chapter, JsonObject subject, JsonObject grade, JsonObject board) {
    }

    Syl syl(int sectionId) {
        JsonObject section = s.get("sections", sectionId, "Section");
        JsonObject chapter = s.find("chapters", J.i(section, "chapter_id"));
        JsonObject subject = s.find("subjects", J.i(chapter, "subject_id"));
        JsonObject grade = s.find("grades", J.i(subject, "grade_id"));
        return new Syl(section, chapter, subject, grade, s.find("boards", J.i(grade, "board_id")));
    }

    Syl syl(JsonObject session) {
        return syl(J.i(session, "section_id"));
    }

    JsonObject session(int id) {
        return s.get("sessions", id, "Content");
    }

    JsonObject video(JsonObject session) {
        return J.list(session, "resources").stream().filter(r -> "video".equals(J.s(r, "type"))).findFirst().orElse(null);
    }

    JsonObject sessionOfResource(int resourceId) {
        return s.all("sessions").filter(x -> J.list(x, "resources").stream().anyMatch(r -> J.i(r, "id") == resourceId))
                .findFirst().orElseThrow(() -> ApiError.notFound("Content resource"));
    }

    boolean released(JsonObject session) {
        return !s.day(session, "day").isAfter(s.today);
    }

    boolean examExists(int chapterId) {
        return s.where("exams", "chapter_id", chapterId).findAny().isPresent();
    }

    // ---- batch classes

    boolean active(JsonObject batchClass) {
        return "yes".equals(J.s(s.find("batches", J.i(batchClass, "batch_id")), "active"));
    }

    /** The batch class of a board's grade in the running batch (where new classes and teachers go). */
    JsonObject runningClass(int boardId, int gradeId) {
        JsonObject grade = s.get("grades", gradeId, "Grade");
        if (J.i(grade, "board_id") != boardId) throw ApiError.invalid("That grade is not in that board.");
        JsonObject batch = s.all("batches").filter(b -> "yes".equals(J.s(b, "active"))).findFirst()
                .orElseThrow(() -> ApiError.invalid("No batch is running."));
        return s.where("batch_classes", "batch_id", J.i(batch, "id")).filter(x -> J.i(x, "grade_id") == gradeId)
                .findFirst().orElseThrow(() -> ApiError.invalid("No class of that grade runs in " + J.s(batch, "name") + "."));
    }

    List<JsonObject> classes(JsonObject student) {
        return J.ints(student, "batch_class_ids").stream().map(id -> s.find("batch_classes", id)).collect(Collectors.toList());
    }

    JsonObject activeClass(JsonObject student) {
        return classes(student).stream().filter(this::active).findFirst().orElse(null);
    }

    /** The student's batch class with that id (their active one for 0 or less); 403 if not theirs. */
    JsonObject classOf(JsonObject student, int batchClassId) {
        JsonObject bc = batchClassId > 0 ? s.find("batch_classes", batchClassId) : activeClass(student);
        if (bc == null || !J.ints(student, "batch_class_ids").contains(J.i(bc, "id"))) {
            throw ApiError.forbidden("This class is not one of yours.");
        }
        return bc;
    }

    JsonArray batchClassesJson(JsonObject student) {
        return J.a(classes(student).stream().map(bc -> J.o("id", J.i(bc, "id"), "name", J.s(bc, "name"),
                "status", active(bc) ? "yes" : "no", "selected", false)));
    }

    List<JsonObject> students(int batchClassId) {
        return s.all("users").filter(u -> "student".equals(J.s(u, "role")) && J.ints(u, "batch_class_ids").contains(batchClassId))
                .collect(Collectors.toList());
    }

    // ---- account status and the sign-in payload

    /** USER_AUTHENTICATED for a complete account, else what is missing. */
    String status(JsonObject u) {
        switch (J.s(u, "role")) {
            case "student":
                if (J.i(u, "grade_id") == 0) return "PROFILE_INCOMPLETE";
                if (J.ints(u, "batch_class_ids").isEmpty()) return "STUDENT_CLASS_NOT_ASSIGNED";
                return activeClass(u) == null ? "STUDENT_NOT_PROMOTED" : "USER_AUTHENTICATED";
            case "teacher":
                return J.list(u, "teaches").isEmpty() ? "PROFILE_INCOMPLETE" : "USER_AUTHENTICATED";
            case "institute":
                return J.has(u, "institute_name") ? "USER_AUTHENTICATED" : "PROFILE_INCOMPLETE";
            default:
                return "USER_AUTHENTICATED";
        }
    }

    /** {success, message, data: {token, user}}: the shape of sign-in and authenticate replies. */
    JsonObject signedIn(JsonObject u, String token, String success) {
        boolean student = "student".equals(J.s(u, "role"));
        JsonObject user = J.o("fname", J.s(u, "fname"), "lname", J.s(u, "lname"), "photo", photo(u),
                "role", J.s(u, "role"), "calendarDate", s.today.toString(), "mobile", J.s(u, "mobile"),
                "user_id", J.i(u, "id"), "application_key", "", "application_private_key", "", "ortc_url", "",
                "channel", "user-" + J.i(u, "id"), "grade_id", J.i(u, "grade_id"),
                "going_to_school", J.s(u, "going_to_school"), "student_id", student ? J.i(u, "id") : 0,
                "country_code", J.s(u, "country_code"), "teacher_status", J.s(u, "teacher_status"),
                "is_institute_student", student && s.all("offline_classes").anyMatch(c -> J.ints(u, "batch_class_ids")
                        .contains(J.i(c, "batch_class_id"))) ? "yes" : "no",
                "created_at", J.s(u, "created_at", startDate(u) + " 00:00:00"),
                "batchClasses", student ? batchClassesJson(u) : new JsonArray());
        return J.o("success", success, "message", "Welcome, " + J.s(u, "fname"), "data", J.o("token", token, "user", user));
    }

    // ---- trial and subscription

    LocalDate startDate(JsonObject u) {
        return J.has(u, "created_day") ? s.day(u, "created_day") : Store.dateOf(u);
    }

    LocalDate trialEnd(JsonObject student) {
        int days = J.i(s.settings, "trial_days") + (J.b(student, "freemium_taken") ? J.i(s.settings, "freemium_days") : 0);
        return startDate(student).plusDays(days);
    }

    JsonObject activePlan(JsonObject student) {
        String now = s.now();
        return s.where("subscriptions", "user_id", J.i(student, "id")).filter(x -> J.s(x, "expiry_date").compareTo(now) > 0)
                .reduce((a, b) -> b).orElse(null);
    }

    /** "paid" with a running plan, "trial" within the trial, else "expired". */
    String access(JsonObject student) {
        if (activePlan(student) != null) return "paid";
        return s.today.isBefore(trialEnd(student)) ? "trial" : "expired";
    }

    /** Diary notes, calls and the like need a plan; a 403 PAID_FEATURE otherwise. */
    void requirePaid(JsonObject student) {
        if (!"paid".equals(access(student))) {
            throw new ApiError(403, "PAID_FEATURE", "This feature is part of the paid plans. Please subscribe to use it.");
        }
    }

    /** {msg, expiry_date, status}: msg is null only while a plan runs. */
    JsonObject subscription(JsonObject student) {
        JsonObject plan = activePlan(student);
        if (plan != null) {
            return J.o("msg", null, "expiry_date", J.s(plan, "expiry_date"), "status", "paid", "plan_id", J.i(plan, "plan_id"));
        }
        String end = trialEnd(student).atStartOfDay().format(Store.STAMP);
        return "trial".equals(access(student))
                ? J.o("msg", "You are on a free trial until " + trialEnd(student) + ".", "expiry_date", end, "status", "trial")
                : J.o("msg", "Your free trial has ended. Choose a plan to continue.", "expiry_date", end, "status", "expired");
    }

    // ---- app usage (milliseconds per day)

    long usageToday(JsonObject u) {
        return s.where("usage", "user_id", J.i(u, "id")).filter(x -> s.today.toString().equals(J.s(x, "date")))
                .mapToLong(x -> J.l(x, "ms")).sum();
    }

    long usageTotal(JsonObject u) {
        return s.where("usage", "user_id", J.i(u, "id")).mapToLong(x -> J.l(x, "ms")).sum();
    }

    boolean limitExceeded(JsonObject student) {
        return "trial".equals(access(student)) && usageToday(student) >= J.i(s.settings, "daily_free_minutes") * 60_000L;
    }

    // ---- stars

    int stars(JsonObject u) {
        return J.i(u, "stars") + s.where("star_log", "user_id", J.i(u, "id")).mapToInt(x -> J.i(x, "stars")).sum();
    }

    void addStars(JsonObject u, int stars, String reason) {
        s.add("star_log", J.o("user_id", J.i(u, "id"), "stars", stars, "reason", reason));
    }

    // ---- attendance (a day counts once the student used the app)

    void markPresent(JsonObject u, long ms) {
        String today = s.today.toString();
        JsonObject row = s.where("attendance", "user_id", J.i(u, "id")).filter(x -> today.equals(J.s(x, "date"))).findFirst()
                .orElseGet(() -> s.add("attendance", J.o("user_id", J.i(u, "id"), "date", today, "ms", 0)));
        row.addProperty("ms", J.l(row, "ms") + ms);
    }

    Set<LocalDate> presentDays(JsonObject u) {
        return s.where("attendance", "user_id", J.i(u, "id")).map(x -> LocalDate.parse(J.s(x, "date")))
                .collect(Collectors.toCollection(TreeSet::new));
    }

    /** Days in a row the student was present, up to today (or yesterday, if not yet today). */
    int streak(JsonObject u) {
        Set<LocalDate> days = presentDays(u);
        LocalDate d = days.contains(s.today) ? s.today : s.today.minusDays(1);
        int n = 0;
        while (days.contains(d)) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    // ---- content views and ratings

    JsonObject view(int userId, int classId, int resourceId) {
        return s.where("views", "user_id", userId).filter(x -> J.i(x, "resource_id") == resourceId && J.i(x, "class_id") == classId)
                .findFirst().orElse(null);
    }

    boolean complete(JsonObject u, JsonObject session) {
        JsonObject video = video(session);
        JsonObject v = video == null ? null : view(J.i(u, "id"), 0, J.i(video, "id"));
        return v != null && "complete".equals(J.s(v, "status"));
    }

    List<JsonObject> ratings(JsonObject session) {
        return s.where("ratings", "session_id", J.i(session, "id")).collect(Collectors.toList());
    }

    /** Average stars (0 to 5) of the sessions given. */
    double avgRating(List<JsonObject> sessions) {
        return sessions.stream().flatMap(x -> ratings(x).stream()).mapToDouble(r -> J.d(r, "stars")).average().orElse(0);
    }

    double teacherRating(int teacherId) {
        return avgRating(s.where("sessions", "teacher_id", teacherId).collect(Collectors.toList()));
    }

    /** The sessions of a batch class, oldest first. */
    Stream<JsonObject> sessions(JsonObject batchClass) {
        return s.where("sessions", "batch_class_id", J.i(batchClass, "id"))
                .sorted(Comparator.comparing((JsonObject x) -> s.day(x, "day")).thenComparingInt(x -> J.i(x, "session_no")));
    }

    /**
     * The "subjects" list of TodayClassListingResponse: released sessions as recorded classes, newest first.
     * The app opens a row's recorded_class_id as the content id of content-views, so it is the session's id.
     */
    JsonObject recordedClasses(Stream<JsonObject> sessions) {
        return J.o("success", "MY_CLASS", "data", J.o("subjects", sessions.filter(this::released)
                .sorted(Comparator.comparing((JsonObject x) -> s.day(x, "day")).reversed())
                // The app opens a row as content recorded_class_id (the session) in batch section id (its section).
                .map(x -> J.o("id", String.valueOf(J.i(x, "section_id")), "recorded_class_id", String.valueOf(J.i(x, "id")),
                        "title", J.s(x, "title"), "subject_name", J.s(syl(x).subject(), "name"),
                        "section_id", J.i(x, "section_id"), "is_premium", J.b(x, "premium"),
                        "video_thumbnail", s.url(J.s(x, "thumbnail")), "date", s.day(x, "day").toString()))));
    }

    /** Per subject of the class: sessions in all, released, finished by the student, and test marks. */
    List<JsonObject> reportCard(JsonObject student, JsonObject batchClass, JsonObject teacher) {
        return s.where("subjects", "grade_id", J.i(batchClass, "grade_id")).map(sub -> {
            int id = J.i(sub, "id");
            List<JsonObject> all = sessions(batchClass).filter(x -> J.i(syl(x).subject(), "id") == id).toList();
            List<JsonObject> tests = s.where("attempts", "user_id", J.i(student, "id")).filter(a -> J.has(a, "submitted_at"))
                    .filter(a -> J.i(s.find("exams", J.i(a, "exam_id")), "subject_id") == id).toList();
            return J.o("subject_id", id, "name", J.s(sub, "name"), "totalPeriods", all.size(),
                    "releasedPeriods", all.stream().filter(this::released).count(),
                    "attendedPeriods", all.stream().filter(x -> complete(student, x)).count(),
                    "total_marks", tests.stream().mapToInt(a -> J.i(a, "total_marks")).sum(),
                    "obtained_marks", tests.stream().mapToInt(a -> J.i(a, "obtained_marks")).sum(),
                    "mySubject", teacher != null && J.list(teacher, "teaches").stream()
                            .anyMatch(x -> J.i(x, "batch_class_id") == J.i(batchClass, "id") && J.i(x, "subject_id") == id));
        }).collect(Collectors.toList());
    }

    /** Whether the teacher teaches a subject in the batch class. */
    static boolean teaches(JsonObject teacher, int batchClassId) {
        return J.list(teacher, "teaches").stream().anyMatch(t -> J.i(t, "batch_class_id") == batchClassId);
    }

    /** The class teacher of a batch class as a TeacherListingResponse row, or null when it has none. */
    JsonObject classTeacher(int batchClassId) {
        JsonObject t = s.all("users").filter(u -> J.ints(u, "class_teacher_of").contains(batchClassId)).findFirst().orElse(null);
        return t == null ? null : teacherRow(t, null);
    }

    /** A TeacherListingResponse row for each subject taught in a batch class. */
    Stream<JsonObject> subjectTeachers(int batchClassId) {
        return s.all("users").flatMap(u -> J.list(u, "teaches").stream().filter(t -> J.i(t, "batch_class_id") == batchClassId)
                .map(t -> teacherRow(u, s.find("subjects", J.i(t, "subject_id")))));
    }

    private JsonObject teacherRow(JsonObject t, JsonObject subject) {
        return J.o("id", J.i(t, "id"), "user_id", J.i(t, "id"), "name", name(t), "profilePhoto", photo(t),
                "rating", teacherRating(J.i(t, "id")), "alternate_number", J.s(t, "alternate_number"),
                "subject_name", J.s(subject, "name"), "subject_id", J.i(subject, "id"));
    }

    /** A teacher as students and parents see them (ParentTeacherProfileResponse's data). */
    JsonObject teacherProfile(JsonObject teacher, int batchClassId) {
        if (!"teacher".equals(J.s(teacher, "role"))) throw ApiError.notFound("Teacher");
        return J.o("profileDetails", J.o("id", J.i(teacher, "id"), "user_id", J.i(teacher, "id"), "fname", J.s(teacher, "fname"), "lname", J.s(teacher, "lname"),
                        "alternate_number", J.s(teacher, "alternate_number"), "description", J.s(teacher, "description"),
                        "yrs_exp", J.i(teacher, "yrs_exp"), "photo", photo(teacher), "intro_video", s.url(J.s(teacher, "intro_video")),
                        "rating", teacherRating(J.i(teacher, "id")),
                        "is_class_teacher", J.ints(teacher, "class_teacher_of").contains(batchClassId)),
                "subjects", J.list(teacher, "teaches").stream().filter(x -> batchClassId <= 0 || J.i(x, "batch_class_id") == batchClassId)
                        .map(x -> J.s(s.find("subjects", J.i(x, "subject_id")), "name")).distinct().map(n -> J.o("name", n)));
    }

    /** A schedule row ("period") for a session, with the student's progress as its status. */
    JsonObject period(JsonObject session, JsonObject student) {
        Syl y = syl(session);
        String status = !released(session) ? "upcoming"
                : student != null && complete(student, session) ? "complete" : "released";
        return J.o("type", "period", "id", J.i(session, "id"), "title", J.s(session, "title"),
                "date", s.day(session, "day").toString(), "batch_class_id", J.i(session, "batch_class_id"),
                "subject_id", J.i(y.subject(), "id"), "subject_name", J.s(y.subject(), "name"), "grade_name", J.s(y.grade(), "name"),
                "chapter_id", J.i(y.chapter(), "id"), "chapter_name", J.s(y.chapter(), "name"),
                "section_id", J.i(y.section(), "id"), "section_name", J.s(y.section(), "name"),
                "session_no", J.i(session, "session_no"), "status", status, "is_premium", J.b(session, "premium"),
                "isExamExist", examExists(J.i(y.chapter(), "id")), "isActiveSyllabus", active(s.find("batch_classes", J.i(session, "batch_class_id"))) ? "yes" : "no",
                "content", J.o("id", J.i(session, "id"), "video_thumbnail", s.url(J.s(session, "thumbnail"))));
    }

    /** A page of a list: {data_per_page, total_rows, <key>: rows of that page}. */
    JsonObject page(List<?> rows, int page, String key) {
        int per = J.i(s.settings, "data_per_page");
        int from = Math.max(0, (Math.max(page, 1) - 1) * per);
        return J.o("data_per_page", per, "total_rows", rows.size(),
                key, rows.subList(Math.min(from, rows.size()), Math.min(from + per, rows.size())));
    }

    static String stamp(LocalDateTime t) {
        return t.format(Store.STAMP);
    }
}
