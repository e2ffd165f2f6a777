package in.org.bravonia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * A parent's children, their teachers and report card; an institute's offline classes (students,
 * attendance, syllabus, teachers) and profile; the photo of either.
 */
final class FamilyInstituteHandlers extends Area {

    FamilyInstituteHandlers(Store s, Rules m) {
        super(s, m);
    }

    @Override
    void register(Router r) {
        r.get("parent/child-list", "parent", req -> J.o("data", J.o("childs", J.ints(req.user, "children").stream().map(m::user)
                .filter(c -> m.classes(c).stream().anyMatch(bc -> J.i(bc, "batch_id") == req.num("batch_id")))
                .map(c -> {
                    JsonObject bc = m.classes(c).stream().filter(x -> J.i(x, "batch_id") == req.num("batch_id")).findFirst().orElseThrow();
                    return J.o("student_id", J.i(c, "id"), "student_name", Rules.name(c), "profile_pic", m.photo(c),
                            "grade_name", J.s(s.find("grades", J.i(bc, "grade_id")), "name"), "batch_class_id", J.i(bc, "id"),
                            "total_stars", String.valueOf(m.stars(c)), "subscription", m.subscription(c));
                }))));
        r.post("parent/delete-child", "parent", req -> {
            JsonObject c = child(req.user, req.num("student_id"));
            J.arr(req.user, "children").remove(J.v(J.i(c, "id")));
            return ok("CHILD_REMOVED", Rules.name(c) + " was removed from your account.");
        });
        r.post("parent/add-child", "parent", req -> {
            String mobile = req.need("contact_no");
            String relation = relation(req);
            JsonObject c = s.userByMobile(mobile);
            if (c == null || !"student".equals(J.s(c, "role"))) {
                throw new ApiError(422, "INVALID_MOBILE_NO", "No student is registered with this mobile number.");
            }
            if (J.ints(req.user, "children").contains(J.i(c, "id"))) {
                throw ApiError.invalid(Rules.name(c) + " is already on your account.");
            }
            J.arr(req.user, "children").add(J.i(c, "id"));
            c.addProperty("parent_type", relation);
            return ok("CHILD_ADDED", Rules.name(c) + " was added to your account.");
        });
        r.post("parent/create-child", "parent", req -> {
            String fname = req.need("fname");
            String lname = req.need("lname");
            String relation = relation(req);
            // A new student account without a class yet: it is listed under a batch once it joins a class there.
            JsonObject c = s.add("users", J.o("role", "student", "fname", fname, "lname", lname, "verified", false,
                    "created_day", 0, "batch_class_ids", new JsonArray(), "parent_type", relation));
            J.arr(req.user, "children").add(J.i(c, "id"));
            return ok("CHILD_CREATED", fname + " " + lname + " was added to your account.");
        });
        r.get("parent/child-teacher-list", "parent", req -> {
            int id = J.i(classInBatch(child(req.user, req.num("student_id")), req.num("batch_id", 0)), "id");
            return J.o("data", J.o("batch_class_id", id, "class_teacher", m.classTeacher(id), "subject_teacher", m.subjectTeachers(id)));
        });
        r.get("parent/child-report-card", "parent", req -> {
            JsonObject c = child(req.user, req.num("student_id"));
            JsonObject bc = classInBatch(c, req.num("batch_id", 0));
            return J.o("data", J.o("student_name", Rules.name(c), "batch_class_name", J.s(bc, "name"), "subjects", m.reportCard(c, bc, null)));
        });
        r.get("parent/view-teacher-profile", "parent", req -> {
            JsonObject c = child(req.user, req.num("student_id"));
            JsonObject bc = m.classOf(c, req.num("batch_class_id"));
            JsonObject teacher = m.user(req.num("teacher_id"));
            if (!Rules.teaches(teacher, J.i(bc, "id"))) {
                throw ApiError.forbidden("This teacher does not teach " + Rules.name(c) + ".");
            }
            return J.o("data", m.teacherProfile(teacher, J.i(bc, "id")));
        });

        r.get("institute/class-list", "institute", req -> {
            String search = req.str("search") == null ? "" : req.str("search").toLowerCase(Locale.ROOT);
            return J.o("data", J.o("classes", s.where("offline_classes", "institute_id", req.userId())
                    .filter(c -> J.i(c, "batch_id") == req.num("batch_id") && J.s(c, "class_name").toLowerCase(Locale.ROOT).contains(search))
                    .map(c -> J.o("offline_class_id", J.i(c, "id"), "class_name", J.s(c, "class_name"),
                            "batch_class", J.o("id", J.i(c, "batch_class_id"), "name", J.s(s.find("batch_classes", J.i(c, "batch_class_id")), "name"))))));
        });
        r.post("institute/add-class", "institute", req -> {
            String name = req.need("class_name").trim();
            String language = req.need("language");
            JsonObject bc = m.runningClass(req.num("board_id"), req.num("grade_id"));
            JsonObject c = s.add("offline_classes", J.o("institute_id", req.userId(), "class_name", name, "batch_id", J.i(bc, "batch_id"),
                    "batch_class_id", J.i(bc, "id"), "language", language));
            return ok("CLASS_ADDED", "The class was added.", J.o("offline_class_id", J.i(c, "id")));
        });
        r.post("institute/delete-class", "institute", req -> {
            s.rows("offline_classes").remove(mine(req, req.num("class_id")));
            return ok("CLASS_DELETED", "The class was deleted.");
        });
        r.get("institute/my-class", "institute", req -> {
            JsonObject c = mine(req, req.num("class_id"));
            return m.recordedClasses(m.sessions(s.find("batch_classes", J.i(c, "batch_class_id"))));
        });
        r.get("institute/class-students", "institute", req -> {
            JsonObject c = mine(req, req.num("class_id"));
            return J.o("data", J.o("class_name", J.s(c, "class_name"), "students", students(c).stream().map(st -> J.o("student_id", J.i(st, "id"),
                    "name", Rules.name(st), "age", age(st), "parent_name", parentName(st), "mobile", J.s(st, "mobile")))));
        });
        r.post("institute/add-student", "institute", this::addStudent);
        r.post("institute/remove-student", "institute", req -> {
            JsonObject c = mine(req, req.num("class_id"));
            JsonObject st = student(c, req.num("student_id"));
            J.arr(st, "batch_class_ids").remove(J.v(J.i(c, "batch_class_id")));
            return ok("STUDENT_REMOVED", Rules.name(st) + " was removed from " + J.s(c, "class_name") + ".");
        });
        r.get("institute/class-attendance", "institute", req -> {
            JsonObject c = mine(req, req.num("class_id"));
            LocalDate day = day(req);
            return J.o("data", J.o("date", day.toString(), "class_name", J.s(c, "class_name"), "students", students(c).stream()
                    .map(st -> J.o("student_id", J.i(st, "id"), "name", Rules.name(st), "status", attendance(c, st, day)
                            .map(a -> J.s(a, "status")).orElse("not_marked")))));
        });
        r.post("institute/mark-attendance", "institute", req -> {
            JsonObject c = mine(req, req.num("class_id"));
            JsonObject st = student(c, req.num("student_id"));
            LocalDate day = day(req);
            String status = req.need("status");
            if (!Set.of("present", "absent").contains(status)) throw ApiError.invalid("The status is present or absent.");
            attendance(c, st, day).orElseGet(() -> s.add("offline_attendance", J.o("offline_class_id", J.i(c, "id"),
                    "student_id", J.i(st, "id"), "date", day.toString()))).addProperty("status", status);
            return ok("ATTENDANCE_MARKED", Rules.name(st) + " is marked " + status + " on " + day + ".",
                    J.o("student_id", J.i(st, "id"), "status", status));
        });
        r.get("institute/attendance-register", "institute", req -> {
            JsonObject c = mine(req, req.num("class_id"));
            YearMonth month;
            try {
                month = req.str("month") == null ? YearMonth.from(s.today) : YearMonth.parse(req.str("month"));
            } catch (java.time.format.DateTimeParseException e) {
                throw ApiError.invalid("The month is yyyy-MM.");
            }
            List<JsonObject> rows = s.where("offline_attendance", "offline_class_id", J.i(c, "id"))
                    .filter(a -> YearMonth.from(LocalDate.parse(J.s(a, "date"))).equals(month)).toList();
            return J.o("data", J.o("month", month.toString(), "class_name", J.s(c, "class_name"),
                    "days_marked", rows.stream().map(a -> J.s(a, "date")).distinct().count(),
                    "students", students(c).stream().map(st -> J.o("student_id", J.i(st, "id"), "name", Rules.name(st),
                            "present_days", rows.stream().filter(a -> J.i(a, "student_id") == J.i(st, "id") && "present".equals(J.s(a, "status"))).count(),
                            "absent_days", rows.stream().filter(a -> J.i(a, "student_id") == J.i(st, "id") && "absent".equals(J.s(a, "status"))).count()))));
        });
        // The class's sessions, each "complete" once the institute watched it to the end for this class.
        r.get("institute/class-syllabus", "institute", req -> {
            JsonObject c = mine(req, req.num("class_id"));
            return J.o("data", J.o("periods", m.sessions(s.find("batch_classes", J.i(c, "batch_class_id"))).map(x -> {
                JsonObject p = m.period(x, null);
                JsonObject video = m.video(x);
                JsonObject v = video == null ? null : m.view(req.userId(), J.i(c, "id"), J.i(video, "id"));
                if (v != null && "complete".equals(J.s(v, "status"))) p.addProperty("status", "complete");
                return p;
            })));
        });
        r.get("institute/class-teachers", "institute", req -> {
            int id = J.i(mine(req, req.num("class_id")), "batch_class_id");
            return J.o("data", J.o("batch_class_id", id, "class_teacher", m.classTeacher(id), "subject_teacher", m.subjectTeachers(id)));
        });
        r.get("institute/fees", "institute", this::fees);
        r.get("institute/my-profile", "institute", req -> J.o("data", J.o("name", Rules.name(req.user), "profile", m.photo(req.user),
                "institute", J.o("name", J.s(req.user, "institute_name")), "location", J.o("name", J.s(req.user, "location")),
                "mobile", J.s(req.user, "mobile"), "email", J.s(req.user, "email"))));
        // Posted to the photo hosts that the parent's home and the institute's profile name (OutsideHosts).
        r.post("user/update-profile-photo", "parent|institute", req -> {
            Req.Upload photo = req.files.get("photo");
            if (photo == null) throw ApiError.invalid("The photo field is required.");
            req.user.addProperty("photo", s.saveUpload(photo));
            return ok("PROFILE_PHOTO_UPDATED", "Your photo was updated.", J.o("profile_photo", m.photo(req.user)));
        });
        r.post("institute/update-profile", "institute", req -> {
            String fname = req.need("fname");
            String institute = req.need("institute_name");
            req.user.addProperty("fname", fname);
            req.user.addProperty("lname", req.str("lname") == null ? "" : req.str("lname"));
            req.user.addProperty("institute_name", institute);
            if (req.str("location") != null) req.user.addProperty("location", req.str("location"));
            return ok("PROFILE_UPDATED", "Your profile was updated.");
        });
    }

