/*
 * Collects free-text feedback and sends it only when the text is not blank. On success it shows
 * the server's reply message and closes. The binding is inflated in onCreate and read again by
 * submit, which validates before any request is made.
 */
package in.org.bravonia.android.activities.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.base.FormCall;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.request.FeedbackRequestBody;
import in.org.bravonia.android.databinding.ActivityFeedbackBinding;

/**
 * Feedback, opened from the student drawer: the student writes about the app and sends it; the
 * server's thanks are shown and the screen closes.
 */
public class FeedbackActivity extends BaseActivity {

    /**
     * Kept as a field because submit reads the text field after onCreate has returned.
     */
    private ActivityFeedbackBinding binding;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, FeedbackActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.tvTitle.setText(R.string.title_feedback);
        binding.toolbar.ivBack.setOnClickListener(v -> finish());
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        // The text is trimmed first, so input made only of spaces counts as empty and is rejected.
        String feedback = binding.etFeedback.getText().toString().trim();
        // Clears an error left from an earlier attempt before validating again.
        binding.etFeedback.setError(null);
        if (TextUtils.isEmpty(feedback)) {
            binding.etFeedback.setError(getString(R.string.feedback_required));
            return;
        }
        // FormCall.send receives the request and a success handler. The handler reads the body as
        // a JSON object and expects a string field named message.
        FormCall.send(this, BaseApi.getClient(this).create(StudentApiInterface.class).postFeedback(new FeedbackRequestBody(feedback)),
                body -> {
                    showMessage(body.getAsJsonObject().get("message").getAsString());
                    finish();
                });
    }
}
