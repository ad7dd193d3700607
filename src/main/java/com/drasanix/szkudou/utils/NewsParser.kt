/*
 * Turns bundled asset files of concatenated news pages into lists of NewsArticle. Each public
 * entry point names one asset and passes it to parseNewsFile. That method reads the asset as
 * UTF-8, splits it into article blocks by regex and hands each block to parseArticle. parseArticle
 * uses Jsoup to pull out the title, date, source and cleaned detail HTML, and picks a cover image
 * URL. It returns null for blocks without a title or content. An exception ends parsing, and the
 * articles gathered before it are returned, which may be an empty list.
 */
package com.drasanix.szkudou.utils

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.drasanix.szkudou.data.NewsArticle
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.regex.Pattern
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/**
 * 解析新闻 HTML 文件
 */
object NewsParser {

    /**
     * 解析高考资讯文件
     */
    fun parseDrasaNixNews(context: Context): List<NewsArticle> {
        return parseNewsFile(context, "gaokaozixun.txt")
    }

    /**
     * 解析家长必读文件
     */
    fun parseParentGuide(context: Context): List<NewsArticle> {
        return parseNewsFile(context, "jiazhangbidu.txt")
    }

    /**
     * 解析新闻文件
     */
    private fun parseNewsFile(
        context: Context,
        fileName: String
    ): List<NewsArticle> {
        val articles = mutableListOf<NewsArticle>()

        try {
            // 读取文件内容
            val inputStream = context.assets.open(fileName)
            // The whole asset is read into one string so that a single regex can scan across all
            // article blocks.
            val reader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
            val htmlContent = reader.readText()
            reader.close()

            // 使用正则表达式分割文章块
            // 文章块以 <div id="app" class="container 开始
            val articlePattern = Pattern.compile(
                "<div id=\"app\" class=\"container[^>]*>.*?(?=<div id=\"app\" class=\"container|$)",
                Pattern.DOTALL
            )
            // Each match starts at a container div and runs lazily up to just before the next one,
            // or to the end of input; the lookahead consumes nothing. Text before the first
            // container is dropped, and three container divs give three blocks.
            val matcher = articlePattern.matcher(htmlContent)

            while (matcher.find()) {
                val articleHtml = matcher.group()
                val article = parseArticle(articleHtml)
                // Blocks that throw, or that lack a title or content, are skipped without notice.
                if (article != null) {
                    articles.add(article)
                }
            }

            // 新闻按日期排序，最新在前面
            if (articles.size > 1) {
                // Larger getDateTimestamp values come first. sortByDescending is stable, so equal
                // timestamps keep their file order.
                articles.sortByDescending { it.getDateTimestamp() }
            }

        } catch (e: Exception) {
            // Errors are only printed, and the caller still receives the articles added so far.
            e.printStackTrace()
        }

        return articles
    }

    /**
     * 解析单篇文章
     */
    private fun parseArticle(htmlContent: String): NewsArticle? {
        try {
            val doc: Document = Jsoup.parse(htmlContent)

            // 提取标题
            val titleElement = doc.select(".title-box h2").first()
            // Only the first matching heading is used; a block without one is rejected at once.
            val title = titleElement?.text()?.trim() ?: return null

            // 提取日期和来源
            val newsMsgElement = doc.select(".news-msg").first()
            val spans = newsMsgElement?.select("span")
            // A .news-msg with fewer than two spans leaves the missing date or source empty.
            val date = spans?.getOrNull(0)?.text()?.trim() ?: ""
            // The source label prefix is stripped, so "来源：X" becomes "X".
            val source = spans?.getOrNull(1)?.text()?.replace("来源：", "")?.trim() ?: ""

            // 提取内容
            val detailElement = doc.select(".content-l .detail").first()
            // 移除不需要的元素
            detailElement?.select(".content-r")?.remove()
            // These removals change only the detail element. The cover search below also reads the
            // raw block, so an image inside a removed part can still be chosen.
            detailElement?.select("iframe")?.remove()
            detailElement?.select(".dianzan")?.remove()
            detailElement?.select("script")?.remove()
            detailElement?.select("style")?.remove()
            detailElement?.select(".news-msg")?.remove()

            // 提前提取封面图URL（在修改HTML之前）
            // 结合完整的htmlContent和已解析的detailElement一起搜索
            val combinedContent = htmlContent + " " + (detailElement?.html() ?: "")
            
            // 使用正则表达式精确匹配下载域名的图片
            val pattern = Pattern.compile(
                "(http://download\\.newsimages\\.example/[^\\s\"'<>\\)\\]\\}]+\\.(jpg|jpeg|png|gif|webp))",
                Pattern.CASE_INSENSITIVE
            )
            
            var coverImageUrl: String? = null
            val matcher = pattern.matcher(combinedContent)
            
            // Only the first match counts. Because the raw block comes first in combinedContent,
            // an image anywhere in it wins over the detail HTML. Thanks to CASE_INSENSITIVE,
            // ".../b.JPG" followed by a quote matches and stops before the quote.
            if (matcher.find()) {
                coverImageUrl = matcher.group(1)
                LogUtils.d("NewsParser", "找到图片URL: $coverImageUrl 在文章: $title")
            } else {
                LogUtils.d("NewsParser", "未找到图片 在文章: $title")
            }

            // 处理内容中的图片和链接，将相对路径转换为绝对路径
            detailElement?.select("img")?.forEach { img ->
                val src = img.attr("src")
                if (src.startsWith("//")) {
                    img.attr("src", "https:$src")
                } else if (src.startsWith("/")) {
                    img.attr("src", "https://drasanix.chsi.com.cn$src")
                }
            }

            // Links follow the same two rewrite rules as images.
            detailElement?.select("a")?.forEach { link ->
                val href = link.attr("href")
                if (href.startsWith("//")) {
                    link.attr("href", "https:$href")
                } else if (href.startsWith("/")) {
                    link.attr("href", "https://drasanix.chsi.com.cn$href")
                }
            }

            // Content is read after all edits, so it holds the rewritten URLs. A missing detail
            // element gives empty content, and the article is dropped.
            val content = detailElement?.html()?.trim() ?: ""

            // 如果标题或内容为空，返回 null
            if (title.isEmpty() || content.isEmpty()) {
                // The title was already trimmed, so a heading made only of whitespace also counts
                // as empty.
                return null
            }

            return NewsArticle(
                title = title,
                date = date,
                source = source,
                content = content,
                imageUrl = coverImageUrl
            )

        } catch (e: Exception) {
            // A parsing failure is printed, and the block is treated as unusable.
            e.printStackTrace()
        }

        return null
    }
}