    /**
     * This month's fees of the institute's offline classes (offline_classes.monthly_fee; a row of
     * institute_payments {offline_class_id, month "yyyy-MM"} marks one paid), less an optional
     * coupon that is not tied to plans. The gateway page is not rebuilt: payment_url only names it.
     */
    private JsonObject fees(Req req) {
        String month = YearMonth.from(s.today).toString();
        List<JsonObject> classes = s.where("offline_classes", "institute_id", req.userId()).map(c -> J.o(
                "offline_class_id", J.i(c, "id"), "class_name", J.s(c, "class_name"),
                "grade", J.s(s.find("grades", J.i(s.find("batch_classes", J.i(c, "batch_class_id")), "grade_id")), "name"),
                "amount", J.d(c, "monthly_fee"),
                "paid", s.where("institute_payments", "offline_class_id", J.i(c, "id")).anyMatch(p -> month.equals(J.s(p, "month")))))
                .toList();
        double total = classes.stream().filter(c -> !J.b(c, "paid")).mapToDouble(c -> J.d(c, "amount")).sum();
        String code = req.str("coupon_code");
        double discount = 0;
        if (code != null) {
            JsonObject coupon = s.all("coupons").filter(x -> code.trim().equalsIgnoreCase(J.s(x, "code"))).findFirst()
                    .orElseThrow(() -> new ApiError(422, "INVALID_COUPON", "This coupon code is not valid."));
            if (J.i(coupon, "valid_day") < 0) throw new ApiError(422, "INVALID_COUPON", "This coupon has expired.");
            if (!J.ints(coupon, "plan_ids").isEmpty()) throw new ApiError(422, "INVALID_COUPON", "This coupon is only for student plans.");
            discount = Math.min(total, "percent".equals(J.s(coupon, "type")) ? total * J.d(coupon, "amount") / 100 : J.d(coupon, "amount"));
        }
        double payable = total - discount;
        String url = payable <= 0 ? null : "https://www.learning-app.example/order/institute-initiate?auth_token=" + req.token
                + "&month=" + month + (code == null ? "" : "&coupon_code=" + URLEncoder.encode(code.trim(), StandardCharsets.UTF_8));
        return ok("INSTITUTE_FEES", "Fees for " + month, J.o("payment_month",
                s.today.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + s.today.getYear(),
                "total_amount", total, "discount_amount", discount, "payable_amount", payable, "payment_url", url, "classes", classes));
    }

