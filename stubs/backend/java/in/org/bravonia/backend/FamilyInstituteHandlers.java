package in.org.bravonia.backend;

import com.google.gson.JsonObject;

import java.util.Locale;

/** A parent's children and their teachers; an institute's offline classes and profile. */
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
        r.get("parent/child-teacher-list", "parent", req -> {
            JsonObject c = child(req.user, req.num("student_id"));
            int batch = req.num("batch_id", 0);
            JsonObject bc = batch <= 0 ? m.activeClass(c) : m.classes(c).stream().filter(x -> J.i(x, "batch_id") == batch).findFirst()
                    .orElseThrow(() -> ApiError.notFound("Class of " + Rules.name(c) + " in this batch"));
            int id = J.i(bc, "id");
            JsonObject classTeacher = s.all("users").filter(u -> J.ints(u, "class_teacher_of").contains(id)).findFirst().orElse(null);
            return J.o("data", J.o("batch_class_id", id, "class_teacher", classTeacher == null ? null : teacherRow(classTeacher, null),
                    "subject_teacher", s.all("users").flatMap(u -> J.list(u, "teaches").stream().filter(t -> J.i(t, "batch_class_id") == id)
                            .map(t -> teacherRow(u, s.find("subjects", J.i(t, "subject_id")))))));
        });
        r.get("parent/view-teacher-profile", "parent", req -> {
            JsonObject c = child(req.user, req.num("student_id"));
            JsonObject bc = m.classOf(c, req.num("batch_class_id"));
            JsonObject teacher = m.user(req.num("teacher_id"));
            if (J.list(teacher, "teaches").stream().noneMatch(t -> J.i(t, "batch_class_id") == J.i(bc, "id"))) {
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
        r.post("institute/delete-class", "institute", req -> {
            s.rows("offline_classes").remove(mine(req, req.num("class_id")));
            return ok("CLASS_DELETED", "The class was deleted.");
        });
        r.get("institute/my-class", "institute", req -> {
            JsonObject c = mine(req, req.num("class_id"));
            return m.recordedClasses(m.sessions(s.find("batch_classes", J.i(c, "batch_class_id"))));
        });
        r.get("institute/my-profile", "institute", req -> J.o("data", J.o("name", Rules.name(req.user), "profile", m.photo(req.user),
                "institute", J.o("name", J.s(req.user, "institute_name")), "location", J.o("name", J.s(req.user, "location")),
                "mobile", J.s(req.user, "mobile"), "email", J.s(req.user, "email"))));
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

    /** A teacher row as in student/my-teacher. */
    private JsonObject teacherRow(JsonObject t, JsonObject subject) {
        return J.o("id", J.i(t, "id"), "user_id", J.i(t, "id"), "name", Rules.name(t), "profilePhoto", m.photo(t),
                "rating", m.teacherRating(J.i(t, "id")), "alternate_number", J.s(t, "alternate_number"),
                "subject_name", J.s(subject, "name"), "subject_id", J.i(subject, "id"));
    }

    private JsonObject mine(Req req, int classId) {
        JsonObject c = s.get("offline_classes", classId, "Class");
        if (J.i(c, "institute_id") != req.userId()) throw ApiError.forbidden("This is another institute's class.");
        return c;
    }
}
