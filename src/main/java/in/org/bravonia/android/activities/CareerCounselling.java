/*
 * Sends a call-back request when the button is pressed and shows the server's message, or an
 * error, in tvReply. The button is disabled while the request runs. It stays disabled after a
 * reply that carries a message, so the request cannot be sent twice. Any error reply or failure
 * enables it again.
 */
package in.org.bravonia.android.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Career counselling, opened from the student drawer: the student asks for a counsellor's call
 * (careerCounselling) and sees the server's answer.
 */
public class CareerCounselling extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_career_counselling);
        setTitle(R.string.title_career_counselling);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        TextView tvReply = findViewById(R.id.tvReply);
        Button request = findViewById(R.id.btnRequestCall);
        request.setOnClickListener(v -> {
            request.setEnabled(false);
            // A new client and service are built on every press, and the request carries no
            // parameters.
            BaseApi.getClient(this).create(StudentApiInterface.class).careerCounselling().enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                    JsonElement body = response.body();
                    // Success needs a 2xx code, a body, a JSON object and a message key; an object
                    // without message, or an array, is treated as an error.
                    if (response.isSuccessful() && body != null && body.isJsonObject() && body.getAsJsonObject().has("message")) {
                        JsonObject reply = body.getAsJsonObject();
                        tvReply.setText(reply.get("message").getAsString());
                    } else {
                        request.setEnabled(true);
                        tvReply.setText(ApiErrors.message(CareerCounselling.this, response));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                    request.setEnabled(true);
                    // A network or parsing failure shows a fixed string rather than anything from
                    // the server.
                    tvReply.setText(R.string.couldnt_process_request);
                }
            });
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
