/*
 * Keeps the student's batches in the shared preference file as one JSON string and picks the
 * current batch from them. storeBatches wraps the list in this class and writes it with Gson, and
 * getBatches reads it back. getSelectedBatch and getSelectedBatchId build on getBatches, so every
 * lookup parses the stored JSON afresh. clearBatches removes the key.
 */
package in.org.bravonia.android.beans;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.api.response.StudentBatchResponse;

/**
 * The student's batches as sign-in returned them, kept in the app's preference file; the selected
 * batch is the one whose isSelected() is true.
 */
public class StudentBatchesBean {

    private static final String KEY_STUDENT_BATCHES = "student_batches";

    private ArrayList<StudentBatchResponse.DataBean.BatchClassesBean> batchClassesBeans;

    public StudentBatchesBean(ArrayList<StudentBatchResponse.DataBean.BatchClassesBean> batchClassesBeans) {
        this.batchClassesBeans = batchClassesBeans;
    }

    public ArrayList<StudentBatchResponse.DataBean.BatchClassesBean> getBatchClassesBeans() {
        return batchClassesBeans;
    }

    /**
     * Replaces the stored batches, with their selected flags.
     */
    public static void storeBatches(Context context, ArrayList<StudentBatchResponse.DataBean.BatchClassesBean> batches) {
        // Wrapping gives JSON like {"batchClassesBeans":[...]}; Gson leaves a null list out by
        // default, so what is read back has a null list and getSelectedBatch returns null.
        String json = new Gson().toJson(new StudentBatchesBean(batches));
        // apply() writes in the background but updates the in-memory preferences at once, so a
        // getBatches call right after it sees the new list.
        getPreferences(context).edit().putString(KEY_STUDENT_BATCHES, json).apply();
    }

    /**
     * The stored batches, or null when none are stored.
     */
    public static StudentBatchesBean getBatches(Context context) {
        String json = getPreferences(context).getString(KEY_STUDENT_BATCHES, "");
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            // Malformed or incompatible JSON is logged and reported as null, the same as when
            // nothing is stored.
            return new Gson().fromJson(json, StudentBatchesBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The stored batch marked selected, or the active one ("yes") when none is marked; null when no
     * batch is stored.
     */
    public static StudentBatchResponse.DataBean.BatchClassesBean getSelectedBatch(Context context) {
        StudentBatchesBean bean = getBatches(context);
        if (bean == null || bean.getBatchClassesBeans() == null) {
            return null;
        }
        StudentBatchResponse.DataBean.BatchClassesBean active = null;
        for (StudentBatchResponse.DataBean.BatchClassesBean batch : bean.getBatchClassesBeans()) {
            // A selected batch wins wherever it sits. For [A status yes, B selected] the result is
            // B; for [A yes, C yes] with none selected it is A, the first active one.
            if (batch.isSelected()) {
                return batch;
            }
            // equalsIgnoreCase on the literal accepts YES or Yes and gives false for a null
            // status.
            if (active == null && "yes".equalsIgnoreCase(batch.getStatus())) {
                active = batch;
            }
        }
        return active;
    }

    /** The id of {@link #getSelectedBatch}, or -1. */
    public static int getSelectedBatchId(Context context) {
        StudentBatchResponse.DataBean.BatchClassesBean batch = getSelectedBatch(context);
        // -1 covers both cases: no stored batches, and no selected or active batch.
        return batch == null ? -1 : batch.getId();
    }

    public static void clearBatches(Context context) {
        getPreferences(context).edit().remove(KEY_STUDENT_BATCHES).apply();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(Constants.prefs, Context.MODE_PRIVATE);
    }
}
