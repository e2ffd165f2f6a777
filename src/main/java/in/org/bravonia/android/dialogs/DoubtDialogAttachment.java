/*
 * Collects the text and attachments for a doubt, an answer or a comment, then hands the trimmed
 * text and the image to the callback. The image picker and the microphone permission request are
 * registered as fields, and their results feed onImagePicked and startRecording. imageFile,
 * audioFile and recorder are the shared state: showAttachments rebuilds the summary from them
 * after each change, and the file paths survive recreation through the saved state. Every way out
 * of the dialog first stops any running recording, keeping it on submit or view teardown and
 * deleting it on cancel.
 */
package in.org.bravonia.android.dialogs;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.databinding.DoubtdialogattachmentBinding;

/**
 * Writes a doubt (mode 1), a teacher's answer to a doubt (mode 2, showing the question and who
 * asked it) or a comment on a diary note (mode 3), with an optional image and an optional voice
 * note. The image is handed to onSubmit as a file and its path; the voice note is left in
 * Constants.getFile, where the callers read it.
 */
public class DoubtDialogAttachment extends BaseDialog {

    /**
     * Any mode other than these two, such as 1, is treated as a question and gets the question
     * hint and the question error message.
     */
    private static final int MODE_ANSWER = 2;
    private static final int MODE_COMMENT = 3;

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_MODE = "mode";
    /**
     * Saved-state keys for the absolute paths of the current image and recording; the recorder
     * itself is not saved.
     */
    private static final String STATE_IMAGE = "imagePath";
    private static final String STATE_AUDIO = "audioPath";

    public interface Callback {
        void onSubmit(String text, File file, String path);

        void onCancel();
    }

    private Callback callback;
    private DoubtdialogattachmentBinding binding;
    private File imageFile;
    private File audioFile;
    private MediaRecorder recorder;

