/*
 * Shows an institute dashboard: a welcome line and a list of classes for the server's active
 * batch, with per-class actions that open other screens or delete the class. onCreateView reads
 * the cached batch list to find the previously selected batch, then getBatches clears that cache,
 * fetches the batches, marks the active one, stores them again and calls getClassList with the
 * active batch id. Choosing a different batch in the picker stores the new selection and
 * relaunches SplashActivity on a cleared task. Adding a class sets a flag so the list is fetched
 * again in onResume. The search box filters the adapter by the typed text.
 */
package in.org.bravonia.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.SplashActivity;
import in.org.bravonia.android.activities.commons.ChoiceSelectionActivity;
import in.org.bravonia.android.activities.institute.AddClassActivity;
import in.org.bravonia.android.activities.institute.InstituteAttendanceRegisterActivity;
import in.org.bravonia.android.activities.institute.InstituteClassAttendanceActivity;
import in.org.bravonia.android.activities.institute.InstituteClassTodaysClassActivity;
import in.org.bravonia.android.activities.institute.InstituteTeacherListingActivity;
import in.org.bravonia.android.activities.institute.StudentListingActivity;
import in.org.bravonia.android.activities.syllabus.OfflineSyllabusActivity;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.adapters.institute.InstituteClassAdapter;
import in.org.bravonia.android.adapters.interfaces.OnPopUpItemClickListener;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.BatchApiInterface;
import in.org.bravonia.android.api.apiinterfaces.InstituteApiInterface;
import in.org.bravonia.android.api.response.ClassListResponse;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.TeacherBatchesResponse;
import in.org.bravonia.android.beans.TeacherBatchesBean;
import in.org.bravonia.android.beans.User;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.dialogs.ExamSubmitAlertDialog;
import in.org.bravonia.android.dialogs.StudentAlertDialog;
import in.org.bravonia.android.utils.SearchUtils;
import in.org.bravonia.android.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InstituteDashBoardFragment extends Fragment {

    private static final String TAG = "InstituteClassActivity";
    /**
     * Request codes that onActivityResult uses to tell the add-class result from the batch-picker
     * result; the two values must stay different.
     */
    private static final int REQUEST_ADD_CLASS = 1000;
    private static final int REQUEST_SELECT_BATCH = 1002;

    /**
     * These fields stay package-visible because InstituteDashBoardFragment_ViewBinding assigns
     * them when ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.tvInstituteName)
    TextView tvInstituteName;

    @BindView(R.id.offlineClassList)
    RecyclerView offlineClassList;
    @BindView(R.id.tvBatch)
    TextView tvBatchTitle;

    /**
     * Set in onAttach, which runs before onCreateView, so every use during view creation finds it
     * assigned.
     */
    private FragmentActivity mActivity;
    private InstituteApiInterface instituteApiInterface;
    /**
     * The adapter is built on this same list instance, so the code changes it in place
     * (clear/addAll/remove) and then calls notifyDataSetChanged instead of replacing it.
     */
    private List<ClassListResponse.DataBean.ClassesBean> classes = new ArrayList<>();
    private InstituteClassAdapter instituteClassAdapter;
    /**
     * Set when AddClassActivity returns RESULT_OK and cleared after the one refetch in onResume.
     */
    private boolean shouldRefreshOnResume = false;
    private User user;
    private BatchApiInterface batchApi;
    private TeacherBatchesBean mTeacherBatchesBean;
    /**
     * getClassList and getBatches both store their progress dialog here, and each callback
     * dismisses whichever dialog the field holds when it runs.
     */
    FragmentManager fm;
    CustomDialogFragment dFragment;
    /**
     * Starts as the cached list from TeacherBatchesBean, then getBatches replaces it with the
     * server's list; onBatchEdit and the picker result both read it.
     */
    private ArrayList<TeacherBatchesResponse.DataBean.BatchesBean> batches = new ArrayList<>();
    /**
     * Id of the batch flagged selected in the cache; stays -1 when nothing cached is selected,
     * which getBatches treats as "no earlier choice".
     */
    private int selectedBatchId = -1;
    /**
     * First taken from the cache, then overwritten by getBatches with the active batch's name; it
     * is sent to the picker as the current choice and compared with the picker's answer.
     */
    private String selectedBatchName;
    /**
     * Server-side active batch id, sent with every class-list request; -1 until getBatches finds a
     * batch whose active value is "yes".
     */
    private int activeBatchId = -1;
    private ArrayList<String> batchesString;
    private String firstName, lastName;


    /**
     * Hold the class waiting for delete confirmation between the popup action and the confirm
     * click, because the dialog's listener reads them from these fields.
     */
    private int deletePosition;
    private int class_id;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_institute_dashboard, container, false);
        // Must run before any bound view is touched below.
        ButterKnife.bind(this, view);
        // When no user is logged in, both names stay null and appear as the text "null" in the
        // formatted welcome string.
        user = User.getLoggedInUserInstance(mActivity);
        if (user != null) {
            firstName = user.getFirstName();
            lastName = user.getLastName();
        }

        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true);
        instituteApiInterface = BaseApi.getClient(mActivity).create(InstituteApiInterface.class);
        batchApi = BaseApi.getClient(mActivity).create(BatchApiInterface.class);
        // The layout manager refuses vertical scrolling, so the RecyclerView does not scroll its
        // rows on its own.
        offlineClassList.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        instituteClassAdapter = new InstituteClassAdapter(mActivity, classes);
        // Empty icon and message the adapter shows when the class list is empty.
        instituteClassAdapter.setEmptyIcon(CheckEmptyAdapter.EMPTY_CLASSES);
        instituteClassAdapter.setMessage(mActivity.getString(R.string.no_class_found));
        instituteClassAdapter.setOnPopUpItemClickListener(new OnPopUpItemClickListener() {
            @Override
            public void onMyClassClick(ClassListResponse.DataBean.ClassesBean classesBean) {
             // Passes both the offline class id and the id of its batch class; the syllabus and
             // teacher actions below do the same, the others pass only the offline class id.
             Intent intent = InstituteClassTodaysClassActivity.getStartIntent(mActivity, classesBean.getOffline_class_id(), classesBean.getBatch_class().getId());
                startActivity(intent);
            }

            @Override
            public void onViewStudentClick(ClassListResponse.DataBean.ClassesBean classesBean) {
                Intent intent = StudentListingActivity.getStartIntent(mActivity, classesBean.getClass_name(), classesBean.getOffline_class_id());
                startActivity(intent);

            }

            @Override
            public void onAttendanceClick(ClassListResponse.DataBean.ClassesBean classesBean) {
                Intent intent = InstituteClassAttendanceActivity.getStartIntent(mActivity, classesBean.getOffline_class_id());
                startActivity(intent);
            }



            @Override
            public void onSyllabusClick(ClassListResponse.DataBean.ClassesBean classesBean) {
                Intent intent = OfflineSyllabusActivity.getStartIntent(mActivity, classesBean.getOffline_class_id(), classesBean.getBatch_class().getId());
                startActivity(intent);
            }

            @Override
            public void onTeacherClick(ClassListResponse.DataBean.ClassesBean classesBean) {
                Intent intent = InstituteTeacherListingActivity.getStartIntent(mActivity, classesBean.getOffline_class_id(), classesBean.getBatch_class().getId());
                startActivity(intent);
            }

            @Override
            public void onViewAttendanceClick(ClassListResponse.DataBean.ClassesBean classesBean) {
                Intent intent = InstituteAttendanceRegisterActivity.getStartIntent(mActivity, classesBean.getOffline_class_id());
                startActivity(intent);
            }

            @Override
            public void onDeleteClassClick(ClassListResponse.DataBean.ClassesBean classesBean) {
                // Position of the tapped item in the unfiltered list; alertDialog stores it so the
                // confirm callback can remove that row.
                int deletePosition = classes.indexOf(classesBean);
                alertDialog(deletePosition,classesBean.getOffline_class_id());
            }
        });
        // Both format arguments may be null; see the user lookup above.
        String welcomeStr = mActivity.getResources().getString(R.string.welcome_institute, firstName, lastName);
        String app_name_str = mActivity.getString(R.string.aas_bravonia);
        SpannableString spannableString = new SpannableString(welcomeStr);
        // The end index simplifies to welcomeStr.length(), so the bold and size spans cover the
        // text from the first occurrence of the app name to the end; e.g. app name at 15 in an
        // 18-character string gives span 15..18. setSpan needs that start to be valid, so the
        // welcome text must contain the app name.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), welcomeStr.indexOf(app_name_str), welcomeStr.indexOf(app_name_str) + (welcomeStr.length() - welcomeStr.indexOf(app_name_str)), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Same range as the bold span, drawn at 1.2 times the normal text size.
        spannableString.setSpan(new RelativeSizeSpan(1.2f), welcomeStr.indexOf(app_name_str), welcomeStr.indexOf(app_name_str) + (welcomeStr.length() - welcomeStr.indexOf(app_name_str)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvInstituteName.setText(spannableString);
        offlineClassList.setAdapter(instituteClassAdapter);

         // Reads the cache before getBatches clears it, so the earlier selection is known when the
         // server list arrives.
         mTeacherBatchesBean = TeacherBatchesBean.getBatches(mActivity);
        if (mTeacherBatchesBean != null) {
            batches = mTeacherBatchesBean.getBatchClassesBeans();
        }
        if (batches != null && !batches.isEmpty()) {
            // Takes the first batch flagged selected; setting the flag again changes nothing.
            for (int i = 0; i < batches.size(); i++) {
                if (batches.get(i).isSelected()) {
                    selectedBatchId = batches.get(i).getId();
                    selectedBatchName = batches.get(i).getName();
                    batches.get(i).setSelected(true);
                    break;
                }
            }
        }
        getBatches();
        return view;
    }

    /**
     * The confirm listener reads the id and position from the fields, so a second delete started
     * before the first call returns would replace them.
     */
    private void alertDialog(int deletePosition,int class_id) {
        this.class_id = class_id;
        this.deletePosition = deletePosition;
        ExamSubmitAlertDialog alertDialog = ExamSubmitAlertDialog.getInstance(mActivity.getString(R.string.delete_class),
                mActivity.getString(R.string.delete_class_warning),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletes on the server first; the row leaves the list only if that call
                        // succeeds.
                        Call<JsonElement> call = instituteApiInterface.postDeleteClass(InstituteDashBoardFragment.this.class_id);
                        call.enqueue(new Callback<JsonElement>() {
                            @Override
                            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                                if (response.isSuccessful()) {
                                    Toast.makeText(mActivity, mActivity.getString(R.string.class_deleted_successfully),Toast.LENGTH_SHORT).show();
                                    // Removes by the stored position, not by object, and relies on
                                    // the list still being in the order it had when the dialog
                                    // opened.
                                    classes.remove(InstituteDashBoardFragment.this.deletePosition);
                                    instituteClassAdapter.notifyDataSetChanged();
                                } else {
                                    Toast.makeText(mActivity, mActivity.getString(R.string.some_error_occurred),Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<JsonElement> call, Throwable t) {
                                Toast.makeText(mActivity, mActivity.getString(R.string.some_error_occurred),Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        alertDialog.setCancelable(true);
        alertDialog.show(mActivity.getSupportFragmentManager(), alertDialog.getTag());

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onActivityResult, so a class added on the last screen is fetched here exactly
        // once.
        if (shouldRefreshOnResume) {
            getClassList();
            shouldRefreshOnResume = false;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.offline_class, menu);
        // Inflated before the lookup so the search item exists for findItem.
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem menuItem = menu.findItem(R.id.action_search);
        SearchView searchView = SearchUtils.setUpSearchView(mActivity, menuItem, mActivity.getString(R.string.search_for_class));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitted text and each change both go to the same adapter filter; returning
                // false leaves the SearchView's default handling in place.
                instituteClassAdapter.query(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                instituteClassAdapter.query(newText);
                return false;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing the search view resets the filter to an empty query.
                instituteClassAdapter.query("");
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results from either screen are ignored.
        if(resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ADD_CLASS:
                    shouldRefreshOnResume = true;
                    break;
                case REQUEST_SELECT_BATCH:

                    // The picker returns the chosen batch's name, not its id, so the match below
                    // is by name.
                    String selectedBatch = data.getStringExtra(Constants.selectedItem);
                    // selectedBatchName is set by getBatches; if that call has not succeeded yet
                    // it is null, and any choice then counts as a change.
                    if (selectedBatchName == null || !selectedBatchName.equals(selectedBatch)) {
                        // Clears every selected flag, then marks only the first batch whose name
                        // matches ignoring case; if none matches, no batch is left selected.
                        for (TeacherBatchesResponse.DataBean.BatchesBean batchesBean : batches) {
                            batchesBean.setSelected(false);
                        }
                        for (int i = 0; i < batches.size(); i++) {
                            if (batches.get(i).getName().equalsIgnoreCase(selectedBatch)) {
                                batches.get(i).setSelected(true);
                                break;
                            }
                        }
                        // The new selection is stored before relaunch so the next getBatches run
                        // in onCreateView compares it with the server's active batch.
                        TeacherBatchesBean.storeBatches(mActivity, batches);
                        Intent intent = new Intent(mActivity, SplashActivity.class);
                        Toast.makeText(mActivity, R.string.batched_changed_successfully,Toast.LENGTH_SHORT).show();
                        // Restarts from the splash screen on a cleared task so the app reloads
                        // under the new batch, and this activity is finished.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    }
                    break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemMenuId = item.getItemId();
        // Same action as the btnAdd button handled in AddClass.
        if (itemMenuId == R.id.add) {
            Intent intent = AddClassActivity.getStartIntent(mActivity);
            startActivityForResult(intent, REQUEST_ADD_CLASS);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the adapter's loading state and a non-cancelable progress dialog, then fetches classes
     * for activeBatchId; on success the list is replaced wholesale.
     */
    void getClassList() {
        instituteClassAdapter.setLoading(true);
        fm = mActivity.getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(mActivity.getString(R.string.fetching_classes), false);
        dFragment.show(fm, "TAG");
        // Called from getBatches after activeBatchId is set, and again from onResume after a class
        // is added.
        Call<ClassListResponse> exerciseDetailResponseCall = instituteApiInterface.getClassList("", activeBatchId);
        exerciseDetailResponseCall.enqueue(new Callback<ClassListResponse>() {
            @Override
            public void onResponse(Call<ClassListResponse> call, retrofit2.Response<ClassListResponse> response) {
                instituteClassAdapter.setLoading(false);
                dFragment.dismiss();
                if (response.isSuccessful()) {
                    // The body is read without a null check on a successful response.
                    ClassListResponse.DataBean data = response.body().getData();
                    classes.clear();
                    classes.addAll(data.getClasses());
                    instituteClassAdapter.notifyDataSetChanged();
                } else {
                    if(mActivity != null) {
                        Toast.makeText(mActivity, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ClassListResponse> call, Throwable t) {
                dFragment.dismiss();
                instituteClassAdapter.setLoading(false);
                if(mActivity != null) {
                    Toast.makeText(mActivity, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @OnClick(R.id.btnAdd)
    void AddClass(){
        Intent intent = AddClassActivity.getStartIntent(mActivity);
        startActivityForResult(intent, REQUEST_ADD_CLASS);
    }


    /**
     * Clears the cached batches, fetches them again, marks the active one, stores the list, and
     * then loads classes for it.
     */
    private void getBatches() {
        // The cache stays empty until a successful response stores the list again, so a failed
        // fetch leaves it cleared.
        TeacherBatchesBean.clearBatches(mActivity);
        fm = mActivity.getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog("", false);
        dFragment.show(fm, "TAG");
        Call<TeacherBatchesResponse> responseCall;
        responseCall = batchApi.getBatches();
        responseCall.enqueue(new Callback<TeacherBatchesResponse>() {
            @Override
            public void onResponse(Call<TeacherBatchesResponse> call, retrofit2.Response<TeacherBatchesResponse> response) {
                if (response.isSuccessful()) {
                    dFragment.dismiss();
                    TeacherBatchesResponse batchesResponse = response.body();
                    TeacherBatchesResponse.DataBean data = batchesResponse.getData();
                    List<TeacherBatchesResponse.DataBean.BatchesBean> batchClasses = data.getBatches();
                    // A null or empty batch list counts as an error and no classes are fetched.
                    if (batchClasses != null && !batchClasses.isEmpty()) {
                        // Replaces the list loaded from the cache with the server's list.
                        batches = new ArrayList<>(batchClasses);
                        for (int i = 0; i < batchClasses.size(); i++) {

                            // Only the first batch whose active value is "yes" (any case) is used;
                            // getActive must not return null here.
                            if (batchClasses.get(i).getActive().equalsIgnoreCase("yes")) {
                                activeBatchId = batchClasses.get(i).getId();
                                selectedBatchName = batchClasses.get(i).getName();
                                batchClasses.get(i).setSelected(true);
                                // All three branches store the batches and fetch classes for the
                                // active batch; only the last one, where the cached choice differs
                                // from the active batch, also shows a notice. Example: cached
                                // selectedBatchId 4, server active 7 gives the last branch.
                                if ((selectedBatchId == -1 || activeBatchId == -1)) {
                                    TeacherBatchesBean.storeBatches(mActivity, batches);
                                    getClassList();
                                } else if (activeBatchId == selectedBatchId) {
                                    TeacherBatchesBean.storeBatches(mActivity, batches);
                                    getClassList();
                                } else {

                                    TeacherBatchesBean.storeBatches(mActivity, batches);
                                    getClassList();
                                    // Builds the current year as "yyyy" text for the notice; if
                                    // parsing throws, dateStr stays empty.
                                    Calendar calendar = Calendar.getInstance();
                                    int year = calendar.get(Calendar.YEAR);
                                    String text = String.valueOf(year);
                                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy");
                                    String dateStr = "";
                                    try {
                                        Date date = inputFormat.parse(text);
                                        dateStr = inputFormat.format(date);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    StudentAlertDialog alertDialog = StudentAlertDialog.getInstance(mActivity.getString(R.string.oops),
                                            mActivity.getString(R.string.new_batch_has_been_started, dateStr),
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                }
                                            });
                                    // The notice cannot be dismissed by back or outside taps, only
                                    // through its button, whose listener does nothing more.
                                    alertDialog.setCancelable(false);
                                    alertDialog.show(mActivity.getSupportFragmentManager(), alertDialog.getTag());
                                    // Both breaks end the loop after the first active batch.
                                    break;
                                }
                                break;
                            }
                        }
                    } else {
                        Toast.makeText(mActivity, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The error body is parsed as an ErrorResponse JSON and its message shown; any
                    // exception while reading or parsing falls back to the generic error toast.
                    try {
                        dFragment.dismiss();
                        String string = response.errorBody().string();
                        Gson gson = new Gson();
                        ErrorResponse errorResponse = gson.fromJson(string, ErrorResponse.class);
                        if(mActivity != null) {
                            Toast.makeText(mActivity, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        dFragment.dismiss();
                        e.printStackTrace();
                        if(mActivity != null) {
                            Toast.makeText(mActivity, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<TeacherBatchesResponse> call, Throwable t) {
                dFragment.dismiss();
                t.printStackTrace();
                if(mActivity != null) {
                    Toast.makeText(mActivity, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @OnClick(R.id.ibEdit)
    void onBatchEdit() {
        if (batches != null && !batches.isEmpty()) {
            batchesString = new ArrayList<>();
            for (TeacherBatchesResponse.DataBean.BatchesBean batchesBean : batches) {
                batchesString.add(batchesBean.getName());
            }
            Intent intent = new Intent(mActivity, ChoiceSelectionActivity.class);
            intent.putExtra(Constants.items, batchesString);
            intent.putExtra(Constants.title, mActivity.getString(R.string.select_batch));
            intent.putExtra(Constants.isMultiple, false);
            intent.putExtra(Constants.selectedItem, selectedBatchName);
            startActivityForResult(intent, REQUEST_SELECT_BATCH);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails with ClassCastException unless the host is a FragmentActivity, which the
        // support fragment manager calls rely on.
        mActivity = (FragmentActivity) context;
    }


}
