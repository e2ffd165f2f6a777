/*
 * Serves the account routes over the shared Store: register ties each path to a role rule and a
 * handler, and each handler checks the Req, changes rows, and answers with an ok body or throws
 * ApiError. Sign-up, social sign-up, social role and forgotten password all end by making a new
 * OTP for the mobile number. verify-otp then marks the user and that user's pending password
 * resets as verified, which reset-password needs before it changes the password. Sign-in answers
 * MOBILE_NOT_VERIFIED until that happens; login then records the last and previous login times and
 * issues a token. Notifications count per user, per role or for everyone, and batches come from a
 * teacher's classes, a parent's children or an institute's classes.
 */
package in.org.bravonia.backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Accounts and sessions (UserApiInterface): sign-up with an SMS OTP, OTP check and resend,
 * sign-in (user/signin), social sign-up and its role, forgotten password, token check and sign-out,
 * notifications, push tokens, and the batches of a teacher, parent or institute.
 */
final class AuthHandlers extends Area {

    private static final List<String> ROLES = List.of("student", "teacher", "parent", "institute");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    AuthHandlers(Store s, Rules m) {
        super(s, m);
    }

    @Override
    void register(Router r) {
        r.post("user/signup", Router.PUBLIC, this::signup);
        r.post("user/verify-otp", Router.PUBLIC, this::verifyOtp);
        r.post("user/resend-otp", Router.PUBLIC, this::resendOtp);
        r.post("user/signin", Router.PUBLIC, this::signin);
        r.post("user/social-signup", Router.PUBLIC, this::socialSignup);
        r.post("user/social-role", Router.PUBLIC, this::socialRole);
        r.post("user/forgot-password", Router.PUBLIC, this::forgotPassword);
        r.post("user/reset-password", Router.PUBLIC, this::resetPassword);
        r.get("user/authenticate", Router.ANY, req -> {
            String status = m.status(req.user);
            return m.signedIn(req.user, req.token, status);
        });
        r.post("user/logout", Router.ANY, req -> {
            s.dropToken(req.token);
            return ok("LOGGED_OUT", "You have signed out.");
        });
        r.get("user/unread-notification-count", Router.ANY, req -> J.o("data", J.o("count",
                s.all("notifications").filter(n -> visible(n, req.user) && !read(n, req.user)).count())));
        r.post("user/read-notification", Router.ANY, req -> {
            JsonObject n = s.get("notifications", req.num("notification_id"), "Notification");
            if (!visible(n, req.user)) throw ApiError.notFound("Notification");
            if (!read(n, req.user)) s.add("notification_reads", J.o("user_id", req.userId(), "notification_id", J.i(n, "id")));
            return ok("NOTIFICATION_READ", "Marked as read.");
        });
        r.post("user/save-push-token", Router.ANY, req -> {
            String token = req.need("push_token");
            s.rows("push_tokens").removeIf(t -> J.i(t, "user_id") == req.userId());
            s.add("push_tokens", J.o("user_id", req.userId(), "push_token", token));
            return ok("PUSH_TOKEN_SAVED", "Push token saved.");
        });
        r.get("user/proper-syllabus", Router.ANY, req -> J.o("data", J.o("boards",
                s.all("boards").map(b -> J.o("board_id", J.i(b, "id"), "name", J.s(b, "name"))))));
        r.get("user/force-update", Router.PUBLIC, req -> J.o("data", J.o("force_status", J.s(s.settings, "force_status"),
                "app_version", J.s(s.settings, "app_version"))));
        r.get("user/batches", "teacher|parent|institute", req -> J.o("data", J.o("batches",
                s.all("batches").filter(b -> batchIdsOf(req.user).contains(J.i(b, "id")))
                        .map(b -> J.o("id", J.i(b, "id"), "name", J.s(b, "name"), "active", J.s(b, "active"), "selected", false)))));
    }

