/*
 * Runs the parent's home screen. It shows a welcome banner, the logged-in user's name and photo,
 * and the children of the currently selected batch, and it checks the server's app version each
 * time the view is created. The batch comes from a cached TeacherBatchesBean, or, when nothing is
 * cached, from getBatches, which picks the active batch and then calls fetchChildList. The
 * selectedBatchId chosen there is reused by every child action and by deleteChild. Picking a
 * different batch through onBatchEdit and onActivityResult stores the new choice and restarts the
 * app from SplashActivity instead of refreshing in place. A profile photo change passes through a
 * permission check, a crop screen and a multipart upload, and a successful upload reports the
 * local path to OnParentImageChangeListener.
 */
package in.org.bravonia.android.fragments;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.PlanListingNewActivity;
import in.org.bravonia.android.activities.SplashActivity;
import in.org.bravonia.android.activities.commons.ChoiceSelectionActivity;
import in.org.bravonia.android.activities.commons.CropImageActivity;
import in.org.bravonia.android.activities.parentaddchild.AddChildActivity;
import in.org.bravonia.android.activities.parentaddchild.ChildBasicDetailsActivity;
import in.org.bravonia.android.activities.parentchildlisting.ParentChildReportCard;
import in.org.bravonia.android.activities.teacherlisting.ParentChildTeacherListActivity;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.adapters.childlisting.ChildListingAdapter;
import in.org.bravonia.android.adapters.childlisting.ChildListingDashboardAdapter;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.BatchApiInterface;
import in.org.bravonia.android.api.apiinterfaces.ParentAPIInterface;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.apiinterfaces.UserApiInterface;
import in.org.bravonia.android.api.request.DeleteChildRequestBody;
import in.org.bravonia.android.api.response.AppVersionModel;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.TeacherBatchesResponse;
import in.org.bravonia.android.api.response.parentchildlisting.ChildListingResponse;
import in.org.bravonia.android.beans.TeacherBatchesBean;
import in.org.bravonia.android.beans.User;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.dialogs.ExamSubmitAlertDialog;
import in.org.bravonia.android.dialogs.UpdateDialogue;
import in.org.bravonia.android.utils.SharedPreferencesHelper;
import in.org.bravonia.android.utils.Utils;

import java.io.FileNotFoundException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

