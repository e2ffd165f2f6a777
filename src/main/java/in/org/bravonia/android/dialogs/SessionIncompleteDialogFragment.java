/*
 * Unlike the factories that only build their dialog, showDialog also shows it: it packs the
 * message and session details into arguments, sets whether the dialog can be cancelled, and
 * commits it to the activity's fragment manager. onCreateView reads those arguments back and
 * formats two info lines from string resources. It loads the thumbnail with Glide when an address
 * is present. OK and Cancel both dismiss and then call the callback.
 */
package in.org.bravonia.android.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import in.org.bravonia.android.R;
import in.org.bravonia.android.databinding.SessionIncompleteViewBinding;

/**
 * Tells the learner to finish an earlier session first and shows that session (grade, subject,
 * chapter, session number, thumbnail). OK reports onPositiveButtonClick, Cancel reports onCancel.
 */
public class SessionIncompleteDialogFragment extends BaseDialog {

    private static final String ARG_MESSAGE = "message";
    private static final String ARG_GRADE = "grade";
    private static final String ARG_SUBJECT = "subject";
    private static final String ARG_SESSION_NO = "sessionNo";
    private static final String ARG_CHAPTER = "chapter";
    private static final String ARG_THUMBNAIL = "thumbnail";

    public interface Callback {
        void onPositiveButtonClick();

        void onCancel();
    }

    private Callback callback;

    /**
     * show() commits a fragment transaction, which fails once the activity has saved its state, so
     * call this only while the activity is active.
     */
    public static SessionIncompleteDialogFragment showDialog(FragmentActivity activity, String message, String grade,
                                                             String subject, int sessionNo, String chapter,
                                                             String thumbnailUrl, boolean cancelable,
                                                             Callback callback) {
        SessionIncompleteDialogFragment dialog = new SessionIncompleteDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_GRADE, grade);
        args.putString(ARG_SUBJECT, subject);
        args.putInt(ARG_SESSION_NO, sessionNo);
        args.putString(ARG_CHAPTER, chapter);
        args.putString(ARG_THUMBNAIL, thumbnailUrl);
        dialog.setArguments(args);
        dialog.callback = callback;
        // When false, back and outside taps leave the dialog open, so only the two buttons close
        // it. A system cancel never reaches Callback.onCancel, which only the Cancel button calls.
        dialog.setCancelable(cancelable);
        dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        SessionIncompleteViewBinding binding = SessionIncompleteViewBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        setTextOrHide(binding.tvTitle, args.getString(ARG_MESSAGE));
        binding.tvChapterInfo.setText(getString(R.string.upload_chapter_info,
                args.getString(ARG_GRADE), args.getString(ARG_SUBJECT)));
        // The session number is formatted into its own string first and then nested as the second
        // argument of the chapter line. A missing number reads as 0.
        binding.tvChapterAndSession.setText(getString(R.string.chapter_and_session,
                args.getString(ARG_CHAPTER), getString(R.string.session_number, args.getInt(ARG_SESSION_NO))));
        String thumbnail = args.getString(ARG_THUMBNAIL);
        // With no thumbnail address the image view keeps what the layout gives it.
        // Glide.with(this) ties the load to this fragment's lifecycle.
        if (!TextUtils.isEmpty(thumbnail)) {
            Glide.with(this).load(thumbnail).into(binding.ivVideoThumbnail);
        }
        binding.btnOk.setText(R.string.ok);
        binding.btnCancel.setText(R.string.cancel);
        binding.btnOk.setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onPositiveButtonClick();
            }
        });
        binding.btnCancel.setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onCancel();
            }
        });
        return binding.getRoot();
    }
}
