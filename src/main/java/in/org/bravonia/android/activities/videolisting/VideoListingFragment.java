/*
 * Lists one tab of a teacher's sessions and keeps it in step with a filter and with whatever the
 * opened screens change. onCreateView reads the tab type, builds the adapter over the
 * fragment-owned list, and runs showFilter then fetchSessions. Every later change comes through
 * onActivityResult: a filter result updates the filter fields, then redraws the title and
 * refetches, while a return from an opened session only refetches. binding is nulled in
 * onDestroyView, and the network callbacks check it because a reply can arrive after the view is
 * gone.
 */
package in.org.bravonia.android.activities.videolisting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.chapteredit.ChapterEditActivity;
import in.org.bravonia.android.activities.chapterviewing.FilterActivity;
import in.org.bravonia.android.activities.chapterviewing.SessionViewingActivity;
import in.org.bravonia.android.adapters.VideoListingAdapter;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.TeacherApiInterface;
import in.org.bravonia.android.api.response.TeacherBatchesResponse;
import in.org.bravonia.android.api.response.teacher.TeacherSessionListingResponse;
import in.org.bravonia.android.beans.StudyMaterialItem;
import in.org.bravonia.android.beans.TeacherBatchesBean;
import in.org.bravonia.android.databinding.FragmentVideoListingBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One tab of the teacher's videos: the sessions still to upload (a row opens the editor to upload
 * it) or the uploaded ones (a row opens the session in the teacher role). The filter button opens
 * the session filter, whose grade, subject and (for uploaded sessions) review status narrow the list.
 */
public class VideoListingFragment extends Fragment {

    /**
     * Used both as the tab's type argument and as the type value sent to the server.
     */
    static final String PENDING = "pending";
    static final String UPLOADED = "uploaded";
    /**
     * Request codes that tell the two kinds of return apart in onActivityResult.
     */
    private static final int REQUEST_FILTER = 1000;
    private static final int REQUEST_OPEN = 1001;

    private FragmentVideoListingBinding binding;
    private TeacherApiInterface teacherApi;
    /**
     * Kept by reference in the adapter; it is only cleared and refilled in place.
     */
    private final List<TeacherSessionListingResponse.DataBean.SessionsBean> list = new ArrayList<>();
    private VideoListingAdapter adapter;
    private boolean isPending;

    /** The filter's picks, handed to FilterActivity and back under its own extra keys. */
    private int gradeRowId = -1, gradeId = -1, subjectId = -1;
    /**
     * Empty strings mean nothing is picked: showFilter prints the all label for them, and
     * fetchSessions skips sessionType while it is empty.
     */
    private String selectedGrade = "", selectedSubject = "", sessionType = "";

