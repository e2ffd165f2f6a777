/*
 * Lets the user choose one subject of a grade and, optionally, a subset of its topics, then
 * returns the pick as a Subject in the result. When opened with an existing Subject, its id, name
 * and topics seed the selection, and its prices are carried over for whatever stays the same.
 * Subjects and topics are fetched on the first button press and cached in fields. Choosing a
 * different subject drops both the picked topics and the cached topic list, so the next topic
 * press fetches again. submit packs the current selection into a new Subject and finishes with
 * RESULT_OK.
 */
package in.org.bravonia.android.activities.registration;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;


import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.QuestionApiInterface;
import in.org.bravonia.android.api.response.ChapterListResponse;
import in.org.bravonia.android.api.response.SubjectsListResponse;
import in.org.bravonia.android.databinding.ActivityAddSubjectBinding;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Picks one subject of the student's grade and, optionally, some of its topics (none picked means
 * all topics). The choice goes back to the caller as the Serializable extra "subjects".
 */
public class AddSubjectEditCourseActivity extends BaseActivity {

    /**
     * Key used both for the Subject handed in by the edit variant of getStartIntent and for the
     * Subject sent back in submit.
     */
    private static final String EXTRA_SUBJECTS = "subjects";

    private ActivityAddSubjectBinding binding;
    private QuestionApiInterface api;
    /**
     * The progress dialog currently shown, or null; dismissProgress clears it, so a second dismiss
     * does nothing.
     */
    private CustomDialogFragment dFragment;

    /**
     * Parsed from the string extra in onCreate, which either sets it or finishes the activity.
     */
    private int gradeId = -1;
    /** The subject being edited, or null when adding one. */
    private Subject original;
    private int selectedSubjectId = -1;
    private String selectedSubjectName;
    /** The chosen topics; null means all topics of the subject. */
    private List<Subject.Chapter> selectedChapters;

    /**
     * Both lists are null until their first successful fetch; null is the cue for the button
     * handlers to fetch instead of showing the cached choices.
     */
    private List<SubjectsListResponse.DataBean.SubjectsBean> subjects;
    private List<ChapterListResponse.DataBean.ChaptersBean> chapters;

    public static Intent getStartIntent(Context context, String gradeId, Subject subject, String title) {
        // The edit variant builds the plain intent and adds the Subject being edited under the
        // same key that submit later returns it with.
        Intent intent = getStartIntent(context, gradeId, title);
        intent.putExtra(EXTRA_SUBJECTS, subject);
        return intent;
    }

