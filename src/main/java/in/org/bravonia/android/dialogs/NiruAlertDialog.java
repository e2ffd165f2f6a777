/*
 * Title, message, mood and button texts are packed into the argument Bundle by buildArguments and
 * read back in onCreateView, so the content survives recreation. Clicks dismiss the dialog and
 * then go through onPositiveClick and onCloseClick, two package-private hooks that a subclass
 * overrides to report elsewhere. moodImage turns the mood text into a drawable. The negative text
 * decides whether the close icon shows.
 */
package in.org.bravonia.android.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import in.org.bravonia.android.R;
import in.org.bravonia.android.databinding.NiruAlertDialogUiBinding;

/**
 * Alert with the Niru mascot in a mood ("info", "sad" or "happy"), a title, a message and up to two
 * buttons. The positive button reports onClickListener; the negative button, or the close icon
 * shown when there is no negative button, reports onCloseClickListener. Empty texts hide their view.
 */
public class NiruAlertDialog extends BaseDialog {

    /**
     * Matched case-insensitively in moodImage. No constant is needed for the info mood because
     * every other value, null included, falls back to the info image.
     */
    private static final String MOOD_SAD = "sad";
    private static final String MOOD_HAPPY = "happy";

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_MOOD = "mood";
    private static final String ARG_POSITIVE = "positive";
    private static final String ARG_NEGATIVE = "negative";

    public interface Callback {
        void onClickListener();

        void onCloseClickListener();
    }

    private Callback callback;

    public static NiruAlertDialog getInstance(Context context, String title, String message, String mood,
                                              String positiveText, String negativeText, Callback callback) {
        NiruAlertDialog dialog = new NiruAlertDialog();
        dialog.setArguments(buildArguments(title, message, mood, positiveText, negativeText));
        dialog.callback = callback;
        return dialog;
    }

    /**
     * Shared with NiruMotivationalAlertDialog so both store the same keys; any of the values may
     * be null.
     */
    static Bundle buildArguments(String title, String message, String mood, String positiveText,
                                 String negativeText) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_MOOD, mood);
        args.putString(ARG_POSITIVE, positiveText);
        args.putString(ARG_NEGATIVE, negativeText);
        return args;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        NiruAlertDialogUiBinding binding = NiruAlertDialogUiBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();

        setTextOrHide(binding.tvTitle, args.getString(ARG_TITLE));
        // A null or empty message passes null and skips the HTML step. Otherwise each newline
        // becomes <br> before parsing, because HTML parsing collapses raw newlines. Example: "Well
        // done\n<b>Keep going</b>" shows two lines, the second in bold.
        String message = args.getString(ARG_MESSAGE);
        // Messages may carry simple HTML (bold); line breaks are kept.
        setTextOrHide(binding.tvMessage, TextUtils.isEmpty(message) ? null
                : HtmlCompat.fromHtml(message.replace("\n", "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY));
        binding.ivNiru.setImageResource(moodImage(args.getString(ARG_MOOD)));

        String negativeText = args.getString(ARG_NEGATIVE);
        setTextOrHide(binding.btnOk, args.getString(ARG_POSITIVE));
        setTextOrHide(binding.btnCancel, negativeText);
        // The close icon appears only when there is no negative text, so the dialog offers one of
        // the two close controls either way.
        binding.ibClose.setVisibility(TextUtils.isEmpty(negativeText) ? View.VISIBLE : View.GONE);

        binding.btnOk.setOnClickListener(v -> {
            dismiss();
            onPositiveClick();
        });
        // One listener serves both close controls, so they report the same way.
        View.OnClickListener close = v -> {
            dismiss();
            onCloseClick();
        };
        binding.btnCancel.setOnClickListener(close);
        binding.ibClose.setOnClickListener(close);
        return binding.getRoot();
    }

    /**
     * A package-private hook so NiruMotivationalAlertDialog can send clicks to its own callback;
     * it runs after dismiss().
     */
    void onPositiveClick() {
        if (callback != null) {
            callback.onClickListener();
        }
    }

    void onCloseClick() {
        if (callback != null) {
            callback.onCloseClickListener();
        }
    }

    /**
     * Example: "HAPPY" gives niru_happy, while "info", "angry" or null give niru_info.
     */
    static int moodImage(String mood) {
        if (MOOD_SAD.equalsIgnoreCase(mood)) {
            return R.drawable.niru_sad;
        } else if (MOOD_HAPPY.equalsIgnoreCase(mood)) {
            return R.drawable.niru_happy;
        }
        return R.drawable.niru_info;
    }
}
