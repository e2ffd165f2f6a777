/*
 * Lists the exams of the selected batch, narrowed by any subject, chapter or section passed in,
 * and routes a tapped exam by its status. onCreate reads the scope from the Intent and the
 * selected batch from the stored batches, then builds the API client and the adapter. onResume
 * calls fetchExams, which refills the shared exams list that ExamAdapter reads by position. A
 * batch change goes to ChoiceSelectionActivity and comes back through onActivityResult, which
 * stores the new selection and restarts the app instead of fetching again. fetchExams needs
 * studentApi and adapter, so onCreate must run first.
 */
package in.org.bravonia.android.activities.exams.examhall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import butterknife.ButterKnife;
import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.commons.ChoiceSelectionActivity;
import in.org.bravonia.android.activities.exams.ExamActivity;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.response.StudentBatchResponse;
import in.org.bravonia.android.api.response.exams.ExamListingResponse;
import in.org.bravonia.android.beans.StudentBatchesBean;
import in.org.bravonia.android.databinding.ExamListingItemViewBinding;
import in.org.bravonia.android.utils.Utils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The exams of the student's current batch: all of them, or those of one subject, chapter or
 * section, or (isScheduleExam = 1) the scheduled ones. A released exam opens ExamActivity, a
 * pending one only shows a message, any other opens its result (ExamResultActivity). The batch
 * can be switched here, which restarts the app.
 */
public class ExamHallActivity extends BaseActivity {

    /**
     * This request code lets onActivityResult recognise the batch picker's reply.
     */
    private static final int REQUEST_SELECT_BATCH = 1002;
    /**
     * Both status values are compared case-insensitively against the server status in openExam.
     */
    private static final String STATUS_PENDING = "pending";
    private static final String STATUS_RELEASED = "released";

    RecyclerView recycler;
    ImageView ibFilter;
    TextView tvChapterData;
    TextView tvBatchTitle;
    AdView mAdView;

    private StudentApiInterface studentApi;
    /**
     * This one list is shared: fetchExams writes it and ExamAdapter reads it. Each response clears
     * and refills it but never replaces it, so the adapter always sees the current contents.
     */
    private final List<ExamListingResponse.DataBean.ExamsBean> exams = new ArrayList<>();
    private ExamAdapter adapter;
    /**
     * It starts empty so that onBatchClick and the loops below work when nothing is stored. It is
     * replaced by the stored list when that list exists.
     */
    private ArrayList<StudentBatchResponse.DataBean.BatchClassesBean> batches = new ArrayList<>();
    /**
     * -1 means no batch is flagged as selected. fetchExams then leaves out batch_class_id, and the
     * exam screens receive -1.
     */
    private int selectedBatchId = -1;
    private String selectedBatchName;
    /**
     * This flag makes fetchExams call getScheduleExam instead of getExamList.
     */
    private boolean isScheduleExam;
    private int subjectId;
    private int chapterId;
    private int sectionId;

    public static Intent getStartIntent(Context context, int subjectId, String title) {
        Intent intent = new Intent(context, ExamHallActivity.class);
        intent.putExtra(Constants.subjectId, subjectId);
        intent.putExtra(Constants.subjectName, title);
        return intent;
    }

    /**
     * This overload builds on the subject overload, so all five scope extras end up on one Intent.
     * The batch section id is stored under Constants.sectionId.
     */
    public static Intent getStartIntent(Context context, String subjectName, int subjectId, int chapterId,
                                        String chapterName, int batchSectionId, String sectionName) {
        Intent intent = getStartIntent(context, subjectId, subjectName);
        intent.putExtra(Constants.chapterId, chapterId);
        intent.putExtra(Constants.chapterName, chapterName);
        intent.putExtra(Constants.sectionId, batchSectionId);
        intent.putExtra(Constants.sectionName, sectionName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_hall);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // Only the value 1 selects scheduled exams. A missing extra reads 0, which gives the
        // normal list.
        isScheduleExam = intent.getIntExtra("isScheduleExam", 0) == 1;
        // Missing ids read -1, and fetchExams then leaves them out of the request.
        subjectId = intent.getIntExtra(Constants.subjectId, -1);
        chapterId = intent.getIntExtra(Constants.chapterId, -1);
        sectionId = intent.getIntExtra(Constants.sectionId, -1);
        String subjectName = intent.getStringExtra(Constants.subjectName);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(TextUtils.isEmpty(subjectName) ? getString(R.string.exam) : subjectName);
        }

