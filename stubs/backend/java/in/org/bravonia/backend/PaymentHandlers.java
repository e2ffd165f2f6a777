package in.org.bravonia.backend;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.Locale;

/**
 * Plans and subscriptions. There is no payment gateway here: a plan is only taken through the
 * zero-amount path (student/payment-method, when discount and coupon bring the price to nothing),
 * and the subscription replies report the state as it is (plan, trial or expired).
 */
final class PaymentHandlers extends Area {

    PaymentHandlers(Store s, Rules m) {
        super(s, m);
    }

    @Override
    void register(Router r) {
        r.get("student/get-plan-list", "student", req -> plans(req.user));
        r.get("parent/child-get-plan-list", "parent", req -> plans(student(req)));
        r.get("student/current-subscription-details", "student", req -> current(req.user));
        r.get("parent/child-current-subscription-details", "parent", req -> current(student(req)));
        r.post("student/validate-coupon", Router.ANY, req -> {
            JsonObject plan = s.get("plans", req.num("plan_id"), "Plan");
            JsonObject coupon = coupon(req.need("coupon_code"), plan);
            return ok("COUPON_VALID", "Coupon applied.", J.o("coupon", J.o("code", J.s(coupon, "code"), "type", J.s(coupon, "type"),
                    "amount", J.d(coupon, "amount")), "plan_id", J.i(plan, "id"), "payable", payable(plan, coupon)));
        });
        r.post("student/payment-method", "student", req -> {
            JsonObject plan = s.get("plans", req.num("plan_id"), "Plan");
            if (J.i(plan, "grade_id") != J.i(req.user, "grade_id")) throw ApiError.invalid("This plan is not for your class.");
            JsonObject coupon = req.str("coupon_code") == null ? null : coupon(req.str("coupon_code"), plan);
            double due = payable(plan, coupon);
            if (due > 0.005) {
                throw new ApiError(422, "PAYMENT_REQUIRED", String.format(Locale.ROOT, "\u20B9 %.2f is due; this needs the payment gateway.", due));
            }
            LocalDateTime start = LocalDateTime.now(Store.ZONE);
            s.add("subscriptions", J.o("user_id", req.userId(), "plan_id", J.i(plan, "id"), "amount", 0,
                    "coupon_code", J.s(coupon, "code"), "start_date", Rules.stamp(start),
                    "expiry_date", Rules.stamp(start.plusMonths(J.i(plan, "no_of_months")))));
            return ok("PAYMENT_COMPLETED", "Your plan is active.");
        });
        r.post("student/free-subscription", "student", req -> {
            if (m.activePlan(req.user) != null) throw new ApiError(422, "ALREADY_SUBSCRIBED", "You already have a plan.");
            if (J.b(req.user, "freemium_taken")) throw new ApiError(422, "FREE_SUBSCRIPTION_USED", "You have used the free plan.");
            req.user.addProperty("freemium_taken", true);
            return ok("FREE_SUBSCRIPTION_STARTED", "Enjoy " + J.i(s.settings, "freemium_days") + " more free days.", m.subscription(req.user));
        });
        r.get("student/get-freemium-plan", "student", req -> ok("FREEMIUM_PLAN", "Free plan", J.o(
                "days", J.i(s.settings, "freemium_days"), "available", !J.b(req.user, "freemium_taken") && m.activePlan(req.user) == null,
                "daily_free_minutes", J.i(s.settings, "daily_free_minutes"), "trial_end", m.trialEnd(req.user).toString())));
        r.get("student/check-limited-subscription", "student", req -> {
            JsonObject sub = m.subscription(req.user);
            String success = m.limitExceeded(req.user) ? "LIMIT_EXCEEDED" : J.s(sub, "status").toUpperCase(Locale.ROOT);
            return ok(success, J.s(sub, "msg", "Plan active till " + J.s(sub, "expiry_date")), sub);
        });
        r.get("student/update-payment-screen-status", "student", req -> {
            req.user.addProperty("payment_screen_seen_at", s.now());
            return ok("STATUS_UPDATED", "Noted.");
        });
    }

    private JsonObject plans(JsonObject student) {
        return J.o("data", J.o("subscriptions", s.where("plans", "grade_id", J.i(student, "grade_id")).map(p -> J.o(
                "id", J.i(p, "id"), "name", J.s(p, "name"), "grade", grade(p),
                "board", J.s(p, "board"), "price", J.d(p, "price"), "price_in", J.s(p, "price_in"),
                "discount_percent", J.i(p, "discount_percent"), "no_of_months", J.i(p, "no_of_months")))));
    }

    private JsonObject current(JsonObject student) {
        JsonObject sub = m.subscription(student);
        JsonObject plan = m.activePlan(student);
        if (plan != null) {
            JsonObject p = s.find("plans", J.i(plan, "plan_id"));
            sub.add("plan", p);
            // The running plan as the plan list shows it (CurrentSubscriptionResponse.data.subscription).
            sub.add("subscription", J.o("grade", grade(p), "board", J.s(p, "board"), "no_of_months", J.i(p, "no_of_months"),
                    "expiry_date", J.s(plan, "expiry_date")));
        }
        String message = J.s(sub, "msg", "Plan active till " + J.s(sub, "expiry_date"));
        return ok(J.s(sub, "status").toUpperCase(Locale.ROOT), message, sub);
    }

    /** The plan's class as the app shows it after "Class " (the grade's name without that word: "8"). */
    private String grade(JsonObject plan) {
        return J.s(s.find("grades", J.i(plan, "grade_id")), "name").replaceFirst("^Class\\s+", "");
    }

    /** A coupon that exists, has not expired and fits the plan; 422 INVALID_COUPON otherwise. */
    private JsonObject coupon(String code, JsonObject plan) {
        JsonObject c = s.all("coupons").filter(x -> code.trim().equalsIgnoreCase(J.s(x, "code"))).findFirst()
                .orElseThrow(() -> new ApiError(422, "INVALID_COUPON", "This coupon code is not valid."));
        if (J.i(c, "valid_day") < 0) throw new ApiError(422, "INVALID_COUPON", "This coupon has expired.");
        if (!J.ints(c, "plan_ids").isEmpty() && !J.ints(c, "plan_ids").contains(J.i(plan, "id"))) {
            throw new ApiError(422, "INVALID_COUPON", "This coupon is not valid for this plan.");
        }
        return c;
    }

    /** The plan's price after its discount and the coupon (a percentage of the discounted price, or flat). */
    private static double payable(JsonObject plan, JsonObject coupon) {
        double price = J.d(plan, "price") * (100 - J.i(plan, "discount_percent")) / 100.0;
        double off = coupon == null ? 0 : "percent".equals(J.s(coupon, "type")) ? price * J.d(coupon, "amount") / 100 : J.d(coupon, "amount");
        return Math.max(0, price - off);
    }
}