    static VideoListingFragment newInstance(String type) {
        VideoListingFragment fragment = new VideoListingFragment();
        Bundle args = new Bundle();
        args.putString(Constants.type, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentVideoListingBinding.inflate(inflater, container, false);
        // Any type other than PENDING, including a missing argument, makes this the uploaded tab.
        isPending = PENDING.equals(requireArguments().getString(Constants.type));
        teacherApi = BaseApi.getClient(requireContext()).create(TeacherApiInterface.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new VideoListingAdapter(requireContext(), list, isPending);
        adapter.setMessage(getString(R.string.no_data_is_found));
        adapter.setCallback(this::open);
        binding.recyclerView.setAdapter(adapter);
        binding.ibFilter.setOnClickListener(v -> filter());
        // The title is set first, so the all labels show while the first request is in flight.
        showFilter();
        fetchSessions();
        return binding.getRoot();
    }

    /**
     * Builds the query from the current filter: type always, batch_id only when a batch is
     * selected, grade_id and subject_id only when positive, and status only on the uploaded tab
     * with a non-empty value; for example a pending tab with gradeRowId 7 and nothing else picked
     * sends type=pending and grade_id=7, plus batch_id if set.
     */
    private void fetchSessions() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", isPending ? PENDING : UPLOADED);
        TeacherBatchesResponse.DataBean.BatchesBean batch = TeacherBatchesBean.getSelected(requireContext());
        if (batch != null) {
            params.put("batch_id", String.valueOf(batch.getId()));
        }
        // grade_id carries gradeRowId, not gradeId; gradeId is only handed to the filter and back.
        if (gradeRowId > 0) {
            params.put("grade_id", String.valueOf(gradeRowId));
        }
        if (subjectId > 0) {
            params.put("subject_id", String.valueOf(subjectId));
        }
        if (!isPending && !TextUtils.isEmpty(sessionType)) {
            params.put("status", sessionType);
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        teacherApi.getTeacherSessions(params).enqueue(new Callback<TeacherSessionListingResponse>() {
            @Override
            public void onResponse(@NonNull Call<TeacherSessionListingResponse> call, @NonNull Response<TeacherSessionListingResponse> response) {
                if (binding == null) {
                    return;
                }
                binding.progressBar.setVisibility(View.GONE);
                TeacherSessionListingResponse body = response.body();
                // The list is replaced only by a successful reply with data, and a null sessions
                // array empties it; any other reply keeps the current rows and shows a toast.
                if (response.isSuccessful() && body != null && body.getData() != null) {
                    list.clear();
                    if (body.getData().getSessions() != null) {
                        list.addAll(body.getData().getSessions());
                    }
                    adapter.notifyDataSetChanged();
                } else if (getContext() != null) {
                    Toast.makeText(getContext(), ApiErrors.message(getContext(), response), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<TeacherSessionListingResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
                if (binding != null) {
                    binding.progressBar.setVisibility(View.GONE);
                    Toast.makeText(getContext(), R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * A row's target depends on the tab, and both targets return through REQUEST_OPEN, so the list
     * is refetched afterwards.
     */
    private void open(TeacherSessionListingResponse.DataBean.SessionsBean session) {
        Intent intent;
        if (isPending) {
            ArrayList<StudyMaterialItem> materials = new ArrayList<>();
            // A session without materials opens the editor with an empty list rather than null.
            if (session.getMaterials() != null) {
                for (TeacherSessionListingResponse.DataBean.SessionsBean.MaterialsBean m : session.getMaterials()) {
                    materials.add(new StudyMaterialItem(String.valueOf(m.getId()), m.getType(), m.getTitle(), m.getLink(), 100, m.getStatus()));
                }
            }
            // No video yet: the editor opens on the upload (the session screen would have nothing to play).
            intent = ChapterEditActivity.getStartIntent(requireContext(), session.getGrade_name(), session.getSubject_name(),
                    session.getChapter_name(), session.getSection_name(), session.getSection_description(), null,
                    1, 1, 1, 1, 0, session.getId(), materials);
        } else {
            // Only the content id: the session screen's role is then the teacher's.
            intent = new Intent(requireContext(), SessionViewingActivity.class).putExtra(Constants.contentId, session.getId());
        }
        startActivityForResult(intent, REQUEST_OPEN);
    }

    /**
     * Sends every current pick, the grade row id and the grade id separately, so the filter screen
     * reopens on the same state; isPending tells it which tab is filtering.
     */
    private void filter() {
        Intent intent = new Intent(requireContext(), FilterActivity.class);
        intent.putExtra(Constants.isPending, isPending);
        intent.putExtra(Constants.id, gradeRowId);
        intent.putExtra(Constants.gradeId, gradeId);
        intent.putExtra(Constants.subjectId, subjectId);
        intent.putExtra(Constants.selectedGrade, selectedGrade);
        intent.putExtra(Constants.selectedSubject, selectedSubject);
        intent.putExtra(Constants.sessionType, sessionType);
        startActivityForResult(intent, REQUEST_FILTER);
    }

    /** The filter in force as the list's title: grade, subject and status, or "all" for each left open. */
    private void showFilter() {
        String all = getString(R.string.all);
        // For example, on the uploaded tab with grade "Class 6" and nothing else picked, the title
        // is "Class 6" and then the all label twice, each joined by " | ".
        String title = (TextUtils.isEmpty(selectedGrade) ? all : selectedGrade) + " | "
                + (TextUtils.isEmpty(selectedSubject) ? all : selectedSubject);
        if (!isPending) {
            title += " | " + (TextUtils.isEmpty(sessionType) ? all : sessionType);
        }
        binding.tvTitle.setText(title);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled filter or a result with no data changes nothing.
        if (requestCode == REQUEST_FILTER && resultCode == Activity.RESULT_OK && data != null) {
            gradeRowId = data.getIntExtra(Constants.id, -1);
            gradeId = data.getIntExtra(Constants.gradeId, -1);
            subjectId = data.getIntExtra(Constants.subjectId, -1);
            // getStringExtra can return null here; showFilter's TextUtils.isEmpty treats that like
            // an empty pick.
            selectedGrade = data.getStringExtra(Constants.selectedGrade);
            selectedSubject = data.getStringExtra(Constants.selectedSubject);
            // Replaced only when the extra is present, so a result without it keeps the previous
            // status filter.
            if (data.hasExtra(Constants.sessionType)) {
                sessionType = data.getStringExtra(Constants.sessionType);
            }
            showFilter();
            fetchSessions();
        } else if (requestCode == REQUEST_OPEN) {
            // An upload or an edit may have changed the session's status.
            fetchSessions();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the binding lets the pending callbacks see that the view is gone, and they
        // return early.
        binding = null;
    }
}
