/*
 * Lets a student search the selected batch's syllabus for sessions that match a typed or spoken
 * query, and lists them with the query handed to the adapter. The search icon, the keyboard's
 * search action, a speech result and a non-blank "searchQuery" extra all end in search(). search()
 * reads the text field, so that field is the one source of the query. The activity owns the
 * sessions list and the adapter reads it. Each successful or error response replaces its contents
 * in place and then calls notifyDataSetChanged.
 */
package in.org.bravonia.android.activities.syllabus;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.adapters.syllabus.SearchSyllabusAdapter;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.response.syllabus.SyllabusSearchResponse;
import in.org.bravonia.android.beans.StudentBatchesBean;
import in.org.bravonia.android.beans.syllabus.StudentSessionBean;
import in.org.bravonia.android.databinding.ToolbarSearchBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Syllabus search, opened from the student home's search bar with the typed text ("searchQuery")
 * and from the drawer's search: the sessions of the student's class that hold every word typed or
 * spoken (searchSyllabus), with the words marked. A session opens its section's sub-menu.
 */
public class SearchSyllabusWithHighlightActivity extends BaseActivity {

    /**
     * Ties the speech recognizer's result back to onActivityResult, which ignores any other
     * request code.
     */
    private static final int REQUEST_SPEECH = 1001;

    /**
     * Given to the adapter at construction, so it is cleared and refilled in place; assigning a
     * new list would leave the adapter showing the old one.
     */
    private final List<StudentSessionBean> sessions = new ArrayList<>();
    private ToolbarSearchBinding searchBar;
    private SearchSyllabusAdapter adapter;
    private TextView tvResult;
    /**
     * Read once at creation; every search and every opened session uses this batch.
     */
    private int batchClassId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_syllabus);
        searchBar = ToolbarSearchBinding.bind(findViewById(R.id.searchBar));
        tvResult = findViewById(R.id.tvResult);
        batchClassId = StudentBatchesBean.getSelectedBatchId(this);
        // Tapping a result opens the section sub-menu for that session with this activity's batch.
        adapter = new SearchSyllabusAdapter(sessions, this,
                session -> startActivity(SessionSubMenu.getStartIntent(this, session, batchClassId)));
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        searchBar.ivBack.setOnClickListener(v -> finish());
        searchBar.ivSearch.setOnClickListener(v -> search());
        searchBar.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        searchBar.ivSpeak.setOnClickListener(v -> {
            // Asks for free-form recognition in the device locale; the candidate phrases come back
            // in EXTRA_RESULTS.
            Intent speak = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                    .putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
            try {
                startActivityForResult(speak, REQUEST_SPEECH);
            } catch (ActivityNotFoundException e) {
                showMessage(getString(R.string.speech_not_supported));
            }
        });
        // A prefilled query is trimmed, put in the field and searched at once. For example, "
        // light " becomes "light". A null or blank extra leaves the field empty and sends no
        // request.
        String query = getIntent().getStringExtra("searchQuery");
        if (query != null && !query.trim().isEmpty()) {
            searchBar.edtSearch.setText(query.trim());
            search();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SPEECH && resultCode == RESULT_OK && data != null) {
            ArrayList<String> heard = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first candidate is used; it replaces the field text, which search() then
            // reads.
            if (heard != null && !heard.isEmpty()) {
                searchBar.edtSearch.setText(heard.get(0));
                search();
            }
        }
    }

    private void search() {
        final String query = searchBar.edtSearch.getText().toString().trim();
        // A blank query sends nothing; "   " trims to "" and only shows the hint.
        if (query.isEmpty()) {
            showMessage(getString(R.string.type_to_search_syllabus));
            return;
        }
        // query is final and captured by the callback, so results are marked with the words that
        // were sent even if the field changes before the reply.
        adapter.setLoading(true);
        BaseApi.getClient(this).create(StudentApiInterface.class).searchSyllabus(query, batchClassId)
                .enqueue(new Callback<SyllabusSearchResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<SyllabusSearchResponse> call, @NonNull Response<SyllabusSearchResponse> response) {
                        adapter.setLoading(false);
                        SyllabusSearchResponse body = response.body();
                        // Results are cleared before the response is checked, so an error shows an
                        // empty list with a message rather than earlier rows.
                        sessions.clear();
                        adapter.setQuery(query);
                        // A failed status, an empty body, or missing data or periods all count as
                        // an error, with the message built from the response.
                        if (!response.isSuccessful() || body == null || body.getData() == null || body.getData().getPeriods() == null) {
                            adapter.setMessage(ApiErrors.message(SearchSyllabusWithHighlightActivity.this, response));
                            tvResult.setText("");
                        } else {
                            sessions.addAll(body.getData().getPeriods());
                            // The count picks the plural form and is also the first format
                            // argument; the query is the second. For example, 3 results for
                            // "light" fill both into sessions_found.
                            tvResult.setText(getResources().getQuantityString(R.plurals.sessions_found, sessions.size(), sessions.size(), query));
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(@NonNull Call<SyllabusSearchResponse> call, @NonNull Throwable t) {
                        adapter.setLoading(false);
                        adapter.setMessage(getString(R.string.some_error_occurred));
                    }
                });
    }
}