    private JsonObject signup(Req req) {
        JsonObject fields = new JsonObject();
        String mobile = req.str("contact_no");
        String email = req.str("email");
        String password = req.str("password");
        String role = req.str("role");
        if (mobile == null || !mobile.matches("\\d{6,15}")) J.arr(fields, "contact_no").add("Enter a valid mobile number.");
        if (email != null && !EMAIL.matcher(email).matches()) J.arr(fields, "email").add("Enter a valid email address.");
        if (email != null && s.all("users").anyMatch(u -> email.equalsIgnoreCase(J.s(u, "email")) && !java.util.Objects.equals(mobile, J.s(u, "mobile")))) {
            J.arr(fields, "email").add("The email has already been taken.");
        }
        if (req.str("fname") == null) J.arr(fields, "fname").add("The first name is required.");
        if (password == null || password.length() < 8) J.arr(fields, "password").add("The password needs at least 8 characters.");
        else if (req.str("conf_password") != null && !password.equals(req.str("conf_password"))) {
            J.arr(fields, "conf_password").add("The passwords do not match.");
        }
        if (role == null || !ROLES.contains(role)) J.arr(fields, "role").add("Choose student, teacher, parent or institute.");
        if (fields.size() > 0) throw new ApiError(422, "VALIDATION_ERROR", "Please correct the errors.", fields);

        JsonObject user = s.userByMobile(mobile);
        if (user != null && J.b(user, "verified")) {
            throw new ApiError(401, "MOBILE_ALREADY_EXISTS", "This mobile number is already registered. Please sign in.");
        }
        if (user == null) user = s.add("users", new JsonObject());
        for (String k : List.of("fname", "lname", "email", "gender", "country_code", "campaign", "medium", "source")) {
            user.addProperty(k, req.str(k));
        }
        user.addProperty("mobile", mobile);
        user.addProperty("password", password);
        user.addProperty("role", role);
        user.addProperty("verified", false);
        if ("teacher".equals(role)) user.addProperty("teacher_status", "pending");
        s.newOtp(mobile);
        return ok("MOBILE_NOT_VERIFIED", "We sent an OTP to " + mobile + ".");
    }

    private JsonObject verifyOtp(Req req) {
        String mobile = req.need("contact_no");
        JsonObject user = s.userByMobile(mobile);
        if (user == null) throw ApiError.notFound("Account");
        if (!s.checkOtp(mobile, req.need("otp_code"))) throw new ApiError(422, "INVALID_OTP", "The OTP is incorrect.");
        user.addProperty("verified", true);
        s.where("password_resets", "user_id", J.i(user, "id")).forEach(x -> x.addProperty("verified", true));
        return ok("OTP_VERIFIED", "Your mobile number is verified.");
    }

    private JsonObject resendOtp(Req req) {
        String mobile = req.need("mobile_no");
        if (s.userByMobile(mobile) == null) throw ApiError.notFound("Account");
        s.newOtp(mobile);
        return J.o("message", "We sent a new OTP to " + mobile + ".");
    }

    private JsonObject signin(Req req) {
        JsonObject user = s.userByMobile(req.need("contact_no"));
        if (user == null || !req.need("password").equals(J.s(user, "password"))) {
            throw new ApiError(401, "INVALID_CREDENTIALS", "The mobile number or password is incorrect.");
        }
        if (!J.b(user, "verified")) {
            s.newOtp(J.s(user, "mobile"));
            return ok("MOBILE_NOT_VERIFIED", "Please verify your mobile number; we sent an OTP.");
        }
        return login(user);
    }

    private JsonObject login(JsonObject user) {
        String status = m.status(user);
        user.addProperty("previous_login", J.s(user, "last_login", s.now()));
        user.addProperty("last_login", s.now());
        return m.signedIn(user, s.issueToken(user), status.equals("USER_AUTHENTICATED") ? "LOGIN_SUCCESS" : status);
    }

    /**
     * A known social account signs in. A new one is kept with a tracking id until it has a role
     * and a mobile number (ROLE_NOT_FOUND), then verified by OTP like a sign-up (MOBILE_NOT_VERIFIED).
     */
    private JsonObject socialSignup(Req req) {
        String socialId = req.need("social_id");
        String type = req.need("type");
        JsonObject user = s.all("users").filter(u -> socialId.equals(J.s(u, "social_id")) && type.equals(J.s(u, "social_type")))
                .findFirst().orElse(null);
        if (user == null && req.str("email") != null) {
            user = s.all("users").filter(u -> req.str("email").equalsIgnoreCase(J.s(u, "email"))).findFirst().orElse(null);
        }
        if (user == null) {
            user = s.add("users", J.o("social_id", socialId, "social_type", type, "fname", req.str("fname"),
                    "lname", req.str("lname"), "email", req.str("email"), "verified", false, "tracking_id", s.newTrackingId()));
        }
        user.addProperty("social_id", socialId);
        user.addProperty("social_type", type);
        if (J.b(user, "verified")) return login(user);
        if (req.str("role") != null && ROLES.contains(req.str("role"))) user.addProperty("role", req.str("role"));
        if (req.str("contact_no") != null) user.addProperty("mobile", req.str("contact_no"));
        if (!user.has("tracking_id")) user.addProperty("tracking_id", s.newTrackingId());
        JsonObject data = J.o("tracking_id", J.s(user, "tracking_id"));
        if (!J.has(user, "role") || !J.has(user, "mobile")) {
            return ok("ROLE_NOT_FOUND", "Tell us who you are and your mobile number.", data);
        }
        s.newOtp(J.s(user, "mobile"));
        return ok("MOBILE_NOT_VERIFIED", "We sent an OTP to " + J.s(user, "mobile") + ".", data);
    }

