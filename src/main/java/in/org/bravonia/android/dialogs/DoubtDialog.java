/*
 * Dialog in which a student writes a question or a teacher writes an answer to one, reporting the
 * text through a Callback. showDialog builds the instance, sets type, question, name and callback
 * on plain fields, then shows it; onCreateView reads those fields, so the setters must run before
 * the view is created. The view is bound with ButterKnife, and onDestroyView releases that
 * binding. Cancel reports onCancel and closes the dialog, while OK either shows an inline error
 * for empty text or reports onSubmit and closes.
 */
package in.org.bravonia.android.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import in.org.bravonia.android.R;

public class DoubtDialog extends BaseDialog {

    private static final String TAG = "WriteCommentDialog";
    /**
     * Values for type; an unset type stays 0 and matches neither case, so the layout is left as
     * inflated and empty text gets the question error.
     */
    public static final int STUDENT = 1;
    public static final int TEACHER = 2;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etNote)
    EditText etNote;
    @BindView(R.id.btnCancel)
    TextView btnCancel;

    @BindView(R.id.btnOk)
    TextView btnOk;
    Unbinder unbinder;
    @BindView(R.id.mainView)
    LinearLayout mainView;
    @BindView(R.id.root)
    FrameLayout root;
    @BindView(R.id.tvError)
    TextView tvError;

    private int type;

    public void setType(int type) {
        this.type = type;
    }

    private String question;

    public void setQuestion(String question) {
        this.question = question;
    }

    @BindView(R.id.asked_by_section)
    View askedBySection;
    @BindView(R.id.tvName)
    TextView tvName;
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Leaves name null, so a TEACHER dialog created this way shows no name in the asked-by
     * section.
     */
    private static DoubtDialog getInstance(String question, int type, Callback callback) {
        DoubtDialog dialog = new DoubtDialog();
        dialog.setType(type);
        dialog.setCallback(callback);
        dialog.setQuestion(question);
        return dialog;
    }

    private static DoubtDialog getInstance(String question, String name, int type, Callback callback) {
        DoubtDialog dialog = new DoubtDialog();
        dialog.setType(type);
        dialog.setCallback(callback);
        dialog.setQuestion(question);
        dialog.setName(name);
        return dialog;
    }

    public static DoubtDialog showDialog(FragmentActivity activity, String question, int type, Callback callback) {
        DoubtDialog dialog = DoubtDialog.getInstance(question, type, callback);
        // The fragment has not been added yet, so getTag() returns null and the dialog is shown
        // without a tag.
        dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
        return dialog;
    }

    public static DoubtDialog showDialog(FragmentActivity activity, String question, String name, int type, Callback callback) {
        DoubtDialog dialog = DoubtDialog.getInstance(question, name, type, callback);
        dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
        return dialog;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onSubmit(String text);

        void onCancel();
    }

    private final int REQ_CODE = 100;

    private Callback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife.bind must follow inflation; the returned Unbinder is kept so onDestroyView
        // can release the bound views.
        View mMainView = LayoutInflater.from(getActivity()).inflate(R.layout.write_doubt_dialog_view, container, false);
        unbinder = ButterKnife.bind(this, mMainView);
        // STUDENT hides the asked-by section and keeps the layout's own title and hint; TEACHER
        // shows the question as the title, the asker's name, and an answer hint.
        switch (type) {
            case STUDENT:
                askedBySection.setVisibility(View.GONE);
                break;
            case TEACHER:
                askedBySection.setVisibility(View.VISIBLE);
                tvTitle.setText(question);
                tvName.setText(name);
                etNote.setHint(getString(R.string.write_your_answer));

                break;
        }
        return mMainView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on unbinder having been set in onCreateView.
        unbinder.unbind();
    }

    /**
     * null hides the error line; any other text, including an empty string, shows it.
     */
    private void setError(String msg) {
        if (msg == null) {
            tvError.setVisibility(View.GONE);
        } else {
            tvError.setVisibility(View.VISIBLE);
            tvError.setText(msg);
        }
    }

    @OnClick({R.id.btnCancel, R.id.btnOk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                // The callback is optional; without one the dialog only closes.
                if (callback != null)
                    callback.onCancel();
                dismiss();
                break;
            case R.id.btnOk:
                String note = etNote.getText().toString();
                // Only a zero-length note is refused; text of just spaces is not empty and is
                // submitted as is.
                if (note.isEmpty()) {
                    // Only TEACHER gets the answer message; STUDENT and any other type get the
                    // question message.
                    switch (type) {
                        case TEACHER:
                            setError(getString(R.string.answer_cant_be_empty));
                            break;

                        default:
                            setError(getString(R.string.question_cant_be_empty));
                            break;
                    }
                } else {
                    if (callback != null)
                        callback.onSubmit(note);
                    // Dismissal happens only after a successful submit, so after an error the
                    // dialog stays open for the user to correct the text.
                    dismiss();
                }
                break;
        }
    }
}
