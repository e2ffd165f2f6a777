/*
 * Shared base of two attendance screens: setUp builds the common layout, the student list and the
 * arrow buttons, and fetch loads one reply into them. A subclass calls setUp from onCreate before
 * anything else, because fetch and the arrows use the adapter, instituteApi and classId that setUp
 * sets. Each arrow tap goes to the subclass's move, which works out a new day or month with shift
 * and calls fetch again. Only the latest call counts: fetch cancels the one before it, and replies
 * to any other call are dropped, so the list never shows a stale day or month.
 */
package in.org.bravonia.android.activities.institute;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.adapters.institute.OfflineClassAttendanceAdapter;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.InstituteApiInterface;
import in.org.bravonia.android.api.response.OfflineClassAttendanceResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the attendance screens of an institute class (a day's marking, InstituteClassAttendanceActivity,
 * and the month's register, InstituteAttendanceRegisterActivity): one layout, the class's students in
 * OfflineClassAttendanceAdapter, arrows that move the day or month shown, and the reply that fills them.
 */
abstract class ClassAttendanceActivity extends BaseActivity {

    /** Takes the data of a reply (its class and students are shown by the base). */
    interface Shown {
        void show(OfflineClassAttendanceResponse.DataBean data);
    }

    /**
     * The adapter uses this same list, so every clear or addAll here must be followed by a notify
     * call; subclasses also look students up in it.
     */
    protected final List<OfflineClassAttendanceResponse.DataBean.StudentsBean> students = new ArrayList<>();
    protected OfflineClassAttendanceAdapter adapter;
    protected InstituteApiInterface instituteApi;
    protected int classId;
    /**
     * The one call whose reply may touch the screen; fetch sets it, and both callbacks compare
     * against it by identity.
     */
    private Call<OfflineClassAttendanceResponse> current;

    /** What the arrows do: one day or month back (-1) or on (1). */
    protected abstract void move(int by);

    /** The layout, title, class, arrows and list; register: the adapter's month counts instead of the day's switches. */
    protected void setUp(@StringRes int title, boolean register) {
        setContentView(R.layout.activity_institute_attendance);
        setTitle(title);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // -1 when the intent carries no class; a subclass checks for it before fetching.
        classId = getIntent().getIntExtra(Constants.classId, -1);
        instituteApi = BaseApi.getClient(this).create(InstituteApiInterface.class);
        // Back always passes -1 and on passes 1; the subclass decides whether the move is allowed.
        findViewById(R.id.ibPrevious).setOnClickListener(v -> move(-1));
        findViewById(R.id.ibNext).setOnClickListener(v -> move(1));

        adapter = new OfflineClassAttendanceAdapter(students, this, getString(R.string.no_student_in_class), register);
        adapter.setEmptyIcon(CheckEmptyAdapter.EMPTY_STUDENT);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /** The date (as format writes it) moved by amount of the calendar field; null when there is none yet or it can't be read. */
    @Nullable
    static String shift(SimpleDateFormat format, @Nullable String date, int field, int amount) {
        // No date yet means no reply has arrived, so there is nothing to move from and the arrows
        // do nothing.
        if (date == null) {
            return null;
        }
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(format.parse(date));
            // Calendar.add carries over into larger fields: moving the first day of a month back
            // by one gives the last day of the previous month, and moving the first month of a
            // year back gives the last month of the year before.
            c.add(field, amount);
            return format.format(c.getTime());
        } catch (ParseException e) {
            return null;
        }
    }

    /** Empties the list while the call loads; a reply's class names the screen, shown takes its data, and its students fill the list. */
    protected void fetch(Call<OfflineClassAttendanceResponse> call, Shown shown) {
        // Cancelling makes Retrofit report the old call through onFailure; the identity check
        // there drops it, so no error is shown for a call that was replaced.
        if (current != null) {
            current.cancel();
        }
        current = call;
        // The old day's students are cleared at once, so they are never shown under the new day or
        // month while it loads.
        students.clear();
        adapter.setLoading(true);
        adapter.notifyDataSetChanged();
        call.enqueue(new Callback<OfflineClassAttendanceResponse>() {
            @Override
            public void onResponse(@NonNull Call<OfflineClassAttendanceResponse> call, @NonNull Response<OfflineClassAttendanceResponse> response) {
                // A reply to a call replaced by a later fetch is ignored.
                if (call != current) {
                    return;
                }
                adapter.setLoading(false);
                OfflineClassAttendanceResponse body = response.body();
                // On an error the list stays empty and only the loading state ends.
                if (!response.isSuccessful() || body == null || body.getData() == null) {
                    showMessage(ApiErrors.message(ClassAttendanceActivity.this, response));
                    return;
                }
                setTitle(body.getData().getClass_name());
                // The subclass gets the data before the students are added, so its date or month
                // field already matches the reply when the rows are drawn.
                shown.show(body.getData());
                students.addAll(body.getData().getStudents());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<OfflineClassAttendanceResponse> call, @NonNull Throwable t) {
                if (call != current) {
                    return;
                }
                adapter.setLoading(false);
                showMessage(getString(R.string.some_error_occurred));
            }
        });
    }
}
