/*
 * Shows a searchable list of questions. It starts with sixteen fixed FAQ entries and replaces them
 * with server results once the user submits a typed or spoken query. A submitted query resets the
 * page counter and requests page 1. Scrolling then asks for further pages until it reaches the
 * page count computed from the server's row total and page size. Two flags coordinate this:
 * isAPICalled keeps scrolling from fetching before any search has started, and isLoading blocks a
 * new request while one is in flight.
 */
package in.org.bravonia.android.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.org.bravonia.android.R;
import in.org.bravonia.android.adapters.SearchQueryAdapter;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.SearchQueryResponse;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.PaginationScrollCallback;
import in.org.bravonia.android.utils.SearchUtils;
import in.org.bravonia.android.utils.Utils;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchQueryActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private SearchQueryAdapter adapter;
    private FragmentManager fm;
    private SearchView searchView;
    /**
     * Text sent with every request, set on submit or from speech recognition and reused for later
     * pages so paging continues the same search.
     */
    private String searchQuery = "";
    /**
     * Last page requested, where 0 means none yet, so the pre-increment in loadFeeds makes the
     * first request page 1.
     */
    private int page = 0;
    private TextView txt;
    /**
     * Page count from the latest response, 0 until one arrives; a double because it holds the
     * result of Math.ceil and is compared directly with page.
     */
    private double totalPages = 0;
    private LinearLayoutManager manager;
    private CustomDialogFragment dFragment;
    /**
     * True from the moment a request is sent until its callback runs; submit, speech and scrolling
     * all skip starting a request while it is set.
     */
    private boolean isLoading = false;
    /**
     * Set once the first search starts and never cleared, so scrolling through the initial FAQ
     * entries never sends a server request.
     */
    private boolean isAPICalled = false;
    private StudentApiInterface studentApiInterface;
    private LinearLayout llNoRecordFound;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_query);
        txt = findViewById(R.id.txt);
        recyclerView = findViewById(R.id.recyclerView);
        llNoRecordFound = findViewById(R.id.llNoRecordFound);
        // Builds the Retrofit service used by getSearchQuery from the client BaseApi supplies.
        studentApiInterface = BaseApi.getClient(this).create(StudentApiInterface.class);
        // The adapter holds queryList itself, so later clear or addAll on that field followed by
        // notifyDataSetChanged is what refreshes the screen; the list already exists here because
        // field initializers run before onCreate.
        adapter = new SearchQueryAdapter(this, queryList, 0);
        recyclerView.setHasFixedSize(true);
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // PaginationScrollCallback decides when the end of the list is near and calls loadItems,
        // which hands over to loadMoreItems and this screen's guards.
        recyclerView.addOnScrollListener(new PaginationScrollCallback(manager) {
            @Override
            public void loadItems() {
                loadMoreItems();
            }
        });
        // Fills the list with the built-in FAQ entries so the screen is not empty before a search.
        setListFromFAQ();
    }

    private void loadMoreItems() {
        // Requires a search to have started and no request to be pending, so repeated scroll
        // events near the end send at most one request at a time.
        if (isAPICalled) {
            if (!isLoading) {
                loadFeeds();
            }
        }
    }

    private void loadFeeds() {
        isAPICalled = true;
        // Example: 45 rows at 10 per page give totalPages 5, so scrolling loads pages 2 to 5 and
        // page 6 is skipped; page still advances on a skipped call, so later calls stay skipped.
        page++;
        // The page == 1 test lets a first page through while totalPages is still 0, or still holds
        // the count from an earlier query.
        if (page == 1 || page <= totalPages) {
            getSearchQuery();
        }
    }

    /**
     * Backing list shared with the adapter; it holds the FAQ entries first and search results
     * after the first non-empty page 1.
     */
    ArrayList<SearchQueryResponse.DataBean.QueryBean> queryList = new ArrayList<>();

    private void getSearchQuery() {
        isAPICalled = true;
        isLoading = true;
        fm = getSupportFragmentManager();
        // Progress dialog for this request, dismissed in both callbacks.
        dFragment = Utils.getCustomProgressDialog(getString(R.string.fetching_query), false);
        dFragment.show(fm, "TAG");
        Log.e("PAGE", "VAl " + page);
        // Retrofit runs the call in the background and delivers callbacks on the main thread, so
        // the view and field updates below can touch the UI directly.
        studentApiInterface.getSearchQuery(searchQuery, page).enqueue(new Callback<SearchQueryResponse>() {
            @Override
            public void onResponse(Call<SearchQueryResponse> call, Response<SearchQueryResponse> response) {
                dFragment.dismiss();
                isLoading = false;
                if (response.isSuccessful()) {
                    SearchQueryResponse searchQueryResponse = response.body();
                    int dataPerPage = searchQueryResponse.getData().getData_per_page();
                    int totalRecords = searchQueryResponse.getData().getTotal_rows();
                    // Cast before dividing so the ceiling sees the fraction: 45 / 10 gives 4.5,
                    // rounded up to 5 pages.
                    totalPages = Math.ceil((double) totalRecords / dataPerPage);
                    Objects.requireNonNull(searchQueryResponse);
                    if (!searchQueryResponse.getData().getQuestion().isEmpty()) {
                        llNoRecordFound.setVisibility(View.GONE);
                        txt.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // A first page replaces whatever is shown, FAQ entries or an earlier
                        // query's results, while later pages append.
                        if (page == 1) {
                            queryList.clear();
                        }
                        queryList.addAll(searchQueryResponse.getData().getQuestion());
                        adapter.notifyDataSetChanged();
                    } else {
                        // When the returned page has no questions, the list and its header are
                        // hidden in favour of the no-record view.
                        txt.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                        llNoRecordFound.setVisibility(View.VISIBLE);
                    }
                } else {
                    try {
                        Gson gson = new Gson();
                        // Reads the error body as JSON into ErrorResponse to show the server's
                        // message; a read or parse error, or a null body, lands in the catch and
                        // shows the generic message instead.
                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                        Toast.makeText(SearchQueryActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(SearchQueryActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                    }
                    // Any unsuccessful response closes the screen after its toast.
                    finish();
                }
            }

            @Override
            public void onFailure(Call<SearchQueryResponse> call, Throwable t) {
                // Network-level failure: the loading flag is cleared and the screen closes after a
                // generic message.
                dFragment.dismiss();
                isLoading = false;
                t.printStackTrace();
                Toast.makeText(SearchQueryActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.speak_menu, menu);
        MenuItem speakQuery = menu.findItem(R.id.speakquery);
        final MenuItem searchItem = menu.findItem(R.id.action_search);
        // SearchUtils configures the view with this hint; expanding and focusing it at once lets
        // the user type straight away.
        searchView = SearchUtils.setUpSearchView(this, searchItem, "Search for query");
        searchItem.expandActionView();
        searchView.requestFocus();
        speakQuery.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Free-form recognition in the device's default locale, whose result comes back
                // through someActivityResultLauncher.
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Need to speak");
                try {
                    someActivityResultLauncher.launch(intent);
                } catch (ActivityNotFoundException a) {
                    Toast.makeText(getApplicationContext(),
                            "Sorry your device not supported",
                            Toast.LENGTH_SHORT).show();
                }
                // Returning false leaves the click unconsumed, so normal menu handling still
                // receives it.
                return false;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchQuery = query;
                // Resetting page to 0 makes loadFeeds request page 1, which clears the list before
                // showing results; a submit made while a request is pending sends nothing.
                if (!isLoading) {
                    page = 0;
                    loadFeeds();
                }
                // Returning false lets the SearchView also run its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // No search while typing; only submit or speech fetches results.
                return false;
            }
        });

        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Returning true allows the search field to expand.
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Collapsing the search field closes the whole screen.
                finish();
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Registered in a field initializer, so registration happens when the activity is constructed,
     * before it starts, as the Activity Result API requires.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Cancelled or failed recognition returns another code and leaves the current
                    // list untouched.
                    if (result.getResultCode() == RESULT_OK) {
                        // There are no request codes
                        Intent data = result.getData();
                        if (data != null) {
                            ArrayList<String> text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                            // The recognizer returns its candidates best first, so the first one
                            // becomes the query.
                            searchQuery = text.get(0);
                            // Passing false fills the field without firing onQueryTextSubmit; the
                            // search is started directly below with the same page reset.
                            searchView.setQuery(searchQuery, false);
                            if (!isLoading) {
                                page = 0;
                                loadFeeds();
                            }
                        }
                    }
                }
            });

    private void setListFromFAQ() {
        // Sixteen fixed entries with type "faq", numbered 1 to 16, built with the same bean type
        // as server results so one adapter shows both.
        ArrayList<SearchQueryResponse.DataBean.QueryBean> myArray = new ArrayList<>();
        myArray.add(new SearchQueryResponse.DataBean.QueryBean(1, "faq", "Is AAS BRAVONIA applicable for all classes?", "AAS BRAVONIA is for students from Class 6 to Class 10 for CBSE / NCERT (English Medium) and State Boards of Maharashtra (Marathi Medium) and UP/Bihar/Rajasthan/MP (Hindi Medium). We also offer classes for OBEC & Secondary for NIOS."));
        myArray.add(new SearchQueryResponse.DataBean.QueryBean(2, "faq", "Which subjects are offered by AAS Bravonia?", "AAS Bravonia covers all mandatory subjects required - English, Hindi, Maths, Science, Social Science, Computers, Sanskrit / Hindi."));
        myArray.add(new SearchQueryResponse.DataBean.QueryBean(3, "faq", "How do I get started?", "Download the “AAS Bravonia” app from Google Playstore or visit student.portal.example"));
        myArray.add(new SearchQueryResponse.DataBean.QueryBean(4, "faq", "Where else can I access AAS Bravonia?", "• AAS Bravonia is also available with limited features in Jio Store for Jio STB.\n" +
                "• AAS Bravonia is also available as a 24x7 TV channel on Jio TV."));
        myArray.add(new SearchQueryResponse.DataBean.QueryBean(5, "faq", "Do all programs have doubt solving?", "Yes, students can ask queries to various subject teachers using text, voice or pictures."));
        myArray.add(new SearchQueryResponse.DataBean.QueryBean(6, "faq", "Are AAS BRAVONIA’S programs mapped to the school syllabus/curriculum?", "Yes, the programs are exactly mapped to various boards."));
        myArray.add(new SearchQueryResponse.DataBean.QueryBean(7, "faq", "What is the difference between AAS BRAVONIA’S Subject Teacher and AAS BRAVONIA’S Class Teacher?", "AAS BRAVONIA provides a dedicated class teacher to all premium students. The class teacher monitors, guides and motivates. Subject Teachers are subject matter experts to teach and clear doubts of the students."));
        myArray.add(new SearchQueryResponse.DataBean.QueryBean(8, "faq", "Where can I track the progress?", "A student’s progress can be accessed through the REPORT CARD section in the app."));
        myArray.add(new SearchQueryResponse.DataBean.QueryBean(9, "faq", "What languages are the learning programs available in?", "• The AAS BRAVONIA’S programs are available in English, Hindi & Marathi." +
                "\n• AAS Bravonia app is available in Hindi, English, Hinglish, Odia & Marathi."));
        myArray.add(new SearchQueryResponse.DataBean.QueryBean(10, "faq", "Do AAS BRAVONIA Need The Internet?", "Yes, Internet connection is required for the app to work. However, AAS Bravonia allows users to download a few video classes which they can watch if there is no internet."));
        myArray.add(new SearchQueryResponse.DataBean.QueryBean(11, "faq", "Is The App Available For Free?", "The app is free to download and 15 min of classes and 1 test is available for free every day. You have to take the premium subscription to get unlimited access of all classes, all tests, teacher help and other premium features."));
        myArray.add(new SearchQueryResponse.DataBean.QueryBean(12, "faq", "When do I start getting charged?", "You will be charged whenever you want to take the premium subscription."));
        myArray.add(new SearchQueryResponse.DataBean.QueryBean(13, "faq", "Can the subscription be cancelled?", "No, once you have taken the subscription, it cannot be cancelled. However, subscription plans are available for 1 month, 3 months, 6 months and 12 months so you can choose as per your need."));
        myArray.add(new SearchQueryResponse.DataBean.QueryBean(14, "faq", "What is the cost of subscribing to AAS BRAVONIA’S programs?", "The pricing varies for board and duration. You can check the pricing by clicking on ‘Pay Fees’ in the app."));
        myArray.add(new SearchQueryResponse.DataBean.QueryBean(15, "faq", "I have downloaded the AAS BRAVONIA’S app but the screen is not loading, what do I do?", "If the screen is stuck or not loading further, please clear the cache of the app, uninstall and reinstall the app again. Make sure there is an active internet connection to do so. If you’re still facing the issue, please send an email to support@helpdesk.example or whatsapp +91-0000000000."));
        myArray.add(new SearchQueryResponse.DataBean.QueryBean(16, "faq", "Do you provide customer support?", "Yes, we provide customer support for all our enrolled users. You can write to us at support@helpdesk.example or whatsapp +91-0000000000."));
        // Appended rather than replaced; they stay until a non-empty first page of results clears
        // the list.
        queryList.addAll(myArray);
        recyclerView.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }
}
