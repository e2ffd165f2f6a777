/*
 * Base screen for the diary note listings. onCreate sets the shared layout, binds it through
 * ButterKnife, sets the title and Up arrow, and then asks the subclass whether to show the
 * floating button and what it does. Both hooks run inside this onCreate, before the rest of the
 * subclass's own onCreate, so they must not depend on state the subclass sets after calling super.
 */
package in.org.bravonia.android.activities.diary;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;

/**
 * Base of the diary note listings: the current batch (with its change button, bound by each
 * listing), the list of notes, and a floating "write note" button whose presence and action each
 * listing decides.
 */
public abstract class NoteListingActivity extends BaseActivity {

    protected TextView tvBatchTitle;
    protected RecyclerView recycler;
    /**
     * This field is package-private, not protected, and it is assigned by the binding class in the
     * same package.
     */
    FloatingActionButton fabAdd;

    /**
     * Whether this listing offers the floating "write note" button.
     */
    public abstract boolean shouldShowAddOption();

    /**
     * What a tap on the floating "write note" button does.
     */
    public abstract View.OnClickListener setOnAddClickListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_listing);
        // Binds through the listing's own _ViewBinding, which binds these views first and then its
        // own batch button.
        ButterKnife.bind(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.notes);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The hooks are called after binding, so fabAdd is already set.
        if (shouldShowAddOption()) {
            fabAdd.setVisibility(View.VISIBLE);
            fabAdd.setOnClickListener(setOnAddClickListener());
        } else {
            // GONE rather than INVISIBLE, so the hidden button takes no space.
            fabAdd.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The Up arrow acts like Back.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
