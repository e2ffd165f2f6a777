/*
 * Keeps four separate tables in one SQLite database opened through SQLiteOpenHelper: offline
 * downloads keyed by content and batch, furthest watched times keyed by resource, user and batch,
 * doubt counts keyed by content and batch, and one version per package row. Every public method
 * opens the database itself with getReadableDatabase or getWritableDatabase, so a caller only
 * needs a Context to build the helper. Reads turn cursor rows into DownloadedVideo and
 * CacheVideoBean objects. Most writes rely on primary or unique keys with replace-on-conflict, so
 * a second write for the same key overwrites the first instead of adding a row.
 */
package in.org.bravonia.android.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import in.org.bravonia.android.sqlite.beans.CacheVideoBean;
import in.org.bravonia.android.sqlite.beans.DownloadedVideo;

/**
 * The app's local database: videos downloaded for offline viewing, the furthest time watched
 * per video/user/batch, the number of doubts asked per content, and the stored app version.
 */
public class SQLiteHelper extends SQLiteOpenHelper {

    /**
     * The database file name; changing it makes the helper open a new, empty database.
     */
    private static final String DATABASE_NAME = "bravonia.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on the next open; onUpgrade only re-runs
     * the CREATE IF NOT EXISTS statements, so new tables appear but existing tables keep their old
     * columns.
     */
    private static final int DATABASE_VERSION = 1;

    // downloaded videos
    private static final String TABLE_DOWNLOADS = "downloaded_videos";
    /**
     * Row id that getLocalContentPathFromUrl reads so it can delete stale records one at a time.
     */
    private static final String COL_ID = "id";
    private static final String COL_CONTENT_ID = "content_id";
    private static final String COL_CONTENT_RESOURCE_ID = "content_resource_id";
    /**
     * Shared by three tables, and part of the key in each of them.
     */
    private static final String COL_BATCH_ID = "batch_id";
    private static final String COL_BATCH_SECTION_ID = "batch_section_id";
    private static final String COL_SESSION_NO = "session_no";
    private static final String COL_SUBJECT = "subject";
    private static final String COL_CHAPTER = "chapter";
    private static final String COL_DESCRIPTION = "description";
    private static final String COL_SECTION = "section";
    private static final String COL_URL = "url";
    /**
     * File path that getLocalContentPathFromUrl checks on disk before returning it.
     */
    private static final String COL_LOCAL_PATH = "local_path";
    private static final String COL_JSON = "json";
    /**
     * Set to DownloadedVideo.STATUS_DOWNLOADED by insertDownloadedVideo; the URL lookup and the
     * full list only return rows with that value.
     */
    private static final String COL_STATUS = "status";
    /**
     * Milliseconds from System.currentTimeMillis at insert time, used to order results newest
     * first.
     */
    private static final String COL_DOWNLOADED_AT = "downloaded_at";

    // furthest watched time
    private static final String TABLE_VIDEO_CACHE = "video_cache";
    private static final String COL_RES_ID = "res_id";
    private static final String COL_USER_ID = "user_id";
    /**
     * Furthest watched position; storeVideoTime never lowers it once stored.
     */
    private static final String COL_VIDEO_TIME = "video_time";

    // doubts asked per content
    private static final String TABLE_QUERIES = "queries";
    private static final String COL_NUMBER_OF_DOUBT = "number_of_doubt";

    // app version
    private static final String TABLE_APP_VERSION = "app_version";
    /**
     * Integer key chosen by the caller; the table holds at most one version for each value.
     */
    private static final String COL_PACKAGE_ID = "package_id";
    private static final String COL_VERSION = "version";

    /**
     * The UNIQUE pair (content_id, batch_id) lets insertDownloadedVideo replace an earlier record
     * instead of adding a duplicate; url, local_path and status are NOT NULL with no default, so
     * an insert with a null url or path is rejected and returns -1.
     */
    private static final String CREATE_DOWNLOADS = "CREATE TABLE IF NOT EXISTS " + TABLE_DOWNLOADS + " ("
            + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COL_CONTENT_ID + " INTEGER NOT NULL, "
            + COL_CONTENT_RESOURCE_ID + " INTEGER NOT NULL, "
            + COL_BATCH_ID + " INTEGER NOT NULL, "
            + COL_BATCH_SECTION_ID + " INTEGER, "
            + COL_SESSION_NO + " INTEGER, "
            + COL_SUBJECT + " TEXT, "
            + COL_CHAPTER + " TEXT, "
            + COL_DESCRIPTION + " TEXT, "
            + COL_SECTION + " TEXT, "
            + COL_URL + " TEXT NOT NULL, "
            + COL_LOCAL_PATH + " TEXT NOT NULL, "
            + COL_JSON + " TEXT, "
            + COL_STATUS + " TEXT NOT NULL, "
            + COL_DOWNLOADED_AT + " INTEGER, "
            + "UNIQUE (" + COL_CONTENT_ID + ", " + COL_BATCH_ID + "))";

