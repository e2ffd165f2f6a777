/*
 * Lets a student switch their course between a regular mode and a topic-specific mode, edit the
 * subjects and chapters used in topic mode, and post the result to the student API. The launching
 * intent carries either a subject name, which opens regular mode, or a serialized syllabus, which
 * is converted into the shared `list` of Subject items and opens topic mode. Adding and editing
 * subjects happens in AddSubjectEditCourseActivity, and onActivityResult merges each returned
 * Subject back into `list` by subject id. onSubmit turns `list` into a
 * StudentEditSyllabusRequestBody and shows a blocking progress dialog while the request runs. The
 * activity finishes with RESULT_OK once the server accepts the change.
 */
package in.org.bravonia.android.activities.studentprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.registration.AddSubjectEditCourseActivity;
import in.org.bravonia.android.activities.registration.AddSubjectEditCourseActivity.Subject;
import in.org.bravonia.android.adapters.registration.StudentEditCourseAdapter;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.request.StudentEditSyllabusRequestBody;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.StudentCourseEditResponse;
import in.org.bravonia.android.api.response.student_profile.StudentProfileResponse.DataBean.ProfessionalDetailsBean.SyllabusBean;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentCourseEditActivity extends BaseActivity {

    private static final String TAG = "StudentCourseEditActivi";

    @BindView(R.id.rbRegular)
    RadioButton rbRegular;
    @BindView(R.id.rbTopics)
    RadioButton rbTopics;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btnAdd)
    AppCompatButton btnAdd;
    @BindView(R.id.topicsLayout)
    LinearLayout topicsLayout;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    private StudentEditCourseAdapter adapter;
    /**
     * Working copy of the subjects shown by the adapter and sent on submit; every add, edit and
     * delete changes this list and then notifies the adapter.
     */
    private ArrayList<Subject> list = new ArrayList<>();
    /**
     * These request codes tell onActivityResult whether the returned subject replaces an existing
     * entry or is appended as a new one.
     */
    private static final int REQUEST_EDIT_TOPICS = 1001;
    private static final int REQUEST_ADD_TOPICS = 1002;
    /**
     * Row index of the subject opened for editing. It is set in onEditClick and read in
     * onActivityResult as the fallback when no entry shares the returned subject's id.
     */
    private int subjectPosition;

    private StudentApiInterface studentApi;
    private CustomDialogFragment dFragment;

    /**
     * Grade id read from the launching intent and passed to AddSubjectEditCourseActivity for both
     * adding and editing; it stays null if the intent carried no extras.
     */
    private String grade_id;

    /**
     * Regular-mode entry. onCreate only checks that the subject name is present, then selects the
     * regular radio button and hides the topics section.
     */
    public static Intent getStartIntent(Context context, String id, String subjectName) {
        Intent intent = new Intent(context, StudentCourseEditActivity.class);
        intent.putExtra(Constants.subjectName, subjectName);
        intent.putExtra(Constants.id, id);
        return intent;
    }

    /**
     * Topic-mode entry. The syllabus is stored under the "subjects" key and no subject name is
     * set, so onCreate takes the syllabus branch.
     */
    public static Intent getStartIntent(Context context, String id, SyllabusBean subjects) {
        Intent intent = new Intent(context, StudentCourseEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("subjects", subjects);
        bundle.putString(Constants.id, id);

        intent.putExtras(bundle);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_course_edit);

        // Must come after setContentView so the bound views exist in the inflated layout.
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.edit_course);
        }

        studentApi = BaseApi.getClient(this).create(StudentApiInterface.class);

        adapter = new StudentEditCourseAdapter(this, list);
        recyclerView.setAdapter(adapter);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            grade_id = bundle.getString(Constants.id);
            Log.d(TAG, "onCreate: " + grade_id);

            // The subject-name extra takes precedence, and the syllabus is read only when that
            // extra is absent.
            String subjectStr = bundle.getString(Constants.subjectName);
            if (subjectStr != null) {
                Log.d(TAG, "onCreate: " + bundle.getString(Constants.subjectName));
                rbRegular.setChecked(true);
                if (topicsLayout.getVisibility() == View.VISIBLE) {
                    topicsLayout.setVisibility(View.GONE);
                }
            } else {

                if (bundle.getSerializable("subjects") != null) {
                    SyllabusBean syllabus = (SyllabusBean) bundle.getSerializable("subjects");
                    if (syllabus != null) {

                        List<SyllabusBean.SubjectBean> subjects = syllabus.getSubject();
                        if (subjects != null) {
                            for (SyllabusBean.SubjectBean subject : subjects) {
                                if (subject != null) {
                                    // Each non-null SubjectBean becomes a Subject. A subject with
                                    // a null or empty chapter list is stored with null chapters,
                                    // and onSubmit later sends that as a null topic list.
                                    List<Subject.Chapter> chapterList = new ArrayList<>();
                                    List<SyllabusBean.SubjectBean.ChaptersBean> chapters = subject.getChapters();
                                    if (chapters != null && !chapters.isEmpty()) {
                                        for (SyllabusBean.SubjectBean.ChaptersBean chapter : chapters) {
                                            chapterList.add(new Subject.Chapter(chapter.getId(), chapter.getName(), chapter.getPrice()));
                                        }
                                        list.add(new Subject(subject.getId(), subject.getName(), chapterList, subject.getPrice()));
                                    } else {
                                        list.add(new Subject(subject.getId(), subject.getName(), null, subject.getPrice()));
                                    }
                                }
                            }
                            // Topic mode is selected whenever the syllabus has a non-null subject
                            // list, even if every entry was null and nothing was added.
                            rbTopics.setChecked(true);
                            topicsLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }


        // Keeps the topics section in step with the radio choice. Switching to regular hides it
        // but leaves `list` untouched, so switching back shows the same subjects.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbRegular) {
                    if (topicsLayout.getVisibility() == View.VISIBLE) {
                        topicsLayout.setVisibility(View.GONE);
                    }
                } else if (checkedId == R.id.rbTopics) {
                    topicsLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // Turns off the list's own vertical scrolling.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        adapter.setCallback(new StudentEditCourseAdapter.Callback() {
            @Override
            public void onDeleteClick(int position) {
                // Deletion uses the row index reported by the adapter, and the whole list is then
                // redrawn.
                list.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onEditClick(int position) {
                // Remembered so the edit result can fall back to this row if the returned
                // subject's id matches no entry.
                subjectPosition = position;
                Subject subject = list.get(position);
                Intent intent = AddSubjectEditCourseActivity.getStartIntent(StudentCourseEditActivity.this, grade_id, subject, getString(R.string.edit_topic));
                startActivityForResult(intent, REQUEST_EDIT_TOPICS);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home arrow acts like back, so the activity closes without setting a result.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btnAdd)
    void onAdd() {
        Intent intent = AddSubjectEditCourseActivity.getStartIntent(this, grade_id, getString(R.string.add_topic));
        startActivityForResult(intent, REQUEST_ADD_TOPICS);
    }

    @OnClick(R.id.btnSubmit)
    void onSubmit() {
        getResources();
        boolean valid1 = true;

        // Topic mode with an empty list is the only case that blocks submission. In that case two
        // toasts appear, first the specific-topic hint and then the generic error, and no request
        // is sent.
        int id = radioGroup.getCheckedRadioButtonId();
        if (id == R.id.rbTopics && list.isEmpty()) {
            valid1 = false;

            Toast.makeText(StudentCourseEditActivity.this, R.string.specific_topic, Toast.LENGTH_SHORT).show();
        }

        boolean valid = valid1;

        if (!valid) {
            Toast.makeText(this, R.string.please_solve_errors, Toast.LENGTH_SHORT).show();
        } else {
            StudentEditSyllabusRequestBody body;

            List<StudentEditSyllabusRequestBody.SubjectChapters> subjectsMain = new ArrayList<>();
            // In topic mode each Subject becomes a SubjectChapters holding its id and its chapter
            // ids as strings. For example, subject 7 with chapters 3 and 5 becomes ("7", ["3",
            // "5"]), while a subject with null chapters sends a null list.
            if (id == R.id.rbTopics) {
                for (Subject subject : list) {
                    List<Subject.Chapter> chapters = subject.getChapters();

                    List<String> topic_ids = new ArrayList<>();
                    if (chapters != null) {
                        for (Subject.Chapter chapter : chapters) {
                            topic_ids.add(String.valueOf(chapter.getId()));
                        }

                        subjectsMain.add(new StudentEditSyllabusRequestBody.SubjectChapters(String.valueOf(subject.getId()), topic_ids));
                    } else {
                        subjectsMain.add(new StudentEditSyllabusRequestBody.SubjectChapters(String.valueOf(subject.getId()), null));
                    }

                }
                body = new StudentEditSyllabusRequestBody(subjectsMain);

            } else {
                // Regular mode sends a body whose subject list is null.
                body = new StudentEditSyllabusRequestBody(null);
            }

            Log.d(TAG, "onSubmit: " + new Gson().toJson(body));

            FragmentManager fm = getSupportFragmentManager();
            // The progress dialog is kept in a field so that both callbacks can dismiss it, and
            // each of them does so before anything else.
            dFragment = Utils.getCustomProgressDialog(getString(R.string.updtaing_profile), false);
            dFragment.show(fm, "TAG");

            studentApi.postEditSyllabus(body).enqueue(new Callback<StudentCourseEditResponse>() {
                @Override
                public void onResponse(Call<StudentCourseEditResponse> call, Response<StudentCourseEditResponse> response) {
                    dFragment.dismiss();

                    if (response.isSuccessful()) {
                        StudentCourseEditResponse studentCourseEditResponse = response.body();
                        String message = studentCourseEditResponse.getMessage();
                        Toast.makeText(StudentCourseEditActivity.this, message, Toast.LENGTH_SHORT).show();

                        // RESULT_OK with an empty intent tells the caller that the course was
                        // changed.
                        Intent resultIntent = new Intent();
                        setResult(RESULT_OK, resultIntent);
                        finish();
                    } else {
                        try {
                            // An error response is parsed as ErrorResponse JSON to show the
                            // server's message. Any exception while reading or parsing the body
                            // falls back to the generic error message.
                            String string = response.errorBody().string();
                            ErrorResponse response2 = new Gson().fromJson(string, ErrorResponse.class);
                            Toast.makeText(StudentCourseEditActivity.this, response2.getMessage(), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(StudentCourseEditActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<StudentCourseEditResponse> call, Throwable t) {
                    dFragment.dismiss();
                    // Reached on network or conversion failure; the dialog is dismissed and `list`
                    // is kept, so the user can submit again.
                    Toast.makeText(StudentCourseEditActivity.this, getString(R.string.couldnt_process_request), Toast.LENGTH_SHORT).show();
                    t.printStackTrace();
                }
            });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns are ignored and leave `list` unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ADD_TOPICS: {
                    // Both request types expect the returned Subject under the "subjects" extra.
                    Subject subject = (Subject) data.getSerializableExtra("subjects");
                    if (subject != null) {

                        boolean proceed = true;
                        // A new subject is rejected with a toast if any entry already has the same
                        // id, so `list` never holds two entries added this way with one id.
                        for (Subject item : list) {
                            if (item.getId() == subject.getId()) {
                                proceed = false;
                                Toast.makeText(this, R.string.subject_already_exists, Toast.LENGTH_SHORT).show();
                                break;
                            }
                        }
                        if (proceed) {
                            list.add(subject);
                            adapter.notifyDataSetChanged();
                        }

                    }
                    break;
                }

                case REQUEST_EDIT_TOPICS: {
                    Subject subject = (Subject) data.getSerializableExtra("subjects");
                    if (subject != null) {
                        // Replace the subject with the same id, or else the one that was opened for editing
                        int index = subjectPosition;
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getId() == subject.getId()) {
                                index = i;
                                break;
                            }
                        }
                        // The guard skips the update when the index is out of range. Otherwise the
                        // old entry is removed and the returned subject is appended, so an edited
                        // subject moves to the end of the list.
                        if (index < list.size()) {
                            list.remove(index);
                            list.add(subject);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    break;
                }
            }
        }
    }

}
