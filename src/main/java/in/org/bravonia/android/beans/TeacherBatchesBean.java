/*
 * Keeps the teacher's or institute's batches in the shared preference file as one JSON string, the
 * same way as the student batches but under its own key. storeBatches wraps the list and writes it
 * with Gson, and getBatches parses it back. getSelected scans the parsed list, so each lookup
 * reads the preferences again.
 */
package in.org.bravonia.android.beans;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.api.response.TeacherBatchesResponse;

/**
 * The batches of a teacher's or institute's classes as the server returned them, kept in the app's
 * preference file; the selected batch is the one whose isSelected() is true.
 */
public class TeacherBatchesBean {

    /**
     * It differs from the student key, so both lists can sit in the same file.
     */
    private static final String KEY_TEACHER_BATCHES = "teacher_batches";

    private ArrayList<TeacherBatchesResponse.DataBean.BatchesBean> batchClassesBeans;

    public TeacherBatchesBean(ArrayList<TeacherBatchesResponse.DataBean.BatchesBean> batchClassesBeans) {
        this.batchClassesBeans = batchClassesBeans;
    }

    public ArrayList<TeacherBatchesResponse.DataBean.BatchesBean> getBatchClassesBeans() {
        return batchClassesBeans;
    }

    /**
     * Replaces the stored batches, with their selected flags.
     */
    public static void storeBatches(Context context, ArrayList<TeacherBatchesResponse.DataBean.BatchesBean> batches) {
        // A null list is left out of the JSON, so it reads back as a bean with a null list, and
        // getSelected returns null.
        String json = new Gson().toJson(new TeacherBatchesBean(batches));
        getPreferences(context).edit().putString(KEY_TEACHER_BATCHES, json).apply();
    }

    /**
     * The stored batches, or null when none are stored.
     */
    public static TeacherBatchesBean getBatches(Context context) {
        String json = getPreferences(context).getString(KEY_TEACHER_BATCHES, "");
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            // Malformed or incompatible JSON is logged and reported as null, the same as when
            // nothing is stored.
            return new Gson().fromJson(json, TeacherBatchesBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The stored batch marked selected, or null when none is.
     */
    public static TeacherBatchesResponse.DataBean.BatchesBean getSelected(Context context) {
        TeacherBatchesBean stored = getBatches(context);
        if (stored != null && stored.getBatchClassesBeans() != null) {
            for (TeacherBatchesResponse.DataBean.BatchesBean batch : stored.getBatchClassesBeans()) {
                // The first selected batch wins. With no selected batch there is no fallback,
                // unlike the student lookup, so null comes back.
                if (batch.isSelected()) {
                    return batch;
                }
            }
        }
        return null;
    }

    public static void clearBatches(Context context) {
        getPreferences(context).edit().remove(KEY_TEACHER_BATCHES).apply();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(Constants.prefs, Context.MODE_PRIVATE);
    }
}
