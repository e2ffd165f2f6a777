/*
 * Fetches one session's materials into a list that the adapter draws, and records a material as
 * read when a student opens it. onCreate reads contentId and the guest flag, builds the heading
 * from whichever names are present, and starts fetchMaterials. The adapter calls open, which shows
 * the material in a custom tab. For non-guests it then posts a view and reloads the whole list so
 * the read state updates. The materials list is owned here and shared with the adapter, so every
 * change is followed by notifyDataSetChanged.
 */
package in.org.bravonia.android.activities.teacheronlineclass;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.adapters.syllabus.AttendClassMaterialAdapter;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.request.ContentResourceDeleteRequestBody;
import in.org.bravonia.android.api.response.AttendClassMaterialResponse;
import in.org.bravonia.android.api.response.AttendClassMaterialResponse.DataBean.MaterialsBean;
import in.org.bravonia.android.beans.CreateAdditionalContentResponse;
import in.org.bravonia.android.utils.Utils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Study material of a session, opened from the student's session screen and the section sub-menu
 * (extras Constants.contentId, "selectedBatchID" and the subject, chapter and section names): the
 * session's materials (getAttendClassNotes, for a guest getAttendClassGuestNotes), each with whether
 * the student has read it. Opening one shows it and, for a student, records it as read.
 */
public class AttendClassStudyMaterialActivity extends BaseActivity {

    /**
     * Owned here and handed to the adapter by reference. fetchMaterials replaces its contents in
     * place, never the list itself.
     */
    private final List<MaterialsBean> materials = new ArrayList<>();
    private AttendClassMaterialAdapter adapter;
    private StudentApiInterface api;
    private int contentId;
    private boolean guest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attend_class_study_material);
        setTitle(R.string.study_materials);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Bundle extras = getIntent().getExtras();
        // Without extras or the key, -1 is sent to the server as the content id.
        contentId = extras == null ? -1 : extras.getInt(Constants.contentId, -1);
        // The names are missing when the session screen itself was opened without them.
        List<String> names = new ArrayList<>();
        if (extras != null) {
            // Only non-empty names are joined, in subject, chapter, section order. A subject and a
            // section with no chapter give "Subject / Section", and no names at all hides the
            // line.
            for (String key : new String[]{Constants.subjectName, Constants.chapterName, Constants.sectionName}) {
                if (!TextUtils.isEmpty(extras.getString(key))) {
                    names.add(extras.getString(key));
                }
            }
        }
        TextView tvSession = findViewById(R.id.tvSession);
        tvSession.setText(TextUtils.join(" / ", names));
        tvSession.setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);
        // Guest mode means the stored isGuest value is 1. Any other or missing value means a
        // student.
        guest = getSharedPreferences("guestLogin", Context.MODE_PRIVATE).getInt("isGuest", 0) == 1;

        api = BaseApi.getClient(this).create(StudentApiInterface.class);
        adapter = new AttendClassMaterialAdapter(materials, this, this::open);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        fetchMaterials();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void fetchMaterials() {
        adapter.setLoading(true);
        Call<AttendClassMaterialResponse> call = guest ? api.getAttendClassGuestNotes(contentId) : api.getAttendClassNotes(contentId);
        call.enqueue(new Callback<AttendClassMaterialResponse>() {
            @Override
            public void onResponse(@NonNull Call<AttendClassMaterialResponse> call, @NonNull Response<AttendClassMaterialResponse> response) {
                adapter.setLoading(false);
                AttendClassMaterialResponse body = response.body();
                // The old list is cleared even on failure, so an error shows its message over an
                // empty list rather than stale items.
                materials.clear();
                if (!response.isSuccessful() || body == null || body.getData() == null || body.getData().getMaterials() == null) {
                    adapter.setMessage(ApiErrors.message(AttendClassStudyMaterialActivity.this, response));
                } else {
                    materials.addAll(body.getData().getMaterials());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<AttendClassMaterialResponse> call, @NonNull Throwable t) {
                adapter.setLoading(false);
                adapter.setMessage(getString(R.string.some_error_occurred));
            }
        });
    }

    private void open(MaterialsBean material) {
        // A non-empty link wins over the stored path. With neither, the user sees an error and
        // nothing is recorded.
        String url = !TextUtils.isEmpty(material.getLink()) ? material.getLink() : material.getPath();
        if (TextUtils.isEmpty(url)) {
            showMessage(getString(R.string.some_error_occurred));
            return;
        }
        Utils.openCustomTab(this, Uri.parse(url));
        // Guests can open material, but no view is recorded for them.
        if (guest) {
            return;
        }
        // The view is posted with the material id. Only after the server accepts it is the list
        // fetched again, so the read mark shows. A failure is only logged, and the mark stays as
        // it was.
        api.createAdditionalContentViews(new ContentResourceDeleteRequestBody(material.getId()))
                .enqueue(new Callback<CreateAdditionalContentResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<CreateAdditionalContentResponse> call, @NonNull Response<CreateAdditionalContentResponse> response) {
                        if (response.isSuccessful()) {
                            fetchMaterials();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CreateAdditionalContentResponse> call, @NonNull Throwable t) {
                        t.printStackTrace();
                    }
                });
    }
}
