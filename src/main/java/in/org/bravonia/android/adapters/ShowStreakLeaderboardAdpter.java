/*
 * Shows the streak leaderboard: each row shows a rank, a name and a streak total. It reuses
 * ShowRankersAdpter.showTrophy, so ranks get the same trophies as on the star board. A missing
 * list shows no rows.
 */
package in.org.bravonia.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import in.org.bravonia.android.api.response.StreakRankingResponse;
import in.org.bravonia.android.databinding.ItemStreakLeaderboardBinding;

/**
 * Rows of the streak leaderboard: rank with its trophy, name and streak.
 */
public class ShowStreakLeaderboardAdpter extends RecyclerView.Adapter<ShowStreakLeaderboardAdpter.ViewHolder> {
    private final Context context;
    private final ArrayList<StreakRankingResponse.Data.StudentRank> list;

    public ShowStreakLeaderboardAdpter(Context context, ArrayList<StreakRankingResponse.Data.StudentRank> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemStreakLeaderboardBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StreakRankingResponse.Data.StudentRank ranker = list.get(position);
        holder.binding.tvRank1.setText(ranker.getRank());
        holder.binding.tvName1.setText(ranker.getStudent_name());
        // The streak total goes into the view named for stars, because the row layout has the same
        // field names as the star board.
        holder.binding.tvErnedStars1.setText(ranker.getTotal_streak());
        // The trophy is always visible or invisible after this call, so a recycled row never keeps
        // the previous rank's image.
        ShowRankersAdpter.showTrophy(holder.binding.medalImg, ranker.getRank());
    }

    @Override
    public int getItemCount() {
        // The response list may be missing
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemStreakLeaderboardBinding binding;

        ViewHolder(ItemStreakLeaderboardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
