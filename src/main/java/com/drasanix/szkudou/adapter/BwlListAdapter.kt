/*
 * Binds FastSelectData rows from dataList into item_bwl_list views, showing name and dec and
 * wiring a delete button that reports the row position to a listener registered through
 * setDelCilicListener. Rows 0, 5, 10 and so on pass their FeedAdf container to loadFeedAd when the
 * CSJ_ISQUEST preference is true, and all other rows empty that container.
 */
package com.drasanix.szkudou.adapter

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.quarelin.util.base.adapter.BaseRecyclerAdapter
import com.quarelin.util.base.adapter.BaseViewHolder
import com.blankj.utilcode.util.SPUtils
import com.drasanix.szkudou.R
import com.drasanix.szkudou.common.loadFeedAd
import com.drasanix.szkudou.databinding.ItemBwlListBinding
import com.drasanix.szkudou.repository.data.FastSelectData

class BwlListAdapter(activity: FragmentActivity):
    BaseRecyclerAdapter<FastSelectData,BwlListAdapter.BwlListViewHolder>() {
    private var mActivity: FragmentActivity = activity
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BwlListViewHolder {
        return BwlListViewHolder(getBinding(parent, R.layout.item_bwl_list))
    }
    class BwlListViewHolder(itemBwlListBinding:ItemBwlListBinding):BaseViewHolder<ItemBwlListBinding>(itemBwlListBinding){

    }
    interface DelItemListener{
        fun onDelClick(v: View, position: Int)
    }
    /**
     * Not set by the constructor, so a delete tap before setDelCilicListener is called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var delCilicListener: DelItemListener
    fun setDelCilicListener(delCilicListener: DelItemListener) {
        this.delCilicListener = delCilicListener
    }
    override fun bindHolder(holder: BwlListViewHolder, position: Int) {
        // A null dataList makes itemdata null, and both text fields are then set to null and show
        // empty.
        val itemdata: FastSelectData? =dataList?.get(position)
        holder.binding.itemtime.text=itemdata?.name
        holder.binding.itemdec.text=itemdata?.dec
        // Hands over the position captured at bind time, not one read again when the tap happens.
        holder.binding.itemDel.setOnClickListener { v ->
            delCilicListener.onDelClick(v, position)
        }
        //信息流广告
        if (position%5==0 && SPUtils.getInstance().getBoolean("CSJ_ISQUEST",false)) {
            loadFeedAd(mActivity, holder.binding.FeedAdf) {

            }
        } else {
            // A recycled holder drops the ad it showed at an earlier row.
            holder.binding.FeedAdf.removeAllViews()
        }
    }
}
