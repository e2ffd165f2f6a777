/*
 * Shows the star leaderboard: each row shows a rank, a name and a star total, with a trophy chosen
 * from the rank. showTrophy parses the rank string and asks Utils.getMyTrophy for the matching
 * image. A rank that is missing or not a number leaves the trophy invisible.
 * ShowStreakLeaderboardAdpter reuses showTrophy.
 */
package in.org.bravonia.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import in.org.bravonia.android.api.response.Student_ranks;
import in.org.bravonia.android.databinding.SingleStarLeaderLlBinding;
import in.org.bravonia.android.utils.Utils;

/**
 * Rows of the star leaderboard: rank with its trophy, name and stars earned.
 */
public class ShowRankersAdpter extends RecyclerView.Adapter<ShowRankersAdpter.ViewHolder> {
    private final Context context;
    private final ArrayList<Student_ranks> list;

    public ShowRankersAdpter(Context context, ArrayList<Student_ranks> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(SingleStarLeaderLlBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Student_ranks ranker = list.get(position);
        holder.binding.tvRank1.setText(ranker.getRank());
        holder.binding.tvName1.setText(ranker.getStudent_name());
        holder.binding.tvErnedStars1.setText(ranker.getTotal_stars());
        // The rank is passed as the raw string; showTrophy does its own parsing.
        showTrophy(holder.binding.medalImg, ranker.getRank());
    }

    /** Shows the trophy of a rank (also on the streak leaderboard); a rank that is not a number has none. */
    static void showTrophy(ImageView medal, String rank) {
        try {
            // The rank is trimmed before parsing, so " 2 " gives the trophy for 2. "2nd" throws
            // NumberFormatException and a null rank throws NullPointerException; both are caught
            // below and the image is hidden.
            medal.setImageResource(Utils.getMyTrophy(Integer.parseInt(rank.trim())));
            medal.setVisibility(View.VISIBLE);
        } catch (NullPointerException | NumberFormatException e) {
            // No numeric rank, no trophy
            medal.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called on it.
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final SingleStarLeaderLlBinding binding;

        ViewHolder(SingleStarLeaderLlBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
