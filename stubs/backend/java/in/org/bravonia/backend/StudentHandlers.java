package in.org.bravonia.backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * The student's own account: profile and its edits, chosen syllabus, scholarship form, app usage
 * and the trial's daily limit, attendance, daily reward and streak, weekly report, report card,
 * their teachers, the classes a teacher scheduled, the syllabus search, the feed posts, feedback,
 * and an institute student's additional content.
 */
final class StudentHandlers extends Area {

    StudentHandlers(Store s, Rules m) {
        super(s, m);
    }

    @Override
    void register(Router r) {
        r.get("student/my-profile-v1", "student", this::home);
        r.get("student/my-profile", "student", this::profile);
        r.post("student/update-basic-details", "student", req -> update(req, "fname", "lname", "email", "gender", "date_of_birth", "location", "language", "photo"));
        r.post("student/update-professional-details", "student", req -> update(req, "school_name", "school_type", "medium", "board_id"));
        r.post("student/edit-student-syllabus", "student", this::editSyllabus);
        r.post("student/update-student-info", "student", req -> {
            JsonObject form = new JsonObject();
            req.params.forEach(form::addProperty);
            for (String part : List.of("photo", "cast_certificate", "report_card")) form.addProperty(part, s.saveUpload(req.files.get(part)));
            form.addProperty("user_id", req.userId());
            s.add("scholarships", form);
            // The app's statuses: "" none (the drawer opens the criteria), "1" form submitted, "0" already applied.
            req.user.addProperty("scholarship_apply", "1");
            return ok("SCHOLARSHIP_APPLIED", "Your scholarship form was received.");
        });
        r.post("student/update-student-type", "student", req -> {
            // The app sends 0 for "yes, I go to school" (a school student) and 1 for "no".
            req.user.addProperty("going_to_school", String.valueOf(req.num("going_to_school")));
            return ok("STUDENT_TYPE_UPDATED", "Saved.");
        });
        r.post("student/feedback", "student", req -> {
            String feedback = req.need("feedback").trim();
            s.add("feedbacks", J.o("user_id", req.userId(), "feedback", feedback));
            return ok("FEEDBACK_SENT", "Thank you for your feedback, " + J.s(req.user, "fname") + ".");
        });
        r.get("student/additional-content", "student", this::additionalContent);
        r.get("student/avatar", "student", req -> ok("AVATARS", "Avatars", J.o("avatars",
                s.all("avatars").map(a -> J.o("id", J.i(a, "id"), "image", s.url(J.s(a, "image")))))));
        r.post("student/update-prompt-status", "student", req -> {
            req.user.addProperty("prompt_" + req.need("type"), req.num("status", 1));
            s.where("star_log", "user_id", req.userId()).filter(x -> req.need("type").equals(J.s(x, "kind")))
                    .forEach(x -> x.addProperty("prompted", true));
            return J.o("success", "PROMPT_UPDATED");
        });
        r.get("student/update-login-difference", "student", req -> {
            long days = loginDifference(req.user);
            req.user.addProperty("previous_login", s.now());
            return ok("LOGIN_DIFFERENCE_UPDATED", days + " days since the last visit", J.o("login_date_difference", days));
        });
        r.get("student/scheduled-classes", "student", req -> {
            int bc = J.i(m.classOf(req.user, req.num("batch_class_id", 0)), "id");
            return ok("SCHEDULED_CLASSES", "Scheduled classes", J.o("classes", s.where("scheduled_classes", "batch_class_id", bc)
                    .sorted(Comparator.comparingInt(x -> J.i(x, "day")))
                    .map(x -> {
                        // The session on the day the teacher scheduled it.
                        JsonObject period = m.period(m.session(J.i(x, "session_id")), req.user);
                        period.addProperty("date", s.day(x, "day").toString());
                        return J.o("id", J.i(x, "id"), "teacher_name", Rules.name(s.find("users", J.i(x, "teacher_id"))), "period", period);
                    })));
        });
        r.get("student/search-syllabus", "student", req -> {
            JsonObject bc = m.classOf(req.user, req.num("batch_class_id", 0));
            List<String> words = Arrays.stream(req.need("search_data").toLowerCase(Locale.ROOT).split("\\s+")).filter(w -> !w.isEmpty()).toList();
            List<JsonObject> found = m.sessions(bc).filter(x -> {
                Rules.Syl y = m.syl(x);
                String text = String.join(" ", J.s(x, "title"), J.s(y.section(), "name"), J.s(y.section(), "description", ""),
                        J.s(y.chapter(), "name"), J.s(y.subject(), "name")).toLowerCase(Locale.ROOT);
                return words.stream().allMatch(text::contains);
            }).map(x -> m.period(x, req.user)).toList();
            return ok("SYLLABUS_SEARCH", found.size() + " sessions found", J.o("periods", found));
        });
        r.get("student/feed-details", "student", req -> {
            JsonObject f = s.get("feeds", req.num("feed_id"), "Feed");
            return ok("FEED", J.s(f, "title"), J.o("id", J.i(f, "id"), "title", J.s(f, "title"), "description", J.s(f, "description"),
                    "image", s.url(J.s(f, "image")), "date", J.has(f, "day") ? s.day(f, "day").toString() : Store.dateOf(f).toString()));
        });
        r.get("student/career-counselling", "student", req -> {
            s.add("counselling_requests", J.o("user_id", req.userId()));
            return ok("REQUEST_RECORDED", "Our counsellor will call you soon.");
        });

        r.post("student/track-attendance", "student", req -> {
            m.markPresent(req.user, req.num("time", 0));
            return ok("ATTENDANCE_TRACKED", "Time recorded.");
        });
        r.get("student/attendance", "student", this::attendance);
        r.post("student/mark-daily-reward", "student", req -> {
            String today = s.today.toString();
            boolean done = s.where("star_log", "user_id", req.userId()).anyMatch(x -> "daily".equals(J.s(x, "kind")) && J.s(x, "created_at").startsWith(today));
            m.markPresent(req.user, 0);
            if (done) return ok("ALREADY_MARKED", "Today's reward is already yours.");
            int stars = J.i(s.settings, "daily_reward_stars");
            s.add("star_log", J.o("user_id", req.userId(), "stars", stars, "reason", "Daily visit", "kind", "daily"));
            return ok("DAILY_REWARD_MARKED", "You earned " + stars + " stars.", J.o("stars", stars));
        });
        r.post("student/add-streak", "student", req -> {
            m.markPresent(req.user, 0);
            return ok("STREAK_UPDATED", "Streak updated.", J.o("total_streak", String.valueOf(m.streak(req.user))));
        });
        r.post("student/app-usage", "student", req -> {
            long ms = Math.max(0, req.num("duration", 0));
            s.add("usage", J.o("user_id", req.userId(), "date", s.today.toString(), "ms", ms));
            return ok("USAGE_RECORDED", "Usage recorded.", J.o("is_limit_exceeded", m.limitExceeded(req.user)));
        });
        r.get("student/get-app-usage", "student", req -> ok("APP_USAGE", "App usage", J.o("duration", m.usageToday(req.user),
                "total_duration", m.usageTotal(req.user), "limit", J.i(s.settings, "daily_free_minutes") * 60_000L,
                "is_limit_exceeded", m.limitExceeded(req.user))));
        r.get("student/seven-day-report", "student", req -> J.o("data", J.o(
                "firstsevendays", week(req.user, s.today.minusDays(13)), "lastsevendays", week(req.user, s.today.minusDays(6)))));
        r.get("student/my-report-card", "student", req -> J.o("data", J.o("subjects",
                m.reportCard(req.user, m.classOf(req.user, req.num("batch_class_id", 0)), null))));
        r.get("student/my-teacher", "student", req -> {
            int bc = J.i(m.classOf(req.user, req.num("batch_class_id", 0)), "id");
            return J.o("data", J.o("class_teacher", m.classTeacher(bc), "subject_teacher", m.subjectTeachers(bc)));
        });
        r.get("student/view-teacher-profile", "student", req -> {
            boolean classTeacher = req.str("class_teacher_id") != null;
            JsonObject teacher = m.user(classTeacher ? req.num("class_teacher_id") : req.num("teacher_id"));
            int bc = J.i(m.classOf(req.user, req.num("batch_class_id", 0)), "id");
            return ok("TEACHER_PROFILE", Rules.name(teacher), m.teacherProfile(teacher, bc));
        });
    }