    /**
     * The composite primary key makes (res_id, user_id, batch_id) identify exactly one watched
     * time, so the same video keeps separate progress per user and per batch.
     */
    private static final String CREATE_VIDEO_CACHE = "CREATE TABLE IF NOT EXISTS " + TABLE_VIDEO_CACHE + " ("
            + COL_RES_ID + " INTEGER NOT NULL, "
            + COL_USER_ID + " INTEGER NOT NULL, "
            + COL_BATCH_ID + " INTEGER NOT NULL, "
            + COL_VIDEO_TIME + " INTEGER NOT NULL, "
            + "PRIMARY KEY (" + COL_RES_ID + ", " + COL_USER_ID + ", " + COL_BATCH_ID + "))";

    /**
     * At most one doubt count per (content_id, batch_id); insertQueries relies on this key for its
     * replace-on-conflict.
     */
    private static final String CREATE_QUERIES = "CREATE TABLE IF NOT EXISTS " + TABLE_QUERIES + " ("
            + COL_CONTENT_ID + " INTEGER NOT NULL, "
            + COL_BATCH_ID + " INTEGER NOT NULL, "
            + COL_NUMBER_OF_DOUBT + " INTEGER NOT NULL, "
            + "PRIMARY KEY (" + COL_CONTENT_ID + ", " + COL_BATCH_ID + "))";

    /**
     * An INTEGER PRIMARY KEY column is SQLite's rowid alias, so package_id is the row's identity
     * and a repeated id replaces the existing row.
     */
    private static final String CREATE_APP_VERSION = "CREATE TABLE IF NOT EXISTS " + TABLE_APP_VERSION + " ("
            + COL_PACKAGE_ID + " INTEGER PRIMARY KEY, "
            + COL_VERSION + " TEXT)";

    public SQLiteHelper(Context context) {
        // Passing the application context means the helper never keeps a reference to the Activity
        // or Service that created it; the null factory selects the default cursor.
        super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper calls onCreate only for a new database file; onUpgrade also calls it,
        // which is why every statement uses CREATE IF NOT EXISTS.
        db.execSQL(CREATE_DOWNLOADS);
        db.execSQL(CREATE_VIDEO_CACHE);
        db.execSQL(CREATE_QUERIES);
        db.execSQL(CREATE_APP_VERSION);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every table is created only when missing, so an upgrade keeps the stored data.
        onCreate(db);
    }

    // ---------------------------------------------------------------- downloaded videos