    /** The child's class in a batch (their active class for 0 or less). */
    private JsonObject classInBatch(JsonObject c, int batch) {
        JsonObject bc = batch <= 0 ? m.activeClass(c) : m.classes(c).stream().filter(x -> J.i(x, "batch_id") == batch).findFirst().orElse(null);
        if (bc == null) throw ApiError.notFound("Class of " + Rules.name(c) + " in this batch");
        return bc;
    }

    /**
     * A student joins the offline class's batch class: the student with that mobile number, or a new
     * student account (not yet verified) made from the name. A student has one class in a batch.
     */
    private JsonObject addStudent(Req req) {
        JsonObject c = mine(req, req.num("class_id"));
        JsonObject bc = s.find("batch_classes", J.i(c, "batch_class_id"));
        String name = req.need("name").trim();
        String mobile = req.str("contact_no");
        String dob = req.str("date_of_birth");
        if (mobile != null && !mobile.matches("\\d{6,15}")) throw new ApiError(422, "INVALID_MOBILE_NO", "Enter a valid mobile number.");
        if (dob != null && !date(dob, "The date of birth is yyyy-MM-dd.").isBefore(s.today)) {
            throw ApiError.invalid("The date of birth must be in the past.");
        }
        JsonObject st = s.userByMobile(mobile);
        if (st != null && !"student".equals(J.s(st, "role"))) {
            throw new ApiError(422, "INVALID_MOBILE_NO", "This number belongs to a " + J.s(st, "role") + " account.");
        }
        if (st == null) {
            String[] names = name.split("\\s+", 2);
            JsonObject grade = s.find("grades", J.i(bc, "grade_id"));
            st = s.add("users", J.o("role", "student", "fname", names[0], "lname", names.length > 1 ? names[1] : "", "mobile", mobile,
                    "verified", false, "created_day", 0, "board_id", J.i(grade, "board_id"), "grade_id", J.i(grade, "id"),
                    "batch_class_ids", new JsonArray(), "parent_name", req.str("parent_name"), "date_of_birth", dob));
        } else {
            JsonObject other = m.classes(st).stream().filter(x -> J.i(x, "batch_id") == J.i(bc, "batch_id")).findFirst().orElse(null);
            if (other != null) throw ApiError.invalid(Rules.name(st) + " is already in " + J.s(other, "name") + ".");
        }
        J.arr(st, "batch_class_ids").add(J.i(bc, "id"));
        return ok("STUDENT_ADDED", Rules.name(st) + " was added to " + J.s(c, "class_name") + ".", J.o("student_id", J.i(st, "id")));
    }