    private JsonObject home(Req req) {
        JsonObject u = req.user;
        List<JsonObject> unseen = s.where("star_log", "user_id", J.i(u, "id")).filter(x -> J.i(x, "stars") > 0 && !J.b(x, "shown"))
                .collect(Collectors.toList());
        unseen.forEach(x -> x.addProperty("shown", true));
        return J.o("data", J.o("basic_details", J.o("total_stars", String.valueOf(m.stars(u)),
                        "refer_star", J.s(s.settings, "refer_star"), "referal_star", J.s(s.settings, "referal_star"),
                        "referal_code", J.s(u, "referal_code", ""), "student_refer_Star", referralStars(u, "refer"),
                        "student_referal_Star", referralStars(u, "referal"), "aas_app_version", J.s(s.settings, "app_version"), "duration", m.usageToday(u),
                        "total_duration", m.usageTotal(u), "is_limit_exceeded", m.limitExceeded(u)),
                "subscription", m.subscription(u),
                "rewards", unseen.stream().map(x -> J.o("no_of_stars", J.i(x, "stars"), "reason", J.s(x, "reason"))),
                "feeds", s.all("feeds").map(f -> J.o("id", J.i(f, "id"), "title", J.s(f, "title"), "image", s.url(J.s(f, "image")),
                        "description", J.s(f, "description"))),
                "student_info", J.o("scholarship_apply", J.s(u, "scholarship_apply", ""))));
    }

