/*
 * Shows the subjects scheduled today for one class and lets the user switch their selected batch.
 * The list is fetched for the batch id passed in the start intent. onCreate reads the intent
 * extras and the stored batch list, and records the first active batch and the first selected
 * batch. onResume then refetches the list every time the screen returns, rebuilding the adapter
 * with those batch ids. Tapping a video row opens session viewing for that class and batch, while
 * choosing another batch stores the new selection and restarts the app from the splash screen
 * instead of reloading in place.
 */
package in.org.bravonia.android.activities.institute;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.SplashActivity;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.chapterviewing.SessionViewingActivity;
import in.org.bravonia.android.activities.commons.ChoiceSelectionActivity;
import in.org.bravonia.android.adapters.todaysclass.TodayClassAdapter;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.InstituteApiInterface;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.apiinterfaces.UserApiInterface;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.TeacherBatchesResponse;
import in.org.bravonia.android.api.response.todaysclass.TodayClassListingResponse;
import in.org.bravonia.android.beans.TeacherBatchesBean;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InstituteClassTodaysClassActivity extends BaseActivity {
    private final static String TAG="TodaysClassActivity";

    /**
     * Backing list handed to each new adapter; it is cleared and refilled on every successful
     * fetch rather than replaced.
     */
    private List<TodayClassListingResponse.DataBean.SubjectsBean> subjects = new ArrayList<>();

    @BindView(R.id.recycler) RecyclerView recyclerView;
    private TodayClassAdapter adapter;



    private UserApiInterface api;
    private StudentApiInterface studentApi;
    private InstituteApiInterface offlineClassApi;
    @BindView(R.id.banner) ImageView banner;
    LayoutAnimationController controller;
    CustomDialogFragment dFragment;
    FragmentManager fm;
    private int classId;
    private boolean isAasStudent;
    /**
     * Request code checked in onActivityResult to recognise the batch picker's answer.
     */
    private static final int REQUEST_SELECT_BATCH = 1002;
    private ArrayList<String> batchesString;
    @BindView(R.id.tvBatch)
    TextView tvBatchTitle;
    private ArrayList<TeacherBatchesResponse.DataBean.BatchesBean> batches=new ArrayList<>();
    /**
     * Id of the first stored batch whose active flag reads "yes" in any letter case; stays -1 when
     * none does or no batches are stored.
     */
    private int activeBatchID=-1;
    /**
     * Id of the first stored batch marked selected, or -1 if none; passed to the adapter together
     * with activeBatchID.
     */
    private int selectedBatchId=-1;
    private String selectedBatchName;
    private TeacherBatchesBean mTeacherBatchesBean;
    /**
     * Batch id from the start intent; this one, not selectedBatchId, is sent with the class fetch
     * and on to session viewing.
     */
    private int batchID;



    /**
     * Both extras are read back in onCreate under the same keys, the batch under the literal key
     * "batches"; a missing extra reads as -1.
     */
    public static Intent getStartIntent(Context context, int classId, int batchId) {
        Intent intent = new Intent(context, InstituteClassTodaysClassActivity.class);
        intent.putExtra(Constants.classId, classId);
        intent.putExtra("batches", batchId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_class);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        classId = intent.getIntExtra(Constants.classId, -1);
        batchID=intent.getIntExtra("batches", -1);
        isAasStudent = Utils.isAasStudent(this);

        //BATCH
        mTeacherBatchesBean = TeacherBatchesBean.getBatches(this);
        // Loads the list kept by storeBatches; when nothing is stored, batches keeps its empty
        // list and both batch ids stay -1.
        if (mTeacherBatchesBean != null)
            batches = mTeacherBatchesBean.getBatchClassesBeans();

        if (batches != null && !batches.isEmpty()) {
            for (int i = 0; i < batches.size(); i++) {
                // Only the first active batch counts; later active entries are ignored.
                if (batches.get(i).getActive().equalsIgnoreCase("yes")) {
                    activeBatchID = batches.get(i).getId();
                    break;
                }
            }

            for (int i = 0; i < batches.size(); i++) {
                // The selected batch's name is kept so the picker can preselect it and
                // onActivityResult can tell whether the choice changed.
                if (batches.get(i).isSelected()) {
                    selectedBatchId = batches.get(i).getId();
                    String name = batches.get(i).getName();
                    selectedBatchName = name;
                    batches.get(i).setSelected(true);
                    tvBatchTitle.setText(getResources().getString(R.string.current_batch, name));
                    break;
                }
            }
        }


        // The batch lookup above runs even when the class id is missing; only here does an invalid
        // id close the screen, before any API client or list setup happens.
        if (classId==-1) {
            Toast.makeText(this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            Log.e(TAG, "onCreate: invalid class id passed");
            finish();
            return;
        }
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.my_class));

        Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.imagefadein);
        banner.startAnimation(animation1);

        api = BaseApi.getClient(this).create(UserApiInterface.class);
        offlineClassApi = BaseApi.getClient(this).create(InstituteApiInterface.class);

        // The list never scrolls by itself: nested scrolling is off and the layout manager below
        // refuses vertical scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so coming back from session viewing reloads the list and
        // rebuilds the adapter.
        fetchTodaysClass(classId);
    }

    private void fetchTodaysClass(final int classId) {
        // A new progress dialog is created for each fetch and stored in dFragment, which both
        // callbacks dismiss.
        fm = getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(getString(R.string.fetching_class), false);
        dFragment.show(fm, "TAG");

        offlineClassApi.getTodaysClass(classId,batchID ).enqueue(new Callback<TodayClassListingResponse>() {
            @Override
            public void onResponse(Call<TodayClassListingResponse> call, Response<TodayClassListingResponse> response) {
                dFragment.dismiss();
                if (response.isSuccessful()) {
                    TodayClassListingResponse.DataBean data = response.body().getData();
                    List<TodayClassListingResponse.DataBean.SubjectsBean> todaysClass = data.getSubjects();

                    // Refilling in place keeps the same list object that the adapter receives.
                    subjects.clear();
                    subjects.addAll(todaysClass);

                    // A fresh adapter for each response picks up the current batch ids and the
                    // isAasStudent flag.
                    adapter = new TodayClassAdapter(subjects, InstituteClassTodaysClassActivity.this, getString(R.string.class_details_not_available), activeBatchID, selectedBatchId, isAasStudent);
                    adapter.setCallback(new TodayClassAdapter.Callback() {
                        @Override
                        public void onVideoItemClicked(String recordedClassId, String id, int position, String title, boolean isPremium, TodayClassListingResponse.DataBean.SubjectsBean classBean) {
                            // recordedClassId and id must hold integer text, since both are parsed
                            // here; the intent batch id goes on as a string.
                            Intent intent = SessionViewingActivity.getStartIntent(InstituteClassTodaysClassActivity.this, Integer.valueOf(recordedClassId), classId, Integer.parseInt(id), position, String.valueOf(batchID));
                            startActivity(intent);
                        }
                    });
                    // Each row fades in over 500 ms while sliding down from one row height above
                    // its place over 100 ms. The set lasts as long as its longest child, 500 ms,
                    // so the 0.5 delay starts each row 250 ms after the one before: the third row
                    // begins at 500 ms.
                    AnimationSet set = new AnimationSet(true);
                    Animation animation = new AlphaAnimation(0.0f, 1.0f);
                    animation.setDuration(500);
                    set.addAnimation(animation);
                    animation = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                            0.0f, Animation.RELATIVE_TO_SELF, -1.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f
                    );
                    animation.setDuration(100);
                    set.addAnimation(animation);
                    controller = new LayoutAnimationController(set, 0.5f);
                    recyclerView.setLayoutAnimation(controller);

                    recyclerView.setAdapter(adapter);

                } else {
                    try {
                        // Error bodies are read as ErrorResponse JSON and their message is shown;
                        // any failure while reading or parsing, including a missing body, falls
                        // through to the generic error toast.
                        String error = response.errorBody().string();
                        ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
                        Toast.makeText(InstituteClassTodaysClassActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(InstituteClassTodaysClassActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<TodayClassListingResponse> call, Throwable t) {
                // Network or conversion failures show a generic error and dismiss the dialog, as a
                // response does.
                t.printStackTrace();
                Toast.makeText(InstituteClassTodaysClassActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                dFragment.dismiss();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation closes this screen; the event still goes to super afterwards.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }


    @OnClick(R.id.ibEdit)
    void onBatchEdit() {
        // With no stored batches there is nothing to choose from, so the picker does not open.
        if (batches == null || batches.isEmpty()) return;

        batchesString = new ArrayList<>();
        for (TeacherBatchesResponse.DataBean.BatchesBean bean : batches)
            batchesString.add(bean.getName());

        // The picker gets plain batch names in single-choice mode, with the current name
        // preselected; its answer comes back as a name in onActivityResult.
        Intent intent = new Intent(this, ChoiceSelectionActivity.class);
        intent.putExtra(Constants.items, batchesString);
        intent.putExtra(Constants.title, getString(R.string.select_batch));
        intent.putExtra(Constants.isMultiple, false);
        intent.putExtra(Constants.selectedItem, selectedBatchName);
        startActivityForResult(intent, REQUEST_SELECT_BATCH);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case REQUEST_SELECT_BATCH:
                String selectedBatch = data.getStringExtra(Constants.selectedItem);
                // Picking the batch that is already selected leaves everything as it is.
                if (selectedBatchName.equals(selectedBatch)) {
                    break;
                } else {
                    // Every batch is cleared first so that at most one ends up selected. Names are
                    // matched ignoring case and the first match wins; if none matches, the list is
                    // stored with no batch selected.
                    for (TeacherBatchesResponse.DataBean.BatchesBean bean : batches)
                        bean.setSelected(false);
                    for (int i = 0; i < batches.size(); i++) {
                        TeacherBatchesResponse.DataBean.BatchesBean batchBean = batches.get(i);
                        String batchName = batchBean.getName();
                        if (batchName.equalsIgnoreCase(selectedBatch)) {
                            batchBean.setSelected(true);
                            break;
                        }
                    }
                    // The new selection is persisted before the restart, so it outlives this
                    // activity.
                    TeacherBatchesBean.storeBatches(this, batches);
                    Intent intent = new Intent(this, SplashActivity.class);
                    Toast.makeText(this, R.string.batched_changed_successfully, Toast.LENGTH_SHORT).show();
                    // CLEAR_TASK together with NEW_TASK clears the back stack,
                    // so every screen reloads under the new batch.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }
}
