/*
 * Holds a BoardGradePicker that fills tvBoard and tvGrade and tracks the chosen ids. The two
 * layouts start its pickers, and onActivityResult hands their results back to it. The view button
 * moves on only once both ids are set.
 */
package in.org.bravonia.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.commons.BoardGradePicker;
import in.org.bravonia.android.databinding.ActivitySelectBoardBinding;

/**
 * Pick a board, then one of its grades (each from the server, in ChoiceSelectionActivity), then go
 * home (DrawerMenuActivity) with the chosen board and grade ids.
 */
public class SelectBoardActivity extends BaseActivity {

    private ActivitySelectBoardBinding binding;
    private BoardGradePicker picker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectBoardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.select_board);
        }
        // The picker is built before any listener is set, since every click and every activity
        // result goes to it.
        picker = new BoardGradePicker(this, binding.tvBoard, binding.tvGrade, R.string.couldnt_process_request);

        binding.boardLayout.setOnClickListener(v -> picker.pickBoard());
        binding.gradeLayout.setOnClickListener(v -> picker.pickGrade());
        binding.btnViewCalendar.setOnClickListener(v -> {
            // -1 means "not chosen yet". The board is checked first, so with neither chosen only
            // the board message shows.
            if (picker.getSelectedBoardId() == -1) {
                Toast.makeText(this, R.string.please_select_board, Toast.LENGTH_SHORT).show();
            } else if (picker.getSelectedGradeId() == -1) {
                Toast.makeText(this, R.string.please_select_grade, Toast.LENGTH_SHORT).show();
            } else {
                startActivity(DrawerMenuActivity.getStartIntent(this, picker.getSelectedBoardId(), picker.getSelectedGradeId()));
                // finish removes this screen, so Back from the home screen does not come back to
                // the picker.
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on without filtering by request code.
        picker.onActivityResult(requestCode, resultCode, data);
    }
}
