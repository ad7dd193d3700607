/*
 * Shows school search results in a RecyclerView and reports taps on a row through the callback
 * given to the constructor. The caller replaces the whole list through updateResults, which
 * redraws every row. For each row, onCreateViewHolder inflates the layout, onBindViewHolder picks
 * the SchoolInfo at that position, and the holder's bind fills the texts, hides fields that have
 * no value and loads the logo with Glide. The click listener and the binding both read the same
 * private schools list, and only updateResults changes it.
 */
package com.drasanix.szkudou.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drasanix.szkudou.R
import com.drasanix.szkudou.model.SchoolInfo

class SchoolSearchAdapter(
    private val onItemClick: (SchoolInfo) -> Unit
) : RecyclerView.Adapter<SchoolSearchAdapter.SchoolViewHolder>() {

    /**
     * Owned by the adapter and read by onBindViewHolder and by every holder's click listener; only
     * updateResults changes its contents.
     */
    private val schools = mutableListOf<SchoolInfo>()

    /**
     * Clearing and then adding copies the caller's elements, so adding to or removing from
     * newSchools afterwards does not change the rows. notifyDataSetChanged rebinds every visible
     * row without per-item animation, and an empty list leaves zero rows.
     */
    fun updateResults(newSchools: List<SchoolInfo>) {
        schools.clear()
        schools.addAll(newSchools)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchoolViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_school_search, parent, false)
        return SchoolViewHolder(view)
    }

    override fun onBindViewHolder(holder: SchoolViewHolder, position: Int) {
        val school = schools[position]
        holder.bind(school)
    }

    override fun getItemCount(): Int = schools.size

    /**
     * Declared inner so the click listener can reach the adapter's schools list and onItemClick;
     * the views are looked up once per holder and reused on every rebind.
     */
    inner class SchoolViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val logoImageView: ImageView = itemView.findViewById(R.id.ivSchoolLogo)
        private val nameTextView: TextView = itemView.findViewById(R.id.tvSchoolName)
        private val satisfactionTextView: TextView = itemView.findViewById(R.id.tvSatisfaction)
        private val locationTextView: TextView = itemView.findViewById(R.id.tvLocation)
        private val departmentTextView: TextView = itemView.findViewById(R.id.tvDepartment)
        private val tagsTextView: TextView = itemView.findViewById(R.id.tvTags)
        private val tuiMajorTextView: TextView = itemView.findViewById(R.id.tvTuiMajor)

        init {
            // Set once per holder rather than in bind, and the school is looked up at click time,
            // so a recycled holder reports the row it currently shows. Taps while the position is
            // NO_POSITION are dropped.
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onItemClick(schools[position])
                }
            }
        }

        /**
         * Each optional field sets its visibility in both branches because holders are recycled: a
         * field shown for one school would otherwise stay visible for a later school without that
         * value.
         */
        fun bind(school: SchoolInfo) {
            nameTextView.text = school.name

            // 显示满意度
            if (school.satisfactionRate.isNotEmpty()) {
                satisfactionTextView.text = school.getSatisfactionDisplayText()
                satisfactionTextView.visibility = View.VISIBLE
            } else {
                satisfactionTextView.visibility = View.GONE
            }

            locationTextView.text = school.location

            // 显示主管部门
            if (school.department.isNotEmpty()) {
                departmentTextView.text = "主管部门：${school.department}"
                departmentTextView.visibility = View.VISIBLE
            } else {
                departmentTextView.visibility = View.GONE
            }

            // 显示标签
            val tagsDisplayText = school.getTagsDisplayText()
            // Unlike the other fields, this one tests the formatted text, so the row is hidden
            // whenever getTagsDisplayText returns empty.
            if (tagsDisplayText.isNotEmpty()) {
                tagsTextView.text = tagsDisplayText
                tagsTextView.visibility = View.VISIBLE
            } else {
                tagsTextView.visibility = View.GONE
            }

            // 加载LOGO图片
            if (school.logoUrl.isNotEmpty()) {
                // The app logo shows while the image loads and again if loading fails;
                // RoundedCorners(8) rounds the corners with an 8-pixel radius.
                val requestOptions = RequestOptions()
                    .placeholder(R.mipmap.app_logo)
                    .error(R.mipmap.app_logo)
                    .transform(RoundedCorners(8)) // 圆角效果

                Glide.with(itemView.context)
                    .load(school.logoUrl)
                    .apply(requestOptions)
                    .into(logoImageView)
            } else {
                // 没有图片URL时显示默认应用图标
                Glide.with(itemView.context).clear(logoImageView)
                // The clear call above cancels any request left from the holder's previous school,
                // which could otherwise finish later and overwrite this default icon.
                logoImageView.setImageResource(R.mipmap.app_logo)
            }
            if (school.major.isNotEmpty()) {
                tuiMajorTextView.visibility = View.VISIBLE
                tuiMajorTextView.text = "预估专业：${school.major}"
            } else {
                tuiMajorTextView.visibility = View.GONE
            }
        }
    }
}
