/*
 * Lists take-a-break categories as rows with an image and a name, and forwards each tap, with the
 * row's category and position, to the listener from the constructor. setData appends new
 * categories to the caller's MutableList and then rebinds every row; nothing here removes entries.
 */
package `in`.org.bravonia.android.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import `in`.org.bravonia.android.R
import `in`.org.bravonia.android.api.response.TakeABreakCategoryResponse
import `in`.org.bravonia.android.databinding.ItemTakeABreakCategoryBinding

class TakeABreakCategoryAdapter(
    private val list: MutableList<TakeABreakCategoryResponse.Data.Category>,
    private val onClickListener: OnItemClickListener) :
    RecyclerView.Adapter<TakeABreakCategoryAdapter.ViewHolder>() {
    class ViewHolder(var itemBinding: ItemTakeABreakCategoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

    }

    /**
     * Adds to what is already shown: with 5 categories present, passing 3 more gives 8 rows.
     */
    fun setData(listData: List<TakeABreakCategoryResponse.Data.Category>) {
        list.addAll(listData)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder =
            ViewHolder(ItemTakeABreakCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ))
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, listPosition: Int) {

        val data = list[listPosition]
        holder.itemBinding.root.setOnClickListener {
            onClickListener.onItemCLick(data,listPosition)
        }

        holder.itemBinding.apply {
            // With a null image nothing is loaded, so the ImageView keeps whatever the layout or
            // an earlier bind of this holder set; because view types equal positions, that earlier
            // bind was for the same position.
            if (data.image != null) {
                Glide.with(holder.itemView.context)
                    .asBitmap()
                    .load(data.image).placeholder(R.drawable.ic_thumbnail_watch_history)
                    .into(ivImage)

            }
            tvName.text = data.category_name


        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Each position is its own view type, so holders are never shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    interface OnItemClickListener {
        fun onItemCLick(item: TakeABreakCategoryResponse.Data.Category, listPosition: Int)
    }

}
