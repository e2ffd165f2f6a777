/*
 * Rating dialog for one session. getInstance packs the session details, the learner's earlier
 * rating and the canRate flag into the arguments, and setCallback attaches the listener
 * separately. onCreateView reads the arguments back into the binding. canRate decides whether the
 * bar takes touches and whether Submit is shown. Submit checks for a non-zero rating, disables
 * itself and passes the doubled rating on, while Cancel always closes first.
 */
package in.org.bravonia.android.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import in.org.bravonia.android.R;
import in.org.bravonia.android.databinding.RatingDialogUiBinding;

/**
 * Rates a watched session: shows the teacher, the session details and a half-star rating bar.
 * Submit reports the rating on a doubled scale (3.5 stars is 7) and leaves the dialog open for the
 * caller to dismiss once the rating is posted; Cancel closes it and reports onCancelled. When
 * rating is not allowed the bar only shows the learner's own rating.
 */
public class VideoRatingDialog extends BaseDialog {

    private static final String ARG_CAN_RATE = "canRate";
    private static final String ARG_GRADE = "grade";
    private static final String ARG_SUBJECT = "subject";
    private static final String ARG_SESSION = "session";
    private static final String ARG_CHAPTER = "chapter";
    private static final String ARG_SECTION = "section";
    private static final String ARG_OWN_RATING = "ownRating";
    private static final String ARG_TEACHER_PHOTO = "teacherPhoto";
    private static final String ARG_TEACHER_NAME = "teacherName";

    public interface Callback {
        void onRatingSubmitted(int rating);

        void onCancelled();
    }

    /**
     * Set through setCallback, apart from the arguments; may be null, and then Submit closes the
     * dialog itself.
     */
    private Callback callback;

    /**
     * ownRating is in stars; zero or below leaves the bar as the layout sets it.
     */
    public static VideoRatingDialog getInstance(boolean canRate, String grade, String subject, String session,
                                                String chapter, String section, float ownRating,
                                                String teacherPhoto, String teacherName) {
        VideoRatingDialog dialog = new VideoRatingDialog();
        Bundle args = new Bundle();
        args.putBoolean(ARG_CAN_RATE, canRate);
        args.putString(ARG_GRADE, grade);
        args.putString(ARG_SUBJECT, subject);
        args.putString(ARG_SESSION, session);
        args.putString(ARG_CHAPTER, chapter);
        args.putString(ARG_SECTION, section);
        args.putFloat(ARG_OWN_RATING, ownRating);
        args.putString(ARG_TEACHER_PHOTO, teacherPhoto);
        args.putString(ARG_TEACHER_NAME, teacherName);
        dialog.setArguments(args);
        return dialog;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        RatingDialogUiBinding binding = RatingDialogUiBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        // getBoolean gives false for a missing key, which would make the dialog read-only.
        boolean canRate = args.getBoolean(ARG_CAN_RATE);

        binding.tvTitle.setText(R.string.rate_this_session);
        setTextOrHide(binding.tvTeacherName, args.getString(ARG_TEACHER_NAME));
        // default_teacher is shown while the photo loads and when loading fails.
        Glide.with(this).load(args.getString(ARG_TEACHER_PHOTO))
                .placeholder(R.drawable.default_teacher)
                .error(R.drawable.default_teacher)
                .into(binding.iv);
        binding.tvChapterInfo.setText(getString(R.string.upload_chapter_info,
                args.getString(ARG_GRADE), args.getString(ARG_SUBJECT)));
        String session = args.getString(ARG_SESSION);
        String section = args.getString(ARG_SECTION);
        // With no session the second value is the section alone; otherwise session and section are
        // joined, e.g. "3" and "A" give "3, A".
        binding.tvChapterAndSession.setText(getString(R.string.chapter_and_session, args.getString(ARG_CHAPTER),
                TextUtils.isEmpty(session) ? section : session + ", " + section));

        // Half-star steps keep every rating a multiple of 0.5, so doubling it always gives a whole
        // number.
        binding.rating.setStepSize(0.5f);
        float ownRating = args.getFloat(ARG_OWN_RATING);
        if (ownRating > 0) {
            binding.rating.setRating(ownRating);
        }
        // An indicator bar ignores touches, so a read-only dialog keeps showing the earlier
        // rating.
        binding.rating.setIsIndicator(!canRate);
        binding.tvError.setVisibility(View.GONE);
        // Set after setRating, so the starting value does not fire it; any change the user makes
        // hides the error line.
        binding.rating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (fromUser) {
                binding.tvError.setVisibility(View.GONE);
            }
        });

        binding.btnOk.setText(R.string.submit);
        binding.btnCancel.setText(R.string.cancel);
        // Without rating rights the error line carries the explanation instead, and it stays
        // visible because the bar cannot change.
        if (!canRate) {
            binding.btnOk.setVisibility(View.GONE);
            binding.tvError.setText(R.string.rating_toast);
            binding.tvError.setVisibility(View.VISIBLE);
        }
        binding.btnOk.setOnClickListener(v -> {
            float rating = binding.rating.getRating();
            // Zero means no star was picked; the dialog stays open and shows an error.
            if (rating <= 0) {
                binding.tvError.setText(R.string.please_select_rating);
                binding.tvError.setVisibility(View.VISIBLE);
                return;
            }
            // Disabled until the caller dismisses the dialog, so one tap posts one rating.
            binding.btnOk.setEnabled(false);
            if (callback != null) {
                // Doubling sends whole half-stars, e.g. 4.5 gives 9 and 0.5 gives 1; Math.round
                // only absorbs float error.
                callback.onRatingSubmitted(Math.round(rating * 2));
            } else {
                // With no one to hand the rating to, the dialog closes itself, so a disabled
                // Submit cannot leave it stuck.
                dismiss();
            }
        });
        binding.btnCancel.setOnClickListener(v -> {
            // Unlike Submit, Cancel closes the dialog before the callback runs.
            dismiss();
            if (callback != null) {
                callback.onCancelled();
            }
        });
        return binding.getRoot();
    }
}