    public static Intent getStartIntent(Context context, String gradeId, String title) {
        Intent intent = new Intent(context, AddSubjectEditCourseActivity.class);
        intent.putExtra(Constants.gradeId, gradeId);
        intent.putExtra(Constants.title, title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddSubjectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(intent.getStringExtra(Constants.title));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        try {
            // The grade id travels as a string extra; a missing extra also lands in the catch,
            // because Integer.parseInt(null) throws NumberFormatException.
            gradeId = Integer.parseInt(intent.getStringExtra(Constants.gradeId));
        } catch (NumberFormatException e) {
            // StudentCourseEditActivity passes the grade id it was opened with; without one there
            // are no subjects to offer.
            Toast.makeText(this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        api = BaseApi.getClient(this).create(QuestionApiInterface.class);

        original = (Subject) intent.getSerializableExtra(EXTRA_SUBJECTS);
        if (original != null) {
            selectedSubjectId = original.getId();
            selectedSubjectName = original.getName();
            // An existing empty topic list is kept as null, so it reads as all topics rather than
            // as a pick of none.
            if (original.getChapters() != null && !original.getChapters().isEmpty()) {
                selectedChapters = new ArrayList<>(original.getChapters());
            }
        }
        showSelection();

        binding.btnSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first press fetches and shows the choice from the callback; later presses
                // reuse the cached list.
                if (subjects == null) {
                    fetchSubjects();
                } else {
                    showSubjectChoice();
                }
            }
        });
        binding.btnSelectChapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Topics depend on the chosen subject, so they can't be picked before one is set.
                if (selectedSubjectId == -1) {
                    Toast.makeText(AddSubjectEditCourseActivity.this, R.string.please_select_subject, Toast.LENGTH_SHORT).show();
                } else if (chapters == null) {
                    fetchChapters();
                } else {
                    showChapterChoice();
                }
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow acts like back, so the activity ends without setting a result.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showSelection() {
        if (selectedSubjectId == -1) {
            binding.tvSubject.setText(R.string.select_subject);
            binding.chapterLayout.setVisibility(View.GONE);
            return;
        }
        binding.tvSubject.setText(selectedSubjectName);
        binding.chapterLayout.setVisibility(View.VISIBLE);
        // Null shows the all-topics label; otherwise the picked topic names are joined with
        // commas, for example two picks as "Algebra, Geometry".
        if (selectedChapters == null) {
            binding.tvChapter.setText(R.string.all_topics);
        } else {
            List<String> names = new ArrayList<>();
            for (Subject.Chapter chapter : selectedChapters) {
                names.add(chapter.getName());
            }
            binding.tvChapter.setText(TextUtils.join(", ", names));
        }
    }

    private void fetchSubjects() {
        showProgress();
        api.getSubjectsList(gradeId).enqueue(new Callback<SubjectsListResponse>() {
            @Override
            public void onResponse(Call<SubjectsListResponse> call, Response<SubjectsListResponse> response) {
                dismissProgress();
                SubjectsListResponse body = response.body();
                if (response.isSuccessful() && body != null && body.getData() != null) {
                    // A null subjects array is stored as an empty list, so the cache counts as
                    // loaded and later presses show the no-data toast without fetching again.
                    subjects = body.getData().getSubjects() != null
                            ? body.getData().getSubjects() : new ArrayList<SubjectsListResponse.DataBean.SubjectsBean>();
                    showSubjectChoice();
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<SubjectsListResponse> call, Throwable t) {
                dismissProgress();
                t.printStackTrace();
                Toast.makeText(AddSubjectEditCourseActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showSubjectChoice() {
        if (subjects.isEmpty()) {
            Toast.makeText(this, R.string.no_data_is_found, Toast.LENGTH_SHORT).show();
            return;
        }
        String[] names = new String[subjects.size()];
        // Marks the row whose id equals the current subject; -1 leaves no row checked, as when
        // adding a new subject.
        int checked = -1;
        for (int i = 0; i < subjects.size(); i++) {
            names[i] = subjects.get(i).getName();
            if (subjects.get(i).getId() == selectedSubjectId) {
                checked = i;
            }
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.select_subject)
                .setSingleChoiceItems(names, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SubjectsListResponse.DataBean.SubjectsBean subject = subjects.get(which);
                        if (subject.getId() != selectedSubjectId) {
                            // Another subject: its topics start again from "all topics".
                            selectedSubjectId = subject.getId();
                            selectedSubjectName = subject.getName();
                            selectedChapters = null;
                            chapters = null;
                        }
                        showSelection();
                    }
                })
                .show();
    }

    private void fetchChapters() {
        showProgress();
        // The subject id is captured at call time so the callback can tell whether the user
        // switched subject while the request was running.
        final int subjectId = selectedSubjectId;
        api.getChapterList(subjectId).enqueue(new Callback<ChapterListResponse>() {
            @Override
            public void onResponse(Call<ChapterListResponse> call, Response<ChapterListResponse> response) {
                dismissProgress();
                // An answer for an earlier subject is dropped after the progress dialog closes, so
                // it can't fill the topic cache for the wrong subject.
                if (subjectId != selectedSubjectId) {
                    return;
                }
                ChapterListResponse body = response.body();
                if (response.isSuccessful() && body != null && body.getData() != null) {
                    chapters = body.getData().getChapters() != null
                            ? body.getData().getChapters() : new ArrayList<ChapterListResponse.DataBean.ChaptersBean>();
                    showChapterChoice();
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ChapterListResponse> call, Throwable t) {
                dismissProgress();
                t.printStackTrace();
                Toast.makeText(AddSubjectEditCourseActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showChapterChoice() {
        if (chapters.isEmpty()) {
            Toast.makeText(this, R.string.no_data_is_found, Toast.LENGTH_SHORT).show();
            return;
        }
        String[] names = new String[chapters.size()];
        final boolean[] checked = new boolean[chapters.size()];
        for (int i = 0; i < chapters.size(); i++) {
            names[i] = chapters.get(i).getName();
            // A topic starts checked when it is among the current picks; with selectedChapters
            // null, meaning all topics, every box starts unchecked.
            checked[i] = findChapter(selectedChapters, chapters.get(i).getId()) != null;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.select_chapter)
                .setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // The array is the one given to the dialog and records each toggle; the
                        // selection only changes when OK is pressed, and cancel discards the
                        // toggles.
                        checked[which] = isChecked;
                    }
                })
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        List<Subject.Chapter> picked = new ArrayList<>();
                        for (int i = 0; i < chapters.size(); i++) {
                            if (checked[i]) {
                                ChapterListResponse.DataBean.ChaptersBean bean = chapters.get(i);
                                // Each picked topic keeps the price it had in the edited subject,
                                // or null if it is new or the subject was changed.
                                picked.add(new Subject.Chapter(bean.getId(), bean.getName(), priceOf(bean.getId())));
                            }
                        }
                        // Unchecking every topic returns to all topics rather than to an empty
                        // pick.
                        selectedChapters = picked.isEmpty() ? null : picked;
                        showSelection();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** The price a topic had in the subject being edited, if it was there. */
    private String priceOf(int chapterId) {
        // Prices carry over only while the subject is still the edited one; after switching
        // subject every topic gets null.
        if (original == null || original.getId() != selectedSubjectId) {
            return null;
        }
        Subject.Chapter chapter = findChapter(original.getChapters(), chapterId);
        return chapter != null ? chapter.price : null;
    }

    /**
     * Matches by id and returns the first hit; a null list or no match gives null.
     */
    private static Subject.Chapter findChapter(List<Subject.Chapter> list, int chapterId) {
        if (list != null) {
            for (Subject.Chapter chapter : list) {
                if (chapter.getId() == chapterId) {
                    return chapter;
                }
            }
        }
        return null;
    }

    private void submit() {
        if (selectedSubjectId == -1) {
            Toast.makeText(this, R.string.please_select_subject, Toast.LENGTH_SHORT).show();
            return;
        }
        // The subject's own price follows the same rule as the topic prices: it is kept only when
        // the subject id is unchanged.
        String price = original != null && original.getId() == selectedSubjectId ? original.price : null;
        Intent data = new Intent();
        // selectedChapters is passed on as is, so null here tells the caller all topics.
        data.putExtra(EXTRA_SUBJECTS, new Subject(selectedSubjectId, selectedSubjectName, selectedChapters, price));
        setResult(RESULT_OK, data);
        finish();
    }

    private void showProgress() {
        dFragment = Utils.getCustomProgressDialog(getString(R.string.please_wait), false);
        // Each fetch shows a fresh dialog and keeps it in dFragment, which is the one
        // dismissProgress closes.
        dFragment.show(getSupportFragmentManager(), "TAG");
    }

    private void dismissProgress() {
        if (dFragment != null) {
            dFragment.dismissAllowingStateLoss();
            dFragment = null;
        }
    }

    private void showError(Response<?> response) {
        Toast.makeText(this, ApiErrors.message(this, response), Toast.LENGTH_SHORT).show();
    }

    /**
     * A subject of the student's course with its chosen topics; null topics mean all of them.
     */
    public static class Subject implements Serializable {
        private final int id;
        private final String name;
        private final List<Chapter> chapters;
        /**
         * The price fields have no getters; the enclosing activity reads them directly, since Java
         * lets an outer class reach the private members of its nested classes.
         */
        private final String price;

        public Subject(int id, String name, List<Chapter> chapters, String price) {
            this.id = id;
            this.name = name;
            this.chapters = chapters;
            this.price = price;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<Chapter> getChapters() {
            return chapters;
        }

        /**
         * Serializable like Subject, because a Subject's topic list travels with it inside the
         * intent extra.
         */
        public static class Chapter implements Serializable {
            private final int id;
            private final String name;
            private final String price;

            public Chapter(int id, String name, String price) {
                this.id = id;
                this.name = name;
                this.price = price;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
