/*
 * Shows NewsArticle items in a RecyclerView. Each row carries a title, source, formatted date and
 * an optional image loaded through Glide, and row taps go to the onItemClick callback.
 * onBindViewHolder hands each article to NewsViewHolder.bind and then sets a click listener that
 * captures that article. updateData replaces the whole list and redraws every row with
 * notifyDataSetChanged.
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
import com.drasanix.szkudou.data.NewsArticle

class NewsAdapter(
    private var articles: List<NewsArticle>,
    private val onItemClick: (NewsArticle) -> Unit
) : RecyclerView.Adapter<NewsAdapter.NewsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_news, parent, false)
        return NewsViewHolder(view)
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        val article = articles[position]
        holder.bind(article)
        // The listener is set again on every bind, so a recycled row reports the article it now
        // shows.
        holder.itemView.setOnClickListener {
            onItemClick(article)
        }
    }

    override fun getItemCount(): Int = articles.size

    class NewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_news_title)
        private val tvDate: TextView = itemView.findViewById(R.id.tv_news_date)
        private val tvSource: TextView = itemView.findViewById(R.id.tv_news_source)
        private val ivImage: ImageView = itemView.findViewById(R.id.iv_news_image)

        fun bind(article: NewsArticle) {
            tvTitle.text = article.title
            tvSource.text = article.source
            tvDate.text = article.getFormattedDate()

            // Visibility is set in every branch because a recycled holder keeps what the previous
            // article left.
            if (article.hasImage()) {
                ivImage.visibility = View.VISIBLE
                try {
                    Glide.with(itemView.context)
                        .load(article.imageUrl)
                        .apply(RequestOptions()
                            .placeholder(R.drawable.shape_image_bg)
                            .error(R.drawable.shape_image_bg)
                            .fallback(R.drawable.shape_image_bg)
                            .transform(RoundedCorners(16))
                            .centerCrop())
                        .into(ivImage)
                } catch (e: Exception) {
                    // Only exceptions thrown while building the request reach this block; a failed
                    // download shows the error drawable instead.
                    ivImage.visibility = View.GONE
                    e.printStackTrace()
                }
            } else {
                ivImage.visibility = View.GONE
            }
        }
    }

    fun updateData(newArticles: List<NewsArticle>) {
        articles = newArticles
        notifyDataSetChanged()
    }
}
