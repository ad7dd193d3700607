/*
 * Turns HTML for school list entries into SchoolInfo objects using Jsoup CSS selectors.
 * parseSchoolsFromFile splits a page into item divs with a regex, passes each div to
 * parseSchoolInfo with a running position, and keeps only entries whose isValid() holds.
 * Exceptions are printed; parseSchoolInfo then returns an empty object, and parseSchoolsFromFile
 * returns the entries gathered so far. extractPlainText gives the text of any HTML and returns the
 * input unchanged on failure.
 */
package com.drasanix.szkudou.common

import com.drasanix.szkudou.model.SchoolInfo
import java.util.regex.Pattern
import org.jsoup.Jsoup

/**
 * 学校数据解析工具类
 */
class SchoolDataParser {
    
    companion object {
        private const val TAG = "SchoolDataParser"
    }
    
    /**
     * 使用Jsoup解析单个学校HTML
     */
    fun parseSchoolInfo(html: String, position: Long=0,schId:String=""): SchoolInfo {
        try {
            // 1. 检查输入
            if (html.isBlank()) {
                // Blank input, including whitespace only, skips parsing and gives the same empty
                // object as a failure.
                return SchoolInfo.createEmpty()
            }
            
            // 2. 使用Jsoup解析
            val doc = Jsoup.parse(html)
            
            // 3. 提取学校名称
            val name = doc.select(".yxk-name").text().trim()
            
            // 4. 提取学校图标
            val logo = doc.select(".van-image img").attr("src").trim()
            
            // 5. 提取评分
            val grade = doc.select(".rate").text().trim()
            
            // 6. 提取所在地
            val location = doc.select(".yxk-szd").text().trim()
            
            // 7. 提取院校/属性
            val attr = doc.select(".department").text().trim()

            // 8. 提取标签
            val tagElements = doc.select(".yxk-tags")
            // A selector that matches nothing gives "" for the text fields, so missing parts never
            // throw.
            val tags = mutableListOf<String>()
            var firstTag = ""
            
            // The first .yxk-tags element becomes schoolType even when its text is empty. Later
            // empty tags are dropped.
            tagElements.forEachIndexed { index, element ->
                val tagText = element.text().trim()
                if (index == 0) {
                    firstTag = tagText  // 第一个标签单独保存
                } else if (tagText.isNotEmpty()) {
                    tags.add(tagText)   // 其他标签
                }
            }
            
            // 9. 创建数据对象
            return SchoolInfo(
                name = name,
                logoUrl = logo,
                satisfactionRate = grade,
                location = location,
                department = attr,
                schoolType = firstTag,
                tags = tags,
                originalHtml = html ,
                position=position,
                schId=schId

            )
            
            
        } catch (e: Exception) {
            // Any parse failure ends in the same empty result as blank input.
            e.printStackTrace()
            return SchoolInfo.createEmpty()
        }
    }


    /**
     * 批量解析文件中的所有学校
     */
    fun parseSchoolsFromFile(fileContent: String): List<SchoolInfo> {
        val schools = mutableListOf<SchoolInfo>()
        
        try {
            // 使用正则表达式提取每个学校div
            val divPattern = "<div class=\"gk-yxklist-item van-cell\">.*?</div></div></div>"
            // The lazy .*? stops each match at the first "</div></div></div>" after the opening
            // tag, and DOTALL lets the match cross line breaks.
            val matcher = Pattern.compile(divPattern , Pattern.DOTALL).matcher(fileContent)

            // Positions start at 1 and advance only when a school is kept, so kept schools are
            // numbered without gaps; for example, three divs with an invalid second one give
            // positions 1 and 2.
            var ind=1L
            while (matcher.find()) {
                val divContent = matcher.group()
                
                // 对每个div使用Jsoup解析
                val school = parseSchoolInfo(divContent,ind)
                if (school.isValid()) {
                    schools.add(school)
                    if(school.position==ind){
                        ind++
                    }
                }
            }
            
        } catch (e: Exception) {
            // A failure partway through keeps the schools already added.
            e.printStackTrace()
        }
        
        return schools
    }
    

    
    /**
     * 辅助方法：从HTML中提取纯文本
     */
    fun extractPlainText(html: String): String {
        return try {
            val doc = Jsoup.parse(html)
            doc.text()
        } catch (e: Exception) {
            // If Jsoup throws, the raw HTML is returned with its tags.
            html
        }
    }
}
