/*
 * Shows a session's study materials with their review status and lets the teacher add, change or
 * delete them on the server. The list comes in through the intent, is changed in place after each
 * successful reply, and is set as the activity result every time. Additions use the title and link
 * fields or a file picked through ACTION_GET_CONTENT. Edits use a dialog whose binding stays in
 * editing, so onActivityResult can route a picked file either to the add form or to the open
 * dialog by request code. Every request is a multipart call answered by Changed, which applies the
 * local change only on success.
 */
package in.org.bravonia.android.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.JsonElement;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.TeacherApiInterface;
import in.org.bravonia.android.api.request.ContentResourceDeleteRequestBody;
import in.org.bravonia.android.beans.StudyMaterialItem;
import in.org.bravonia.android.databinding.AddStudyMaterialItemViewBinding;
import in.org.bravonia.android.databinding.ContentResourceEditDialogBinding;
import in.org.bravonia.android.utils.Utils;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A session's study materials for its teacher, opened from the session editor: each with its review
 * status, to open, change (its link or file) or delete; and a section to add one, a link or a file
 * with a title. Every change goes to the server at once; the caller gets the list back.
 */
public class StudyMaterialListingActivityV2 extends BaseActivity {

    /**
     * The same key carries the list in from the caller and back out as the result.
     */
    public static final String EXTRA_STUDY_MATERIALS = "studyMaterials";
    /** A material's review status as the server gives it: each change is reviewed again. */
    private static final String UNDER_REVIEW = "under_review";
    /**
     * The two request codes tell onActivityResult whether a picked file is for a new material or
     * for the edit dialog.
     */
    private static final int REQUEST_ADD_FILE = 1000;
    private static final int REQUEST_EDIT_FILE = 1001;

    RecyclerView recyclerView;
    EditText etTitle;
    View linkSection;
    View fileSelectSection;
    TextView tvFileName;
    EditText etLink;
    RadioGroup rgChoice;
    RadioButton rbAddLink;
    RadioButton rbUploadFile;
    View addStudyMaterialSection;

    private TeacherApiInterface teacherApi;
    /**
     * Defaults to -1 when the caller sent no id. It is sent as text with every addition.
     */
    private int contentId;
    /**
     * The adapter shows this list, each successful change edits it in place, and the whole list is
     * returned to the caller.
     */
    private ArrayList<StudyMaterialItem> materials;
    private MaterialAdapter adapter;
    /** The file picked for a new material, and for the one being changed in the edit dialog. */
    private File addFile, editFile;
    /**
     * The binding of the edit dialog opened most recently. It stays set after that dialog closes.
     */
    private ContentResourceEditDialogBinding editing;