    private JsonObject profile(Req req) {
        JsonObject u = req.user;
        List<JsonObject> syllabus = J.list(u, "syllabus");
        List<Integer> chosen = syllabus.stream().map(x -> J.i(x, "subject_id")).toList();
        JsonObject grade = s.find("grades", J.i(u, "grade_id"));
        // The subjects the student studies: the chosen ones, or the whole class when none is chosen.
        List<JsonObject> subjects = s.where("subjects", "grade_id", J.i(u, "grade_id"))
                .filter(x -> chosen.isEmpty() || chosen.contains(J.i(x, "id"))).toList();
        return J.o("data", J.o("basic_details", J.o("first_name", J.s(u, "fname"), "last_name", J.s(u, "lname"),
                        "email", J.s(u, "email"), "mobile", J.s(u, "mobile"), "gender", J.s(u, "gender"),
                        "date_of_birth", J.s(u, "date_of_birth"), "location", J.s(u, "location"), "language", J.s(u, "language"),
                        "profile_pic", m.photo(u),
                        "total_stars", String.valueOf(m.stars(u)), "refer_star", J.s(s.settings, "refer_star"),
                        "referal_star", J.s(s.settings, "referal_star"), "referal_code", J.s(u, "referal_code", ""),
                        "student_refer_Star", referralStars(u, "refer"), "student_referal_Star", referralStars(u, "referal"),
                        "login_date_difference", loginDifference(u)),
                "professional_details", J.o("grade_name", J.s(grade, "name"), "board_name", J.s(s.find("boards", J.i(u, "board_id")), "name"),
                        "school_name", J.s(u, "school_name"), "subject_assigned", !subjects.isEmpty(),
                        "syllabus", J.o("subject", subjects.stream().map(sub -> {
                                    // A subject chosen with topic_ids (chapter ids) keeps only those chapters.
                                    List<Integer> topics = syllabus.stream().filter(x -> J.i(x, "subject_id") == J.i(sub, "id"))
                                            .findFirst().map(x -> J.ints(x, "topic_ids")).orElse(List.of());
                                    List<JsonObject> chapters = s.where("chapters", "subject_id", J.i(sub, "id"))
                                            .filter(c -> topics.isEmpty() || topics.contains(J.i(c, "id"))).toList();
                                    return J.o("id", J.i(sub, "id"), "name", J.s(sub, "name"),
                                            "price", String.valueOf(chapters.stream().mapToInt(c -> Integer.parseInt(J.s(c, "price", "0"))).sum()),
                                            "chapters", chapters.stream().map(c -> J.o("id", J.i(c, "id"), "name", J.s(c, "name"), "price", J.s(c, "price"))));
                                }))),
                "student_info", J.o("scholarship_apply", J.s(u, "scholarship_apply", ""))));
    }

    /**
     * Referral stars not yet announced, as text ("" for none): kind "refer" for the friends who
     * joined with the student's code, "referal" for joining with a friend's code (star_log rows;
     * update-prompt-status marks them announced).
     */
    private String referralStars(JsonObject u, String kind) {
        int stars = s.where("star_log", "user_id", J.i(u, "id")).filter(x -> kind.equals(J.s(x, "kind")) && !J.b(x, "prompted"))
                .mapToInt(x -> J.i(x, "stars")).sum();
        return stars == 0 ? "" : String.valueOf(stars);
    }

    private long loginDifference(JsonObject u) {
        String previous = J.s(u, "previous_login");
        return previous == null ? 0 : ChronoUnit.DAYS.between(LocalDate.parse(previous.substring(0, 10)), s.today);
    }

