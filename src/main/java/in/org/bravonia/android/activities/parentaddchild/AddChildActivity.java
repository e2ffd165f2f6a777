/*
 * Collects a child's mobile number and the parent's relation, checks both locally, then posts
 * them. The relation comes from a RelationPicker bound to the relation text. The reply goes to the
 * shared AddChildCallback. This screen overrides its onError to place an invalid-number error on
 * the number field rather than show a general message.
 */
package in.org.bravonia.android.activities.parentaddchild;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.ParentAPIInterface;
import in.org.bravonia.android.api.request.AddChildRequestBody;
import in.org.bravonia.android.databinding.ActivityAddChildBinding;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.Utils;

/**
 * Parent adds a child who already has a student account: the child's registered mobile number
 * and the parent's relation to the child. Opened from the parent home and the drawer.
 */
public class AddChildActivity extends BaseActivity {

    private ActivityAddChildBinding binding;
    private RelationPicker relationPicker;
    private ParentAPIInterface parentApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddChildBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.title_add_child);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        parentApi = BaseApi.getClient(this).create(ParentAPIInterface.class);
        relationPicker = new RelationPicker(this, binding.tvRelation);
        // The relation row opens the picker dialog. The picker writes the chosen label into
        // tvRelation itself.
        binding.spnParentType.setOnClickListener(v -> relationPicker.show());
        binding.btnAdd.setOnClickListener(v -> addChild());
    }

    private void addChild() {
        // Surrounding spaces are dropped. There is no length or digit check here, so the server
        // judges the number.
        String number = binding.etStudentNumber.getText().toString().trim();
        // Clears any error left from an earlier attempt.
        binding.etStudentNumber.setError(null);
        if (TextUtils.isEmpty(number)) {
            binding.etStudentNumber.setError(getString(R.string.mobile_number_required));
            return;
        }
        // The relation is checked only after the number passes, so one problem is reported per
        // tap.
        if (relationPicker.getSelected() == null) {
            showMessage(getString(R.string.please_select_relation));
            return;
        }

        // Stays up until AddChildCallback dismisses it, which it does on both reply paths.
        CustomDialogFragment progressDialog = Utils.getCustomProgressDialog(getString(R.string.adding_child), false);
        progressDialog.show(getSupportFragmentManager(), "TAG");
        parentApi.postAddChild(new AddChildRequestBody(number, relationPicker.getSelected()))
                .enqueue(new AddChildCallback(this, progressDialog) {
                    @Override
                    boolean onError(@NonNull String errorCode) {
                        // Only this code is claimed. Returning false lets the callback show the
                        // server's message instead.
                        if ("INVALID_MOBILE_NO".equals(errorCode)) {
                            binding.etStudentNumber.setError(getString(Utils.getMessageFromCode(errorCode)));
                            return true;
                        }
                        return false;
                    }
                });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
