package in.org.bravonia.backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * The teacher's dashboard counts, time tracking, the grades and subjects they teach, their students,
 * completing the profile, and reports to the admins.
 */
final class TeacherHandlers extends Area {

    TeacherHandlers(Store s, Rules m) {
        super(s, m);
    }

    @Override
    void register(Router r) {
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
