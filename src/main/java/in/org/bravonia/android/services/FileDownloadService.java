/*
 * Runs queued video downloads on one background thread. startFileDownload packs a request into an
 * intent, and onStartCommand drops duplicates by resource id and queues the rest. download streams
 * each file into a .part file, renames it, and records it in SQLiteHelper. Static volatile fields
 * hold the running id, the progress, and the cancel flag with its call; the worker thread and
 * callers such as cancelDownload share them, and download resets them at start and end. After each
 * job the main thread checks the pending set and stops the service when it is empty.
 */
package in.org.bravonia.android.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.api.response.contentview.StudentViewContentResponse;
import in.org.bravonia.android.sqlite.SQLiteHelper;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads session videos for offline viewing, one at a time in the order asked. While a video
 * downloads it broadcasts ACTION_DOWNLOAD_PROGRESS (Constants.progress in percent,
 * Constants.contentResourceId, Constants.total bytes so far, Constants.contentLength); a finished
 * video is recorded in SQLiteHelper and announced with progress 100. A cancelled or failed
 * download is deleted and announced with ACTION_DOWNLOAD_CANCELLED.
 */
public class FileDownloadService extends Service {

    private static final String TAG = "FileDownloadService";

    public static final String ACTION_DOWNLOAD_PROGRESS = "in.org.bravonia.android.services.action.ACTION_DOWNLOAD_PROGRESS";
    public static final String ACTION_DOWNLOAD_CANCELLED = "in.org.bravonia.android.services.action.ACTION_DOWNLOAD_CANCELLED";
    /**
     * Only startFileDownload builds intents with this action, and onStartCommand turns any other
     * action away.
     */
    private static final String ACTION_DOWNLOAD = "in.org.bravonia.android.services.action.ACTION_DOWNLOAD";

    /**
     * Keys for the fields of DownloadRequest; a missing int extra reads back as -1.
     */
    private static final String EXTRA_CONTENT_ID = "in.org.bravonia.android.services.extra.CONTENT_ID";
    private static final String EXTRA_CONTENT_RESOURCE_ID = "in.org.bravonia.android.services.extra.CONTENT_RESOURCE_ID";
    private static final String EXTRA_URL = "in.org.bravonia.android.services.extra.URL";
    private static final String EXTRA_SUBJECT = "in.org.bravonia.android.services.extra.SUBJECT";
    private static final String EXTRA_CHAPTER = "in.org.bravonia.android.services.extra.CHAPTER";
    private static final String EXTRA_DESCRIPTION = "in.org.bravonia.android.services.extra.DESCRIPTION";
    private static final String EXTRA_SECTION = "in.org.bravonia.android.services.extra.SECTION";
    private static final String EXTRA_BATCH_SECTION_ID = "in.org.bravonia.android.services.extra.BATCH_SECTION_ID";
    private static final String EXTRA_SESSION_NO = "in.org.bravonia.android.services.extra.SESSION_NO";
    private static final String EXTRA_JSON = "in.org.bravonia.android.services.extra.JSON";
    private static final String EXTRA_BATCH_ID = "in.org.bravonia.android.services.extra.BATCH_ID";

    private static final String VIDEO_DIRECTORY = "videos";
    /** Least time between two progress broadcasts, in milliseconds. */
    private static final long PROGRESS_INTERVAL = 500L;
    /**
     * No download runs while currentlyDownloadingId holds this, and cancelDownload then returns at
     * once.
     */
    private static final int NO_DOWNLOAD = -1;

    /** Percent done of the running download; -1 while nothing is known yet or nothing runs. */
    public static volatile float downloadProgress = -1;

    /**
     * Written only by download on the worker thread; other threads read it through
     * getCurrentlyDownloadingId.
     */
    private static volatile int currentlyDownloadingId = NO_DOWNLOAD;
    /**
     * Set by cancelDownload from another thread and polled by the read loop; download clears it at
     * start and in its finally block.
     */
    private static volatile boolean cancelRequested;
    /**
     * The call in progress, kept so cancelDownload can abort a blocked read; null between
     * downloads.
     */
    private static volatile Call currentCall;
    /** Resource ids waiting for or in download, so a repeated tap does not queue a video twice. */
    private static final Set<Integer> pendingIds = new HashSet<>();

    /**
     * One client shared by all downloads, created lazily by getHttpClient.
     */
    private static OkHttpClient httpClient;

