package in.org.bravonia.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.YearMonth;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Tests: the lists (open practice tests and the ones a teacher set for a class), details, start,
 * the questions (never with their answers before submission), submission with the score computed
 * from the answer key, the marked result, and the same for guests without storing anything; and the
 * student's month calendar of sessions, tests and holidays.
 */
final class ExamHandlers extends Area {

    ExamHandlers(Store s, Rules m) {
        super(s, m);
    }

    @Override
    void register(Router r) {
        r.get("student/list-exams", "student", req -> list(req, exams(req.user).filter(e -> !J.has(e, "batch_class_id")), req.user));
        r.get("student/teach-exam-list", "student", req -> list(req, exams(req.user).filter(e -> J.has(e, "batch_class_id")), req.user));
        r.get("guest/list-exams", Router.PUBLIC, req -> list(req, open(req.num("grade_id")), null));
        r.get("student/syllabus-calendar", "student", this::calendar);
        r.get("student/exam-details", "student", req -> ok("EXAM_DETAILS", "Test", J.o("exam", examJson(exam(req.user, req.num("exam_id")), req.user))));
        r.get("guest/exam-details/{exam_id}", Router.PUBLIC, req -> ok("EXAM_DETAILS", "Test", J.o("exam", examJson(guestExam(req.num("exam_id")), null))));
        r.post("student/start-test", "student", req -> {
            JsonObject a = start(req.user, exam(req.user, req.num("exam_id")), req.num("batch_class_id", 0));
            return ok("TEST_STARTED", "All the best!", paper(a));
        });
        r.get("student/get-test-questions", "student", req -> {
            JsonObject e = exam(req.user, req.num("exam_id"));
            JsonObject a = attempt(req.user, e);
            return a != null ? ok("TEST_STARTED", "Resume your test.", paper(a))
                    : ok("TEST_NOT_STARTED", "Start the test to answer.", J.o("exam", examJson(e, req.user), "questions", questions(e)));
        });
        r.post("guest/start-test", Router.PUBLIC, req -> {
            JsonObject e = guestExam(req.num("exam_id"));
            return ok("TEST_STARTED", "All the best!", J.o("exam", examJson(e, null), "questions", questions(e)));
        });
        r.post("student/submit-test", "student", req -> {
            JsonObject e = exam(req.user, req.num("exam_id"));
            JsonObject a = start(req.user, e, req.num("batch_class_id", 0));
            if (J.has(a, "submitted_at")) throw new ApiError(422, "TEST_ALREADY_SUBMITTED", "You have already submitted this test.");
            JsonObject score = score(e, req.body.get("answers"));
            score.entrySet().forEach(x -> a.add(x.getKey(), x.getValue()));
            a.addProperty("submitted_at", s.now());
            boolean full = J.i(score, "obtained_marks") == J.i(score, "total_marks");
            int stars = J.i(s.settings, "full_marks_stars");
            if (full) m.addStars(req.user, stars, "Full marks in " + J.s(e, "title"));
            score.add("rewards", J.v(full ? List.of(J.o("no_of_stars", stars)) : List.of()));
            score.addProperty("exam_id", J.i(e, "id"));
            return ok("TEST_SUBMITTED", "You scored " + J.i(score, "obtained_marks") + " of " + J.i(score, "total_marks") + ".", score);
        });
        r.post("guest/submit-test", Router.PUBLIC, req -> {
            JsonObject e = guestExam(req.num("exam_id"));
            JsonObject score = score(e, req.body.get("answers"));
            return ok("TEST_SUBMITTED", "You scored " + J.i(score, "obtained_marks") + " of " + J.i(score, "total_marks") + ".", score);
        });
        r.get("student/exam-result-details", "student", req -> {
            JsonObject e = exam(req.user, req.num("exam_id"));
            JsonObject a = attempt(req.user, e);
            if (a == null || !J.has(a, "submitted_at")) throw new ApiError(422, "TEST_NOT_SUBMITTED", "Submit the test to see the result.");
            Map<Integer, Integer> chosen = chosen(a.get("answers"));
            return ok("EXAM_RESULT", J.s(e, "title"), J.o("exam", examJson(e, req.user),
                    "obtained_marks", J.i(a, "obtained_marks"), "total_marks", J.i(a, "total_marks"),
                    "questions", J.list(e, "questions").stream().map(q -> J.o("id", J.i(q, "id"), "text", J.s(q, "text"),
                            "image", s.url(J.s(q, "image")), "marks", J.i(q, "marks"), "answer_id", chosen.getOrDefault(J.i(q, "id"), 0),
                            "options", J.list(q, "options").stream().map(o -> J.o("id", J.i(o, "id"), "text", J.s(o, "text"),
                                    "image", s.url(J.s(o, "image")), "correct_answer", J.b(o, "correct") ? "yes" : "no"))))));
        });
        r.get("student/list-subject-exams-taken", "student", req -> ok("EXAMS_TAKEN", "Tests taken", J.o("exams",
                exams(req.user).filter(e -> J.i(e, "subject_id") == req.num("subject_id"))
                        .filter(e -> J.has(attempt(req.user, e), "submitted_at")).map(e -> examJson(e, req.user)))));
    }

