/*
 * getInstance formats each reward condition into display text once and stores only those strings
 * in the arguments, so the popup can be recreated without the response beans. onCreateView reads
 * the list back and hands it to ConditionAdapter, one row per string. OK, the close icon and
 * pull-to-refresh each dismiss the popup and then call one Callback method. The refresh asks the
 * caller to fetch the list and show it again, rather than updating it in place.
 */
package in.org.bravonia.android.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import in.org.bravonia.android.R;
import in.org.bravonia.android.api.response.StarRewardsConditionResponse;
import in.org.bravonia.android.databinding.ItemStarConditionBinding;
import in.org.bravonia.android.databinding.StarRewardConditionDialogUiBinding;

/**
 * "How to earn stars": lists the reward conditions. Pulling to refresh closes the popup and asks
 * the caller to fetch the conditions again (RefreshStarCondition); OK reports onClickListener and
 * the close icon onCloseClickListener.
 */
public class StarConditionAlertDialog extends BaseDialog {

    private static final String ARG_CONDITIONS = "conditions";

    public interface Callback {
        void onClickListener();

        void onCloseClickListener();

        void RefreshStarCondition();
    }

    /**
     * Kept only in this field, not in the arguments, so a recreated popup has no callback and its
     * exits just close it.
     */
    private Callback callback;

    public static StarConditionAlertDialog getInstance(Context context,
                                                       ArrayList<StarRewardsConditionResponse.DataBean.RewardsBean> rewards,
                                                       Callback callback) {
        // A null rewards list gives an empty conditions list, so the popup still opens with no
        // rows. Example: a reward with a condition text and 5 stars becomes one
        // star_condition_item string with those two values filled in.
        ArrayList<String> conditions = new ArrayList<>();
        if (rewards != null) {
            for (StarRewardsConditionResponse.DataBean.RewardsBean reward : rewards) {
                // The Context parameter is needed because formatting happens here, before the
                // fragment has a context of its own.
                conditions.add(context.getString(R.string.star_condition_item, reward.getCondition(),
                        reward.getNo_of_stars()));
            }
        }
        StarConditionAlertDialog dialog = new StarConditionAlertDialog();
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_CONDITIONS, conditions);
        dialog.setArguments(args);
        dialog.callback = callback;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        StarRewardConditionDialogUiBinding binding = StarRewardConditionDialogUiBinding.inflate(inflater, container, false);
        ArrayList<String> conditions = requireArguments().getStringArrayList(ARG_CONDITIONS);
        // Covers arguments that lack this key; an empty list shows no rows.
        if (conditions == null) {
            conditions = new ArrayList<>();
        }
        binding.tvTitle.setText(R.string.how_to_earn_stars);
        binding.tvMessage.setText(R.string.how_to_earn_stars_message);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(new ConditionAdapter(conditions));

        binding.simpleSwipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner is stopped before the popup closes so it is not left running. The caller
            // then decides whether to show a new popup with fresh data.
            binding.simpleSwipeRefreshLayout.setRefreshing(false);
            dismiss();
            if (callback != null) {
                callback.RefreshStarCondition();
            }
        });
        binding.btnOk.setText(R.string.ok);
        binding.btnOk.setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onClickListener();
            }
        });
        binding.ibClose.setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onCloseClickListener();
            }
        });
        return binding.getRoot();
    }

    private static class ConditionAdapter extends RecyclerView.Adapter<ConditionAdapter.Holder> {

        private final ArrayList<String> conditions;

        ConditionAdapter(ArrayList<String> conditions) {
            this.conditions = conditions;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemStarConditionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Rows are preformatted strings; nothing else is bound per row.
            holder.binding.textView.setText(conditions.get(position));
        }

        @Override
        public int getItemCount() {
            return conditions.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final ItemStarConditionBinding binding;

            Holder(ItemStarConditionBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
