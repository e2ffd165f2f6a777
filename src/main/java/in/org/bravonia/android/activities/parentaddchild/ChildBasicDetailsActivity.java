/*
 * Collects a child's first and last name and the parent's relation, checks them, and posts them as
 * a new child. Both name fields are validated in one pass so each empty field shows its own error.
 * The relation is checked only after the names pass. The reply goes to AddChildCallback with no
 * onError override, so every server error appears as a general message rather than on a field.
 */
package in.org.bravonia.android.activities.parentaddchild;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.ParentAPIInterface;
import in.org.bravonia.android.api.request.ChildBasicDetailsRequestBody;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.Utils;

/**
 * Parent adds a child who has no account yet, from the child's basic details (first and last
 * name) and the parent's relation to the child. Opened from the parent home and the drawer.
 */
public class ChildBasicDetailsActivity extends BaseActivity {

    private EditText etFirstName;
    private EditText etLastName;
    private RelationPicker relationPicker;
    private ParentAPIInterface parentApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_basic_details);
        setTitle(R.string.title_child_basic_details);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        parentApi = BaseApi.getClient(this).create(ParentAPIInterface.class);
        // These views are found by id in activity_child_basic_details, so those ids must exist in
        // that layout.
        etFirstName = findViewById(R.id.etFirstName);
        etLastName = findViewById(R.id.etLastName);
        TextView tvRelation = findViewById(R.id.tvRelation);
        relationPicker = new RelationPicker(this, tvRelation);
        // The relation row opens the picker dialog, which writes the chosen label into tvRelation.
        findViewById(R.id.spnParentType).setOnClickListener(v -> relationPicker.show());
        findViewById(R.id.btnSubmit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String firstName = etFirstName.getText().toString().trim();
        String lastName = etLastName.getText().toString().trim();
        // Clears errors left from an earlier attempt before checking again.
        etFirstName.setError(null);
        etLastName.setError(null);
        // Both checks run before returning, so an empty first name does not hide an empty last
        // name. If both are blank, both fields are marked.
        boolean valid = true;
        if (TextUtils.isEmpty(firstName)) {
            etFirstName.setError(getString(R.string.fname_required));
            valid = false;
        }
        if (TextUtils.isEmpty(lastName)) {
            etLastName.setError(getString(R.string.lname_required));
            valid = false;
        }
        if (!valid) {
            return;
        }
        // Reached only when both names are filled in, so a missing relation is reported after name
        // errors are fixed.
        if (relationPicker.getSelected() == null) {
            showMessage(getString(R.string.please_select_relation));
            return;
        }

        // Stays up until AddChildCallback dismisses it, which it does on both reply paths.
        CustomDialogFragment progressDialog = Utils.getCustomProgressDialog(getString(R.string.adding_child), false);
        progressDialog.show(getSupportFragmentManager(), "TAG");
        parentApi.postChildBasicDetails(new ChildBasicDetailsRequestBody(firstName, lastName, relationPicker.getSelected()))
                .enqueue(new AddChildCallback(this, progressDialog));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