    private JsonObject update(Req req, String... keys) {
        for (String k : keys) {
            if (req.str(k) != null) req.user.addProperty(k, req.str(k));
        }
        return ok("DETAILS_UPDATED", "Your details were saved.");
    }

    /** {subjects: [{subject_id, topic_ids}]} picks a smaller syllabus; {} goes back to the whole course. */
    private JsonObject editSyllabus(Req req) {
        List<JsonObject> chosen = J.list(req.body, "subjects");
        for (JsonObject x : chosen) {
            JsonObject sub = s.get("subjects", J.i(x, "subject_id"), "Subject");
            if (J.i(sub, "grade_id") != J.i(req.user, "grade_id")) throw ApiError.invalid(J.s(sub, "name") + " is not in your class.");
        }
        req.user.add("syllabus", J.v(chosen));
        return J.o("success", "SYLLABUS_UPDATED", "message", chosen.isEmpty() ? "You are on the full course." : "Your syllabus was saved.");
    }

    private JsonObject attendance(Req req) {
        m.classOf(req.user, req.num("batch_class_id", 0));
        int month = req.num("month", s.today.getMonthValue());
        if (month < 1 || month > 12) throw ApiError.invalid("The month must be between 1 and 12.");
        YearMonth ym = YearMonth.of(month > s.today.getMonthValue() ? s.today.getYear() - 1 : s.today.getYear(), month);
        List<String> present = m.presentDays(req.user).stream().filter(d -> YearMonth.from(d).equals(ym)).map(LocalDate::toString).toList();
        int days = ym.equals(YearMonth.from(s.today)) ? s.today.getDayOfMonth() : ym.lengthOfMonth();
        return J.o("data", J.o("present_days", String.valueOf(present.size()), "total_days", String.valueOf(days),
                "present_date", present, "total_coin", String.valueOf(m.stars(req.user)),
                "total_streak", String.valueOf(m.streak(req.user)), "day", String.valueOf(s.today.getDayOfMonth())));
    }

    /**
     * An institute student's additional content of a chapter: the files (not the videos) of the released
     * sessions of that chapter in their class of the batch, each "read" once opened.
     */
    private JsonObject additionalContent(Req req) {
        JsonObject chapter = s.get("chapters", req.num("chapter_id"), "Chapter");
        int batch = req.num("batch_id", 0);
        JsonObject bc = m.classes(req.user).stream().filter(x -> batch <= 0 ? m.active(x) : J.i(x, "batch_id") == batch).findFirst()
                .orElseThrow(() -> ApiError.forbidden("You have no class in this batch."));
        if (s.all("offline_classes").noneMatch(c -> J.i(c, "batch_class_id") == J.i(bc, "id"))) {
            throw ApiError.forbidden("Additional content is for students of an institute.");
        }
        List<JsonObject> rows = m.sessions(bc).filter(m::released).filter(x -> J.i(m.syl(x).chapter(), "id") == J.i(chapter, "id"))
                .flatMap(x -> J.list(x, "resources").stream().filter(r -> !"video".equals(J.s(r, "type"))).map(r -> {
                    JsonObject v = m.view(req.userId(), 0, J.i(r, "id"));
                    String file = J.s(r, "file");
                    return J.o("id", J.i(r, "id"), "title", J.s(r, "title"), "type", J.s(r, "type"),
                            "extension", file.substring(file.lastIndexOf('.') + 1), "path", s.url(file),
                            "section_name", J.s(m.syl(x).section(), "name"),
                            "status", v != null && "complete".equals(J.s(v, "status")) ? "read" : "new");
                })).toList();
        return ok("ADDITIONAL_CONTENT", J.s(chapter, "name"), J.o("contents", rows));
    }

    /** Seven days from the given one: minutes watched, sessions watched, tests submitted. */
    private List<JsonObject> week(JsonObject u, LocalDate from) {
        return IntStream.range(0, 7).mapToObj(i -> from.plusDays(i).toString()).map(day -> {
            List<JsonObject> log = s.where("watch_log", "user_id", J.i(u, "id")).filter(x -> day.equals(J.s(x, "date"))).toList();
            long tests = s.where("attempts", "user_id", J.i(u, "id")).filter(a -> J.s(a, "submitted_at", "").startsWith(day)).count();
            return J.o("date", day, "view_minuts", String.valueOf(log.stream().mapToLong(x -> J.l(x, "ms")).sum() / 60_000),
                    "total_lacture_attend", String.valueOf(log.stream().map(x -> J.i(x, "session_id")).distinct().count()),
                    "total_exam_attend", String.valueOf(tests));
        }).collect(Collectors.toList());
    }
}