    /**
     * A single thread, so requests run strictly one after another in the order onStartCommand
     * queued them.
     */
    private ExecutorService executor;
    private SQLiteHelper helper;
    private Handler mainHandler;
    /**
     * The newest start id; stopSelf with it does nothing if a later start has arrived since.
     */
    private int lastStartId;

    /**
     * Queues a session video for download. The response is stored with the download so the
     * session screen can be rebuilt offline, and the url as given, since the screens look the
     * local copy up by it (SQLiteHelper.getLocalContentPathFromUrl).
     */
    public static void startFileDownload(Context context, int contentId, int contentResourceId, String url,
                                         String subject, String chapter, String description, String section,
                                         int batchSectionId, int sessionNo, StudentViewContentResponse response,
                                         int batchId) {
        // A blank url never reaches the service; the cancel broadcast tells the caller at once so
        // its progress display can reset.
        if (url == null || url.trim().isEmpty()) {
            Log.e(TAG, "startFileDownload: no url for resource " + contentResourceId);
            sendCancelled(context, contentResourceId);
            return;
        }
        Intent intent = new Intent(context, FileDownloadService.class);
        intent.setAction(ACTION_DOWNLOAD);
        intent.putExtra(EXTRA_CONTENT_ID, contentId);
        intent.putExtra(EXTRA_CONTENT_RESOURCE_ID, contentResourceId);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_SUBJECT, subject);
        intent.putExtra(EXTRA_CHAPTER, chapter);
        intent.putExtra(EXTRA_DESCRIPTION, description);
        intent.putExtra(EXTRA_SECTION, section);
        intent.putExtra(EXTRA_BATCH_SECTION_ID, batchSectionId);
        intent.putExtra(EXTRA_SESSION_NO, sessionNo);
        // The response travels in the intent as a Gson JSON string and is stored as text; null
        // when none was given.
        String json = response != null ? new Gson().toJson(response) : null;
        intent.putExtra(EXTRA_JSON, json);
        intent.putExtra(EXTRA_BATCH_ID, batchId);
        // Every call gets a new start id; onStartCommand decides whether the request is queued.
        context.startService(intent);
    }

    /** The content resource id of the video being downloaded now, or -1. */
    public static int getCurrentlyDownloadingId() {
        return currentlyDownloadingId;
    }

    /** Stops the running download; its partial file is deleted and a cancel broadcast is sent. */
    public static void cancelDownload() {
        // Only the running download can be cancelled; requests still queued are not touched, and
        // each resets the flag when it starts.
        if (currentlyDownloadingId == NO_DOWNLOAD) {
            return;
        }
        // The flag is set before the call is cancelled, so however the worker thread stops, it
        // sees a cancel and skips the failure toast.
        cancelRequested = true;
        Call call = currentCall;
        if (call != null) {
            // A cancelled call makes a blocked execute or read throw an IOException, and download
            // treats it as a cancel because the flag is already set.
            call.cancel();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created once per service instance and shut down in onDestroy.
        executor = Executors.newSingleThreadExecutor();
        helper = new SQLiteHelper(this);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Recorded before any early return, so stopSelfWhenIdle always uses the newest id.
        lastStartId = startId;
        // Anything other than a download request only gives the service a chance to stop if it is
        // idle.
        if (intent == null || !ACTION_DOWNLOAD.equals(intent.getAction())) {
            stopSelfWhenIdle();
            return START_NOT_STICKY;
        }
        final DownloadRequest request = new DownloadRequest(intent);
        synchronized (pendingIds) {
            // add returns false when the id is already queued or running, so a second tap on the
            // same video is dropped; resource ids decide duplicates, not urls.
            if (!pendingIds.add(request.contentResourceId)) {
                Log.d(TAG, "onStartCommand: resource " + request.contentResourceId + " is already queued");
                return START_NOT_STICKY;
            }
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    download(request);
                } finally {
                    synchronized (pendingIds) {
                        pendingIds.remove(request.contentResourceId);
                    }
                    // Posted to the main thread, where onStartCommand also runs, so lastStartId
                    // and stopSelf are handled on one thread.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            stopSelfWhenIdle();
                        }
                    });
                }
            }
        });
        // Not sticky: the system does not recreate a killed service to redeliver requests it has
        // already handed over.
        return START_NOT_STICKY;
    }

    /**
     * Runs on the main thread, like onStartCommand, and stops the service when nothing is
     * queued; stopSelf(lastStartId) keeps it alive if a newer request has just come in.
     */
    private void stopSelfWhenIdle() {
        synchronized (pendingIds) {
            if (pendingIds.isEmpty()) {
                // The lock keeps the emptiness check from interleaving with the worker thread's
                // add or remove.
                stopSelf(lastStartId);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdownNow drops the queued requests and interrupts the thread of the running one.
        executor.shutdownNow();
        helper.close();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void download(DownloadRequest request) {
        // The progress is reset before the new id is published, so a reader never sees the old
        // progress paired with this id.
        cancelRequested = false;
        downloadProgress = -1;
        currentlyDownloadingId = request.contentResourceId;

        File directory = getVideoDirectory();
        // Named from resource id, batch id and url extension, e.g. resource 12, batch 3 and
        // ".../a.MP4" give session_12_3.mp4; a later download of the same pair replaces it.
        File target = new File(directory, "session_" + request.contentResourceId + "_" + request.batchId
                + getExtension(request.url));
        // Bytes go to the .part file first, so the final name only ever holds a complete video.
        File partial = new File(directory, target.getName() + ".part");
        // moved and finished tell the catch block whether the renamed file must go too because
        // recording it failed.
        boolean moved = false;
        boolean finished = false;
        try {
            // Checked after the File objects are built, since new File(null, name) is allowed; the
            // IOException takes the failure path.
            if (directory == null) {
                throw new IOException("no storage for videos");
            }
            Request httpRequest = new Request.Builder().url(request.url.trim()).build();
            Call call = getHttpClient().newCall(httpRequest);
            currentCall = call;
            // A cancel that came before currentCall was set found no call to abort; cancelling
            // here makes execute fail at once.
            if (cancelRequested) {
                call.cancel();
            }
            long contentLength;
            long total = 0;
            // try-with-resources closes the response, and with it the connection, on every path.
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " for " + request.url);
                }
                // -1 when the server sends no length; progress then stays at -1 until the end, and
                // the completeness check is skipped.
                contentLength = body.contentLength();
                long lastBroadcast = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(partial)) {
                    byte[] buffer = new byte[16 * 1024];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        // Checked after each read, so a cancel waits at most one read, and
                        // call.cancel breaks a blocked one.
                        if (cancelRequested) {
                            throw new IOException("cancelled");
                        }
                        out.write(buffer, 0, read);
                        total += read;
                        if (contentLength > 0) {
                            // 100 is kept for the moment the video is stored
                            downloadProgress = Math.min(99.99f, total * 100f / contentLength);
                        }
                        // elapsedRealtime only moves forward, so a change of the wall clock cannot
                        // stop or flood the broadcasts; with lastBroadcast at 0 the first chunk is
                        // normally broadcast.
                        long now = SystemClock.elapsedRealtime();
                        if (now - lastBroadcast >= PROGRESS_INTERVAL) {
                            lastBroadcast = now;
                            // max turns the -1 of an unknown length into 0 for listeners.
                            sendProgress(request.contentResourceId, Math.max(0f, downloadProgress), total, contentLength);
                        }
                    }
                }
            }
            // A cancel that arrives as the stream ends would otherwise still be stored.
            if (cancelRequested) {
                throw new IOException("cancelled");
            }
            // A connection that closes early without an error leaves a short file; with a known
            // length that counts as a failure.
            if (contentLength > 0 && total < contentLength) {
                throw new IOException("incomplete download: " + total + " of " + contentLength + " bytes");
            }
            // File.renameTo does not overwrite on every platform, so an older copy is removed
            // first.
            if (target.exists() && !target.delete()) {
                throw new IOException("cannot replace " + target);
            }
            if (!partial.renameTo(target)) {
                throw new IOException("cannot move " + partial + " to " + target);
            }
            moved = true;
            // Recorded under the url as given, not trimmed, with the absolute path of the stored
            // file and the response JSON.
            helper.insertDownloadedVideo(request.contentId, request.contentResourceId, request.batchId,
                    request.batchSectionId, request.sessionNo, request.subject, request.chapter,
                    request.description, request.section, request.url, target.getAbsolutePath(), request.json);
            // The download counts as done only once the row is written; an exception before this
            // also deletes the renamed file.
            finished = true;
            downloadProgress = 100f;
            // With an unknown length the byte count is sent as the length, so listeners see total
            // equal to length.
            sendProgress(request.contentResourceId, 100f, total, contentLength > 0 ? contentLength : total);
        } catch (IOException | RuntimeException e) {
            // Read once, so the log and the toast agree; a cancel shows no toast but still sends
            // the cancel broadcast.
            boolean cancelled = cancelRequested;
            Log.e(TAG, "download of resource " + request.contentResourceId + (cancelled ? " cancelled" : " failed"), e);
            partial.delete();
            if (moved && !finished) {
                target.delete();
            }
            if (!cancelled) {
                showToast(R.string.download_failed);
            }
            // Every failure, cancelled or not, ends with ACTION_DOWNLOAD_CANCELLED, so listeners
            // have one signal for a video that was not stored.
            sendCancelled(this, request.contentResourceId);
        } finally {
            // Cleared on every path, so cancelDownload sees nothing running and the next download
            // starts from -1.
            currentCall = null;
            cancelRequested = false;
            downloadProgress = -1;
            currentlyDownloadingId = NO_DOWNLOAD;
        }
    }

    private File getVideoDirectory() {
        // App-specific external storage comes first, and the internal files directory is used when
        // that is not available.
        File directory = getExternalFilesDir(VIDEO_DIRECTORY);
        if (directory == null) {
            directory = new File(getFilesDir(), VIDEO_DIRECTORY);
        }
        // null makes download fail with an IOException before any network request.
        if (!directory.isDirectory() && !directory.mkdirs()) {
            return null;
        }
        return directory;
    }

    /** The file extension of the url's path (".mp4" when it has none). */
    private static String getExtension(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        // Urls with no extension, or with one longer than five characters, fall back to .mp4,
        // while ".../v.webm" gives ".webm".
        if (extension == null || extension.isEmpty() || extension.length() > 5) {
            return ".mp4";
        }
        return "." + extension.toLowerCase();
    }

    private void sendProgress(int contentResourceId, float progress, long total, long contentLength) {
        Intent intent = new Intent(ACTION_DOWNLOAD_PROGRESS);
        // setPackage limits the broadcast to this app's own receivers.
        intent.setPackage(getPackageName());
        intent.putExtra(Constants.progress, progress);
        intent.putExtra(Constants.contentResourceId, contentResourceId);
        // Byte counts are capped at Integer.MAX_VALUE before the int cast, so files of 2 GiB or
        // more report the cap, not a negative number.
        intent.putExtra(Constants.total, (int) Math.min(Integer.MAX_VALUE, total));
        intent.putExtra(Constants.contentLength, (int) Math.min(Integer.MAX_VALUE, contentLength));
        sendBroadcast(intent);
    }

    private static void sendCancelled(Context context, int contentResourceId) {
        Intent intent = new Intent(ACTION_DOWNLOAD_CANCELLED);
        // Limited to this app like the progress broadcast; static so startFileDownload can send it
        // before the service exists.
        intent.setPackage(context.getPackageName());
        intent.putExtra(Constants.contentResourceId, contentResourceId);
        context.sendBroadcast(intent);
    }

    private void showToast(final int message) {
        // A Toast needs a Looper thread, so the worker thread posts it to the main handler.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * synchronized so two threads cannot each build a client; the timeouts apply to the connect
     * and to each read, not to the whole download.
     */
    private static synchronized OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return httpClient;
    }

    /** What one startFileDownload asked for. */
    private static final class DownloadRequest {
        final int contentId;
        final int contentResourceId;
        final String url;
        final String subject;
        final String chapter;
        final String description;
        final String section;
        final int batchSectionId;
        final int sessionNo;
        final String json;
        final int batchId;

        DownloadRequest(Intent intent) {
            // A missing int extra reads as -1 and a missing string as null.
            contentId = intent.getIntExtra(EXTRA_CONTENT_ID, -1);
            contentResourceId = intent.getIntExtra(EXTRA_CONTENT_RESOURCE_ID, -1);
            url = intent.getStringExtra(EXTRA_URL);
            subject = intent.getStringExtra(EXTRA_SUBJECT);
            chapter = intent.getStringExtra(EXTRA_CHAPTER);
            description = intent.getStringExtra(EXTRA_DESCRIPTION);
            section = intent.getStringExtra(EXTRA_SECTION);
            batchSectionId = intent.getIntExtra(EXTRA_BATCH_SECTION_ID, -1);
            sessionNo = intent.getIntExtra(EXTRA_SESSION_NO, -1);
            json = intent.getStringExtra(EXTRA_JSON);
            batchId = intent.getIntExtra(EXTRA_BATCH_ID, -1);
        }
    }
}
