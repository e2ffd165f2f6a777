/*
 * Shows the logged-in user's institute profile, fetched from the API, and lets the user edit the
 * basic details or replace the profile photo. On create it fetches the profile behind a progress
 * dialog. If both location permissions are held, or once they are granted, it checks Play services
 * and builds a location client that asks the user to turn on high-accuracy location. A photo
 * change runs through a permission check, then CropImageActivity, then onActivityResult, then a
 * background multipart upload whose delegate updates the stored user and the image view. Editing
 * opens InstituteProfileEditActivity with the fields that setUi caches, and a successful edit
 * triggers a fresh fetch.
 */
package in.org.bravonia.android.activities.institute;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.commons.CropImageActivity;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.InstituteApiInterface;
import in.org.bravonia.android.api.response.InstituteProfileResponse;
import in.org.bravonia.android.beans.User;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.Utils;

import java.io.FileNotFoundException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.util.ArrayList;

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

/**
 * Implements the Google API client callbacks so that buildGoogleApiClient can register this
 * activity; all three callback bodies are empty.
 */
public class InstituteProfileActivity extends BaseActivity implements
        GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {

    /**
     * These request codes tell results apart in onActivityResult and onRequestPermissionsResult;
     * the location permission request uses the literal 100 instead.
     */
    private static final int REQUEST_SELECT_PROFILE_PIC = 1000;
    private static final int REQUEST_STORAGE_PERMISSION = 1001;
    private static final String TAG = "InstituteProfileActivity";
    private static final int REQUEST_UPDATE_BASIC_DETAILS = 1003;
    @BindView(R.id.ivProfilePic)
    CircleImageView ivProfilePic;
    /**
     * Holds the last successful profile response; setUi reads all displayed values from it.
     */
    private InstituteProfileResponse body;
    private InstituteApiInterface api;
    FragmentManager fm;
    CustomDialogFragment dFragment;

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvProfileName)
    TextView tvProfileName;
    @BindView(R.id.tvDob)
    TextView tvDob;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Filled by setUi and passed to the edit screen; before the first fetch they are null, except
     * location, which starts as an empty string.
     */
    private String firstName;
    private String lastName;
    private String schoolName;
    private String location="";
    private InstituteProfileResponse.DataBean.LocationBean locationBean;
    LocationRequest mLocationRequest;
    /**
     * Passed to the settings-resolution and Play-services dialogs; onActivityResult has no branch
     * for either, so those results only reach super.
     */
    private static final int REQUEST_CHECK_SETTINGS = 102;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * Stays null until buildGoogleApiClient runs, which happens only when both location
     * permissions are held and Play services are available.
     */
    private GoogleApiClient mGoogleApiClient2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_institute_profile);
        ButterKnife.bind(this);
        api = BaseApi.getClient(this).create(InstituteApiInterface.class);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.institute_profile));
        }
        // The profile fetch and the location permission check run independently; neither waits on
        // the other.
        getInstituteProfile();
        // Both fine and coarse location must already be granted; otherwise request code 100 asks
        // for both, and the answer arrives in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(InstituteProfileActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(InstituteProfileActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            //We already have permission, so handle as normal
            if (checkPlayServices()) {
                buildGoogleApiClient();
            }
        } else {
            // Ask for permission
            ActivityCompat.requestPermissions(InstituteProfileActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
        }
    }

    /**
     * Returns true only when Play services report SUCCESS; otherwise it shows a fix-it dialog if
     * the user can resolve the error, or logs it, and returns false so no client is built.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            if(googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                Log.i(TAG, "This device is not supported.");
            }
            return false;
        }
        return true;
    }

    /**
     * Starts connecting the client and at once asks the settings API whether the high-accuracy
     * request below can be met; the check is queued on the client while it connects.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient2 = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient2.connect();
        // The request is used only for this settings check; no location updates are requested
        // anywhere in this class.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(1000); // Update location every second
        mLocationRequest.setFastestInterval(500);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);
        // Makes the enable-location dialog appear without an option to dismiss it permanently.
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient2,
                        builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(@NonNull LocationSettingsResult result) {
                Status status = result.getStatus();
                // Only RESOLUTION_REQUIRED is acted on, by showing the system dialog; other status
                // codes fall through with no action.
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            status.startResolutionForResult(InstituteProfileActivity.this, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                            // Ignore the error.
                        }
                        break;
                }
            }
        });
    }

    @OnClick({R.id.ivProfilePic,R.id.ibChooseProfilePic})
    void changeProfilePic() {
        // Runtime permissions exist from API 23; below that they are granted at install, so the
        // crop screen opens directly.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            checkStoragePermission();
        } else {
            startCropImageActivity();
        }
    }

    @OnClick({R.id.basicDetailsHolder,R.id.btnEditBasicDetails})
    void editProfile() {
        Intent intent = InstituteProfileEditActivity.getStartIntent(this, firstName, lastName, schoolName, location,locationBean);
        startActivityForResult(intent, REQUEST_UPDATE_BASIC_DETAILS);
    }
    private void startCropImageActivity() {
        Intent intent = new Intent(this, CropImageActivity.class);
        startActivityForResult(intent, REQUEST_SELECT_PROFILE_PIC);
    }

    /**
     * Opens the crop screen when camera and storage read are both held; otherwise it builds the
     * list of missing permissions and requests them.
     */
    private void checkStoragePermission() {
        boolean readExternalPermissionAllowed = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        boolean cameraPermissionAllowed = checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

        ArrayList<String> permissionsToRequest = new ArrayList<>();
        if (readExternalPermissionAllowed && cameraPermissionAllowed) {
            startCropImageActivity();

        } else {
            // Both branches add the permission, so rationale state never changes the list; it ends
            // up holding exactly the missing permissions, camera first.
            if (!cameraPermissionAllowed) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    permissionsToRequest.add(Manifest.permission.CAMERA);
                } else {
                    permissionsToRequest.add(Manifest.permission.CAMERA);
                }
            }
            if (!readExternalPermissionAllowed) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    permissionsToRequest.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                } else {
                    permissionsToRequest.add(Manifest.permission.READ_EXTERNAL_STORAGE);

                }

            }
            // This code runs only on API 23 or higher, so the M check always holds; on Q (29) and
            // above the request is skipped and the crop screen opens without the missing
            // permissions.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

                String[] arr = permissionsToRequest.toArray(new String[0]);
                requestPermissions(arr, REQUEST_STORAGE_PERMISSION);
            } else {
                startCropImageActivity();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_PROFILE_PIC && resultCode == RESULT_OK) {
            // The crop screen returns the cropped file's path under Constants.path, and the upload
            // starts immediately.
            String path = data.getStringExtra(Constants.path);

            try {
                uploadProfilePicture(path);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(this, getString(R.string.file_not_found), Toast.LENGTH_SHORT).show();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
        if (requestCode == REQUEST_UPDATE_BASIC_DETAILS && resultCode == RESULT_OK) {
            // Refetches so that the screen and the cached fields passed to the next edit reflect
            // the saved changes.
            getInstituteProfile();
        }
    }

    /**
     * Queues a background multipart upload of the file at path with the user's auth token; the
     * progress bar shown here is hidden by the onError, onCompleted and onCancelled callbacks.
     */
    private void uploadProfilePicture(final String path) throws FileNotFoundException, MalformedURLException {
        progressBar.setVisibility(View.VISIBLE);
        String token = User.getLoggedInUserInstance(this).getAuthToken();
        // Creating a multi part request
        UploadNotificationConfig uploadNotificationConfig = new UploadNotificationConfig();
        // Makes the upload's completion notification dismiss itself.
        uploadNotificationConfig.getCompleted().autoClear = true;

        new MultipartUploadRequest(this, "https://www.portal.example/api/user/update-profile-photo")
                .addFileToUpload(path, "photo")
                .addHeader("X-AUTH-TOKEN", token)
                .addHeader("x-requested-with", "XMLHttpRequest")
                .addHeader("for", "aas")
                .setNotificationConfig(uploadNotificationConfig)
                .setDelegate(new UploadStatusDelegate() {
                    @Override
                    public void onProgress(Context context, UploadInfo uploadInfo) {
                    }

                    @Override
                    public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception) {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(context, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
                        progressBar.setVisibility(View.GONE);
                        String responseString = serverResponse.getBodyAsString();
                        Log.d(TAG, "onCompleted: response:" + responseString);
                        int httpCode = serverResponse.getHttpCode();
                        Log.d(TAG, "onCompleted: " + httpCode);
                        // Only HTTP 200 counts as success; any other completed status hides the
                        // progress bar and shows nothing.
                        if (httpCode == HttpURLConnection.HTTP_OK) {
                            try {
                                JSONObject jsonObject = new JSONObject(responseString);

                                // The stored user keeps the local file path as its photo, while
                                // the server URL goes to User.updatePhoto; if parsing fails,
                                // neither is updated, but the image view still shows the local
                                // file.
                                String photoUrl = jsonObject.getJSONObject("data").getString("profile_photo");
                                User user = User.getLoggedInUserInstance(InstituteProfileActivity.this);
                                user.setPhoto(path);
                                User.saveToSharedPrefs(user, InstituteProfileActivity.this);
                                User.updatePhoto(photoUrl);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Skips the Glide load while the activity is closing, since Glide
                            // rejects loads for a destroyed activity.
                            if (!isFinishing())
                                Glide.with(InstituteProfileActivity.this).asBitmap().load(path).placeholder(R.drawable.default_user).into(ivProfilePic);
                        }
                    }

                    @Override
                    public void onCancelled(Context context, UploadInfo uploadInfo) {
                        progressBar.setVisibility(View.GONE);
                        // A cancelled upload still shows the local file in the image view even
                        // though the server was not updated.
                        if (!isFinishing())
                            Glide.with(InstituteProfileActivity.this).asBitmap().load(path).placeholder(R.drawable.default_user).into(ivProfilePic);
                    }
                })
                .startUpload();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action bar's up arrow acts as back; super's result is still returned.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Any failure, whether an HTTP error or a network error, toasts and finishes the activity, so
     * the screen is never left open without profile data. fm and dFragment are replaced on each
     * call.
     */
    private void getInstituteProfile() {
        fm = getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(getString(R.string.fetching_profile), false);
        dFragment.show(fm, "TAG");

        api.getInstituteProfile().enqueue(new Callback<InstituteProfileResponse>() {
            @Override
            public void onResponse(Call<InstituteProfileResponse> call, Response<InstituteProfileResponse> response) {
                dFragment.dismiss();
                if (response.isSuccessful()) {
                    body = response.body();
                    setUi();
                } else {
                    Toast.makeText(InstituteProfileActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<InstituteProfileResponse> call, Throwable t) {
                dFragment.dismiss();
                Toast.makeText(InstituteProfileActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Splits the name at its first space, so "A B C" gives firstName "A" and lastName "B C"; a
     * name with no space gives an empty lastName.
     */
    private void setUi() {
        String name = body.getData().getName();
        int space = name.indexOf(' ');
        firstName = space >= 0 ? name.substring(0, space) : name;
        lastName = space >= 0 ? name.substring(space + 1) : "";
        schoolName = body.getData().getInstitute().getName();
        location = body.getData().getLocation().getName();
        locationBean = body.getData().getLocation();
        String photoUrl = body.getData().getProfile();
        // With an empty lastName the displayed name ends in a trailing space.
        tvProfileName.setText(firstName + " " + lastName);
        tvName.setText(firstName + " " + lastName);
        // The view with id tvDob shows the institute's name.
        tvDob.setText(schoolName);
        tvLocation.setText(location);
        Glide.with(this).asBitmap().load(photoUrl).placeholder(R.drawable.default_user).into(ivProfilePic);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == REQUEST_STORAGE_PERMISSION){
            if (requestCode == REQUEST_STORAGE_PERMISSION) {
                // Only grantResults[0] decides; when camera and storage were both requested, the
                // camera result comes first, so it alone decides.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startCropImageActivity();
                } else {
                    Toast.makeText(this, getString(R.string.permission_not_available), Toast.LENGTH_SHORT).show();
                }
            }
        }else if(requestCode == 100) {
            //noinspection ConstantConditions
            if (requestCode == 100 && (grantResults.length > 0) && grantResults[0] + grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                if (checkPlayServices()) {
                    buildGoogleApiClient();
                }
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.location_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Connection outcomes are not handled; the client serves only the settings check made in
     * buildGoogleApiClient.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }
}
