/*
 * Shows a teacher's dashboard with a greeting, today's date, counters for the teacher's role, and
 * shortcut cards to the content, class and syllabus screens. onCreateView binds the views, wires
 * the fixed listeners and starts an app-version check. onResume then loads data: if a batch list
 * is already cached it calls fetchDetails directly, otherwise it calls getBatches, which fetches
 * the batches, marks the active one and then calls fetchDetails. fetchDetails stores the response
 * in body, and setData fills the class-teacher and subject-teacher sections and records the
 * teacher role. The isApiCalling flag stops onResume from starting a second load while one is
 * running, and the success and error branches of each load clear it. A batch change goes through
 * ChoiceSelectionActivity and onActivityResult, which stores the new choice and restarts the app
 * from SplashActivity.
 */
package in.org.bravonia.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.SplashActivity;
import in.org.bravonia.android.activities.commons.ChoiceSelectionActivity;
import in.org.bravonia.android.activities.diary.PendingDiaryListingActivity;
import in.org.bravonia.android.activities.doubts.PendingDoubtListingActivity;
import in.org.bravonia.android.activities.doubts.SubjectPendingDoubtListingActivity;
import in.org.bravonia.android.activities.syllabus.TeacherFilterActivity;
import in.org.bravonia.android.activities.teacheronlineclass.TeacherAllStudentsActivity;
import in.org.bravonia.android.activities.teacheronlineclass.TeacherClassListingActivity;
import in.org.bravonia.android.activities.videolisting.VideoListingActivity;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.BatchApiInterface;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.apiinterfaces.TeacherApiInterface;
import in.org.bravonia.android.api.apiinterfaces.UserApiInterface;
import in.org.bravonia.android.api.response.AppVersionModel;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.TeacherBatchesResponse;
import in.org.bravonia.android.api.response.teacher.TeacherDashBoardResponse;
import in.org.bravonia.android.beans.TeacherBatchesBean;
import in.org.bravonia.android.beans.User;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.dialogs.UpdateDialogue;
import in.org.bravonia.android.utils.SharedPreferencesHelper;
import in.org.bravonia.android.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Must be hosted by a FragmentActivity, because onAttach casts the context to that type and any
 * other host makes the cast throw ClassCastException.
 */
public class TeacherDashBoardFragment extends Fragment {

  /**
   * Request code used to start ChoiceSelectionActivity; onActivityResult only handles results that
   * carry this code.
   */
  private static final int REQUEST_SELECT_BATCH = 1002;
  /**
   * Set in onAttach, so it is ready before onCreateView runs. It is used as the Context for
   * intents, prefs and Retrofit, as the source of the support FragmentManager for dialogs, and as
   * the activity that error paths finish.
   */
  private FragmentActivity mContext;
  private RelativeLayout sub_pending_query;
  private ImageButton ibEdit;
  private UserApiInterface api;
  private TeacherApiInterface teacherApi;
  private TextView tv_Teacher_name;
  private TextView tv_Date;
  private Retrofit retrofit;
  private SharedPreferencesHelper mSharedPreferencesHelper;
  private TextView tv_total_student;
  private TextView total_active_student;
  private TextView tv_call;
  private TextView tv_msg_student;
  private TextView tv_parent;
  private View cardMyContent;
  private View cardMyClass;
  private View cardSyllabus;
  private Gson gson;
  private TextView tvWelcomeText;
  private TextView tv_video;
  private TextView tv_views;
  private TextView tv_rating;
  private TextView tv_student;
  private TextView tv_query;
  private TextView tv_query_number;
  private TextView tvTitle;
  private TextView tv_subject_query;
  private TextView tv_pending_diary;
  private LinearLayout classTeacherLayout;
  private LinearLayout subjectLayout;
  private LinearLayout studentLayout;
  private LinearLayout totalStudentLayout;
  private LinearLayout queryLayout;
  private LinearLayout pendingDiaryLayout;
  private LinearLayout subjectTeacherQueryLayout;
  /**
   * Latest dashboard response. fetchDetails assigns it on success and setData reads it straight
   * after.
   */
  private TeacherDashBoardResponse body;
  private TeacherBatchesBean mTeacherBatchesBean;
  /**
   * Starts empty and is replaced in onCreateView by the cached list when TeacherBatchesBean
   * returns one. onResume picks its loading path from whether this list is empty, and getBatches
   * appends to it.
   */
  private ArrayList<TeacherBatchesResponse.DataBean.BatchesBean> batches = new ArrayList<>();
  /**
   * Rebuilt from the batch names on each tap of the edit button and passed to the chooser as its
   * items.
   */
  private ArrayList<String> batchesString;
  /**
   * Set by onResume, getBatches and onActivityResult from whichever batch is marked selected. It
   * stays at its previous value, or null for the name, when none is marked.
   */
  private int selectedBatchId;
  private String selectedBatchName;
  /**
   * Only ever set to true, inside setData, so a role seen once stays set for the life of this
   * fragment instance.
   */
  private boolean isSubjectTeacher = false;
  private boolean isClassTeacher = false;
  private AdView mAdView;
  /**
   * Guards onResume against starting a second load while a request chain is still in flight.
   */
  private boolean isApiCalling = false;

