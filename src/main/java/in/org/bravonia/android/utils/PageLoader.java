/*
 * Subclasses supply call(page) and take(body). loadNext enqueues the call for page + 1; on a good
 * reply take passes the counts to setTotal, which advances page and recomputes totalPages, so
 * loadNext stops once page reaches totalPages. The loading flag and the current call are shared
 * between the scroll listener, loadNext, reload and the callbacks. loading blocks overlapping
 * requests from repeated scroll events, and current lets replies of a call replaced by reload be
 * ignored. Retrofit on Android delivers callbacks on the main thread, the same thread as the
 * scroll listener.
 */
package in.org.bravonia.android.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.org.bravonia.android.R;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.api.ApiErrors;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A list that the server gives page by page, pages counted from 1 (the students' leader board, the
 * doubts to a subject teacher, a guest's chapter sections): the next page is asked for as the list
 * scrolls near its end, while no page is loading and the last reply said there are more. The adapter
 * shows the loading row, and the error when a page can't be had.
 */
public abstract class PageLoader<T> {

    private final Context context;
    private final CheckEmptyAdapter<?> adapter;
    /**
     * True from the enqueue until that call's reply or failure; reload clears it.
     */
    private boolean loading;
    private Call<T> current;
    /**
     * The last page taken, 0 before any; with totalPages starting at 1, the first loadNext asks
     * for page 1.
     */
    private int page = 0;
    private int totalPages = 1;

    /** Lays the list out and shows it in adapter; scrolling it near its end loads the next page. */
    protected PageLoader(RecyclerView recycler, CheckEmptyAdapter<?> adapter) {
        this.context = recycler.getContext();
        this.adapter = adapter;
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
        recycler.addOnScrollListener(new PaginationScrollCallback(manager) {
            @Override
            public void loadItems() {
                loadNext();
            }
        });
    }

    /** The call for a page. */
    protected abstract Call<T> call(int page);

    /** Takes a page's reply: passes its counts to {@link #setTotal} and adds its rows; false when it holds no page. */
    protected abstract boolean take(@NonNull T body);

    /** The reply's rows in all and rows per page, which say how many pages there are. */
    protected void setTotal(int totalRows, int rowsPerPage) {
        // Counting the page here means a reply that take rejects before calling setTotal leaves
        // page unchanged, so the next loadNext asks for the same page again. Example: 45 rows at
        // 20 per page give ceil(2.25) = 3 pages. 0 rows give 0 pages, which ends loading after
        // page 1. A rowsPerPage of 0 is taken as 1.
        page++;
        totalPages = (int) Math.ceil((double) totalRows / Math.max(1, rowsPerPage));
    }

    public void loadNext() {
        // Returns while a page is in flight, and after the last page.
        if (loading || page >= totalPages) {
            return;
        }
        loading = true;
        adapter.setLoading(true);
        current = call(page + 1);
        current.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                // A reply to a call that reload has since replaced is dropped, so it neither
                // clears the newer call's loading flag nor adds stale rows.
                if (call != current) {
                    return;
                }
                loading = false;
                adapter.setLoading(false);
                T body = response.body();
                // After a failed reply, loading is already false and the page count is unchanged,
                // so the next scroll near the end tries the same page again.
                if (!response.isSuccessful() || body == null || !take(body)) {
                    adapter.setMessage(ApiErrors.message(context, response));
                    return;
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                if (call != current) {
                    return;
                }
                loading = false;
                adapter.setLoading(false);
                adapter.setMessage(context.getString(R.string.some_error_occurred));
            }
        });
    }

    /** Loads again from the first page (the caller has emptied the list). */
    public void reload() {
        // Cancelling makes the old call's callback arrive with call != current, since loadNext
        // below has already replaced current.
        if (current != null) {
            current.cancel();
        }
        loading = false;
        page = 0;
        totalPages = 1;
        loadNext();
    }
}