import net.gotev.uploadservice.MultipartUploadRequest;
import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadNotificationConfig;
import net.gotev.uploadservice.UploadStatusDelegate;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ParentDashBoardFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "ParentProfileActivity";
    /**
     * REQUEST_SELECT_PROFILE_PIC and REQUEST_SELECT_BATCH are the two cases onActivityResult
     * switches on. REQUEST_STORAGE_PERMISSION is only passed to requestPermissions, because
     * onRequestPermissionsResult does not check the request code.
     */
    private static final int REQUEST_SELECT_PROFILE_PIC = 1000;
    private static final int REQUEST_STORAGE_PERMISSION = 1001;
    /**
     * Bound by ButterKnife.bind in onCreateView, so these view fields are null until the view has
     * been created.
     */
    @BindView(R.id.ivProfilePic)
    CircleImageView ivProfilePic;
    @BindView(R.id.ibChooseProfilePic)
    ImageButton ibChooseProfilePic;
    @BindView(R.id.adView)
    AdView mAdView;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvAddChild)
    TextView tvAddChild;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvBatch)
    TextView tvBatchTitle;
    /**
     * Rebuilt from batches on each onBatchEdit and handed to the choice screen, in the same order
     * as batches.
     */
    private ArrayList<String> batchesString;
    private TextView tvWelcomeText;
    /**
     * Set in onAttach by casting the host. Nearly every method uses it for strings, toasts and the
     * support fragment manager.
     */
    private FragmentActivity mContext;
    private UserApiInterface api;
    /**
     * Read once in onCreateView; uploadProfilePicture loads it again if it is still null when an
     * upload completes.
     */
    private User user;
    /**
     * Set by the host through setOnParentImageChangeListener and called with the local image path
     * after a successful upload.
     */
    private OnParentImageChangeListener onParentImageChangeListener;
    private BatchApiInterface batchApi;
    private StudentApiInterface studentApi;

    /**
     * Progress dialog that getBatches shows while the batch request runs and dismisses in each of
     * its callback paths.
     */
    CustomDialogFragment dFragment;
    private ParentAPIInterface parentApi;
    /**
     * The adapter receives this same list object in onCreateView. fetchChildList and deleteChild
     * change it in place and then call notifyDataSetChanged, rather than creating a new list.
     */
    private List<ChildListingResponse.DataBean.ChildsBean> list = new ArrayList<>();
    private ChildListingDashboardAdapter adapter;

    // Batches
    private ArrayList<TeacherBatchesResponse.DataBean.BatchesBean> batches = new ArrayList<>();
    /**
     * -1 means no batch has been picked. If getBatches finds no batch whose active flag is "yes",
     * fetchChildList still runs with -1, and the child screens receive -1 as well.
     */
    private int selectedBatchId = -1;
    private TeacherBatchesBean mTeacherBatchesBean;
    /**
     * Name of the current batch, compared with the chooser's result to decide whether anything
     * changed. It stays null when no batch is selected.
     */
    private String selectedBatchName;
    private SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Request code for the batch chooser started in onBatchEdit and handled in onActivityResult.
     */
    private static final int REQUEST_SELECT_BATCH = 1002;
    FragmentManager fm;
    AlertDialog.Builder builder;
    private TextView tvTitle;

    public ParentDashBoardFragment() {
    }

    /**
     * The host registers here. onCompleted calls this listener after a successful upload while the
     * activity is still open, so it has to be set by then.
     */
    public void setOnParentImageChangeListener(OnParentImageChangeListener onParentImageChangeListener) {
        this.onParentImageChangeListener = onParentImageChangeListener;
    }

    /**
     * Builds the whole screen in one pass: welcome text, API clients, user header, version check,
     * batch resolution and the child list adapter. The network calls started here are enqueued,
     * and Retrofit delivers their callbacks later on the main thread, so the adapter and listeners
     * created further down already exist when fetchChildList's response arrives.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parentdashboard, container, false);
        // Must run before any @BindView field is used; ivProfilePic, tvName, recyclerView and
        // tvAddChild are all touched below.
        ButterKnife.bind(this, view);
        tvWelcomeText = view.findViewById(R.id.tvWelcomeText);

        sharedPreferencesHelper = new SharedPreferencesHelper(requireContext());

        // The spans below cover the first occurrence of this string inside the formatted welcome
        // text. If a translated welcome text did not contain it, indexOf would return -1 and
        // setSpan would throw.
        String aas_bravonia = mContext.getString(R.string.aas_bravonia);

        String generalText = mContext.getString(R.string.welcome_to_aas_bravonia_anytime_school, aas_bravonia);
        SpannableString spannableString = new SpannableString(generalText);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        // Both spans cover the same range, such as indices 11 to 19 for an 8-character name
        // starting at index 11. The bold span is INCLUSIVE_EXCLUSIVE, so text inserted at its
        // start would also be bold, while the 1.5x size span is EXCLUSIVE_EXCLUSIVE.
        spannableString.setSpan(boldSpan, generalText.indexOf(aas_bravonia), generalText.indexOf(aas_bravonia) + aas_bravonia.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.5f);
        spannableString.setSpan(sizeSpan, generalText.indexOf(aas_bravonia), generalText.indexOf(aas_bravonia) + aas_bravonia.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvWelcomeText.setText(spannableString);
        // The user and batch APIs share one Retrofit client; studentApi and parentApi come from
        // separate getClient calls.
        Retrofit retrofit = BaseApi.getClient(mContext);
        api = retrofit.create(UserApiInterface.class);
        user = User.getLoggedInUserInstance(mContext);
        batchApi = retrofit.create(BatchApiInterface.class);
        ivProfilePic.setOnClickListener(this);
        ibChooseProfilePic.setOnClickListener(this);
        // With no logged-in user, the header keeps its layout defaults and no photo is loaded.
        if (user != null) {
            Glide.with(getActivity()).asBitmap().load(user.getPhoto()).placeholder(R.drawable.default_user).into(ivProfilePic);
            tvName.setText(user.getFirstName() + " " + user.getLastName());
        }
        studentApi = BaseApi.getClient(getActivity()).create(StudentApiInterface.class);
        parentApi = BaseApi.getClient(mContext).create(ParentAPIInterface.class);


        // Started before any batch work. A failed version check finishes the hosting activity
        // whatever the batch requests do.
        checkVersion();


        // A cached batch list is preferred; getBatches is only called when the cache is missing or
        // empty.
        mTeacherBatchesBean = TeacherBatchesBean.getBatches(mContext);

        if (mTeacherBatchesBean != null) {
            batches = mTeacherBatchesBean.getBatchClassesBeans();
        }


        if (batches == null || batches.isEmpty()) {

            getBatches();

        } else {

            // Only the first batch flagged as selected counts: its id and name become the current
            // batch, and the children are fetched once. If no cached batch is flagged, this path
            // makes no child request.
            for (int i = 0; i < batches.size(); i++) {
                if (batches.get(i).isSelected()) {
                    selectedBatchId = batches.get(i).getId();
                    selectedBatchName = batches.get(i).getName();
                    batches.get(i).setSelected(true);

                    fetchChildList();

                    break;
                }
            }
        }


        // Vertical scrolling is switched off for the list itself, so the RecyclerView never
        // scrolls its rows on its own.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter shares the list field; the two strings and the icon are what it shows while
        // the list is empty.
        adapter = new ChildListingDashboardAdapter(list, mContext, getString(R.string.child_not_found));
        adapter.setMessage(getString(R.string.no_child_found));
        adapter.setEmptyIcon(CheckEmptyAdapter.EMPTY_STUDENT);
        // Each callback passes the child's student id and row position together with
        // selectedBatchId, so every child screen opens in the context of the current batch.
        adapter.setCallback(new ChildListingAdapter.Callback() {
            @Override
            public void onItemClick(ChildListingResponse.DataBean.ChildsBean bean, int position) {
                int student_id = bean.getStudent_id();
                Intent intent = ParentChildReportCard.getStartIntent(mContext, student_id, position, selectedBatchId);
                startActivity(intent);
            }

            @Override
            public void onShowTeacher(ChildListingResponse.DataBean.ChildsBean bean, int position) {
                int student_id = bean.getStudent_id();
                Intent intent = ParentChildTeacherListActivity.getStartIntent(mContext, student_id, position, selectedBatchId);
                startActivity(intent);
            }

            @Override
            public void onShowReportCard(ChildListingResponse.DataBean.ChildsBean bean, int position) {
                int student_id = bean.getStudent_id();
                Intent intent = ParentChildReportCard.getStartIntent(mContext, student_id, position, selectedBatchId);
                startActivity(intent);
            }

            // Deletion waits for confirmation. The first listener runs deleteChild with this row's
            // position, the second does nothing, and the dialog can also be cancelled.
            @Override
            public void onDeleteChild(ChildListingResponse.DataBean.ChildsBean bean, int position) {
                ExamSubmitAlertDialog alertDialog = ExamSubmitAlertDialog.getInstance(
                        getString(R.string.delete_child),
                        getString(R.string.are_you_sure),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int student_id = bean.getStudent_id();
                                deleteChild(student_id, selectedBatchId, position);
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        }

                );

                alertDialog.setCancelable(true);
                alertDialog.show(mContext.getSupportFragmentManager(), alertDialog.getTag());
            }

            @Override
            public void onPayFees(ChildListingResponse.DataBean.ChildsBean bean, int position) {

                // The child's star total is saved to preferences before the plan listing opens;
                // only the student id travels in the intent.
                sharedPreferencesHelper.setSaveStars(bean.getTotal_stars());
                startActivity(new Intent(mContext, PlanListingNewActivity.class).putExtra(PlanListingNewActivity.EXTRA_STUDENT_ID, bean.getStudent_id()));


            }
        });

        Utils.addAnimationToRecyclerView(recyclerView);

        tvAddChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding a child goes through an info dialog: its first listener opens
                // AddChildActivity and its second opens ChildBasicDetailsActivity.
                ExamSubmitAlertDialog addChildAlertDialog = ExamSubmitAlertDialog.getInstance(
                        getString(R.string.info),
                        getString(R.string.child_popup),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(mContext, AddChildActivity.class));
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(mContext, ChildBasicDetailsActivity.class));
                            }
                        }

                );

                addChildAlertDialog.setCancelable(true);
                addChildAlertDialog.show(mContext.getSupportFragmentManager(), addChildAlertDialog.getTag());


            }
        });

        // Ads load into the bound AdView; the lifecycle methods at the end of the class forward
        // pause, resume and destroy to it.
        Utils.loadAdMobAds(mContext, mAdView);

        return view;


    }

    /**
     * Fetches the server's version and compares it with the literal "7.59". A higher server
     * version records the current time under "timeinmilli" in the "callonce" preferences and shows
     * UpdateDialogue, while an equal or lower one shows nothing. An error response or a network
     * failure shows a toast and finishes the hosting activity.
     */
    private void checkVersion() {
        studentApi.getAppVersion().enqueue(new Callback<AppVersionModel>() {
            @Override
            public void onResponse(Call<AppVersionModel> call, Response<AppVersionModel> response) {
                if (response.isSuccessful()) {
                    Log.e(TAG, "onResponse: versionName " + "7.59");

                    String version = response.body().getAas_app_version();

                    String version_name = "7.59";

                    Log.e(TAG, "onResponse: converted version" + version);
                    // Dots are stripped for the logged integer, so "7.59" becomes 759 and "7.6"
                    // becomes 76. The comparison itself is made component by component.
                    String modifiedVersion = version.replace(".", "");
                    int serverVersionDigits = Integer.parseInt(modifiedVersion);


                    // A server "7.60" compares 7 with 7 and then 60 with 59, so the result is
                    // positive and the update dialog appears. A server "7.6" compares 6 with 59,
                    // so no dialog appears.
                    if (compareVersions(version, version_name) > 0) {
                        //Save Sharepreference ...

                        SharedPreferences.Editor sharedPreferences = getActivity().getSharedPreferences("callonce", Context.MODE_PRIVATE).edit();
                        sharedPreferences.putLong("timeinmilli", System.currentTimeMillis());
                        sharedPreferences.apply();


                        UpdateDialogue updateDialogue = UpdateDialogue.getInstance(mContext, new UpdateDialogue.Callback() {
                            @Override
                            public void onCloseClickListener() {

                            }

                            @Override
                            public void onClickListener() {
                                // The positive action opens the app's store listing with
                                // ACTION_VIEW; closing the dialog does nothing.
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=in.org.bravonia.android&hl=en"));
                                startActivity(browserIntent);

                            }
                        });
                        // Shows the dialog only if this instance is not already attached to a
                        // fragment manager.
                        if (!updateDialogue.isAdded()) {
                            updateDialogue.show(mContext.getSupportFragmentManager(), updateDialogue.getTag());
                        }
                    }
                    Log.e(TAG, "onResponse: version digits " + serverVersionDigits);
                } else {
                    // Returns before touching the activity once the fragment is detached, because
                    // getActivity is then null.
                    if (getActivity() == null) {
                        return;
                    }
                    try {
                        // The error body is parsed as ErrorResponse to show the server's own
                        // message. Any read or parse failure falls back to the generic message.
                        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        Toast.makeText(getActivity(), errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                    }
                    // Any failed version check finishes the hosting activity, so a server error
                    // here closes the whole dashboard.
                    getActivity().finish();

                }
            }


            @Override
            public void onFailure(Call<AppVersionModel> call, Throwable t) {
                t.printStackTrace();
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(), R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                getActivity().finish();
            }
        });
    }


    /**
     * Compares dot-separated version strings numerically, one component at a time, and returns a
     * negative, zero or positive value as Integer.compare does. Missing trailing components count
     * as 0, so "7.59" equals "7.59.0" and "7.59.1" is greater than "7.59". Each component must
     * parse as an int, or NumberFormatException is thrown.
     */
    static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int va = i < pa.length ? Integer.parseInt(pa[i]) : 0;
            int vb = i < pb.length ? Integer.parseInt(pb[i]) : 0;
            if (va != vb) {
                return Integer.compare(va, vb);
            }
        }
        return 0;
    }

    /**
     * Shows a progress dialog and posts the student and batch ids. On success it removes the row
     * at the given position from the shared list and redraws. That position was captured when the
     * delete dialog opened, so the removal relies on it still pointing at that child.
     */
    private void deleteChild(int studentId, int selectedBatchId, int position) {

        CustomDialogFragment progressDialog = Utils.getCustomProgressDialog(mContext.getString(R.string.delete_child), false);
        progressDialog.show(mContext.getSupportFragmentManager(), progressDialog.getTag());

        parentApi.postDeleteChild(new DeleteChildRequestBody(studentId, selectedBatchId)).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    Toast.makeText(mContext, mContext.getString(R.string.delete_successfully), Toast.LENGTH_SHORT).show();
                    list.remove(position);
                    // Removing the last child makes the add-child prompt visible again; otherwise
                    // the prompt stays hidden.
                    if (list != null && list.isEmpty()) {
                        tvAddChild.setVisibility(View.VISIBLE);
                    } else {

                        tvAddChild.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();

                } else {
                    // A failed delete leaves the list untouched and only shows the server's
                    // message or a generic error.
                    try {
                        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        Toast.makeText(mContext, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(mContext, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                    }


                }

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                t.printStackTrace();
                Toast.makeText(mContext, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Starts the crop screen only when every requested permission was granted; a single denial
     * shows a toast instead. An empty grantResults array gives a sum of 0, which equals its length
     * of 0, so it also counts as all granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(TAG, "onRequestPermissionsResult: entered");
        int sum = 0;

        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                sum++;
            }
        }
        Log.d(TAG, "onRequestPermissionsResult: " + sum);
        if (sum == grantResults.length) {
            startCropImageActivity();
        } else {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.camera_and_storage_permission_required), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {

        // The photo and its edit button start the same flow. From API 23 the runtime permission
        // check runs first; below that, the crop screen opens directly.
        if (v == ivProfilePic || v == ibChooseProfilePic) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkStoragePermission();
            } else {
                startCropImageActivity();
            }
        }
    }

    private void startCropImageActivity() {
        startActivityForResult(new Intent(mContext, CropImageActivity.class), REQUEST_SELECT_PROFILE_PIC);
    }

    /**
     * Collects whichever of CAMERA and READ_EXTERNAL_STORAGE are missing, and goes straight to
     * cropping when both are granted. Both branches of each rationale check add the permission, so
     * the rationale answer does not change the list.
     */
    private void checkStoragePermission() {
        int result = mContext.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean storageAllowed = result == PackageManager.PERMISSION_GRANTED;
        boolean cameraAllowed = mContext.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        List<String> permissionsNeeded = new ArrayList<>();
        if (storageAllowed && cameraAllowed) {
            startCropImageActivity();
        } else {
            if (!cameraAllowed) {
                if (shouldShowRequestPermissionRationale(
                        Manifest.permission.CAMERA)) {
                    permissionsNeeded.add(Manifest.permission.CAMERA);
                } else {
                    permissionsNeeded.add(Manifest.permission.CAMERA);
                }
            }
            if (!storageAllowed) {
                if (shouldShowRequestPermissionRationale(
                        Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                } else {
                    permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }
            // The runtime request is made only from API 23 up to below API 29. On API 29 and
            // higher, missing permissions do not block the crop screen, which opens directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M  && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                permissions = permissionsNeeded.toArray(new String[0]);
                requestPermissions(permissions, REQUEST_STORAGE_PERMISSION);

            } else {
                startCropImageActivity();
            }
        }
    }

    /**
     * Holds the last permission array passed to requestPermissions; nothing else in this class
     * reads it.
     */
    private String[] permissions;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result other than RESULT_OK is ignored, so a cancelled crop or chooser changes
        // nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECT_PROFILE_PIC:
                    // The crop screen returns the image file path under Constants.path; that path
                    // is what gets uploaded and later shown.
                    String path = data.getStringExtra(Constants.path);
                    try {
                        // A missing file shows the file-not-found toast; a malformed URL is only
                        // logged.
                        uploadProfilePicture(path);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(mContext, mContext.getString(R.string.file_not_found), Toast.LENGTH_SHORT).show();
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    break;

                case REQUEST_SELECT_BATCH:
                    String selectedBatch = data.getStringExtra(Constants.selectedItem);

                    // Choosing the current batch again does nothing. selectedBatchName is null if
                    // no batch was marked selected, and any choice then counts as a change.
                    if (selectedBatchName == null || !selectedBatchName.equals(selectedBatch)) {
                        // Every selection flag is cleared before the new one is set, so at most
                        // one batch ends up flagged.
                        for (TeacherBatchesResponse.DataBean.BatchesBean bean : batches) {
                            bean.setSelected(false);

                        }

                        // Matching uses equalsIgnoreCase and stops at the first match. A choice
                        // that differs from the current name only in letter case still passes the
                        // check above. For example, current "Class A" and chosen "Class B": all
                        // flags are cleared, "Class B" is flagged, the list is stored and the app
                        // restarts.
                        for (int i = 0; i < batches.size(); i++) {
                            if (batches.get(i).getName().equalsIgnoreCase(selectedBatch)) {
                                batches.get(i).setSelected(true);
                                break;
                            }
                        }

                        // onCreateView reads this stored list as the cache on the next start,
                        // which is how the new batch takes effect.
                        TeacherBatchesBean.storeBatches(mContext, batches);

                        // The children are not reloaded here. Instead the app restarts from
                        // SplashActivity with a cleared task and this activity finishes, so every
                        // screen rebuilds with the new batch.
                        Intent splashIntent = new Intent(mContext, SplashActivity.class);
                        Toast.makeText(mContext, R.string.batched_changed_successfully, Toast.LENGTH_SHORT).show();
                        splashIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(splashIntent);
                        mContext.finish();

                    }


                    break;
            }
        }
    }


    /**
     * Shows the progress bar and uploads the file at path as the multipart field "photo", with the
     * logged-in user's token in X-AUTH-TOKEN. The upload service reports back through the
     * delegate, and its completed notification clears itself.
     */
    private void uploadProfilePicture(@NonNull final String path) throws FileNotFoundException, MalformedURLException {
        progressBar.setVisibility(View.VISIBLE);
        // getLoggedInUserInstance must return a user here, because getAuthToken is called on it
        // directly.
        String authToken = User.getLoggedInUserInstance(mContext).getAuthToken();
        UploadNotificationConfig config = new UploadNotificationConfig();
        config.getCompleted().autoClear = true;

        new MultipartUploadRequest(mContext, "https://www.school-portal.example/api/user/update-profile-photo")
                .addFileToUpload(path, "photo")
                .addHeader("X-AUTH-TOKEN", authToken)
                .addHeader("x-requested-with", "XMLHttpRequest")
                .addHeader("for", "aas")
                .setNotificationConfig(config)
                .setDelegate(new UploadStatusDelegate() {
                    @Override
                    public void onProgress(Context context, UploadInfo uploadInfo) {

                    }

                    // A failure only hides the progress bar and shows a generic toast; the old
                    // photo stays in place.
                    @Override
                    public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception) {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(context, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
                        progressBar.setVisibility(View.GONE);
                        String response = serverResponse.getBodyAsString();
                        Log.d(TAG, "onCompleted: response:" + response);
                        int statusCode = serverResponse.getHttpCode();
                        Log.d(TAG, "onCompleted: " + statusCode);
                        if (statusCode == HttpURLConnection.HTTP_OK) {
                            try {
                                // A JSON error skips saving the user, but the image view is still
                                // reloaded from the local path, because that step sits outside the
                                // try.
                                JSONObject jsonObject = new JSONObject(response);
                                JSONObject data = jsonObject.getJSONObject("data");
                                String photoUrl = data.getString("profile_photo");
                                if (user != null) {
                                    user.setPhoto(path);
                                    User.saveToSharedPrefs(user, context);
                                    User.updatePhoto(photoUrl);
                                } else {
                                    user = User.getLoggedInUserInstance(context);
                                    if (user != null) {
                                        user.setPhoto(path);
                                        User.saveToSharedPrefs(user, context);
                                        User.updatePhoto(photoUrl);
                                    }
                                }


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The view is only touched while the activity is alive and not
                            // finishing. The listener receives the local path, not the server URL.
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                Glide.with(context)
                                        .asBitmap()
                                        .load(path)
                                        .placeholder(R.drawable.default_user)
                                        .into(ivProfilePic);

                                onParentImageChangeListener.onParentImageChange(path);
                            }


                        }
                    }

                    @Override
                    public void onCancelled(Context context, UploadInfo uploadInfo) {
                        progressBar.setVisibility(View.GONE);
                        // Like onCompleted, this path checks getActivity() for null.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            Glide.with(context).asBitmap()
                                    .load(path)
                                    .placeholder(R.drawable.default_user)
                                    .into(ivProfilePic);
                        }

                    }
                }).startUpload();

    }

    /**
     * Shows a progress dialog, requests the children of selectedBatchId and appends them to the
     * shared list. The list is not cleared first, so each call adds its rows to whatever is
     * already there. The add-child prompt shows only when the server returns an empty list; a null
     * list hides it.
     */
    private void fetchChildList() {

        CustomDialogFragment progressDialog = Utils.getCustomProgressDialog(mContext.getString(R.string.fetching_child_listing), false);
        progressDialog.show(mContext.getSupportFragmentManager(), progressDialog.getTag());

        parentApi.getChildList(selectedBatchId).enqueue(new Callback<ChildListingResponse>() {
            @Override
            public void onResponse(Call<ChildListingResponse> call, Response<ChildListingResponse> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    List<ChildListingResponse.DataBean.ChildsBean> childs = response.body().getData().getChilds();
                    if (childs != null) {
                        list.addAll(childs);
                    }
                    if (childs != null && childs.isEmpty()) {
                        tvAddChild.setVisibility(View.VISIBLE);
                    } else {
                        tvAddChild.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                    // The adapter is attached here, after the first result arrives, rather than in
                    // onCreateView.
                    recyclerView.setAdapter(adapter);

                } else {
                    // Errors leave the list as it was and only show a toast, and only while
                    // mContext is non-null.
                    try {
                        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        if (mContext != null) {
                            Toast.makeText(mContext, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                        if (mContext != null) {
                            Toast.makeText(mContext, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                        }
                    }


                }
            }

            @Override
            public void onFailure(Call<ChildListingResponse> call, Throwable t) {
                progressDialog.dismiss();
                t.printStackTrace();
                if (mContext != null) {
                    Toast.makeText(mContext, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Loads the batch list when nothing is cached. An empty list, an error response or a network
     * failure shows a toast and finishes the hosting activity. Otherwise the batches are appended
     * to the field, the first one whose active flag is "yes" becomes selected and the list is
     * stored, and fetchChildList then runs whether or not an active batch was found.
     */
    private void getBatches() {
        fm = mContext.getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog("", false);
        dFragment.show(fm, "TAG");

        batchApi.getBatches().enqueue(new Callback<TeacherBatchesResponse>() {
            @Override
            public void onResponse(Call<TeacherBatchesResponse> call, Response<TeacherBatchesResponse> response) {

                if (response.isSuccessful()) {
                    dFragment.dismiss();
                    List<TeacherBatchesResponse.DataBean.BatchesBean> batchesBeanList = response.body().getData().getBatches();
                    if (batchesBeanList == null || batchesBeanList.isEmpty()) {

                        Toast.makeText(mContext, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                        mContext.finish();
                    } else {


                        // addAll copies references, so setting the selected flag on a
                        // batchesBeanList element below also marks the same object inside batches
                        // before it is stored.
                        batches.addAll(batchesBeanList);

                        for (int i = 0; i < batchesBeanList.size(); i++) {
                            if (batchesBeanList.get(i).getActive().equalsIgnoreCase("yes")) {
                                selectedBatchId = batchesBeanList.get(i).getId();
                                selectedBatchName = batchesBeanList.get(i).getName();
                                batchesBeanList.get(i).setSelected(true);
                                // storeBatches runs only when an active batch is found. With none,
                                // nothing is cached, and the next onCreateView calls getBatches
                                // again.
                                TeacherBatchesBean.storeBatches(mContext, batches);

                                break;
                            }
                        }

                        fetchChildList();


                    }

                } else {
                    try {
                        dFragment.dismiss();
                        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        if (mContext != null) {
                            Toast.makeText(mContext, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            mContext.finish();
                        }
                    } catch (Exception e) {
                        dFragment.dismiss();
                        e.printStackTrace();

                        if (mContext != null) {
                            Toast.makeText(mContext, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                            mContext.finish();
                        }
                    }


                }
            }

            @Override
            public void onFailure(Call<TeacherBatchesResponse> call, Throwable t) {
                dFragment.dismiss();
                t.printStackTrace();
                if (mContext != null) {
                    Toast.makeText(mContext, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                    mContext.finish();
                }
            }
        });

    }

    /**
     * Opens the single-choice chooser with every batch name, a title, and the current batch name
     * as the preselected item; the choice comes back to onActivityResult under
     * REQUEST_SELECT_BATCH. Does nothing while no batches are loaded.
     */
    @OnClick(R.id.tvBatch)
    void onBatchEdit() {
        if (batches == null || batches.isEmpty()) {

            return;
        }
        batchesString = new ArrayList<>();
        for (TeacherBatchesResponse.DataBean.BatchesBean bean : batches) {
            batchesString.add(bean.getName());
        }

        Intent batchSelectionIntent = new Intent(mContext, ChoiceSelectionActivity.class);
        batchSelectionIntent.putExtra(Constants.items, batchesString);
        batchSelectionIntent.putExtra(Constants.title, mContext.getString(R.string.select_batch));
        batchSelectionIntent.putExtra(Constants.isMultiple, false);
        batchSelectionIntent.putExtra(Constants.selectedItem, selectedBatchName);
        startActivityForResult(batchSelectionIntent, REQUEST_SELECT_BATCH);
    }

    @Override
    public void onAttach(@Nullable Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a FragmentActivity.
        mContext = (FragmentActivity) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null checks cover lifecycle calls that come before the view is bound or after
        // binding failed.
        if (null != mAdView) {
            mAdView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != mAdView) {
            mAdView.pause();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mAdView) {
            mAdView.destroy();
        }
    }

    /**
     * Implemented by the host to learn the local file path of a newly uploaded profile photo.
     */
    public interface OnParentImageChangeListener {
        void onParentImageChange(String path);
    }
}