    public static Intent getStartIntent(Context context, int contentId, ArrayList<StudyMaterialItem> materials) {
        return new Intent(context, StudyMaterialListingActivityV2.class)
                .putExtra(Constants.contentId, contentId).putExtra(EXTRA_STUDY_MATERIALS, materials);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_material_listing);
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.study_materials);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        contentId = getIntent().getIntExtra(Constants.contentId, -1);
        // A missing extra becomes an empty list, so the adapter and later changes never meet null.
        materials = (ArrayList<StudyMaterialItem>) getIntent().getSerializableExtra(EXTRA_STUDY_MATERIALS);
        if (materials == null) {
            materials = new ArrayList<>();
        }
        teacherApi = BaseApi.getClient(this).create(TeacherApiInterface.class);
        adapter = new MaterialAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.btnGrade).setVisibility(View.GONE);
        rgChoice.setOnCheckedChangeListener((group, checkedId) -> showChoice());
        // Link mode is the default.
        rbAddLink.setChecked(true);
        // Called directly as well, since checking an already checked button may not notify the
        // listener.
        showChoice();
    }

    private void showChoice() {
        linkSection.setVisibility(rbAddLink.isChecked() ? View.VISIBLE : View.GONE);
        // Only one of the link and file inputs is shown at a time.
        fileSelectSection.setVisibility(rbAddLink.isChecked() ? View.GONE : View.VISIBLE);
    }

    void fileSelection() {
        // Any MIME type may be picked. The result comes back under REQUEST_ADD_FILE.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), REQUEST_ADD_FILE);
    }

    void AddStudyMaterial() {
        final String title = etTitle.getText().toString().trim();
        // In link mode the picked file is ignored, and in file mode the link text is; only one of
        // them is sent.
        final String link = rbAddLink.isChecked() ? etLink.getText().toString().trim() : null;
        final File file = rbAddLink.isChecked() ? null : addFile;
        if (title.isEmpty()) {
            etTitle.setError(getString(R.string.please_enter_title));
            return;
        }
        // An empty link in link mode, or no picked file in file mode, stops the request.
        if (TextUtils.isEmpty(link) && file == null) {
            Toast.makeText(this, R.string.add_link_or_file, Toast.LENGTH_SHORT).show();
            return;
        }
        // text and filePart turn absent values into null, so only the parts that are present are
        // given to the call.
        teacherApi.postStudyMaterial(filePart(file), text(String.valueOf(contentId)), text(title), text(link))
                .enqueue(new Changed(response -> {
                    // The new material's id is read from data.id of the reply and kept as a
                    // string, like the ids from the server.
                    int id = response.getAsJsonObject().getAsJsonObject("data").get("id").getAsInt();
                    // The local entry records the type as "link" or the file's extension, and the
                    // path as the link or the local file path. That path is what the download
                    // button opens.
                    materials.add(new StudyMaterialItem(String.valueOf(id), file == null ? "link" : extension(file), title,
                            file == null ? link : file.getPath(), 100, UNDER_REVIEW));
                    // The form is cleared only on success, so a failed add keeps what was typed.
                    hideStudyMaterialSection();
                }));
    }

    void hideStudyMaterialSection() {
        etTitle.setText("");
        etLink.setText("");
        // Dropping the file here means a later add does not reuse it by mistake.
        addFile = null;
        tvFileName.setText(R.string.choose_file);
        addStudyMaterialSection.setVisibility(View.GONE);
    }

    /** Changes a material's link, or its file, in a dialog. */
    private void edit(final int position) {
        final StudyMaterialItem item = materials.get(position);
        // A link material can change only its link. Any other type can change only its file.
        final boolean isLink = "link".equals(item.getType());
        // Cleared so that a file picked in an earlier dialog is never sent with this one.
        editFile = null;
        editing = ContentResourceEditDialogBinding.inflate(getLayoutInflater());
        editing.tvTitle.setText(R.string.edit_study_material);
        editing.tvResourceName.setText(item.getTitle());
        editing.linkSection.setVisibility(isLink ? View.VISIBLE : View.GONE);
        editing.fileSelectSection.setVisibility(isLink ? View.GONE : View.VISIBLE);
        editing.etLink.setText(isLink ? item.getPath() : "");
        editing.fileSelectSection.setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), REQUEST_EDIT_FILE));
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(editing.getRoot()).show();
        editing.btnCancel.setOnClickListener(v -> dialog.dismiss());
        editing.btnOk.setOnClickListener(v -> {
            final String link = isLink ? editing.etLink.getText().toString().trim() : null;
            final File file = editFile;
            // Needs a non-empty link for a link material, or a newly picked file for any other.
            if (TextUtils.isEmpty(link) && file == null) {
                Toast.makeText(this, R.string.add_link_or_file, Toast.LENGTH_SHORT).show();
                return;
            }
            // The dialog closes before the reply arrives, and the outcome is shown by Changed.
            dialog.dismiss();
            // The title is resent unchanged; only the link or the file changes.
            teacherApi.postUpdateStudyMaterial(filePart(file), text(item.getId()), text(item.getTitle()), text(link))
                    .enqueue(new Changed(response -> materials.set(position, new StudyMaterialItem(item.getId(),
                            file == null ? item.getType() : extension(file), item.getTitle(),
                            file == null ? link : file.getPath(), 100, UNDER_REVIEW))));
        });
    }

    private void delete(final int position) {
        final StudyMaterialItem item = materials.get(position);
        new AlertDialog.Builder(this)
                .setTitle(R.string.delete_study_material)
                .setMessage(item.getTitle())
                .setPositiveButton(R.string.yes, (dialog, which) -> teacherApi.postDeleteStudyMaterial(
                        new ContentResourceDeleteRequestBody(Integer.parseInt(item.getId())))
                        .enqueue(new Changed(response -> materials.remove(item))))
                .setNegativeButton(R.string.no, null)
                .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The add action is shown in the toolbar itself, never in the overflow menu.
        menu.add(Menu.NONE, R.id.action_add, Menu.NONE, R.string.add_study_material).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            // This only reveals the add form; nothing is sent until AddStudyMaterial runs.
            addStudyMaterialSection.setVisibility(View.VISIBLE);
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result with no URI, leaves both forms unchanged.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // Every character except letters, digits, dot, underscore and hyphen becomes an
        // underscore, so "my notes(1).pdf" becomes "my_notes_1_.pdf". A URI with no last segment
        // is named "material".
        String name = uri.getLastPathSegment() == null ? "material" : uri.getLastPathSegment().replaceAll("[^A-Za-z0-9._-]", "_");
        try {
            // The millisecond prefix gives each pick its own cache name, even when the same file
            // is picked twice.
            File file = Utils.copyToCache(this, uri, System.currentTimeMillis() + "_" + name);
            if (requestCode == REQUEST_ADD_FILE) {
                addFile = file;
                tvFileName.setText(name);
            } else if (requestCode == REQUEST_EDIT_FILE && editing != null) {
                editFile = file;
                editing.tvFileName.setText(name);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Takes the text after the last dot and lower-cases it, so "Notes.PDF" gives "pdf". A name
     * with no dot gives the whole name lower-cased.
     */
    private static String extension(File file) {
        String name = file.getName();
        return name.substring(name.lastIndexOf('.') + 1).toLowerCase();
    }

    private static RequestBody text(String value) {
        // Null stays null, so an absent field becomes no part at all instead of an empty one.
        return value == null ? null : RequestBody.create(MediaType.parse("text/plain"), value);
    }

    private static MultipartBody.Part filePart(File file) {
        // The file goes in the form field "file", under its own name, as octet-stream.
        return file == null ? null : MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
    }

    /** A change's reply: on success the list is updated and handed back to the caller. */
    private class Changed implements Callback<JsonElement> {
        private final java.util.function.Consumer<JsonElement> onSuccess;

        Changed(java.util.function.Consumer<JsonElement> onSuccess) {
            this.onSuccess = onSuccess;
        }

        @Override
        public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
            // A successful status with no body counts as a failure, and the list is left as it
            // was.
            if (response.isSuccessful() && response.body() != null) {
                onSuccess.accept(response.body());
                // The whole list is redrawn, because an add, a replace or a remove may have
                // happened.
                adapter.notifyDataSetChanged();
                // The result is set after every change, so the caller gets the current list
                // however the screen is closed.
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_STUDY_MATERIALS, materials));
                // Shows the message field of the server's reply.
                Toast.makeText(StudyMaterialListingActivityV2.this, response.body().getAsJsonObject().get("message").getAsString(),
                        Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(StudyMaterialListingActivityV2.this, ApiErrors.message(StudyMaterialListingActivityV2.this, response),
                        Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
            t.printStackTrace();
            // A network failure leaves the list and the result untouched.
            Toast.makeText(StudyMaterialListingActivityV2.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
        }
    }

    private class MaterialAdapter extends RecyclerView.Adapter<MaterialAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(AddStudyMaterialItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            StudyMaterialItem item = materials.get(position);
            holder.row.tvTitle.setText(item.getTitle());
            // Only "approved" and "rejected" have their own labels. Any other status reads as
            // under review.
            holder.row.tvStatus.setText("approved".equals(item.getStatus()) ? R.string.approved
                    : "rejected".equals(item.getStatus()) ? R.string.rejected : R.string.under_review);
            holder.row.ibDownload.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                    item.getPath().startsWith("/") ? Uri.fromFile(new File(item.getPath())) : Uri.parse(item.getPath()))));
            // The position is read when the button is clicked, not when the row was bound, so it
            // stays right after the list changes.
            holder.row.ibEdit.setOnClickListener(v -> edit(holder.getAdapterPosition()));
            holder.row.ibDelete.setOnClickListener(v -> delete(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return materials.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final AddStudyMaterialItemViewBinding row;

            Holder(AddStudyMaterialItemViewBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