    /** The tests of the student's grade and classes. */
    /**
     * One month (month=yyyy-MM) of a class's syllabus for the calendar: its sessions, the tests of
     * the student's grade that open in it, and the holidays; subject_id narrows sessions and tests.
     */
    private JsonObject calendar(Req req) {
        JsonObject bc = m.classOf(req.user, req.num("batch_class_id", 0));
        int subject = req.num("subject_id", 0);
        YearMonth month;
        try {
            month = YearMonth.parse(req.need("month"));
        } catch (DateTimeParseException e) {
            throw ApiError.invalid("The month must be given as yyyy-MM.");
        }
        Predicate<JsonObject> inMonth = x -> YearMonth.from(s.day(x, "day")).equals(month);
        return ok("SYLLABUS", J.s(bc, "name"), J.o(
                "periods", m.sessions(bc).filter(inMonth).filter(x -> subject <= 0 || J.i(m.syl(x).subject(), "id") == subject)
                        .map(x -> m.period(x, req.user)),
                "exams", exams(req.user).filter(e -> !J.has(e, "batch_class_id") || J.i(e, "batch_class_id") == J.i(bc, "id"))
                        .filter(inMonth).filter(e -> subject <= 0 || J.i(e, "subject_id") == subject).map(e -> examJson(e, req.user)),
                "holidays", s.all("holidays").filter(inMonth).map(h -> J.o("date", s.day(h, "day").toString(),
                        "title", J.s(h, "title"), "description", J.s(h, "description")))));
    }

    private Stream<JsonObject> exams(JsonObject student) {
        List<Integer> classes = J.ints(student, "batch_class_ids");
        return s.where("exams", "grade_id", J.i(student, "grade_id"))
                .filter(e -> !J.has(e, "batch_class_id") || classes.contains(J.i(e, "batch_class_id")));
    }

    private Stream<JsonObject> open(int gradeId) {
        return s.where("exams", "grade_id", gradeId).filter(e -> !J.has(e, "batch_class_id") && !s.day(e, "day").isAfter(s.today));
    }

    private JsonObject exam(JsonObject student, int examId) {
        return exams(student).filter(e -> J.i(e, "id") == examId).findFirst().orElseThrow(() -> ApiError.notFound("Test"));
    }

    private JsonObject guestExam(int examId) {
        JsonObject e = s.get("exams", examId, "Test");
        if (J.has(e, "batch_class_id") || s.day(e, "day").isAfter(s.today)) throw ApiError.notFound("Test");
        return e;
    }

    private JsonObject list(Req req, Stream<JsonObject> exams, JsonObject student) {
        int subject = req.num("subject_id", 0);
        int chapter = req.num("chapter_id", 0);
        List<JsonObject> rows = exams.filter(e -> subject <= 0 || J.i(e, "subject_id") == subject)
                .filter(e -> chapter <= 0 || J.i(e, "chapter_id") == chapter)
                .map(e -> examJson(e, student)).collect(Collectors.toList());
        return ok("EXAMS", "Tests", m.page(rows, req.num("page", 1), "exams"));
    }