        // Subject, chapter and section the list is narrowed to, e.g. "Maths > Algebra > Equations".
        List<String> scope = new ArrayList<>();
        // Null or empty names are skipped. A start with only a subject therefore shows just the
        // subject, with no separators.
        for (String name : new String[]{subjectName, intent.getStringExtra(Constants.chapterName),
                intent.getStringExtra(Constants.sectionName)}) {
            if (!TextUtils.isEmpty(name)) {
                scope.add(name);
            }
        }
        tvChapterData.setText(TextUtils.join(" > ", scope));
        tvChapterData.setVisibility(scope.isEmpty() ? View.GONE : View.VISIBLE);
        ibFilter.setVisibility(View.GONE);

        StudentBatchesBean batchesBean = StudentBatchesBean.getBatches(this);
        if (batchesBean != null && batchesBean.getBatchClassesBeans() != null) {
            batches = batchesBean.getBatchClassesBeans();
        }
        // The first batch flagged as selected wins. If none is flagged, the id stays -1 and the
        // batch title keeps its layout text.
        for (StudentBatchResponse.DataBean.BatchClassesBean bean : batches) {
            if (bean.isSelected()) {
                selectedBatchId = bean.getId();
                selectedBatchName = bean.getName();
                break;
            }
        }
        if (selectedBatchName != null) {
            tvBatchTitle.setText(getString(R.string.current_batch, selectedBatchName));
        }

        // The client and the adapter must exist here, because onResume runs right after onCreate
        // and calls fetchExams at once.
        studentApi = BaseApi.getClient(this).create(StudentApiInterface.class);
        adapter = new ExamAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        Utils.loadAdMobAds(this, mAdView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
        // Reloaded on every return, so an exam just taken shows its new status.
        fetchExams();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAdView != null) {
            mAdView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
    }

