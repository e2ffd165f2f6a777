/*
 * Subclasses add routes in register; the helpers build success bodies and find the student a call
 * concerns.
 */
package in.org.bravonia.backend;

import com.google.gson.JsonObject;

/** A group of routes (one area of the app) over the shared store and rules. */
abstract class Area {

    final Store s;
    final Rules m;

    Area(Store s, Rules m) {
        this.s = s;
        this.m = m;
    }

    abstract void register(Router r);

    static JsonObject ok(String success, String message) {
        return J.o("success", success, "message", message);
    }

    static JsonObject ok(String success, String message, Object data) {
        return J.o("success", success, "message", message, "data", data);
    }

    /** When a row was made: its "created_day" from the data file, or the time a call added it. */
    String created(JsonObject row) {
        return J.has(row, "created_day") ? s.day(row, "created_day") + " 10:00:00" : J.s(row, "created_at");
    }

    /** The parent's child named by student_id (403 if not theirs). */
    JsonObject child(JsonObject parent, int studentId) {
        if (!J.ints(parent, "children").contains(studentId)) throw ApiError.forbidden("This student is not your child.");
        return m.user(studentId);
    }

    /** The student a call is about: the signed-in student, or a parent's child by student_id. */
    JsonObject student(Req r) {
        return "parent".equals(r.role()) ? child(r.user, r.num("student_id")) : r.user;
    }
}