    /**
     * Both launchers are registered while the fragment is being constructed, because the Activity
     * Result API accepts registration only before the fragment is created.
     */
    private final ActivityResultLauncher<String> pickImage =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::onImagePicked);
    private final ActivityResultLauncher<String> askAudioPermission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                // The result can arrive after the view is gone; startRecording returns early when
                // binding is null.
                if (granted) {
                    startRecording();
                } else {
                    Toast.makeText(requireContext(), R.string.record_audio_permission_required, Toast.LENGTH_SHORT).show();
                }
            });

    public static DoubtDialogAttachment showDialog(FragmentActivity activity, String title, int mode, Callback callback) {
        return showDialog(activity, title, null, mode, callback);
    }

    public static DoubtDialogAttachment showDialog(FragmentActivity activity, String title, String message, int mode,
                                                   Callback callback) {
        DoubtDialogAttachment dialog = new DoubtDialogAttachment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putInt(ARG_MODE, mode);
        dialog.setArguments(args);
        dialog.callback = callback;
        dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recording that was running was already stopped and kept by onDestroyView, so after
        // recreation the restored audioFile shows as an attached voice note.
        if (savedInstanceState != null) {
            String imagePath = savedInstanceState.getString(STATE_IMAGE);
            String audioPath = savedInstanceState.getString(STATE_AUDIO);
            imageFile = imagePath != null ? new File(imagePath) : null;
            audioFile = audioPath != null ? new File(audioPath) : null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DoubtdialogattachmentBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        int mode = args.getInt(ARG_MODE);

        // In answer mode the message argument fills tvName inside the asked-by section; the other
        // modes never show the message.
        if (mode == MODE_ANSWER) {
            binding.askedBySection.setVisibility(View.VISIBLE);
            setTextOrHide(binding.tvTitle, args.getString(ARG_TITLE));
            binding.tvName.setText(args.getString(ARG_MESSAGE));
            binding.etNote.setHint(R.string.write_your_answer);
        } else {
            binding.askedBySection.setVisibility(View.GONE);
            setTextOrHide(binding.tvTitle, args.getString(ARG_TITLE));
            binding.etNote.setHint(mode == MODE_COMMENT ? R.string.write_your_comment : R.string.please_enter_question);
        }
        binding.tvError.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        showAttachments();

        binding.attachment.setOnClickListener(v -> pickImage.launch("image/*"));
        // One view toggles recording. A tap while recording stops and keeps it; otherwise
        // recording starts at once if the microphone permission is held, or after the permission
        // request grants it.
        binding.recordingView.setOnClickListener(v -> {
            if (recorder != null) {
                stopRecording(true);
            } else if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
                    == PackageManager.PERMISSION_GRANTED) {
                startRecording();
            } else {
                askAudioPermission.launch(Manifest.permission.RECORD_AUDIO);
            }
        });

        binding.btnOk.setText(R.string.submit);
        binding.btnCancel.setText(R.string.cancel);
        binding.btnOk.setOnClickListener(v -> {
            String text = binding.etNote.getText().toString().trim();
            // Blank or whitespace-only text shows a mode-specific error and leaves the dialog open
            // with its attachments.
            if (text.isEmpty()) {
                setError(getString(mode == MODE_ANSWER ? R.string.answer_cant_be_empty
                        : mode == MODE_COMMENT ? R.string.comment_cant_be_empty : R.string.question_cant_be_empty));
                return;
            }
            // The recording is stopped before onSubmit, so it is finished and stored in
            // Constants.getFile by the time the caller reads it.
            if (recorder != null) {
                stopRecording(true);
            }
            dismiss();
            if (callback != null) {
                // The file and its path are both null when no image was attached.
                callback.onSubmit(text, imageFile, imageFile != null ? imageFile.getAbsolutePath() : null);
            }
        });
        binding.btnCancel.setOnClickListener(v -> {
            // stopRecording(false) deletes a running recording; discardAudio then also deletes one
            // that was finished earlier, because audioFile stays set after a kept stop.
            if (recorder != null) {
                stopRecording(false);
            }
            discardAudio();
            dismiss();
            if (callback != null) {
                callback.onCancel();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_IMAGE, imageFile != null ? imageFile.getAbsolutePath() : null);
        outState.putString(STATE_AUDIO, audioFile != null ? audioFile.getAbsolutePath() : null);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // A back press or an outside touch goes through the same cleanup as the cancel button: any
        // recording is removed, and Constants.getFile is cleared if it points to that recording.
        if (recorder != null) {
            stopRecording(false);
        }
        discardAudio();
        super.onCancel(dialog);
    }

    @Override
    public void onDestroyView() {
        // After submit or cancel the recorder is already null here; otherwise the view is going
        // away while a recording is running, and that recording is kept.
        if (recorder != null) {
            stopRecording(true);
        }
        // Cleared so that later results, such as a picked image or a permission grant, find no
        // view and return early.
        binding = null;
        super.onDestroyView();
    }

    private void setError(String message) {
        binding.tvError.setVisibility(View.VISIBLE);
        binding.tvError.setText(message);
    }

    /**
     * Copies the picked image into the cache, so the caller gets a plain file it can upload and
     * delete.
     */
    private void onImagePicked(Uri uri) {
        // uri is null when the picker is closed without a choice; a detached fragment has no
        // context to copy with.
        if (uri == null || getContext() == null) {
            return;
        }
        File file = new File(requireContext().getCacheDir(), "doubt_image_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // A null stream is turned into an IOException so it takes the same cleanup path as a
            // failed copy.
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // imageFile is replaced only after the whole copy succeeds; on failure the partial
            // file is deleted and any earlier image stays attached.
            imageFile = file;
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            Toast.makeText(requireContext(), R.string.image_does_not_save, Toast.LENGTH_SHORT).show();
        }
        showAttachments();
    }

    private void startRecording() {
        if (binding == null) {
            return;
        }
        // A new recording replaces the previous one: the old file is deleted, and
        // Constants.getFile is cleared if it pointed there.
        discardAudio();
        File file = new File(requireContext().getCacheDir(), "doubt_audio_" + System.currentTimeMillis() + ".m4a");
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: source first, then output format, then encoder and
            // output file, then prepare and start. A wrong order throws IllegalStateException,
            // which the RuntimeException branch catches.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            mediaRecorder.release();
            file.delete();
            Toast.makeText(requireContext(), R.string.recording_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        // recorder is set only once start has succeeded, so a non-null recorder always means a
        // live recording, and that is what the other methods test.
        recorder = mediaRecorder;
        audioFile = file;
        showAttachments();
    }

    /**
     * Stops the recorder; a kept recording becomes the voice note in Constants.getFile.
     */
    private void stopRecording(boolean keep) {
        // Precondition: recorder is non-null, and every caller checks this first.
        boolean recorded = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing usable was recorded (for example, stopped at once).
            recorded = false;
        }
        // release runs even when stop threw, and the field is cleared so that the next tap on the
        // toggle starts a new recording.
        recorder.release();
        recorder = null;
        if (keep && recorded) {
            // audioFile stays set after a kept stop, so the summary shows a voice note and a later
            // cancel can still delete it.
            Constants.getFile = audioFile;
        } else {
            discardAudio();
        }
        showAttachments();
    }

    private void discardAudio() {
        if (audioFile != null) {
            // Constants.getFile is cleared only when it holds this dialog's file, so a file set
            // elsewhere is left untouched.
            if (Constants.getFile != null && Constants.getFile.equals(audioFile)) {
                Constants.getFile = null;
            }
            audioFile.delete();
            audioFile = null;
        }
    }

    private void showAttachments() {
        if (binding == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        if (imageFile != null) {
            text.append(getString(R.string.image_attached));
        }
        // audioFile is already set while recording, so the in-progress line takes priority.
        // Example: an image plus a kept voice note gives the image line, a newline, then the
        // voice-note line.
        if (recorder != null) {
            appendLine(text, getString(R.string.recording_in_progress));
        } else if (audioFile != null) {
            appendLine(text, getString(R.string.voice_note_attached));
        }
        // With no image and no audio the text is empty, and the whole attachment area is hidden.
        binding.attachmentLayout.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
        binding.textFile.setText(text);
        binding.textFile.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private static void appendLine(StringBuilder text, String line) {
        if (text.length() > 0) {
            text.append('\n');
        }
        text.append(line);
    }
}
