/*
 * Lets a teacher choose a grade, a subject and, unless the screen is opened in pending mode, a
 * review status, then hands those choices back to the calling activity as result extras. Grades
 * are fetched for the selected batch and subjects for the chosen gradeId. Each list is cached, and
 * its names are shown in ChoiceSelectionActivity. The picked name comes back through
 * onActivityResult, which turns it into ids by looking up the same index in the cached response
 * list. Tapping Done packs the ids, names and the checked status into the result and finishes.
 */
package in.org.bravonia.android.activities.chapterviewing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.commons.ChoiceSelectionActivity;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.SubjectApiInterface;
import in.org.bravonia.android.api.apiinterfaces.TeacherApiInterface;
import in.org.bravonia.android.api.apiinterfaces.UserApiInterface;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.TeacherBatchesResponse;
import in.org.bravonia.android.api.response.TeacherGradesResponseBody;
import in.org.bravonia.android.api.response.syllabus.TeacherSubjectResponseBody;
import in.org.bravonia.android.beans.TeacherBatchesBean;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FilterActivity extends BaseActivity {


    private static final String TAG = "FilterActivity";
    /**
     * Request codes let onActivityResult tell a grade pick from a subject pick, since both go
     * through the same ChoiceSelectionActivity.
     */
    private static final int REQUEST_SELECT_GRADE = 1000;
    private static final int REQUEST_SELECT_SUBJECT = 1001;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.section_holder)
    View sectionHolder;
    @BindView(R.id.tvSubject)
    TextView tvSubject;
    @BindView(R.id.tvGrade)
    TextView tvGrade;
    private String selectedGrade = "";
    private String selectedSubject = "";
    /**
     * gradeId holds a grade entry's getId(); it is sent to getTeacherSubjects and returned under
     * Constants.id, and is -1 when the caller passed none.
     */
    private int gradeId = -1, subjectId = -1;
    /**
     * selectedGradeId holds the entry's getGrade_id(), a separate value that is returned under
     * Constants.gradeId.
     */
    private int selectedGradeId;
    private String sessionType;
    private String[] sessionTypes;
    private boolean isPending;
    /**
     * grades and gradeList are parallel: gradeList.get(i) is grades.get(i).getGrade_name().
     * onActivityResult relies on this to map a picked name back to its entry.
     */
    private List<TeacherGradesResponseBody.DataBean> grades;
    /**
     * subjects and subjectList are parallel in the same way, built by the same subject fetch.
     */
    private List<TeacherSubjectResponseBody.DataBean> subjects;
    private ArrayList<String> gradeList;
    private ArrayList<String> subjectList;
    private ArrayList<TeacherBatchesResponse.DataBean.BatchesBean> batches = new ArrayList<TeacherBatchesResponse.DataBean.BatchesBean>();

    /**
     * Stays -1 when no stored batch is flagged selected; this value is what getTeacherGrades
     * receives.
     */
    private int selectedBatchId = -1;
    private TeacherApiInterface teacherApi;
    private UserApiInterface api;
    private SubjectApiInterface subjectApi;
    private TeacherBatchesBean batchesBean;

    CustomDialogFragment dFragment;
    FragmentManager fm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        ButterKnife.bind(this);

        teacherApi = BaseApi.getClient(this).create(TeacherApiInterface.class);
        api = BaseApi.getClient(this).create(UserApiInterface.class);
        subjectApi = BaseApi.getClient(this).create(SubjectApiInterface.class);

        // Uses the first stored batch flagged selected as the batch whose grades are offered;
        // later flagged batches are ignored because of the break.
        batchesBean = TeacherBatchesBean.getBatches(this);
        if (batchesBean != null)
            batches = batchesBean.getBatchClassesBeans();

        if (batches != null && !batches.isEmpty())
            for (int i = 0; i < batches.size(); i++) {
                if (batches.get(i).isSelected()) {
                    selectedBatchId = batches.get(i).getId();
                    batches.get(i).setSelected(true);
                    break;
                }
            }

        // The caller passes its current filter back in, so the screen reopens showing it; missing
        // int extras default to -1.
        Intent intent = getIntent();
        isPending = intent.getBooleanExtra(Constants.isPending, false);
        gradeId = intent.getIntExtra(Constants.id, -1);
        selectedGradeId = intent.getIntExtra(Constants.gradeId, -1);
        subjectId = intent.getIntExtra(Constants.subjectId, -1);
        selectedGrade = intent.getStringExtra(Constants.selectedGrade);
        selectedSubject = intent.getStringExtra(Constants.selectedSubject);
        sessionType = intent.getStringExtra(Constants.sessionType);

        Log.d(TAG, "onCreate: session type:" + sessionType);

        if (selectedSubject != null && !selectedSubject.isEmpty())
            tvSubject.setText(selectedSubject);
        if (selectedGrade != null && !selectedGrade.isEmpty())
            tvGrade.setText(selectedGrade);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(getString(R.string.filter));
        actionBar.setDisplayHomeAsUpEnabled(true);

        // A missing sessionType becomes "", which matches no entry and therefore checks "All"
        // below.
        if (sessionType == null)
            sessionType = "";

        // In pending mode the status list is hidden, and applyFilter adds no sessionType extra.
        if (isPending) {
            sectionHolder.setVisibility(View.GONE);

        } else {
            // The caller receives these exact strings, and their order fixes the list positions.
            sessionTypes = new String[]{"All", "Under review", "Approved", "Rejected"};
            List<String> list = Arrays.asList(sessionTypes);
            lv.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, sessionTypes);

            lv.setAdapter(adapter);

            // For example, "Approved" gives position 2; "" or any unknown text gives -1, which
            // falls back to 0 ("All").
            int pos = list.indexOf(sessionType);
            if (pos < 0) pos = 0;
            lv.setItemChecked(pos, true);
        }
    }

    @OnClick(R.id.btnSelectGrade)
    void onSelectGrade() {
        // grades stays null until a fetch returns non-null data, so the first tap loads from the
        // server and later taps reuse the cache.
        if (grades == null)
            fetchGrades();
        else
            startGradeSelectionActivity();
    }

    private void fetchGrades() {
        fm = getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(getResources().getString(R.string.fetching_grades), false);
        dFragment.show(fm, "TAG");

        // The call runs asynchronously. Both callbacks dismiss the progress dialog, so it closes
        // on success, on an error status and on a network failure.
        teacherApi.getTeacherGrades(selectedBatchId).enqueue(new Callback<TeacherGradesResponseBody>() {
            @Override
            public void onResponse(Call<TeacherGradesResponseBody> call, Response<TeacherGradesResponseBody> response) {
                dFragment.dismiss();
                if (response.isSuccessful()) {
                    TeacherGradesResponseBody body = response.body();
                    // When the data is null, grades remains null, so the next tap fetches again
                    // instead of opening an empty chooser.
                    grades = body.getData();
                    gradeList = new ArrayList<>();

                    if (grades != null) {


                        for (int i = 0; i < grades.size(); i++) {
                            TeacherGradesResponseBody.DataBean grade = grades.get(i);
                            gradeList.add(grade.getGrade_name());

                        }
                        startGradeSelectionActivity();
                    } else
                        Toast.makeText(FilterActivity.this, getString(R.string.grade_not_found), Toast.LENGTH_LONG).show();

                } else {
                    // A non-2xx body is parsed as an ErrorResponse JSON and its message is shown.
                    // Any read or parse failure falls back to a generic message.
                    try {
                        Gson gson = new Gson();
                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                        Toast.makeText(FilterActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(FilterActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();

                    }
                }
            }

            @Override
            public void onFailure(Call<TeacherGradesResponseBody> call, Throwable t) {
                Toast.makeText(FilterActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                t.printStackTrace();
                dFragment.dismiss();
            }
        });
    }

    /**
     * Passes the current grade name as selectedItem so the chooser can show it as already chosen.
     */
    private void startGradeSelectionActivity() {
        Intent intent = new Intent(this, ChoiceSelectionActivity.class);
        intent.putExtra(Constants.items, gradeList);
        intent.putExtra(Constants.title, getString(R.string.select_grade));
        intent.putExtra(Constants.isMultiple, false);
        intent.putExtra(Constants.selectedItem, selectedGrade);
        startActivityForResult(intent, REQUEST_SELECT_GRADE);
    }


    @OnClick(R.id.btnSelectSubject)
    void onSelectSubject() {

        // selectedGrade is either the name supplied by the caller or one picked on this screen; a
        // subject list needs one of them.
        if (selectedGrade.isEmpty()) {
            Toast.makeText(FilterActivity.this, this.getResources().getString(R.string.please_select_grade), Toast.LENGTH_SHORT).show();
        } else {

            // The cached subjectList is reused as long as it is non-empty. It is built for the
            // gradeId current at fetch time and is cleared when the grade changes.
            if (subjectList != null && !subjectList.isEmpty()) {
                Intent intent = new Intent(FilterActivity.this, ChoiceSelectionActivity.class);
                intent.putExtra(Constants.items, subjectList);
                intent.putExtra(Constants.title, getString(R.string.select_subject));
                intent.putExtra(Constants.isMultiple, false);
                intent.putExtra(Constants.selectedItem, selectedSubject);
                startActivityForResult(intent, REQUEST_SELECT_SUBJECT);

            } else {

                fm = getSupportFragmentManager();
                dFragment = Utils.getCustomProgressDialog(getResources().getString(R.string.loading_subjecta), false);
                dFragment.show(fm, "TAG");

                // Subjects are requested with gradeId (the entry's getId()), not with
                // selectedGradeId.
                teacherApi.getTeacherSubjects(gradeId).enqueue(new Callback<TeacherSubjectResponseBody>() {
                    @Override
                    public void onResponse(Call<TeacherSubjectResponseBody> call, Response<TeacherSubjectResponseBody> response) {
                        dFragment.dismiss();
                        if (response.isSuccessful()) {
                            TeacherSubjectResponseBody body = response.body();

                            subjects = body.getData();
                            // When the data is null, subjectList is left as it was, so a null or
                            // empty cache makes the next tap fetch again.
                            if (subjects == null)
                                Toast.makeText(FilterActivity.this, R.string.no_subject_for_given_grade, Toast.LENGTH_SHORT).show();
                            else {
                                subjectList = new ArrayList<>();
                                for (TeacherSubjectResponseBody.DataBean subject : subjects) {
                                    subjectList.add(subject.getSubject_name());
                                }
                                Intent intent = new Intent(FilterActivity.this, ChoiceSelectionActivity.class);
                                intent.putExtra(Constants.items, subjectList);
                                intent.putExtra(Constants.title, getString(R.string.select_subject));
                                intent.putExtra(Constants.isMultiple, false);
                                intent.putExtra(Constants.selectedItem, selectedSubject);
                                startActivityForResult(intent, REQUEST_SELECT_SUBJECT);
                            }

                        } else {
                            try {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                                Toast.makeText(FilterActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(FilterActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TeacherSubjectResponseBody> call, Throwable t) {
                        dFragment.dismiss();
                        Toast.makeText(FilterActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                        t.printStackTrace();
                    }
                });
            }

        }
    }


    /**
     * The home arrow finishes without calling setResult, so the caller gets a canceled result and
     * keeps its old filter.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the result from the current fields. Ids still at -1 and empty names are returned as
     * they are, so the caller sees that nothing was chosen.
     */
    private void applyFilter() {
        Intent intent = new Intent();
        intent.putExtra(Constants.gradeId, selectedGradeId);
        intent.putExtra(Constants.id, gradeId);
        intent.putExtra(Constants.subjectId, subjectId);
        intent.putExtra(Constants.selectedGrade, selectedGrade);
        intent.putExtra(Constants.selectedSubject, selectedSubject);
        if (!isPending) {
            // Single-choice mode and the setItemChecked call in onCreate make sure a position is
            // checked whenever the list is shown.
            String type = sessionTypes[lv.getCheckedItemPosition()];
            intent.putExtra(Constants.sessionType, type);
        }
        setResult(RESULT_OK, intent);
        finish();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled chooser returns no data, so every field keeps its value.
        if (resultCode == RESULT_OK) {
            String selected = data.getStringExtra(Constants.selectedItem);
            switch (requestCode) {

                case REQUEST_SELECT_GRADE:
                    // Picking the grade already selected keeps the chosen subject. A new grade
                    // resets the subject text, selectedSubject, subjectId and the cached subject
                    // list.
                    if (!selectedGrade.equals(selected)) {
                        selectedGrade = selected;

                        // The name is turned back into an entry by its index in gradeList. For
                        // example, with gradeList ["6", "7"], picking "7" gives index 1, and both
                        // ids are read from grades.get(1).
                        gradeId = grades.get(gradeList.indexOf(selected)).getId();
                        selectedGradeId = grades.get(gradeList.indexOf(selectedGrade)).getGrade_id();
                        Log.d(TAG, "onActivityResult: grade id:" + gradeId);
                        tvGrade.setText(selectedGrade);
                        selectedSubject = "";
                        subjectId = -1;
                        subjectList = null;
                        tvSubject.setText(getString(R.string.select_subject));
                    }

                    break;
                case REQUEST_SELECT_SUBJECT:
                    selectedSubject = selected;

                    // Uses the same index lookup on the subjects list from the latest fetch, which
                    // is the list subjectList was built from.
                    subjectId = subjects.get(subjectList.indexOf(selected)).getSubject_id();
                    tvSubject.setText(selectedSubject);
                    break;
            }


        }
    }

    /**
     * The Done button; it returns the result and closes this screen.
     */
    @OnClick(R.id.btnDone)
    void onApply() {
        applyFilter();
    }
}
