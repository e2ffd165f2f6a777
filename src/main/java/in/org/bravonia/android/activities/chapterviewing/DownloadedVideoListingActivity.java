/*
 * Lists the stored session videos and the one download in progress, in two tabs. The downloaded
 * list is read from SQLiteHelper. The downloading list follows FileDownloadService in two ways:
 * onResume reads the service's current id and progress, and while the screen is resumed two
 * broadcast receivers apply progress and cancellation. A finished download moves across by
 * dropping its id and reloading the database list. Both adapters share one item layout and
 * ViewHolder, and each sets the row's action button to delete or cancel.
 */
package in.org.bravonia.android.activities.chapterviewing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.databinding.ActivityDownloadedVideoListingBinding;
import in.org.bravonia.android.databinding.DownloadingItemViewBinding;
import in.org.bravonia.android.services.FileDownloadService;
import in.org.bravonia.android.sqlite.SQLiteHelper;
import in.org.bravonia.android.sqlite.beans.DownloadedVideo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The session videos stored for offline viewing: play one (the session screen plays the stored
 * file, offline too), delete one to make room for another, and follow the download in progress.
 */
public class DownloadedVideoListingActivity extends BaseActivity {

    /** The "setFlag" value SplashActivity sends when an offline user starts here. */
    private static final String FLAG_SPLASH = "splash";


    private ActivityDownloadedVideoListingBinding binding;
    private SQLiteHelper helper;
    /**
     * Rows of the downloaded tab, refilled from the database by loadDownloaded.
     */
    private final List<DownloadedVideo> downloaded = new ArrayList<>();
    /**
     * Resource ids of videos being downloaded. The code keeps at most one, the id the service
     * reports.
     */
    private final List<Integer> downloading = new ArrayList<>();
    private DownloadedAdapter downloadedAdapter;
    private DownloadingAdapter downloadingAdapter;
    /**
     * Set once in onCreate from the launching Intent; it decides what Back does.
     */
    private boolean fromSplash;
    /**
     * Tracks registration so onPause unregisters only what onResume registered. Unregistering a
     * receiver that isn't registered throws IllegalArgumentException.
     */
    private boolean receiversRegistered;

