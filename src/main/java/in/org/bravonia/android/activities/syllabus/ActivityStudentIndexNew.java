/*
 * Shows one subject's chapters to a student, reading the grade, subject and batch ids from the
 * launching intent and loading the chapter list from the server into a searchable list. onCreate
 * wires the views and reads the guest flag from shared preferences. It then starts the
 * asynchronous fetch in getChaptersList and attaches the adapter over the shared chaptersBean
 * list, which the fetch fills later. The guest flag chooses both the chapter endpoint and which
 * section listing activity a tapped chapter opens; the grade, subject and batch ids are passed on
 * unchanged.
 */
package in.org.bravonia.android.activities.syllabus;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.adapters.syllabus.ChapterIndexAdapterNew;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.QuestionApiInterface;
import in.org.bravonia.android.api.response.ChapterListResponse;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityStudentIndexNew extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.etSearch)
    EditText etSearch;
    /**
     * Stays null when the launching intent has no subject name extra.
     */
    private String selectedSubject;
    @BindView(R.id.tvChapterDetails)
    TextView tvChapterDetails;
    @BindView(R.id.adView)
    AdView adView;

    /**
     * Each id is -1 until it is read from the intent extras, and stays -1 for any extra the intent
     * lacks.
     */
    private int gradeId = -1;
    private int selectedSubjectId = -1;
    private int selectedBatchId = -1;
    private int activeBatchId = -1;
    private ChapterIndexAdapterNew adapter;
    /**
     * Shared by the adapter and the fetch callback: the adapter is built over this same list
     * object, and onResponse appends to it and then notifies the adapter.
     */
    private List<ChapterListResponse.DataBean.ChaptersBean> chaptersBean = new ArrayList<>();
    private QuestionApiInterface api;
    private CustomDialogFragment dFragment;
    private FragmentManager fm;
    /**
     * 1 marks a guest session; any other value, including the default 0 when the preference is
     * missing, takes the signed-in paths.
     */
    private int getGuest;

    /**
     * The batches argument is stored under the "batches" key and read back as activeBatchId, so
     * getStartIntent(ctx, 5, 12, name, 3, 7) gives gradeId 5, selectedSubjectId 12,
     * selectedBatchId 3 and activeBatchId 7.
     */
    public static Intent getStartIntent(Context context, int grade, int subjectId, String subjectName, int selectedBatchID, int batches) {
        Intent intent = new Intent(context, ActivityStudentIndexNew.class);
        intent.putExtra(Constants.gradeId, grade);
        intent.putExtra(Constants.selectedSubjectId, subjectId);
        intent.putExtra(Constants.subjectName, subjectName);
        intent.putExtra("selectedBatchID", selectedBatchID);
        intent.putExtra("batches", batches);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_index_new);
        ButterKnife.bind(this);


        ImageView ivBack = findViewById(R.id.ivBack);
        TextView tvTitle = findViewById(R.id.tvTitle);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ImageView ivHome = findViewById(R.id.ivHome);
        ivHome.setVisibility(View.VISIBLE);
        ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restart the task with the drawer menu as its only activity
                Intent i = new Intent(ActivityStudentIndexNew.this, DrawerMenuActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finish();
            }
        });

        // The guest flag and the api client below must be set before getChaptersList runs, because
        // it uses both to build its call.
        SharedPreferences pref = getSharedPreferences("guestLogin", MODE_PRIVATE);
         getGuest = pref.getInt("isGuest", 0);


        api = BaseApi.getClient(this).create(QuestionApiInterface.class);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            gradeId = bundle.getInt(Constants.gradeId, -1);
            selectedSubjectId = bundle.getInt(Constants.selectedSubjectId, -1);
            selectedBatchId=bundle.getInt("selectedBatchID",-1);
            activeBatchId=bundle.getInt("batches",-1);
            selectedSubject = bundle.getString(Constants.subjectName);
        }

        tvTitle.setText(selectedSubject);

        if (gradeId == -1 && selectedSubjectId != -1) {
            Toast.makeText(this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
            finish();
        }

        tvChapterDetails.setText(getString(R.string.showing_chapters_for_subject, selectedSubject));
        // enqueue returns at once, and Retrofit delivers the callback on the main thread after
        // onCreate finishes, so adapter is assigned below before onResponse uses it.
        getChaptersList();
        adapter = new ChapterIndexAdapterNew(this, chaptersBean);
        recyclerView.setAdapter(adapter);
        adapter.setCallback(new ChapterIndexAdapterNew.Callback() {
            @Override
            public void onItemClick(ChapterListResponse.DataBean.ChaptersBean item) {
                int id = item.getId();
                String name = item.getName();

                String subject_name = item.getSubject_name();


                // Both branches pass the tapped item's own subject name, not selectedSubject,
                // along with the ids this activity received.
                if (getGuest == 1) {
                    Intent startIntent = GuestStudentSectionListingActivity.getStartIntent(ActivityStudentIndexNew.this, gradeId, selectedSubjectId, subject_name,id, name, selectedBatchId,activeBatchId);
                    startActivity(startIntent);

                } else {

                    Intent startIntent = StudentSectionListingActivity.getStartIntent(ActivityStudentIndexNew.this, gradeId, selectedSubjectId, subject_name,id, name, selectedBatchId,activeBatchId);
                    startActivity(startIntent);
                }

            }
        });


        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change re-filters the adapter with the whole current text of the field,
                // not just the characters that changed.
                adapter.query(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        Utils.loadAdMobAds(this, adView);
    }





    /**
     * Shows a progress dialog, picks the guest or signed-in chapter call for selectedSubjectId and
     * enqueues it. Both callbacks dismiss the dialog, so it closes on success, on an error status
     * and on network failure alike.
     */
    void getChaptersList() {
        fm = getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(getString(R.string.getting_chapter_list), false);
        dFragment.show(fm, "TAG");

        Call<ChapterListResponse> call;

        if (getGuest == 1) {

            call = api.guestgetChapterList(selectedSubjectId);

        } else {
            call = api.getChapterList(selectedSubjectId);

        }
        call.enqueue(new Callback<ChapterListResponse>() {
            @Override
            public void onResponse(Call<ChapterListResponse> call, Response<ChapterListResponse> response) {
                dFragment.dismiss();
                // An unsuccessful status or a null body leaves the list unchanged and shows no
                // message, unlike onFailure.
                if (response.isSuccessful()) {
                    ChapterListResponse body = response.body();
                    if (body != null) {
                        // Appends to any entries already in the list rather than replacing them.
                        chaptersBean.addAll(body.getData().getChapters());
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<ChapterListResponse> call, Throwable t) {
                dFragment.dismiss();
                Toast.makeText(ActivityStudentIndexNew.this, getString(R.string.couldnt_process_request), Toast.LENGTH_SHORT).show();
            }
        });
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button acts like back; super is still called, and its result is
        // returned for every item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