    /**
     * Records a finished download (or replaces the record of an earlier download of the same
     * content in the same batch).
     */
    public long insertDownloadedVideo(int contentId, int contentResourceId, int batchId, int batchSectionId,
                                      int sessionNo, String subject, String chapter, String description,
                                      String section, String url, String localPath, String json) {
        ContentValues values = new ContentValues();
        values.put(COL_CONTENT_ID, contentId);
        values.put(COL_CONTENT_RESOURCE_ID, contentResourceId);
        values.put(COL_BATCH_ID, batchId);
        values.put(COL_BATCH_SECTION_ID, batchSectionId);
        values.put(COL_SESSION_NO, sessionNo);
        values.put(COL_SUBJECT, subject);
        values.put(COL_CHAPTER, chapter);
        values.put(COL_DESCRIPTION, description);
        values.put(COL_SECTION, section);
        values.put(COL_URL, url);
        values.put(COL_LOCAL_PATH, localPath);
        values.put(COL_JSON, json);
        // Status and timestamp are set here rather than taken from the caller, so every stored
        // record starts as downloaded at the moment of this call.
        values.put(COL_STATUS, DownloadedVideo.STATUS_DOWNLOADED);
        values.put(COL_DOWNLOADED_AT, System.currentTimeMillis());
        // CONFLICT_REPLACE deletes the old row for the same content and batch and inserts a new
        // one with a new id; the result is that new row id, or -1 when the insert fails.
        return getWritableDatabase().insertWithOnConflict(TABLE_DOWNLOADS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The download record of a content in a batch, or null when it was never downloaded there. */
    public DownloadedVideo getDownloadVideoData(int contentId, int batchId) {
        // Ordering by downloaded_at DESC with limit 1 picks the newest record, although the unique
        // key already allows at most one match.
        Cursor cursor = getReadableDatabase().query(TABLE_DOWNLOADS, null,
                COL_CONTENT_ID + " = ? AND " + COL_BATCH_ID + " = ?",
                new String[]{String.valueOf(contentId), String.valueOf(batchId)},
                null, null, COL_DOWNLOADED_AT + " DESC", "1");
        try {
            if (cursor.moveToFirst()) {
                return readDownloadedVideo(cursor);
            }
            return null;
        } finally {
            // Closing in finally releases the cursor even when reading a column throws.
            cursor.close();
        }
    }

    /** How many videos are stored for offline viewing, over all batches. */
    public int getDownloadedVideoCount() {
        // Counts every row of the table, whatever its status.
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE_DOWNLOADS);
    }

    /**
     * The local file of a video downloaded from url for the batch, or null when there is none.
     * A record whose file has gone missing is dropped, so the video streams (and can be
     * downloaded) again.
     */
    public String getLocalContentPathFromUrl(String url, int batchId) {
        // Query arguments cannot be null, so a null url returns early instead of reaching the
        // bind.
        if (url == null) {
            return null;
        }
        // Newest first, so the first record whose file still exists is the one returned.
        Cursor cursor = getReadableDatabase().query(TABLE_DOWNLOADS, new String[]{COL_ID, COL_LOCAL_PATH},
                COL_URL + " = ? AND " + COL_BATCH_ID + " = ? AND " + COL_STATUS + " = ?",
                new String[]{url, String.valueOf(batchId), DownloadedVideo.STATUS_DOWNLOADED},
                null, null, COL_DOWNLOADED_AT + " DESC");
        String found = null;
        List<String> staleIds = new ArrayList<>();
        try {
            // Stops at the first usable path, so rows after it are neither checked nor deleted.
            // Example: three matches, newest file missing and second present: the newest row
            // becomes stale, the second path is returned, and the third row is left as it is.
            while (found == null && cursor.moveToNext()) {
                String path = cursor.getString(1);
                if (path != null && new File(path).isFile()) {
                    found = path;
                } else {
                    staleIds.add(String.valueOf(cursor.getLong(0)));
                }
            }
        } finally {
            cursor.close();
        }
        // Deletes run only after the cursor is closed, one statement per stale id.
        for (String id : staleIds) {
            getWritableDatabase().delete(TABLE_DOWNLOADS, COL_ID + " = ?", new String[]{id});
        }
        return found;
    }

    /** Every video stored for offline viewing, over all batches, the latest download first. */
    public List<DownloadedVideo> getDownloadedVideos() {
        List<DownloadedVideo> videos = new ArrayList<>();
        // Lists only rows whose status is the downloaded value.
        Cursor cursor = getReadableDatabase().query(TABLE_DOWNLOADS, null,
                COL_STATUS + " = ?", new String[]{DownloadedVideo.STATUS_DOWNLOADED},
                null, null, COL_DOWNLOADED_AT + " DESC");
        try {
            while (cursor.moveToNext()) {
                videos.add(readDownloadedVideo(cursor));
            }
        } finally {
            cursor.close();
        }
        return videos;
    }

    /** Forgets the download of a content in a batch (the file is the caller's to delete). */
    public int deleteDownloadedVideo(int contentId, int batchId) {
        // Returns the number of rows removed, 0 or 1 given the unique key on content and batch.
        return getWritableDatabase().delete(TABLE_DOWNLOADS,
                COL_CONTENT_ID + " = ? AND " + COL_BATCH_ID + " = ?",
                new String[]{String.valueOf(contentId), String.valueOf(batchId)});
    }

    /**
     * Looks columns up by name, so it works with any cursor over this table that includes all
     * these columns, such as the select-all queries above; a cursor missing one throws
     * IllegalArgumentException.
     */
    private DownloadedVideo readDownloadedVideo(Cursor cursor) {
        DownloadedVideo video = new DownloadedVideo();
        video.setContentId(cursor.getInt(cursor.getColumnIndexOrThrow(COL_CONTENT_ID)));
        video.setContentResourceId(cursor.getInt(cursor.getColumnIndexOrThrow(COL_CONTENT_RESOURCE_ID)));
        video.setBatchId(cursor.getInt(cursor.getColumnIndexOrThrow(COL_BATCH_ID)));
        video.setBatchSectionId(cursor.getInt(cursor.getColumnIndexOrThrow(COL_BATCH_SECTION_ID)));
        video.setSessionNo(cursor.getInt(cursor.getColumnIndexOrThrow(COL_SESSION_NO)));
        video.setSubject(cursor.getString(cursor.getColumnIndexOrThrow(COL_SUBJECT)));
        video.setChapter(cursor.getString(cursor.getColumnIndexOrThrow(COL_CHAPTER)));
        video.setDescription(cursor.getString(cursor.getColumnIndexOrThrow(COL_DESCRIPTION)));
        video.setSection(cursor.getString(cursor.getColumnIndexOrThrow(COL_SECTION)));
        video.setUrl(cursor.getString(cursor.getColumnIndexOrThrow(COL_URL)));
        video.setLocalPath(cursor.getString(cursor.getColumnIndexOrThrow(COL_LOCAL_PATH)));
        video.setJson(cursor.getString(cursor.getColumnIndexOrThrow(COL_JSON)));
        video.setStatus(cursor.getString(cursor.getColumnIndexOrThrow(COL_STATUS)));
        video.setDownloadedAt(cursor.getLong(cursor.getColumnIndexOrThrow(COL_DOWNLOADED_AT)));
        return video;
    }

    // ---------------------------------------------------------------- furthest watched time

    /**
     * The cached furthest time watched of a video by a user in a batch; its videoTime is -1 when
     * nothing is cached.
     */
    public CacheVideoBean getCacheVideoBean(int resId, int userId, int batchId) {
        // The three key columns form the primary key, so at most one row matches.
        Cursor cursor = getReadableDatabase().query(TABLE_VIDEO_CACHE, new String[]{COL_VIDEO_TIME},
                COL_RES_ID + " = ? AND " + COL_USER_ID + " = ? AND " + COL_BATCH_ID + " = ?",
                new String[]{String.valueOf(resId), String.valueOf(userId), String.valueOf(batchId)},
                null, null, null);
        try {
            if (cursor.moveToFirst()) {
                return new CacheVideoBean(cursor.getInt(0));
            }
            // -1 can mean "no entry" because storeVideoTime never stores a negative time.
            return new CacheVideoBean(-1);
        } finally {
            cursor.close();
        }
    }

    /** Caches a watched time for a video with no entry yet; an existing entry only grows. */
    public void insertVideoCache(int resId, int userId, int batchId, int videoTime) {
        // Goes through the same path as updateVideoCache: storeVideoTime itself decides between
        // inserting and raising, so the two calls behave identically.
        storeVideoTime(resId, userId, batchId, videoTime);
    }

    /** Raises the cached time of a video; a time below the cached one is ignored. */
    public void updateVideoCache(int resId, int userId, int batchId, int videoTime) {
        storeVideoTime(resId, userId, batchId, videoTime);
    }

    private void storeVideoTime(int resId, int userId, int batchId, int videoTime) {
        // Negative times are dropped so that -1 stays free to mean "no entry" in
        // getCacheVideoBean.
        if (videoTime < 0) {
            return;
        }
        SQLiteDatabase db = getWritableDatabase();
        String[] key = {String.valueOf(resId), String.valueOf(userId), String.valueOf(batchId)};
        // The existence check and the write share one transaction, so no other write on this
        // database can land between the check and the insert or update.
        db.beginTransaction();
        try {
            String where = COL_RES_ID + " = ? AND " + COL_USER_ID + " = ? AND " + COL_BATCH_ID + " = ?";
            // Example: 120000 is cached and videoTime is 90000: the row exists, and the extra
            // condition video_time < 90000 matches nothing, so 120000 stays; with 150000 the row
            // is raised to 150000.
            if (DatabaseUtils.queryNumEntries(db, TABLE_VIDEO_CACHE, where, key) == 0) {
                ContentValues values = new ContentValues();
                values.put(COL_RES_ID, resId);
                values.put(COL_USER_ID, userId);
                values.put(COL_BATCH_ID, batchId);
                values.put(COL_VIDEO_TIME, videoTime);
                // insertOrThrow throws on failure, which skips setTransactionSuccessful, so
                // endTransaction rolls the transaction back.
                db.insertOrThrow(TABLE_VIDEO_CACHE, null, values);
            } else {
                ContentValues values = new ContentValues();
                values.put(COL_VIDEO_TIME, videoTime);
                db.update(TABLE_VIDEO_CACHE, values, where + " AND " + COL_VIDEO_TIME + " < ?",
                        new String[]{key[0], key[1], key[2], String.valueOf(videoTime)});
            }
            // Without this mark endTransaction rolls the write back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // ---------------------------------------------------------------- doubts per content

    /**
     * The doubt-count rows of a content (columns content_id, batch_id, number_of_doubt). The
     * cursor is the caller's to close.
     */
    public Cursor selectSingleData(int contentId) {
        // Not filtered by batch, so a content counted in several batches yields several rows; the
        // cursor is returned unmoved.
        return getReadableDatabase().query(TABLE_QUERIES,
                new String[]{COL_CONTENT_ID, COL_BATCH_ID, COL_NUMBER_OF_DOUBT},
                COL_CONTENT_ID + " = ?", new String[]{String.valueOf(contentId)},
                null, null, null);
    }

    /** Stores the number of doubts asked for a content in a batch. */
    public long insertQueries(int contentId, int batchId, int count) {
        ContentValues values = new ContentValues();
        values.put(COL_CONTENT_ID, contentId);
        values.put(COL_BATCH_ID, batchId);
        values.put(COL_NUMBER_OF_DOUBT, count);
        // Replaces any existing count for the pair; returns the row id, or -1 on failure.
        return getWritableDatabase().insertWithOnConflict(TABLE_QUERIES, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Sets the number of doubts asked for a content in a batch, adding the row if missing. */
    public int updateQueryData(int contentId, int batchId, int count) {
        ContentValues values = new ContentValues();
        values.put(COL_NUMBER_OF_DOUBT, count);
        // Tries an update first; the number of changed rows is 0 or 1 given the primary key.
        int rows = getWritableDatabase().update(TABLE_QUERIES, values,
                COL_CONTENT_ID + " = ? AND " + COL_BATCH_ID + " = ?",
                new String[]{String.valueOf(contentId), String.valueOf(batchId)});
        if (rows == 0) {
            // When no row existed, the insert result is turned into a row count: -1 becomes 0 and
            // any row id becomes 1, so callers always get a count.
            return insertQueries(contentId, batchId, count) == -1 ? 0 : 1;
        }
        return rows;
    }

    // ---------------------------------------------------------------- app version

    /** The version stored for a package row, or null when there is none. */
    public String getAppVersion(int packageId) {
        Cursor cursor = getReadableDatabase().query(TABLE_APP_VERSION, new String[]{COL_VERSION},
                COL_PACKAGE_ID + " = ?", new String[]{String.valueOf(packageId)},
                null, null, null);
        try {
            // Reads only the first row; package_id is the primary key, so there is at most one.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Stores or overwrites the version for a package row; returns the row id, which equals
     * packageId for an INTEGER PRIMARY KEY, or -1 on failure.
     */
    public long insertAppVersion(int packageId, String version) {
        ContentValues values = new ContentValues();
        values.put(COL_PACKAGE_ID, packageId);
        values.put(COL_VERSION, version);
        return getWritableDatabase().insertWithOnConflict(TABLE_APP_VERSION, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Changes an existing row only: when the package row is missing it returns 0 and adds nothing,
     * unlike updateQueryData.
     */
    public int updateAppVersion(int packageId, String version) {
        ContentValues values = new ContentValues();
        values.put(COL_VERSION, version);
        return getWritableDatabase().update(TABLE_APP_VERSION, values, COL_PACKAGE_ID + " = ?",
                new String[]{String.valueOf(packageId)});
    }
}
