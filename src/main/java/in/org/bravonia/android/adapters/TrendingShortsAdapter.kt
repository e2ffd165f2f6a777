/*
 * Renders trending short videos as thumbnail tiles with view counts and hands the tapped video to
 * the listener passed in. setData replaces the whole list reference instead of adding to it and
 * then refreshes all rows. getItemCount and onBindViewHolder always read whichever list is
 * current.
 */
package `in`.org.bravonia.android.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import `in`.org.bravonia.android.api.response.TrendingShortsResponse.Data.TrendingVideo
import `in`.org.bravonia.android.databinding.ItemTrendingShortsVideoBinding

class TrendingShortsAdapter(private var list: List<TrendingVideo>,
                              private val onClickListener: OnItemClickListener) :
    RecyclerView.Adapter<TrendingShortsAdapter.ViewHolder>() {

    class ViewHolder(var itemBinding: ItemTrendingShortsVideoBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {}

    @SuppressLint("NotifyDataSetChanged")
    fun setData(listData: List<TrendingVideo>) {
        // Only the reference is stored, not a copy, so later changes to listData by the caller are
        // read on the next bind or count.
        list = listData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder =
            ViewHolder(
                ItemTrendingShortsVideoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, listPosition: Int) {
        val video: TrendingVideo = list[listPosition]
        holder.itemBinding.root.setOnClickListener {
            // The listener receives only the video; its position is not passed.
            onClickListener.onItemCLick(video)
        }

        holder.itemBinding.tvTotalViews.text = video.total_views
        Glide.with(holder.itemView.context)
            .load(video.thumbnail_url)
            .centerCrop()
            .into(holder.itemBinding.ivThumbnail)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returning the position makes every row a distinct view type, so no holder is recycled into a
     * different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    interface OnItemClickListener {
        fun onItemCLick(item: TrendingVideo)
    }

}