    private JsonObject examJson(JsonObject e, JsonObject student) {
        JsonObject a = student == null ? null : attempt(student, e);
        // The app's statuses (Utils.getExamColorMap): "released" can be taken (or resumed), "completed" has a result.
        String status = s.day(e, "day").isAfter(s.today) ? "pending" : a != null && J.has(a, "submitted_at") ? "completed" : "released";
        JsonObject subject = s.find("subjects", J.i(e, "subject_id"));
        JsonObject chapter = s.find("chapters", J.i(e, "chapter_id"));
        return J.o("id", J.i(e, "id"), "title", J.s(e, "title"), "grade_id", J.i(e, "grade_id"),
                "subject_id", J.i(subject, "id"), "subject_name", J.s(subject, "name"),
                "chapter_id", J.i(chapter, "id"), "chapter_name", J.s(chapter, "name"),
                "batch_class_id", J.i(e, "batch_class_id"), "publish_date", s.day(e, "day").toString(),
                "duration", J.i(e, "duration_min"), "no_of_questions", J.list(e, "questions").size(),
                "total_marks", J.list(e, "questions").stream().mapToInt(q -> J.i(q, "marks")).sum(),
                "status", status, "obtained_marks", a != null && J.has(a, "submitted_at") ? J.i(a, "obtained_marks") : -1);
    }

    /** The questions with their options, without the answer key. */
    private Stream<JsonObject> questions(JsonObject e) {
        return J.list(e, "questions").stream().map(q -> J.o("id", J.i(q, "id"), "text", J.s(q, "text"), "image", s.url(J.s(q, "image")),
                "marks", J.i(q, "marks"), "options", J.list(q, "options").stream()
                        .map(o -> J.o("id", J.i(o, "id"), "text", J.s(o, "text"), "image", s.url(J.s(o, "image"))))));
    }

    private JsonObject attempt(JsonObject student, JsonObject e) {
        return s.where("attempts", "user_id", J.i(student, "id")).filter(a -> J.i(a, "exam_id") == J.i(e, "id")).findFirst().orElse(null);
    }

    private JsonObject start(JsonObject student, JsonObject e, int batchClassId) {
        if (s.day(e, "day").isAfter(s.today)) throw new ApiError(403, "EXAM_NOT_RELEASED", "This test opens on " + s.day(e, "day") + ".");
        JsonObject a = attempt(student, e);
        if (a != null && J.has(a, "submitted_at")) throw new ApiError(422, "TEST_ALREADY_SUBMITTED", "You have already submitted this test.");
        if (a == null) {
            a = s.add("attempts", J.o("user_id", J.i(student, "id"), "exam_id", J.i(e, "id"),
                    "batch_class_id", batchClassId > 0 ? batchClassId : J.i(m.activeClass(student), "id"), "started_at", s.now()));
        }
        return a;
    }

    private JsonObject paper(JsonObject a) {
        JsonObject e = s.find("exams", J.i(a, "exam_id"));
        return J.o("attempt_id", J.i(a, "id"), "started_at", J.s(a, "started_at"), "duration", J.i(e, "duration_min"),
                "exam", examJson(e, m.user(J.i(a, "user_id"))), "questions", questions(e));
    }

    /** question id -> chosen option id, from [{question_id, option_id (or answer_id)}]. */
    private static Map<Integer, Integer> chosen(JsonElement answers) {
        Map<Integer, Integer> out = new HashMap<>();
        if (answers != null && answers.isJsonArray()) {
            answers.getAsJsonArray().forEach(x -> {
                JsonObject o = x.getAsJsonObject();
                int option = J.has(o, "option_id") ? J.i(o, "option_id") : J.i(o, "answer_id");
                if (option > 0) out.put(J.i(o, "question_id"), option);
            });
        }
        return out;
    }

    private static JsonObject score(JsonObject e, JsonElement answers) {
        Map<Integer, Integer> chosen = chosen(answers);
        int total = 0, obtained = 0, correct = 0, wrong = 0;
        for (JsonObject q : J.list(e, "questions")) {
            total += J.i(q, "marks");
            Integer pick = chosen.get(J.i(q, "id"));
            if (pick == null) continue;
            boolean right = J.list(q, "options").stream().anyMatch(o -> J.i(o, "id") == pick && J.b(o, "correct"));
            if (right) {
                correct++;
                obtained += J.i(q, "marks");
            } else {
                wrong++;
            }
        }
        return J.o("answers", answers, "total_marks", total, "obtained_marks", obtained, "correct", correct, "wrong", wrong,
                "unattempted", J.list(e, "questions").size() - correct - wrong);
    }
}