    /** The students of an offline class: those of its batch class. */
    private List<JsonObject> students(JsonObject c) {
        return m.students(J.i(c, "batch_class_id"));
    }

    private JsonObject student(JsonObject c, int studentId) {
        return students(c).stream().filter(st -> J.i(st, "id") == studentId).findFirst()
                .orElseThrow(() -> ApiError.notFound("Student of " + J.s(c, "class_name")));
    }

    private Integer age(JsonObject st) {
        return J.has(st, "date_of_birth") ? Period.between(LocalDate.parse(J.s(st, "date_of_birth")), s.today).getYears() : null;
    }

    /** The name of the parent who has the student on their account, else the one given when the student was added. */
    private String parentName(JsonObject st) {
        return s.all("users").filter(u -> J.ints(u, "children").contains(J.i(st, "id"))).findFirst().map(Rules::name)
                .orElse(J.s(st, "parent_name"));
    }

    /** The day of an attendance call: date (yyyy-MM-dd) or today; not a future day. */
    private LocalDate day(Req req) {
        LocalDate day = req.str("date") == null ? s.today : date(req.str("date"), "The date is yyyy-MM-dd.");
        if (day.isAfter(s.today)) throw ApiError.invalid("Attendance can't be taken for a future day.");
        return day;
    }

    private static LocalDate date(String text, String error) {
        try {
            return LocalDate.parse(text);
        } catch (java.time.format.DateTimeParseException e) {
            throw ApiError.invalid(error);
        }
    }

    private java.util.Optional<JsonObject> attendance(JsonObject c, JsonObject st, LocalDate day) {
        return s.where("offline_attendance", "offline_class_id", J.i(c, "id"))
                .filter(a -> J.i(a, "student_id") == J.i(st, "id") && day.toString().equals(J.s(a, "date"))).findFirst();
    }

    /** The parent's relation to the child: father, mother or guardian. */
    private static String relation(Req req) {
        String relation = req.need("parent_type");
        if (!Set.of("father", "mother", "guardian").contains(relation)) throw ApiError.invalid("Choose father, mother or guardian.");
        return relation;
    }

    private JsonObject mine(Req req, int classId) {
        JsonObject c = s.get("offline_classes", classId, "Class");
        if (J.i(c, "institute_id") != req.userId()) throw ApiError.forbidden("This is another institute's class.");
        return c;
    }
}
