/*
 * Shows subject-wise short videos as thumbnail tiles with view counts and passes taps to the
 * OnItemClickListener given at construction. The adapter changes the caller's MutableList
 * directly: setData appends a batch and clearData empties it, and each then triggers a full
 * refresh. onBindViewHolder and getItemCount read that same list, so changes made through these
 * two methods keep the rows and the count in step.
 */
package `in`.org.bravonia.android.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import `in`.org.bravonia.android.api.response.SubjectWiseShortsVideoResponse.Data.SubjectwiseShortsVideo
import `in`.org.bravonia.android.databinding.ItemSubjectWiseShortsVideoBinding

class SubjectWiseVideoAdapter(private val list: MutableList<SubjectwiseShortsVideo>,
                              private val onClickListener: OnItemClickListener) :
    RecyclerView.Adapter<SubjectWiseVideoAdapter.ViewHolder>() {

    class ViewHolder(var itemBinding: ItemSubjectWiseShortsVideoBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {}

    @SuppressLint("NotifyDataSetChanged")
    fun setData(listData: List<SubjectwiseShortsVideo>) {
        list.addAll(listData)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        list.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder =
            ViewHolder(
                ItemSubjectWiseShortsVideoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, listPosition: Int) {
        val video: SubjectwiseShortsVideo = list[listPosition]
        holder.itemBinding.root.setOnClickListener {
            // The position is the one captured when this row was bound; the full refresh after
            // setData or clearData rebinds visible rows so it stays current.
            onClickListener.onItemCLick(video, listPosition)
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
     * Returning the position gives each row its own view type, so a holder is only reused for the
     * same position; onCreateViewHolder ignores the value.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    interface OnItemClickListener {
        fun onItemCLick(item: SubjectwiseShortsVideo, listPosition: Int)
    }

}