    private final BroadcastReceiver progressReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The id is -1 when the broadcast carries none, and progress is 0 when missing.
            int resourceId = intent.getIntExtra(Constants.contentResourceId, -1);
            float progress = intent.getFloatExtra(Constants.progress, 0f);
            // A progress of 100 or more means the file is stored.
            if (progress >= 100f) {
                // Stored now: it moves from the downloading list to the downloaded one.
                downloading.remove(Integer.valueOf(resourceId));
                downloadingAdapter.notifyDataSetChanged();
                loadDownloaded();
            } else {
                // A new id replaces whatever was listed. For example, [12] followed by a progress
                // broadcast for 15 leaves [15]; another broadcast for 15 only updates the
                // progress.
                if (!downloading.contains(resourceId)) {
                    downloading.clear();
                    downloading.add(resourceId);
                }
                // setProgress redraws the list, so a new id and its percent show together.
                downloadingAdapter.setProgress(progress);
            }
        }
    };

    private final BroadcastReceiver cancelledReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int resourceId = intent.getIntExtra(Constants.contentResourceId, -1);
            // Integer.valueOf makes remove work by value, since remove(int) would treat the id as
            // a list index. An id that isn't listed changes nothing.
            downloading.remove(Integer.valueOf(resourceId));
            downloadingAdapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDownloadedVideoListingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The constant comes first, so a missing extra compares false instead of throwing.
        fromSplash = FLAG_SPLASH.equals(getIntent().getStringExtra("setFlag"));
        // Opened here and closed in onDestroy.
        helper = new SQLiteHelper(this);

        binding.toolbar.tvTitle.setText(R.string.downloads);
        binding.toolbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar arrow goes through onBackPressed, so it also leaves the app when the
                // screen was opened from the splash.
                onBackPressed();
            }
        });
        binding.tvDownloaded.setText(R.string.downloaded);
        binding.tvDownloading.setText(R.string.downloading);

        downloadedAdapter = new DownloadedAdapter();
        downloadedAdapter.setMessage(getString(R.string.no_downloaded_videos));
        binding.recyclerDownloaded.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerDownloaded.setAdapter(downloadedAdapter);

        downloadingAdapter = new DownloadingAdapter();
        downloadingAdapter.setMessage(getString(R.string.no_download_in_progress));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(downloadingAdapter);

        binding.downloadedHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(true);
            }
        });
        binding.downloadingHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(false);
            }
        });
        // The downloaded tab shows first.
        showTab(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // From Android 13 registerReceiver takes an export flag. RECEIVER_NOT_EXPORTED lets only
        // broadcasts from within this app reach these receivers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(progressReceiver, new IntentFilter(FileDownloadService.ACTION_DOWNLOAD_PROGRESS), RECEIVER_NOT_EXPORTED);
            registerReceiver(cancelledReceiver, new IntentFilter(FileDownloadService.ACTION_DOWNLOAD_CANCELLED), RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(progressReceiver, new IntentFilter(FileDownloadService.ACTION_DOWNLOAD_PROGRESS));
            registerReceiver(cancelledReceiver, new IntentFilter(FileDownloadService.ACTION_DOWNLOAD_CANCELLED));
        }
        receiversRegistered = true;

        // Rebuilt from the service on every resume, because broadcasts sent while the screen was
        // paused were not received.
        downloading.clear();
        int current = FileDownloadService.getCurrentlyDownloadingId();
        // A value of -1 means the service reports no download running.
        if (current != -1) {
            downloading.add(current);
        }
        // Read from the service's static field, so the bar shows the latest value before the next
        // broadcast arrives.
        downloadingAdapter.setProgress(FileDownloadService.downloadProgress);
        // Reloaded on every resume, which picks up a download that finished while the screen was
        // paused.
        loadDownloaded();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (receiversRegistered) {
            unregisterReceiver(progressReceiver);
            unregisterReceiver(cancelledReceiver);
            receiversRegistered = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (helper != null) {
            helper.close();
        }
    }

    @Override
    public void onBackPressed() {
        if (fromSplash) {
            // Opened at launch for a user with no network: Back leaves the app.
            finishAffinity();
        } else {
            super.onBackPressed();
        }
    }

    private void showTab(boolean showDownloaded) {
        // Each tab's list and indicator switch together. Hidden indicators are INVISIBLE rather
        // than GONE, so they keep their space.
        binding.recyclerDownloaded.setVisibility(showDownloaded ? View.VISIBLE : View.GONE);
        binding.downloadedIndicator.setVisibility(showDownloaded ? View.VISIBLE : View.INVISIBLE);
        binding.recyclerView.setVisibility(showDownloaded ? View.GONE : View.VISIBLE);
        binding.downloadingIndicator.setVisibility(showDownloaded ? View.INVISIBLE : View.VISIBLE);
    }

    private void loadDownloaded() {
        // Cleared and refilled in place, because the adapter reads this same list object.
        downloaded.clear();
        downloaded.addAll(helper.getDownloadedVideos());
        downloadedAdapter.notifyDataSetChanged();
    }

    /** Opens the session as a student of the batch it was downloaded in. */
    private void play(DownloadedVideo video) {
        Intent intent = new Intent(this, SessionViewingActivity.class);
        intent.putExtra(Constants.contentId, video.getContentId());
        intent.putExtra(Constants.batchSectionId, video.getBatchSectionId());
        intent.putExtra(Constants.isTeacher, 0);
        intent.putExtra(Constants.sessionno, video.getSessionNo());
        intent.putExtra("selectedBatchID", video.getBatchId());
        startActivity(intent);
    }

    private void confirmDelete(final DownloadedVideo video) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.delete)
                .setMessage(R.string.delete_downloaded_video)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        delete(video);
                    }
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }

    private void delete(DownloadedVideo video) {
        // The database row goes first, keyed by content id and batch id, so the video leaves the
        // list even if its file can't be removed.
        helper.deleteDownloadedVideo(video.getContentId(), video.getBatchId());
        if (!TextUtils.isEmpty(video.getLocalPath())) {
            File file = new File(video.getLocalPath());
            // A file that can't be deleted now is marked with deleteOnExit. A missing file or an
            // empty path removes only the row.
            if (file.exists() && !file.delete()) {
                file.deleteOnExit();
            }
        }
        Toast.makeText(this, R.string.delete_successfully, Toast.LENGTH_SHORT).show();
        loadDownloaded();
    }

    /**
     * One holder type serves both adapters and wraps the shared item binding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final DownloadingItemViewBinding binding;

        ViewHolder(DownloadingItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** The stored videos: a tap plays one, its action button deletes it. */
    private class DownloadedAdapter extends CheckEmptyAdapter<ViewHolder> {

        @Override
        public ViewHolder onViewHolderCreated(ViewGroup parent, int viewType) {
            return new ViewHolder(DownloadingItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onViewHolderBound(ViewHolder holder, int position) {
            // Holders are reused, so each bind sets every view it touches, including hiding the
            // progress and setting the delete action.
            final DownloadedVideo video = downloaded.get(position);
            DownloadingItemViewBinding item = holder.binding;
            // For example, subject Physics and chapter Optics give "Physics | Optics"; an empty
            // subject leaves only the chapter.
            item.tvChapterName.setText(TextUtils.isEmpty(video.getSubject())
                    ? video.getChapter() : video.getSubject() + " | " + video.getChapter());
            item.tvSection.setText(video.getSection());
            // A session number of 0 or below hides the label.
            if (video.getSessionNo() > 0) {
                item.tvSession.setVisibility(View.VISIBLE);
                item.tvSession.setText(getString(R.string.session_number, String.valueOf(video.getSessionNo())));
            } else {
                item.tvSession.setVisibility(View.GONE);
            }
            item.progressHolder.setVisibility(View.GONE);
            item.ivAction.setImageResource(android.R.drawable.ic_menu_delete);
            item.tvAction.setText(R.string.delete);
            // The action button asks before deleting, and a tap anywhere else on the row plays the
            // video.
            item.btnAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDelete(video);
                }
            });
            item.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    play(video);
                }
            });
        }

        @Override
        public int getListItemCount() {
            return downloaded.size();
        }

        @Override
        public String getEmptyString() {
            return null;
        }
    }

    /** The video FileDownloadService is downloading now, with its progress and a cancel button. */
    private class DownloadingAdapter extends CheckEmptyAdapter<ViewHolder> {
        /**
         * Starts at -1 until a value arrives, and onViewHolderBound clamps it to 0 for display.
         */
        private float progress = -1;

        void setProgress(float progress) {
            this.progress = progress;
            // Redraws the row so the new value shows.
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onViewHolderCreated(ViewGroup parent, int viewType) {
            return new ViewHolder(DownloadingItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onViewHolderBound(ViewHolder holder, int position) {
            DownloadingItemViewBinding item = holder.binding;
            item.tvChapterName.setText(R.string.downloading);
            item.tvSection.setText("");
            item.tvSession.setVisibility(View.GONE);
            item.progressHolder.setVisibility(View.VISIBLE);
            // The float is cut to an int and kept at 0 or more. For example, 42.9 shows 42 and the
            // initial -1 shows 0.
            item.donutProgress.setProgress(Math.max(0, (int) progress));
            item.ivAction.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            item.tvAction.setText(R.string.cancel);
            item.btnAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list isn't changed here; cancelledReceiver removes the id when a cancel
                    // broadcast arrives.
                    FileDownloadService.cancelDownload();
                }
            });
            // The row itself does nothing when tapped, and only the cancel button acts.
            item.getRoot().setOnClickListener(null);
        }

        @Override
        public int getListItemCount() {
            // This gives 0 or 1 rows, because onResume and the receivers keep at most one id.
            return downloading.size();
        }

        @Override
        public String getEmptyString() {
            return null;
        }
    }
}
