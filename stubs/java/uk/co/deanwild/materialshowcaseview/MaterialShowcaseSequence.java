/*
 * Stand-in for MaterialShowcaseView's MaterialShowcaseSequence (uk.co.deanwild.materialshowcaseview), a
 * tour of coach marks, which no registry serves (see README). Items show one at a time; dismissing one
 * tells the listener its position and shows the next. With a sequence id, the progress is kept in
 * SharedPreferences, so a finished tour never shows again and an unfinished one resumes where it stopped.
 */
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class MaterialShowcaseSequence {

    static final String PREFS_NAME = "material_showcaseview_prefs";
    static final String STATUS_PREFIX = "status_";
    static final int SEQUENCE_FINISHED = -1;

    private final Activity activity;
    @Nullable
    private final String sequenceId;
    private final List<MaterialShowcaseView> items = new ArrayList<>();
    private ShowcaseConfig config = new ShowcaseConfig();
    @Nullable
    private OnSequenceItemDismissedListener onItemDismissedListener;
    private int position;

    public MaterialShowcaseSequence(@NonNull Activity activity) {
        this(activity, null);
    }

    public MaterialShowcaseSequence(@NonNull Activity activity, @Nullable String sequenceId) {
        this.activity = activity;
        this.sequenceId = sequenceId;
    }

    public void setConfig(@NonNull ShowcaseConfig config) {
        this.config = config;
    }

    @NonNull
    public MaterialShowcaseSequence addSequenceItem(@NonNull View targetView, @NonNull String content,
                                                    @NonNull String dismissText) {
        // Only the config's mask colour reaches the item, fixed when it is added, and the delay is
        // read when it shows; the library's config also carries text colours, shape, fade and
        // other settings that have no effect here.
        MaterialShowcaseView item = new MaterialShowcaseView(activity, targetView, content, dismissText,
                config.getMaskColor());
        item.setOnDismissedListener(this::onItemDismissed);
        items.add(item);
        return this;
    }

    public void setOnItemDismissedListener(@Nullable OnSequenceItemDismissedListener listener) {
        onItemDismissedListener = listener;
    }

    /** True once a sequence with an id has been shown to the end. */
    public boolean hasFired() {
        return sequenceId != null && prefs().getInt(STATUS_PREFIX + sequenceId, 0) == SEQUENCE_FINISHED;
    }

    public void start() {
        if (hasFired()) {
            return;
        }
        position = sequenceId == null ? 0 : prefs().getInt(STATUS_PREFIX + sequenceId, 0);
        showCurrent();
    }

    private void showCurrent() {
        if (position < items.size()) {
            items.get(position).show(activity, config.getDelay());
        } else {
            saveStatus(SEQUENCE_FINISHED);
        }
    }

    private void onItemDismissed(MaterialShowcaseView item) {
        if (onItemDismissedListener != null) {
            onItemDismissedListener.onDismiss(item, position);
        }
        position++;
        saveStatus(position < items.size() ? position : SEQUENCE_FINISHED);
        showCurrent();
    }

    private void saveStatus(int status) {
        if (sequenceId != null) {
            prefs().edit().putInt(STATUS_PREFIX + sequenceId, status).apply();
        }
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public interface OnSequenceItemDismissedListener {
        void onDismiss(MaterialShowcaseView itemView, int position);
    }
}
