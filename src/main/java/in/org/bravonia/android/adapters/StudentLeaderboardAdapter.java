/*
 * Shows ranked students through CheckEmptyAdapter, which passes its create, bind and count work on
 * to the onViewHolder and getListItemCount methods here. Each row shows a rank and a trophy for
 * ranks "1" to "3". It also shows the photo, the name, and the score formatted with a string
 * resource. A bar shows the score as a percentage of the first student's score. The text for an
 * empty list comes from getEmptyString.
 */
package in.org.bravonia.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import in.org.bravonia.android.R;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.api.response.leaderboard.StudentLeaderBoardResponse.DataBean.StudentsBean;
import in.org.bravonia.android.databinding.ItemStudentLeaderboardBinding;

/**
 * Ranked students: rank (a trophy for the first three), photo, name, score with its unit, and a bar
 * of the score against the top score of the list.
 */
public class StudentLeaderboardAdapter extends CheckEmptyAdapter<StudentLeaderboardAdapter.ViewHolder> {
    private final List<StudentsBean> list;
    private final Context context;
    /** The string of a score, with its unit ("%1$d stars"). */
    private final int scoreFormat;

    public StudentLeaderboardAdapter(List<StudentsBean> list, Context context, int scoreFormat) {
        this.list = list;
        this.context = context;
        // This string resource must take one integer argument, because getScore is passed to it as
        // a format argument.
        this.scoreFormat = scoreFormat;
    }

    @Override
    public ViewHolder onViewHolderCreated(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemStudentLeaderboardBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onViewHolderBound(ViewHolder holder, int position) {
        StudentsBean student = list.get(position);
        ItemStudentLeaderboardBinding binding = holder.binding;
        binding.tvRank.setText(student.getRank());
        binding.tvName.setText(student.getStudent_name());
        binding.tvGoals.setText(context.getString(scoreFormat, student.getScore()));
        // The first student's score is the 100% mark, so the list must be ordered from the top
        // score down. Example: a top score of 80 and a score of 50 give 50*100/80, which is 62
        // after integer division.
        int top = list.get(0).getScore();
        binding.progressView.setMax(100);
        // A top score of zero or less would make the division fail or give a meaningless result,
        // so every bar is empty in that case.
        binding.progressView.setProgress(top <= 0 ? 0 : student.getScore() * 100 / top);
        // These are exact string matches, so a rank such as " 1" or "01" gets no trophy.
        int trophy = "1".equals(student.getRank()) ? R.drawable.ic_trophy_gold
                : "2".equals(student.getRank()) ? R.drawable.ic_trophy_silver
                : "3".equals(student.getRank()) ? R.drawable.ic_trophy_bronze : 0;
        // The trophy is hidden when there is none, so a recycled row never shows the trophy of its
        // previous rank.
        binding.ivTrophy.setVisibility(trophy == 0 ? View.INVISIBLE : View.VISIBLE);
        if (trophy != 0) {
            binding.ivTrophy.setImageResource(trophy);
        }
        // The default user image covers both the wait while the photo loads and a photo that fails
        // to load.
        Glide.with(context).load(student.getProfile_pic()).placeholder(R.drawable.default_user)
                .error(R.drawable.default_user).into(binding.ivStudentImage);
    }

    @Override
    public int getListItemCount() {
        // This is the real number of students, kept apart from whatever count CheckEmptyAdapter
        // reports for its empty state.
        return list.size();
    }

    @Override
    public String getEmptyString() {
        return context.getString(R.string.no_ranks_yet);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemStudentLeaderboardBinding binding;

        ViewHolder(ItemStudentLeaderboardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