    /**
     * Builds the query from the current batch and scope, puts the adapter into its loading state
     * and replaces the list when the call returns.
     */
    private void fetchExams() {
        HashMap<String, Integer> params = new HashMap<>();
        if (selectedBatchId != -1) {
            params.put("batch_class_id", selectedBatchId);
        }
        // Ids not given (or 0, as a missing int extra reads elsewhere) do not narrow the list.
        if (subjectId > 0) {
            params.put("subject_id", subjectId);
        }
        if (chapterId > 0) {
            params.put("chapter_id", chapterId);
        }
        if (sectionId > 0) {
            params.put("section_id", sectionId);
        }
        // Both endpoints take the same parameter map and return the same response type, so the
        // rest of the method is shared.
        Call<ExamListingResponse> call = isScheduleExam ? studentApi.getScheduleExam(params) : studentApi.getExamList(params);
        adapter.setLoading(true);
        call.enqueue(new Callback<ExamListingResponse>() {
            @Override
            public void onResponse(Call<ExamListingResponse> call, Response<ExamListingResponse> response) {
                // The list is cleared before success is checked, so a failed reload never leaves
                // the previous exams under the error message.
                exams.clear();
                if (response.isSuccessful()) {
                    ExamListingResponse body = response.body();
                    // A successful response with a missing body, data or exam list gives an empty
                    // list and the adapter's empty text, not an error.
                    if (body != null && body.getData() != null && body.getData().getExams() != null) {
                        exams.addAll(body.getData().getExams());
                    }
                    // Clears any message left over from an earlier failed load.
                    adapter.setMessage(null);
                } else {
                    // The same message, built from the server response, goes both to the adapter
                    // and to a toast.
                    String message = ApiErrors.message(ExamHallActivity.this, response);
                    adapter.setMessage(message);
                    Toast.makeText(ExamHallActivity.this, message, Toast.LENGTH_SHORT).show();
                }
                adapter.setLoading(false);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<ExamListingResponse> call, Throwable t) {
                t.printStackTrace();
                // A network failure also empties the list and shows a fixed error text.
                exams.clear();
                adapter.setMessage(getString(R.string.some_error_occurred));
                adapter.setLoading(false);
                adapter.notifyDataSetChanged();
                Toast.makeText(ExamHallActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Routes by status. For example, "Pending" only shows a toast and "RELEASED" opens the exam.
     * Any other value, including a null status turned into "", opens the result. A missing title
     * falls back to the generic exam string.
     */
    private void openExam(ExamListingResponse.DataBean.ExamsBean exam) {
        String status = exam.getStatus() == null ? "" : exam.getStatus();
        String title = TextUtils.isEmpty(exam.getTitle()) ? getString(R.string.exam) : exam.getTitle();
        if (STATUS_PENDING.equalsIgnoreCase(status)) {
            Toast.makeText(this, R.string.exam_yet_to_release, Toast.LENGTH_SHORT).show();
        } else if (STATUS_RELEASED.equalsIgnoreCase(status)) {
            startActivity(ExamActivity.getStartIntent(this, exam.getId(), title, selectedBatchId));
        } else {
            startActivity(ExamResultActivity.getStartIntent(this, exam.getId(), title, selectedBatchId));
        }
    }

    /**
     * Switches the current batch through ChoiceSelectionActivity; nothing happens without stored
     * batches.
     */
    void onBatchClick() {
        if (batches == null || batches.isEmpty()) {
            return;
        }
        // The picker's items are the batch names, and its reply is matched back to a batch by
        // name. Each item is therefore just a batch's name, in the same order as batches.
        ArrayList<String> names = new ArrayList<>();
        for (StudentBatchResponse.DataBean.BatchClassesBean bean : batches) {
            names.add(bean.getName());
        }
        Intent intent = new Intent(this, ChoiceSelectionActivity.class);
        intent.putExtra(Constants.items, names);
        intent.putExtra(Constants.title, getString(R.string.select_batch));
        intent.putExtra(Constants.isMultiple, false);
        // Preselects the current batch in the picker. The value is null when no batch is selected.
        intent.putExtra(Constants.selectedItem, selectedBatchName);
        startActivityForResult(intent, REQUEST_SELECT_BATCH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK reply with data from the batch picker is handled.
        if (requestCode != REQUEST_SELECT_BATCH || resultCode != RESULT_OK || data == null) {
            return;
        }
        String chosen = data.getStringExtra(Constants.selectedItem);
        // Picking the batch that is already selected, or getting no name back, changes nothing and
        // avoids a restart.
        if (chosen == null || chosen.equals(selectedBatchName)) {
            return;
        }
        // Every batch whose name equals the choice is flagged and all the others are cleared. Two
        // batches with the same name would both end up selected.
        for (StudentBatchResponse.DataBean.BatchClassesBean bean : batches) {
            bean.setSelected(chosen.equals(bean.getName()));
        }
        // The selection is saved before the restart so that the relaunched app reads it.
        StudentBatchesBean.storeBatches(this, batches);
        // As on the other screens with a batch switch, the app restarts (at its launcher, the
        // splash screen) to load everything for the new batch.
        Toast.makeText(this, R.string.batched_changed_successfully, Toast.LENGTH_SHORT).show();
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null && launch.getComponent() != null) {
            // makeRestartActivityTask clears the existing task, so this screen and those under it
            // are dropped. Without a launcher component, only this screen finishes.
            startActivity(Intent.makeRestartActivityTask(launch.getComponent()));
        }
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The adapter reads the shared exams list. Its loading, message and empty states are driven
     * through CheckEmptyAdapter's setLoading, setMessage and getEmptyString.
     */
    private class ExamAdapter extends CheckEmptyAdapter<ExamAdapter.ViewHolder> {

        @Override
        public ViewHolder onViewHolderCreated(ViewGroup parent, int viewType) {
            return new ViewHolder(ExamListingItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onViewHolderBound(ViewHolder holder, int position) {
            // position indexes exams directly, so getListItemCount must return its size.
            final ExamListingResponse.DataBean.ExamsBean exam = exams.get(position);
            ExamListingItemViewBinding binding = holder.binding;
            binding.tvTitle.setText(exam.getTitle());
            setTextOrHide(binding.tvSubject, exam.getSubject_name());
            setTextOrHide(binding.tvDescription, exam.getDescription());

            // The day name and the date are filled only when publish_date parses as yyyy-MM-dd;
            // otherwise both stay blank.
            Date date = parseDate(exam.getPublish_date());
            binding.tvDay.setText(date == null ? "" : new SimpleDateFormat("EEE", Locale.getDefault()).format(date));
            binding.tvDate.setText(date == null ? "" : Utils.getReadableDate(exam.getPublish_date()));

            String status = Utils.capitaliseFirstCharacter(exam.getStatus());
            binding.tvStatus.setText(status);
            Integer color = Utils.getExamColorMap(ExamHallActivity.this, status);
            // A status without a mapped colour falls back to colorPrimary. The same colour goes to
            // the status text and to the left strip, so the two always match.
            int colorRes = color != null ? color : R.color.colorPrimary;
            binding.tvStatus.setTextColor(ContextCompat.getColor(ExamHallActivity.this, colorRes));
            binding.leftView.setBackgroundColor(ContextCompat.getColor(ExamHallActivity.this, colorRes));

            // Negative marks mean the exam is not scored yet. For example, obtained 14 of total 20
            // fills marks_out_of with 14 and 20, while -1 shows only the total, 20.
            if (exam.getObtained_marks() >= 0) {
                binding.tvMarksString.setText(R.string.marks_obtained_label);
                binding.tvMarks.setText(getString(R.string.marks_out_of, exam.getObtained_marks(), exam.getTotal_marks()));
            } else {
                binding.tvMarksString.setText(R.string.total_marks_label);
                binding.tvMarks.setText(String.valueOf(exam.getTotal_marks()));
            }
            // These views are hidden on every bind because rows are recycled and nothing here ever
            // shows them.
            binding.questionLayout.setVisibility(View.GONE);
            binding.cardFailed.setVisibility(View.GONE);
            binding.btnRetest.setVisibility(View.GONE);
            binding.btnTaleRetest.setVisibility(View.GONE);
            // The click handler keeps this row's exam object, so it opens the exam that was bound,
            // not whatever now sits at that position.
            binding.itemHolder.setOnClickListener(v -> openExam(exam));
        }

        @Override
        public int getListItemCount() {
            return exams.size();
        }

        @Override
        public String getEmptyString() {
            return getString(R.string.no_exams_available);
        }

        /**
         * Text and visibility are both set every time. A recycled row that hid the view shows it
         * again when the next exam has text.
         */
        private void setTextOrHide(TextView view, String text) {
            view.setText(text);
            view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }

        /**
         * DateFormat.parse reads from the start of the string and ignores trailing text, so a
         * value with a time after the date still parses. Locale.US keeps the parsing independent
         * of the device locale.
         */
        private Date parseDate(String raw) {
            if (TextUtils.isEmpty(raw)) {
                return null;
            }
            try {
                return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(raw);
            } catch (ParseException e) {
                return null;
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ExamListingItemViewBinding binding;

            ViewHolder(ExamListingItemViewBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