    /**
     * A new social account kept by its tracking id gets its role (student, teacher or parent), gender
     * and mobile number; the number is then verified by OTP like a sign-up.
     */
    private JsonObject socialRole(Req req) {
        String tracking = req.need("tracking_id");
        JsonObject user = s.all("users").filter(u -> tracking.equals(J.s(u, "tracking_id"))).findFirst()
                .orElseThrow(() -> ApiError.notFound("Sign-up"));
        if (J.b(user, "verified")) throw new ApiError(422, "ALREADY_VERIFIED", "This account is verified. Please sign in.");
        JsonObject fields = new JsonObject();
        String role = req.str("role");
        String mobile = req.str("contact_no");
        String email = req.str("email");
        if (role == null || !List.of("student", "teacher", "parent").contains(role)) J.arr(fields, "role").add("Choose student, teacher or parent.");
        if (mobile == null || !mobile.matches("\\d{6,15}")) J.arr(fields, "contact_no").add("Enter a valid mobile number.");
        if (email != null && !EMAIL.matcher(email).matches()) J.arr(fields, "email").add("Enter a valid email address.");
        if (fields.size() > 0) throw new ApiError(422, "VALIDATION_ERROR", "Please correct the errors.", fields);
        JsonObject owner = s.userByMobile(mobile);
        if (owner != null && owner != user && J.b(owner, "verified")) {
            throw new ApiError(401, "MOBILE_ALREADY_EXISTS", "This mobile number is already registered. Please sign in.");
        }
        for (String k : List.of("role", "gender", "country_code", "email")) {
            if (req.str(k) != null) user.addProperty(k, req.str(k));
        }
        user.addProperty("mobile", mobile);
        if ("teacher".equals(role)) user.addProperty("teacher_status", "pending");
        s.newOtp(mobile);
        return ok("MOBILE_NOT_VERIFIED", "We sent an OTP to " + mobile + ".", J.o("tracking_id", tracking));
    }

    /** The app sends the number as mobile_no (its ResendOTPRequestBody); contact_no is taken too. */
    private JsonObject forgotPassword(Req req) {
        JsonObject user = s.userByMobile(req.str("contact_no") != null ? req.str("contact_no") : req.need("mobile_no"));
        if (user == null || !J.b(user, "verified")) throw new ApiError(404, "USER_NOT_FOUND", "No account uses this mobile number.");
        String tracking = s.newTrackingId();
        s.add("password_resets", J.o("tracking_id", tracking, "user_id", J.i(user, "id"), "verified", false));
        s.newOtp(J.s(user, "mobile"));
        return ok("OTP_SENT", "We sent an OTP to " + J.s(user, "mobile") + ".", J.o("tracking_id", tracking));
    }

    private JsonObject resetPassword(Req req) {
        String tracking = req.need("tracking_id");
        JsonObject reset = s.all("password_resets").filter(x -> tracking.equals(J.s(x, "tracking_id"))).findFirst()
                .orElseThrow(() -> ApiError.notFound("Password reset"));
        if (!J.b(reset, "verified")) throw new ApiError(422, "OTP_NOT_VERIFIED", "Verify the OTP first.");
        String password = req.need("password");
        if (password.length() < 8) throw ApiError.invalid("The password needs at least 8 characters.");
        if (req.str("conf_password") != null && !password.equals(req.str("conf_password"))) {
            throw ApiError.invalid("The passwords do not match.");
        }
        m.user(J.i(reset, "user_id")).addProperty("password", password);
        s.rows("password_resets").remove(reset);
        return ok("PASSWORD_UPDATED", "Your password has been changed. Please sign in.");
    }

    /** A notification goes to one user (user_id), one role (role), or everyone (neither). */
    private static boolean visible(JsonObject n, JsonObject user) {
        if (J.has(n, "user_id")) return J.i(n, "user_id") == J.i(user, "id");
        return !J.has(n, "role") || J.s(n, "role").equals(J.s(user, "role"));
    }

    private boolean read(JsonObject n, JsonObject user) {
        return s.where("notification_reads", "user_id", J.i(user, "id")).anyMatch(x -> J.i(x, "notification_id") == J.i(n, "id"));
    }

    /** Batches a teacher teaches in, a parent's children study in, or an institute runs classes in; a parent and an institute also get the running one. */
    private List<Integer> batchIdsOf(JsonObject u) {
        List<Integer> classIds = switch (J.s(u, "role")) {
            case "teacher" -> J.list(u, "teaches").stream().map(t -> J.i(t, "batch_class_id")).toList();
            case "parent" -> J.ints(u, "children").stream().flatMap(c -> J.ints(m.user(c), "batch_class_ids").stream()).toList();
            default -> s.where("offline_classes", "institute_id", J.i(u, "id")).map(c -> J.i(c, "batch_class_id")).toList();
        };
        Stream<Integer> running = J.s(u, "role").matches("parent|institute")
                ? s.all("batches").filter(b -> "yes".equals(J.s(b, "active"))).map(b -> J.i(b, "id")) : Stream.empty();
        return Stream.concat(classIds.stream().map(id -> J.i(s.find("batch_classes", id), "batch_id")), running).distinct().toList();
    }
}
