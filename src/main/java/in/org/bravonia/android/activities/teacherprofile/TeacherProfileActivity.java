/*
 * Fetches the signed-in teacher's profile once in onCreate and fills the screen from it in show.
 * show stores the intro video path in a field that the play overlay's click handler reads when
 * tapped, and it makes the overlay visible only when that path is non-empty. A missing profile or
 * a network failure shows a short message and leaves the screen unfilled.
 */
package in.org.bravonia.android.activities.teacherprofile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.test.VideoViewActivity;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.TeacherApiInterface;
import in.org.bravonia.android.api.response.teacher_profile.ParentTeacherProfileResponse;
import in.org.bravonia.android.databinding.ActivityTeacherProfileBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in teacher's profile as students and parents see it, opened from the drawer header:
 * photo, rating, experience, description, subjects and the intro video (played full screen). The
 * call, diary and chat buttons are for others, so they are not shown here.
 */
public class TeacherProfileActivity extends BaseActivity {

    private ActivityTeacherProfileBinding binding;
    /**
     * Null until show runs; the play overlay's click handler reads it at tap time.
     */
    private String introVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeacherProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.title_teacher_profile);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.bottomBar.setVisibility(View.GONE);
        // introVideo is read when the overlay is tapped, not when the listener is set, so it uses
        // the value that show stored.
        binding.playOverlay.setOnClickListener(v -> startActivity(new Intent(this, VideoViewActivity.class)
                .putExtra(Constants.type, 1).putExtra(Constants.path, introVideo)));
        BaseApi.getClient(this).create(TeacherApiInterface.class).getMyProfile().enqueue(new Callback<ParentTeacherProfileResponse>() {
            @Override
            public void onResponse(@NonNull Call<ParentTeacherProfileResponse> call, @NonNull Response<ParentTeacherProfileResponse> response) {
                ParentTeacherProfileResponse body = response.body();
                // Anything short of a successful response with profile details shows a message
                // instead of the profile.
                if (response.isSuccessful() && body != null && body.getData() != null && body.getData().getProfileDetails() != null) {
                    show(body.getData());
                } else {
                    Toast.makeText(TeacherProfileActivity.this, ApiErrors.message(TeacherProfileActivity.this, response), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ParentTeacherProfileResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
                Toast.makeText(TeacherProfileActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void show(ParentTeacherProfileResponse.DataBean data) {
        ParentTeacherProfileResponse.DataBean.ProfileDetailsBean profile = data.getProfileDetails();
        // The name is formatted from the first and last names.
        binding.tvName.setText(getString(R.string.full_name, profile.getFname(), profile.getLname()));
        binding.rating.setRating(profile.getRating());
        binding.tvDescription.setText(TextUtils.isEmpty(profile.getDescription()) ? getString(R.string.unspecified) : profile.getDescription());
        // The experience row is hidden for 0 years; its text is still set, for example 5 gives "5"
        // followed by the years string.
        binding.experienceHolder.setVisibility(profile.getYrs_exp() == 0 ? View.GONE : View.VISIBLE);
        binding.tvExperience.setText(profile.getYrs_exp() + " " + getString(R.string.years));
        List<String> subjects = new ArrayList<>();
        if (data.getSubjects() != null) {
            for (ParentTeacherProfileResponse.DataBean.SubjectsBean subject : data.getSubjects()) {
                subjects.add(subject.getName());
            }
        }
        // Names are joined with ", ", so Math and Science give "Math, Science", and no subjects
        // give empty text.
        binding.tvSubjects.setText(TextUtils.join(", ", subjects));
        Glide.with(this).load(profile.getPhoto()).placeholder(R.drawable.default_teacher).into(binding.ivProfilePic);
        introVideo = profile.getIntro_video();
        // A null or empty path counts as no video, which shows the no-video text and hides the
        // play overlay.
        boolean hasVideo = !TextUtils.isEmpty(introVideo);
        binding.tvNoIntroVideo.setVisibility(hasVideo ? View.GONE : View.VISIBLE);
        binding.playOverlay.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
