package in.org.bravonia.android.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;

/**
 * A content's study materials with a section to add one (a link or a file). Nothing in the app
 * opens it yet; it shows its layout and can hide the add section.
 */
public class StudyMaterialListingActivityV2 extends BaseActivity {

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_material_listing);
        ButterKnife.bind(this);
    }

    void fileSelection() {
        // No caller gives this screen a content to attach a file to.
    }

    void AddStudyMaterial() {
        // No caller gives this screen a content to add a study material to.
    }

    void hideStudyMaterialSection() {
        addStudyMaterialSection.setVisibility(View.GONE);
    }
}