  private FragmentManager fm;
  /**
   * Progress dialog, reassigned by both getBatches and fetchDetails. Each callback dismisses
   * whatever dialog this field holds when it runs.
   */
  private CustomDialogFragment dFragment;
  AlertDialog.Builder builder;
  private BatchApiInterface batchApi;
  private User user;
  private String strTeacherName;
  String TAG = "TeacherDashBoardFragment";
  private StudentApiInterface studentApi;


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.activity_teacher_dashboard, container, false);

    // The Retrofit clients are built from mContext, which onAttach must already have set.
    retrofit = BaseApi.getClient(mContext);
    api = retrofit.create(UserApiInterface.class);
    batchApi = retrofit.create(BatchApiInterface.class);
    teacherApi = BaseApi.getClient(mContext).create(TeacherApiInterface.class);

    mSharedPreferencesHelper = new SharedPreferencesHelper(mContext);
    gson = new Gson();
    cardMyContent = v.findViewById(R.id.cardMyContent);
    cardMyClass = v.findViewById(R.id.cardMyClass);
    cardSyllabus = v.findViewById(R.id.cardSyllabus);
    tv_Teacher_name = (TextView) v.findViewById(R.id.teacher_name);
    tv_Date = (TextView) v.findViewById(R.id.date);
    tv_video = (TextView) v.findViewById(R.id.tv_videos);
    tv_views = (TextView) v.findViewById(R.id.tv_view);
    tv_rating = (TextView) v.findViewById(R.id.tv_rating);
    tv_student = (TextView) v.findViewById(R.id.tv_student);
    tv_query = (TextView) v.findViewById(R.id.tv_query);
    tv_call = (TextView) v.findViewById(R.id.tv_call);
    tv_msg_student = (TextView) v.findViewById(R.id.tv_msg_student);
    tv_parent = (TextView) v.findViewById(R.id.tv_parent);

    tv_total_student = (TextView) v.findViewById(R.id.tv_total_student);
    tv_pending_diary = (TextView) v.findViewById(R.id.tv_pending_diary);

    tv_subject_query = (TextView) v.findViewById(R.id.tv_subject_query);
    total_active_student = (TextView) v.findViewById(R.id.total_active_student);

    tv_query_number = (TextView) v.findViewById(R.id.tv_query_number);
    tvTitle = (TextView) v.findViewById(R.id.tvBatch);
    mAdView = (AdView) v.findViewById(R.id.adView);

    classTeacherLayout = (LinearLayout) v.findViewById(R.id.classTeacherLayout);
    subjectLayout = (LinearLayout) v.findViewById(R.id.subjectLayout);
    studentLayout = (LinearLayout) v.findViewById(R.id.studentLayout);
    queryLayout = (LinearLayout) v.findViewById(R.id.queryLayout);
    totalStudentLayout = (LinearLayout) v.findViewById(R.id.totalStudentLayout);
    pendingDiaryLayout = (LinearLayout) v.findViewById(R.id.pendingDiaryLayout);
    subjectTeacherQueryLayout = (LinearLayout) v.findViewById(R.id.subjectTeacherQueryLayout);
    sub_pending_query = (RelativeLayout) v.findViewById(R.id.sub_pending_query);
    tvWelcomeText = (TextView) v.findViewById(R.id.welcome_msg);
    ibEdit = (ImageButton) v.findViewById(R.id.ibEdit);

    // The welcome text is formatted with the app name, and only the first occurrence of that name
    // is made bold and 1.5 times larger. The format string must contain appName, because indexOf
    // would return -1 and give setSpan an invalid range.
    String appName = mContext.getString(R.string.aas_bravonia);
    String welcomeText1 = mContext.getString(R.string.welcome_to_aas_bravonia_anytime_school,appName);
    SpannableString spannableString = new SpannableString(welcomeText1);
    spannableString.setSpan(new StyleSpan(Typeface.BOLD), welcomeText1.indexOf(appName), welcomeText1.indexOf(appName) + appName.length(),  Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(new RelativeSizeSpan(1.5f), welcomeText1.indexOf(appName), welcomeText1.indexOf(appName) + appName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvWelcomeText.setText(spannableString);


    // studentApi has to exist before checkVersion, which uses it right away. The check runs again
    // each time the view is created.
    studentApi= BaseApi.getClient(getActivity()).create(StudentApiInterface.class);
    checkVersion();


    // Opens the video listing with position 1 in the extras; the other three cards open their
    // screens with no extras.
    cardMyContent.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(mContext, VideoListingActivity.class);
        intent.putExtra(Constants.position, 1);
        startActivity(intent);
      }
    });
    cardMyClass.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(mContext, TeacherClassListingActivity.class);
        startActivity(intent);
      }
    });
    cardSyllabus.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(mContext, TeacherFilterActivity.class);
        startActivity(intent);
      }
    });
    sub_pending_query.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(mContext, PendingDoubtListingActivity.class);
        startActivity(intent);
      }
    });

    // The greeting uses the logged-in user's first name when a user is found. A null user, or a
    // null first name, leaves strTeacherName null, which is handled below.
    user = User.getLoggedInUserInstance(mContext);
    if (user != null) {
      strTeacherName = user.getFirstName();
    } else {
      user = User.getLoggedInUserInstance(mContext);
      if (user != null) {
        strTeacherName = user.getFirstName();
      }
    }

    Resources res = mContext.getResources();
    String unspecified = res.getString(R.string.unspecified);
    // A missing name falls back to the "unspecified" string, so the hello_teacher format always
    // gets an argument.
    if (strTeacherName == null) {
      strTeacherName = res.getString(R.string.hello_teacher, unspecified);
    } else {
      strTeacherName = res.getString(R.string.hello_teacher, strTeacherName);
    }
    tv_Teacher_name.setText(strTeacherName);
    Calendar c = Calendar.getInstance();
    // The pattern gives a two-digit day, a short month name and a four-digit year, formatted in
    // the device's default locale.
    SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
    String formattedDate = df.format(c.getTime());
    tv_Date.setText(formattedDate);

    // A batch list saved earlier by storeBatches lets onResume skip the batch request and go
    // straight to fetchDetails.
    mTeacherBatchesBean = TeacherBatchesBean.getBatches(mContext);
    if (mTeacherBatchesBean != null) {
      batches = mTeacherBatchesBean.getBatchClassesBeans();
    }

    ibEdit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The tap does nothing while no batches are loaded. The current selectedBatchName is
        // passed so the chooser can show it as already picked.
        if (batches != null && !batches.isEmpty()) {
          batchesString = new ArrayList<>();
          for (TeacherBatchesResponse.DataBean.BatchesBean batchClassesBean : batches) {
            batchesString.add(batchClassesBean.getName());
          }

          Intent intent = new Intent(mContext, ChoiceSelectionActivity.class);
          intent.putExtra(Constants.items, batchesString);
          intent.putExtra(Constants.title, mContext.getString(R.string.select_batch));
          intent.putExtra(Constants.isMultiple, false);
          intent.putExtra(Constants.selectedItem, selectedBatchName);
          // The result arrives in onActivityResult under REQUEST_SELECT_BATCH.
          startActivityForResult(intent, REQUEST_SELECT_BATCH);
        }
      }
    });

    // Loads the banner ad into mAdView. onResume, onPause and onDestroy forward the lifecycle to
    // it.
    Utils.loadAdMobAds(mContext, mAdView);
    return v;
  }


  /**
   * Asks the server for the app version and compares it with the literal "7.59". When
   * ParentDashBoardFragment.compareVersions returns a positive value, it records the time and
   * shows the update dialog. An error response or a network failure shows a toast and finishes the
   * host activity, so a failed check closes the dashboard screen.
   */
  private void checkVersion() {

    studentApi.getAppVersion().enqueue(new Callback<AppVersionModel>() {
      @Override
      public void onResponse(Call<AppVersionModel> call, Response<AppVersionModel> response) {

        if(response.isSuccessful()){
          Log.e(TAG, "onResponse: versionName "+"7.59" );
          String version=response.body().getAas_app_version();
          String newversion=response.body().getAas_app_version();

          Log.e(TAG, "onResponse: converted version"+version );
          // Only a positive comparison result leads to the update prompt; zero or a negative
          // result does nothing.
          if(ParentDashBoardFragment.compareVersions(version,"7.59")>0){

            SharedPreferences prefs = getActivity().
                    getSharedPreferences("callonce", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // Records the current time, in milliseconds, under "timeinmilli" in the private
            // "callonce" preferences at the moment the prompt is shown.
            editor.putLong("timeinmilli", System.currentTimeMillis());
            editor.apply();

            UpdateDialogue updateDialog = UpdateDialogue.getInstance(mContext, new UpdateDialogue.Callback() {
              @Override
              public void onClickListener() {
                // The update button opens a fixed store URI with an ACTION_VIEW intent. The close
                // button has an empty body, so closing the dialog only dismisses it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=in.org.bravonia.android&hl=en"));
                startActivity(intent);
              }

              @Override
              public void onCloseClickListener() {

              }
            });
            // The isAdded check means a dialog instance already attached to a FragmentManager is
            // not shown a second time.
            if (!updateDialog.isAdded()) {
              updateDialog.show(mContext.getSupportFragmentManager(), updateDialog.getTag());
            }
          }


        }else{
          // The toast and finish calls below need an activity, so a detached fragment returns
          // early.
          if (getActivity() == null) {
            return;
          }
          try {
            // The error body JSON is parsed into ErrorResponse to show its message. Any exception
            // while reading or parsing falls back to the generic error toast.
            ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string()
                    , ErrorResponse.class);
            Toast.makeText(getActivity(), errorResponse.getMessage(),
                    Toast.LENGTH_SHORT).show();
          } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), (R.string.some_error_occurred),
                    Toast.LENGTH_SHORT).show();
          }
          getActivity().finish();
        }

      }

      @Override
      public void onFailure(Call<AppVersionModel> call, Throwable t) {
        t.printStackTrace();
        if (getActivity() == null) {
          return;
        }
        Toast.makeText(getActivity(), R.string.some_error_occurred,
                Toast.LENGTH_SHORT).show();

        getActivity().finish();
      }
    });
  }



  @Override
  public void onAttach(Context context) {

    super.onAttach(context);
    // Keeps the host as a FragmentActivity for the getSupportFragmentManager and finish calls made
    // elsewhere in this class.
    mContext = (FragmentActivity) context;
  }

  /**
   * Runs only from onResume, and only when batches is empty, with isApiCalling already set. It
   * shows a progress dialog, fetches the teacher's batches, picks the active one, persists the
   * list and then chains into fetchDetails. An empty result or any error finishes the host
   * activity.
   */
  private void getBatches() {
    fm = mContext.getSupportFragmentManager();
    dFragment = Utils.getCustomProgressDialog("", false);
    dFragment.show(fm, "TAG");
    batchApi.getBatches().enqueue(new Callback<TeacherBatchesResponse>() {
      @Override
      public void onResponse(Call<TeacherBatchesResponse> call,
          Response<TeacherBatchesResponse> response) {
        if (response.isSuccessful()) {
          dFragment.dismiss();
          TeacherBatchesResponse teacherBatchesResponse = response.body();
          List<TeacherBatchesResponse.DataBean.BatchesBean> data = teacherBatchesResponse.getData().getBatches();
          // A teacher with no batches cannot use the dashboard, so an empty or null list ends the
          // screen.
          if (data == null || data.isEmpty()) {
            isApiCalling = false;
            Toast.makeText(mContext, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            mContext.finish();
          } else {
            // The first entry whose active flag equals "yes", ignoring case, becomes the
            // selection, and the loop stops there. For example, with data [A "no", B "YES", C
            // "yes"], B is selected and C stays unselected. When no entry is active, nothing is
            // stored, selectedBatchName keeps its old value, and fetchDetails still runs.
            batches.addAll(data);
            for (int i = 0; i < data.size(); i++) {
              if (data.get(i).getActive().equalsIgnoreCase("yes")) {
                selectedBatchId = data.get(i).getId();
                selectedBatchName = data.get(i).getName();
                data.get(i).setSelected(true);
                TeacherBatchesBean.storeBatches(mContext, batches);
                break;
              }
            }
            fetchDetails();
          }
        } else {
          // This error path also finishes the host activity, unlike the error path of
          // fetchDetails, which only shows a toast.
          isApiCalling = false;
          try {
            dFragment.dismiss();
            ErrorResponse errorResponse = new Gson()
                .fromJson(response.errorBody().string(), ErrorResponse.class);
            if (mContext != null) {
              Toast.makeText(mContext, errorResponse.getMessage(),
                  Toast.LENGTH_SHORT).show();
              mContext.finish();
            }
          } catch (Exception e) {
            dFragment.dismiss();
            e.printStackTrace();
            if (mContext != null) {
              Toast.makeText(mContext, R.string.some_error_occurred,
                  Toast.LENGTH_SHORT).show();
              mContext.finish();
            }
          }
        }
      }

      @Override
      public void onFailure(Call<TeacherBatchesResponse> call, Throwable t) {
        dFragment.dismiss();
        isApiCalling = false;
        t.printStackTrace();
        if (mContext != null) {
          Toast.makeText(mContext, R.string.some_error_occurred,
              Toast.LENGTH_SHORT).show();
          mContext.finish();
        }
      }
    });

  }

  /**
   * Shows a "fetching profile" progress dialog and requests the dashboard counters. On success it
   * stores the response in body and hands off to setData, which clears isApiCalling. On failure it
   * clears the flag and only shows a toast, so the dashboard stays open with its old values.
   */
  private void fetchDetails() {
    fm = mContext.getSupportFragmentManager();
    dFragment = Utils
        .getCustomProgressDialog(mContext.getResources().getString(R.string.fetching_profile),
            false);
    dFragment.show(fm, "TAG");
    teacherApi.getDashBoardData().enqueue(new Callback<TeacherDashBoardResponse>() {
      @Override
      public void onResponse(Call<TeacherDashBoardResponse> call,
          Response<TeacherDashBoardResponse> response) {
        // The dialog is dismissed before branching, so it closes on success and on error alike.
        dFragment.dismiss();
        if (response.isSuccessful()) {
          body = response.body();
          setData();
        } else {
          isApiCalling = false;
          try {
            ErrorResponse errorResponse = new Gson()
                .fromJson(response.errorBody().string(), ErrorResponse.class);
            if (mContext != null) {
              Toast.makeText(mContext, errorResponse.getMessage(),
                  Toast.LENGTH_SHORT).show();
            }
          } catch (Exception e) {
            e.printStackTrace();
            if (mContext != null) {
              Toast.makeText(mContext, R.string.some_error_occurred,
                  Toast.LENGTH_SHORT).show();
            }
          }
        }
      }

      @Override
      public void onFailure(Call<TeacherDashBoardResponse> call, Throwable t) {
        dFragment.dismiss();
        isApiCalling = false;
        if (mContext != null) {
          Toast.makeText(mContext, R.string.some_error_occurred,
              Toast.LENGTH_SHORT).show();
        }
        t.printStackTrace();
      }
    });
  }

  /**
   * Fills the class-teacher section and the subject-teacher section, each only when its bean is
   * non-null, and then stores the role. Any exception is caught and printed, which leaves the
   * later fields unset. isApiCalling is cleared either way, so the next onResume can load again.
   */
  void setData() {
    try {

      TeacherDashBoardResponse.DataBean.DashboardBean dashboard = body.getData().getDashboard();
      if (dashboard != null) {
        TeacherDashBoardResponse.DataBean.DashboardBean.ClassTeacherDataBean classTeacherData
            = dashboard.getClass_teacher_data();
        if (classTeacherData != null) {
          isClassTeacher = true;
          classTeacherLayout.setVisibility(View.VISIBLE);
          // Pending doubts go to tv_query. The active count goes to tv_student, and the active
          // paid count goes to total_active_student.
          String pendingDoubts = String.valueOf(classTeacherData.getTotal_pending_doubts());
          String integer = String.valueOf(classTeacherData.getTotal_query());

          int totalActiveStudents = classTeacherData.getTotal_active_students();

          tv_student.setText(String.valueOf(totalActiveStudents));
          tv_call.setText("XX");
          tv_msg_student.setText("XX");
          tv_parent.setText("XX");
          tv_total_student.setText(String.valueOf(classTeacherData.getTotal_students()));
          tv_query.setText(pendingDoubts);

          tv_pending_diary.setText(String.valueOf(classTeacherData.getTotal_pending_notes()));
          tv_subject_query.setText(String.valueOf(classTeacherData.getTotal_subject_pending_query()));

          total_active_student.setText(String.valueOf(classTeacherData.getTotal_active_paid_students()));

          // These click listeners are attached only after class-teacher data has arrived; until
          // then, taps on these layouts do nothing. The student and total layouts open the same
          // screen, with "active" and "all" as the last argument.
          studentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              Intent intent =
                  TeacherAllStudentsActivity.getStartIntent(mContext, "", -1, "active");
              startActivity(
                  intent);
            }
          });
          queryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              Intent intent = new Intent(mContext, PendingDoubtListingActivity.class);
              startActivity(intent);
            }
          });

          totalStudentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              Intent intent =
                  TeacherAllStudentsActivity.getStartIntent(mContext, "", -1, "all");
              startActivity(
                  intent);
            }
          });

          pendingDiaryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              Intent intent = new Intent(mContext, PendingDiaryListingActivity.class);
              startActivity(intent);
            }
          });

          subjectTeacherQueryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              Intent intent = new Intent(mContext, SubjectPendingDoubtListingActivity.class);
              startActivity(intent);
            }
          });
        }
        TeacherDashBoardResponse.DataBean.DashboardBean.SubjectTeacherDataBean subjectTeacherData
            = dashboard.getSubject_teacher_data();
        if (subjectTeacherData != null) {
          isSubjectTeacher = true;
          subjectLayout.setVisibility(View.VISIBLE);
          tv_video.setText(String.valueOf(subjectTeacherData.getTotal_video()));
          tv_views.setText(String.valueOf(subjectTeacherData.getTotal_views()));
          // The rating arrives as a string. A null value or text that is not a number throws, and
          // the outer catch then skips tv_query_number and the role update.
          float aFloat = Float.parseFloat(subjectTeacherData.getAvg_rating());
          String roundedRating = Utils.getRoundedOffFloat(aFloat);
          tv_rating.setText(roundedRating);

          tv_query_number.setText(String.valueOf(subjectTeacherData.getTotal_pending_query()));
        }

        // Stores "both", "class" or "subject". When neither section is present, nothing is written
        // and the previously stored role is kept.
        if (isClassTeacher && isSubjectTeacher) {
          mSharedPreferencesHelper.setTeacherRole("both");
        } else if (isClassTeacher) {
          mSharedPreferencesHelper.setTeacherRole("class");
        } else if (isSubjectTeacher) {
          mSharedPreferencesHelper.setTeacherRole("subject");
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    isApiCalling = false;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results that are not RESULT_OK, such as the chooser being cancelled, are ignored. For an OK
    // result, data is assumed to be non-null.
    if (resultCode != Activity.RESULT_OK) {
      return;
    }
    if (requestCode == REQUEST_SELECT_BATCH) {
      String selectedBatches = data.getStringExtra(Constants.selectedItem);
      // selectedBatchName is set by onResume or getBatches. If no batch was ever marked selected
      // it is null, and any choice then counts as a change.
      if (selectedBatchName == null || !selectedBatchName.equals(selectedBatches)) {
        // All flags are cleared first, then the first name equal to the chosen one, ignoring case,
        // is marked. If no name matches, the list is still stored with nothing selected.
        for (TeacherBatchesResponse.DataBean.BatchesBean batchClassesBean : batches) {
          batchClassesBean.setSelected(false);
        }
        for (int i = 0; i < batches.size(); i++) {
          String name = batches.get(i).getName();
          if (name.equalsIgnoreCase(selectedBatches)) {
            selectedBatchName = name;
            selectedBatchId = batches.get(i).getId();
            batches.get(i).setSelected(true);
            break;
          }
        }
        TeacherBatchesBean.storeBatches(mContext, batches);
        // Changing the batch restarts the app from SplashActivity and finishes this host, so every
        // screen reloads with the new selection. Picking the same name again does nothing.
        Intent intent = new Intent(mContext, SplashActivity.class);
        Toast.makeText(mContext, R.string.batched_changed_successfully, Toast.LENGTH_SHORT).show();
        intent.setFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        mContext.finish();
      }
    }
  }


  @Override
  public void onResume() {
    super.onResume();
    // If a load started earlier has not finished yet, for example when the user returns
    // mid-request, no second request is made.
    if (!isApiCalling) {
      isApiCalling = true;
      if (batches != null && !batches.isEmpty()) {

        // Restores the selected id and name from the first batch flagged as selected in the cached
        // list before fetching the dashboard.
        for (int i = 0; i < batches.size(); i++) {
          if (batches.get(i).isSelected()) {
            selectedBatchId = batches.get(i).getId();
            selectedBatchName = batches.get(i).getName();
            batches.get(i).setSelected(true);
            break;
          }
        }

        fetchDetails();
      } else {
        getBatches();
      }
    }
    // mAdView is null if this runs before onCreateView has bound the views, so the null check
    // avoids a crash.
    if (mAdView != null) {
      mAdView.resume();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Pauses the ad while the fragment is not in the foreground.
    if (mAdView != null) {
      mAdView.pause();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Releases the ad view's resources when the fragment is destroyed.
    if (mAdView != null) {
      mAdView.destroy();
    }
  }
}
