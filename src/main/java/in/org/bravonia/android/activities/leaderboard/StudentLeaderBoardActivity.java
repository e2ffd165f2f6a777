/*
 * Shows two ranked lists of students in a tabbed pager, plus the student's own rank in the toolbar
 * subtitle. Each RankPage owns its RecyclerView, its row list and a PageLoader. The loader
 * requests pages through the shared api field and appends each page's students. The pager only
 * adds and removes those ready-made views. onCreate assigns api before the pages' first loadNext,
 * because their loaders call it, and starts both lists and the rank request at once.
 */
package in.org.bravonia.android.activities.leaderboard;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.adapters.StudentLeaderboardAdapter;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.response.leaderboard.StudentLeaderBoardResponse;
import in.org.bravonia.android.api.response.leaderboard.student.MyRankResponse;
import in.org.bravonia.android.databinding.ActivityStudentLeaderboardBinding;
import in.org.bravonia.android.utils.PageLoader;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The students' leader board, opened from the drawer: the students of the grade ranked by stars and
 * by streak, a tab each, loaded page by page (getStudentLeaderBoards), and the student's own rank
 * by stars under the title (getMyRank).
 */
public class StudentLeaderBoardActivity extends BaseActivity {

    private ActivityStudentLeaderboardBinding binding;
    /**
     * Shared by fetchMyRank and both page loaders, and assigned in onCreate before any of them
     * runs.
     */
    private StudentApiInterface api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudentLeaderboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setTitle(R.string.title_leader_board);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        api = BaseApi.getClient(this).create(StudentApiInterface.class);
        // The stars ranking sends a null rank_by and the streak ranking sends "streak". Each page
        // also gets its own score format. The order of this array is the tab order.
        final RankPage[] pages = {new RankPage(null, R.string.by_stars, R.string.score_stars),
                new RankPage("streak", R.string.by_streak, R.string.score_streak_days)};
        binding.vPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The page objects are the RecyclerViews themselves, so identity is the whole
                // check.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each RecyclerView is built once and reused. destroyItem must detach it before it
                // can be added to the container again.
                container.addView(pages[position].list);
                return pages[position].list;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(pages[position].title);
            }
        });
        // Tabs take their labels from getPageTitle, so they follow the pages array.
        binding.tablLayout.setupWithViewPager(binding.vPager);
        // Both lists start loading right away, not when their tab is first shown.
        for (RankPage page : pages) {
            page.pages.loadNext();
        }
        fetchMyRank();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void fetchMyRank() {
        api.getMyRank().enqueue(new Callback<MyRankResponse>() {
            @Override
            public void onResponse(@NonNull Call<MyRankResponse> call, @NonNull Response<MyRankResponse> response) {
                MyRankResponse body = response.body();
                // The subtitle is set only when the reply, its data and the rank are all present.
                // Otherwise it stays unset. It fills rank, total students and total stars into the
                // my_rank text, for example 3, 120 and 45.
                if (response.isSuccessful() && body != null && body.getData() != null && body.getData().getRank() != null
                        && getSupportActionBar() != null) {
                    getSupportActionBar().setSubtitle(getString(R.string.my_rank, body.getData().getRank(),
                            body.getData().getTotal_students(), body.getData().getTotal_stars()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MyRankResponse> call, @NonNull Throwable t) {
                // A failed rank request is only logged, and the lists load regardless.
                t.printStackTrace();
            }
        });
    }

    /** One ranking (rank_by null: stars) as a list, page by page. */
    private class RankPage {
        /**
         * String resource for the tab label.
         */
        final int title;
        /**
         * Rows given to this page's adapter. take appends each new page to it.
         */
        final List<StudentLeaderBoardResponse.DataBean.StudentsBean> students = new ArrayList<>();
        final RecyclerView list;
        final PageLoader<StudentLeaderBoardResponse> pages;

        /**
         * scoreFormat is a string resource handed to the adapter for each row's score text.
         */
        RankPage(String rankBy, int title, int scoreFormat) {
            this.title = title;
            list = new RecyclerView(StudentLeaderBoardActivity.this);
            pages = new PageLoader<StudentLeaderBoardResponse>(list,
                    new StudentLeaderboardAdapter(students, StudentLeaderBoardActivity.this, scoreFormat)) {
                @Override
                protected Call<StudentLeaderBoardResponse> call(int page) {
                    // page is the number the loader asks for. rankBy is passed through unchanged,
                    // null for stars.
                    return api.getStudentLeaderBoards(rankBy, page);
                }

                @Override
                protected boolean take(@NonNull StudentLeaderBoardResponse body) {
                    // Adds nothing and returns false when the reply has no data or no student
                    // list.
                    if (body.getData() == null || body.getData().getStudents() == null) {
                        return false;
                    }
                    // The total row count and rows per page from each reply go to the loader
                    // before the rows are appended.
                    setTotal(body.getData().getTotal_rows(), body.getData().getData_per_page());
                    students.addAll(body.getData().getStudents());
                    return true;
                }
            };
        }
    }
}
