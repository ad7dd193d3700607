/*
 * Loads school records and a separate school-id list from app assets, attaches ids to schools by
 * name, and serves search, filtering and option counts from the result. loadSchoolData must finish
 * first: it fills schoolIdMap, then builds allSchools from the school file, matching each name
 * exactly and then by edit-distance similarity. All readers lock on allSchools or schoolIdMap and
 * hand out copies or single elements. searchSchools keeps results in searchCache keyed by query
 * and mode, and those entries are removed only by clearSearchCache. searchSchoolsWithFilter
 * narrows by a SchoolFilter before searching and does not cache.
 */
package com.drasanix.szkudou.repository

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.drasanix.szkudou.common.SchoolDataParser
import com.drasanix.szkudou.model.FilterOption
import com.drasanix.szkudou.model.FilterStatistics
import com.drasanix.szkudou.model.SchoolFilter
import com.drasanix.szkudou.model.SchoolIdData
import com.drasanix.szkudou.model.SchoolInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.commons.lang.StringUtils
import org.json.JSONArray
import java.util.concurrent.ConcurrentHashMap

/**
 * 学校数据仓库
 * 负责加载、管理和搜索学校数据
 */
class SchoolRepository private constructor() {
    
    // 单例实现
    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to threads that read it
         * outside the lock in getInstance.
         */
        @Volatile
        private var INSTANCE: SchoolRepository? = null
        
        fun getInstance(): SchoolRepository {
            return INSTANCE ?: synchronized(this) {
                // The second null check inside the lock keeps two threads that both saw null from
                // each building an instance.
                INSTANCE ?: SchoolRepository().also { INSTANCE = it }
            }
        }
    }
    
    private val parser = SchoolDataParser()
    /**
     * Guarded by locking on the list itself; public readers return copies or single elements, so
     * callers never hold the live list.
     */
    private val allSchools = mutableListOf<SchoolInfo>()
    /**
     * Keyed by the id file's yxmc name; when two entries share a name the later one wins, and
     * entries missing yxmc share the empty key.
     */
    private val schoolIdMap = mutableMapOf<String, SchoolIdData>()
    /**
     * Set only after allSchools is filled, so a failed load leaves it false and the next call
     * tries again.
     */
    private var isDataLoaded = false
    
    // 搜索缓存
    private val searchCache = ConcurrentHashMap<String, List<SchoolInfo>>()
    
    /**
     * 从assets加载学校数据
     */
    suspend fun loadSchoolData(context: Context, fileName: String = "schools_data.txt", idFileName: String = "schools_data_serchid.txt"): Boolean {
        // Asset reads block, so loading runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                // Once loaded, later calls return true at once, even when given other file names.
                if (isDataLoaded) return@withContext true
                
                // 首先加载学校ID数据
                loadSchoolIdData(context, idFileName)
                
                // Ids are loaded first because matchSchoolsWithIds reads schoolIdMap;
                // loadSchoolIdData swallows its own errors, so schools still load, without ids, if
                // the id file fails. The use block closes the reader and the stream.
                val inputStream = context.assets.open(fileName)
                val jsContent = inputStream.bufferedReader().use { it.readText() }
                
                val schools = parser.parseSchoolsFromFile(jsContent)
                
                // 根据学校名称匹配对应的schId
                val matchedSchools = matchSchoolsWithIds(schools)
                
                // The old contents are replaced inside one lock, so readers see either the old
                // list or the full new one.
                synchronized(allSchools) {
                    allSchools.clear()
                    allSchools.addAll(matchedSchools)
                    isDataLoaded = true
                }
                
                true
            } catch (e: Exception) {
                // Any failure, such as a missing asset or a parser exception, returns false and
                // leaves allSchools and isDataLoaded unchanged.
                e.printStackTrace()
                false
            }
        }
    }
    
    /**
     * 加载学校ID数据
     */
    private suspend fun loadSchoolIdData(context: Context, fileName: String) {
        // If the asset cannot be opened, the map keeps its previous contents; if parsing stops
        // partway, the map is cleared and holds only the entries read so far.
        try {
            val inputStream = context.assets.open(fileName)
            val jsonContent = inputStream.bufferedReader().use { it.readText() }
            val schoolIds = parseSchoolIdData(jsonContent)
            
            synchronized(schoolIdMap) {
                schoolIdMap.clear()
                schoolIds.forEach { schoolIdData ->
                    schoolIdMap[schoolIdData.yxmc] = schoolIdData
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
       }
    }
    
    /**
     * 解析学校ID数据
     */
    private fun parseSchoolIdData(jsonContent: String): List<SchoolIdData> {
        // Collects into this list so entries parsed before an exception are still returned.
        val schoolIds = mutableListOf<SchoolIdData>()
        try {
            // Expects an array of pages, each shaped as an object with msg.list holding the school
            // objects.
            val jsonArray = JSONArray(jsonContent)
            LogUtils.d("SchoolRepository", "解析JSON数组，共有 ${jsonArray.length()} 个页面")
            
            for (i in 0 until jsonArray.length()) {
                val pageObject = jsonArray.getJSONObject(i)
                // getJSONObject and getJSONArray throw when a key is missing, which ends parsing
                // at that page; the optX calls below fall back to defaults instead.
                val msgObject = pageObject.getJSONObject("msg")
                val listArray = msgObject.getJSONArray("list")
                LogUtils.d("SchoolRepository", "第${i + 1}页包含 ${listArray.length()} 所学校")
                
                for (j in 0 until listArray.length()) {
                    val school = listArray.getJSONObject(j)
                    // Flags and avgRank are stored as strings, so a school without them gets
                    // "false" and "0.0".
                    schoolIds.add(
                        SchoolIdData(
                            schInfoId = school.optString("schInfoId", ""),
                            schId = school.optString("schId", ""),
                            yxmc = school.optString("yxmc", ""),
                            ssmc = school.optString("ssmc", ""),
                            zgbmmc = school.optString("zgbmmc", ""),
                            yxlxmc = school.optString("yxlxmc", ""),
                            xlcc = school.optString("xlcc", ""),
                            yldx = school.optBoolean("yldx", false).toString(),
                            ylxk = school.optBoolean("ylxk", false).toString(),
                            syl = school.optBoolean("syl", false).toString(),
                            yjsy = school.optBoolean("yjsy", false).toString(),
                            avgRank = school.optDouble("avgRank", 0.0).toString(),
                            yxdm = school.optString("yxdm", "")
                        )
                    )
                }
            }
            
            LogUtils.d("SchoolRepository", "解析完成，共获得 ${schoolIds.size} 所学校的ID数据")
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("SchoolRepository", "解析学校ID数据失败: ${e.message}")
        }
        
        return schoolIds
    }
    
    /**
     * 根据学校名称匹配对应的schId
     */
    private fun matchSchoolsWithIds(schools: List<SchoolInfo>): List<SchoolInfo> {
        // Output keeps the input order and size; a school with no match is returned as given,
        // keeping whatever schId the parser set.
        return schools.map { school ->
            // 首先尝试根据学校名称精确匹配
            val exactMatch = schoolIdMap[school.name]
            if (exactMatch != null) {
                school.copy(schId = exactMatch.schId)
            } else {
                // 如果精确匹配不成功，尝试模糊匹配
                val fuzzyMatch = findBestMatch(school.name)
                if (fuzzyMatch != null) {
                    school.copy(schId = fuzzyMatch.schId)
                } else {
                    school
                }
            }
        }
    }
    
    /**
     * 查找最佳匹配的学校ID数据
     */
    private fun findBestMatch(schoolName: String): SchoolIdData? {
        // Each unmatched school scans every id entry, so cost grows with the number of schools
        // times the number of ids.
        var bestMatch: SchoolIdData? = null
        var bestScore = 0.0
        
        for (schoolIdData in schoolIdMap.values) {
            val score = calculateNameSimilarity(schoolName, schoolIdData.yxmc)
            // Both comparisons are strict: a score of exactly 0.8 is rejected, and on equal scores
            // the first entry in map order is kept. For two 10-character names one edit apart, the
            // score is 0.9 and accepted; two edits give 0.8, which is rejected.
            if (score > bestScore && score > 0.8) { // 80%以上的相似度才认为是匹配
                bestScore = score
                bestMatch = schoolIdData
            }
        }
        
        return bestMatch
    }
    
    /**
     * 计算两个学校名称的相似度（使用Levenshtein距离）
     */
    private fun calculateNameSimilarity(name1: String, name2: String): Double {
        if (name1 == name2) return 1.0
        // Containment in either direction scores 0.9, which always passes the 0.8 cut. An empty
        // name is contained in every string, so it is left to the distance below.
        if (name1.isNotEmpty() && name2.isNotEmpty() && (name1.contains(name2) || name2.contains(name1))) return 0.9
        
        // Similarity is the share of the longer name left unedited; for example, "AB大学" against
        // "AC大学" has distance 1 and length 4, so 1 - 1/4 = 0.75. Lengths count UTF-16 units.
        val maxLength = maxOf(name1.length, name2.length)
        if (maxLength == 0) return 1.0
        
        val distance = levenshteinDistance(name1, name2)
        return 1.0 - (distance.toDouble() / maxLength)
    }
    
    /**
     * 计算Levenshtein距离
     */
    private fun levenshteinDistance(str1: String, str2: String): Int {
        // dp[i][j] holds the edits needed to turn the first i characters of str1 into the first j
        // of str2, using (m+1)×(n+1) ints.
        val dp = Array(str1.length + 1) { IntArray(str2.length + 1) }
        
        // Turning a prefix into the empty string takes one deletion per character, and the reverse
        // takes one insertion per character.
        for (i in 0..str1.length) dp[i][0] = i
        for (j in 0..str2.length) dp[0][j] = j
        
        for (i in 1..str1.length) {
            for (j in 1..str2.length) {
                dp[i][j] = if (str1[i - 1] == str2[j - 1]) {
                    dp[i - 1][j - 1]
                } else {
                    // Takes the cheapest of deletion, insertion or substitution, each costing one;
                    // for example, "ab" against "b" ends at 1.
                    1 + minOf(dp[i - 1][j], dp[i][j - 1], dp[i - 1][j - 1])
                }
            }
        }
        
        return dp[str1.length][str2.length]
    }
    
    /**
     * 获取所有学校（保持加载顺序）
     */
    fun getAllSchoolsInOrder(): List<SchoolInfo> {
        // Returns a snapshot, so later reloads do not change a list already handed out.
        synchronized(allSchools) {
            return allSchools.toList()
        }
    }
    
    /**
     * 搜索学校
     * @param query 搜索关键词
     * @param fuzzyMatch 是否进行模糊匹配
     * @return 匹配的学校列表
     */
    suspend fun searchSchools(query: String, fuzzyMatch: Boolean = true): List<SchoolInfo> {
        // Scoring is CPU work, so it runs on the Default dispatcher.
        return withContext(Dispatchers.Default) {
            // A blank query returns every school in load order and is not cached.
            if (query.isBlank()) {
                return@withContext getAllSchoolsInOrder()
            }
            
            // The key is case-sensitive, so "abc-true" and "ABC-true" are separate entries even
            // though scoring lowercases both. Two callers with the same new key may both compute,
            // and the later write wins.
            val cacheKey = "${query}-${fuzzyMatch}"
            
            // 检查缓存
            searchCache[cacheKey]?.let { return@withContext it }
            
            val results = if (fuzzyMatch) {
                searchSchoolsFuzzy(query)
            } else {
                searchSchoolsExact(query)
            }
            
            // 缓存结果
            searchCache[cacheKey] = results
            
            results
        }
    }
    
    /**
     * 精确搜索
     */
    private fun searchSchoolsExact(query: String): List<SchoolInfo> {
        synchronized(allSchools) {
            // Case-insensitive substring test on name, location, department and any tag; results
            // keep load order.
            return allSchools.filter { school ->
                school.name.contains(query, ignoreCase = true) ||
                school.location.contains(query, ignoreCase = true) ||
                school.department.contains(query, ignoreCase = true) ||
                school.tags.any { it.contains(query, ignoreCase = true) }
            }
        }
    }
    
    /**
     * 模糊搜索
     */
    private fun searchSchoolsFuzzy(query: String): List<SchoolInfo> {
        synchronized(allSchools) {
            val scoredResults = mutableListOf<Pair<SchoolInfo, Int>>()
            
            for (school in allSchools) {
                val score = calculateMatchScore(school, query)
                // Schools scoring zero are dropped, so the fuzzy mode never returns non-matching
                // schools.
                if (score > 0) {
                    scoredResults.add(school to score)
                }
            }
            
            // sortedByDescending is stable, so schools with equal scores keep their load order.
            return scoredResults.sortedByDescending { it.second }.map { it.first }
        }
    }
    
    /**
     * 计算匹配分数
     */
    private fun calculateMatchScore(school: SchoolInfo, query: String): Int {
        var score = 0
        val lowerQuery = query.lowercase()
        
        // 完全匹配学校名称（优先级最高）
        if (school.name.lowercase() == lowerQuery) {
            // Scores add up. A name equal to the query also starts with it, giving 100 + 90 = 190
            // before location, department and tag points.
            score += 100
        }
        
        // A query with either kind of parenthesis skips the prefix and substring points: after
        // stripping parentheses from both sides, it earns 100 only on an exact match. For example,
        // "A大学（B）" against the name "A大学(B)" becomes "a大学b" on both sides.
        if (!lowerQuery.contains("(") && !lowerQuery.contains("（")) {
            // 学校名称开头匹配
            if (school.name.lowercase().startsWith(lowerQuery)) {
                score += 90
            } else if (school.name.lowercase().contains(lowerQuery)) {
                // 学校名称包含（优先级高）
                score += 80
            }
        } else {
            // 处理带括号的学校名称匹配
            val cleanQuery = StringUtils.replace(lowerQuery, "(", "").replace(")", "").replace("（", "").replace("）", "")
            val cleanSchoolName = StringUtils.replace(school.name, "(", "")
                .replace(")", "")
                .replace("（", "")
                .replace("）", "")
                .lowercase()
            
            // 去掉括号后的完整匹配
            if (cleanSchoolName == cleanQuery.lowercase()) {
                score += 100
            }
        }
        
        // 地区匹配
        if (school.location.lowercase().contains(lowerQuery)) {
            // The location, department and tag tests use the unstripped query; for example, "北京"
            // against a school named "北京X大学" in location "北京" scores 90 + 30 = 120.
            score += 30
        }
        
        // 部门匹配
        if (school.department.lowercase().contains(lowerQuery)) {
            score += 20
        }
        
        // 标签匹配
        school.tags.forEach { tag ->
            if (tag.lowercase().contains(lowerQuery)) {
                // Each matching tag adds 25, so two matching tags add 50.
                score += 25
            }
        }
        
        return score
    }
    
    /**
     * 获取所有学校（线程安全）
     */
    fun getAllSchools(): List<SchoolInfo> {
        // Same snapshot as getAllSchoolsInOrder.
        synchronized(allSchools) {
            return allSchools.toList()
        }
    }
    
    /**
     * 根据名称获取学校
     */
    fun getSchoolByName(name: String): SchoolInfo? {
        synchronized(allSchools) {
            // Case-sensitive exact name; returns the first match in load order.
            return allSchools.find { it.name == name }
        }
    }
    
    /**
     * 根据位置获取学校
     */
    fun getSchoolByPosition(position: Long): SchoolInfo? {
        synchronized(allSchools) {
            return allSchools.find { it.position == position }
        }
    }
    
    /**
     * 根据schId获取学校
     */
    fun getSchoolBySchId(schId: String): SchoolInfo? {
        synchronized(allSchools) {
            // Schools that matched no id keep the parser's schId, so several may share one value;
            // the first in load order is returned.
            return allSchools.find { it.schId == schId }
        }
    }

    /**
     * 根据学校名称获取ID数据（含平均排名）
     */
    fun getSchoolIdData(name: String): SchoolIdData? {
        synchronized(schoolIdMap) {
            // The key is the id file's yxmc, so a school whose id came from fuzzy matching is not
            // found under its own SchoolInfo.name.
            return schoolIdMap[name]
        }
    }
    
    /**
     * 清除缓存
     */
    fun clearSearchCache() {
        // This is the only place cached search results are removed.
        searchCache.clear()
    }
    
    /**
     * 获取学校总数
     */
    fun getSchoolCount(): Int {
        synchronized(allSchools) {
            return allSchools.size
        }
    }
    
    /**
     * 检查数据是否已加载
     */
    fun isDataLoaded(): Boolean {
        // Read without taking the allSchools lock.
        return isDataLoaded
    }
    
    /**
     * 搜索学校（带过滤条件）
     * @param query 搜索关键词
     * @param filter 过滤条件
     * @param fuzzyMatch 是否进行模糊匹配
     * @return 匹配的学校列表
     */
    suspend fun searchSchoolsWithFilter(
        query: String,
        filter: SchoolFilter,
        fuzzyMatch: Boolean = true
    ): List<SchoolInfo> {
        // The filter runs inside the lock on a snapshot, and the search then runs on that copy
        // without holding the lock.
        return withContext(Dispatchers.Default) {
            // 首先应用过滤条件
            val filteredSchools = synchronized(allSchools) {
                allSchools.filter { school ->
                    filter.matches(school)
                }
            }
            
            // 如果有搜索关键词，在过滤后的结果中搜索
            if (query.isBlank()) {
                // With no query, the filtered schools come back in load order.
                return@withContext filteredSchools
            }
            
            if (fuzzyMatch) {
                searchSchoolsFuzzyInList(query, filteredSchools)
            } else {
                searchSchoolsExactInList(query, filteredSchools)
            }
        }
    }
    
    /**
     * 在指定列表中精确搜索
     */
    private fun searchSchoolsExactInList(query: String, schools: List<SchoolInfo>): List<SchoolInfo> {
        // Same rule as searchSchoolsExact, applied to the given list without locking.
        return schools.filter { school ->
            school.name.contains(query, ignoreCase = true) ||
            school.location.contains(query, ignoreCase = true) ||
            school.department.contains(query, ignoreCase = true) ||
            school.tags.any { it.contains(query, ignoreCase = true) }
        }
    }
    
    /**
     * 在指定列表中模糊搜索
     */
    private fun searchSchoolsFuzzyInList(query: String, schools: List<SchoolInfo>): List<SchoolInfo> {
        // Same scoring and stable descending sort as searchSchoolsFuzzy, applied to the given list
        // without locking.
        val scoredResults = mutableListOf<Pair<SchoolInfo, Int>>()
        
        for (school in schools) {
            val score = calculateMatchScore(school, query)
            if (score > 0) {
                scoredResults.add(school to score)
            }
        }
        
        return scoredResults.sortedByDescending { it.second }.map { it.first }
    }
    
    /**
     * 获取过滤统计信息
     */
    fun getFilterStatistics(): FilterStatistics {
        // All counts come from one locked pass, so the totals and the per-option counts agree.
        synchronized(allSchools) {
            // 统计地区
            val locationCounts = mutableMapOf<String, Int>()
            val departmentCategoryCounts = mutableMapOf<String, Int>()
            val schoolTypeCounts = mutableMapOf<String, Int>()
            val featureCounts = mutableMapOf<String, Int>()
            
            for (school in allSchools) {
                // 地区统计
                locationCounts[school.location] = (locationCounts[school.location] ?: 0) + 1
                
                // 主管部门统计
                val departmentCategory = when {
                    school.department == "教育部" -> "教育部"
                    // Only the exact value "教育部" counts as that category; departments listed under
                    // "其他部委" in SchoolFilter.DEPARTMENT_CATEGORIES form the second category, and
                    // `!!` throws if that key is absent. Every other department counts as "地方".
                    SchoolFilter.DEPARTMENT_CATEGORIES["其他部委"]!!.contains(school.department) -> "其他部委"
                    else -> "地方"
                }
                departmentCategoryCounts[departmentCategory] = (departmentCategoryCounts[departmentCategory] ?: 0) + 1
                
                // 学校类型统计
                schoolTypeCounts[school.schoolType] = (schoolTypeCounts[school.schoolType] ?: 0) + 1
                
                // 特色标签统计
                if (school.tags.any { it.contains("双一流") || it.contains("双一流建设高校") }) {
                    // A school counts once here however many of its tags contain "双一流".
                    val featureKey = "\"双一流\"建设高校"
                    featureCounts[featureKey] = (featureCounts[featureKey] ?: 0) + 1
                }
            }
            
            // 构建筛选选项
            val locationOptions = mutableListOf<FilterOption>()
            // The "全部" option always comes first with the total count; the rest are sorted by
            // String order on displayName, which is UTF-16 code order.
            locationOptions.add(FilterOption("全部", "全部", allSchools.size))
            locationOptions.addAll(
                locationCounts.map { (location, count) ->
                    FilterOption(location, location, count)
                }.sortedBy { it.displayName }
            )
            
            val departmentCategoryOptions = mutableListOf<FilterOption>()
            departmentCategoryOptions.add(FilterOption("全部", "全部", allSchools.size))
            departmentCategoryOptions.addAll(
                departmentCategoryCounts.map { (category, count) ->
                    FilterOption(category, category, count)
                }.sortedBy { it.displayName }
            )
            
            val schoolTypeOptions = mutableListOf<FilterOption>()
            schoolTypeOptions.add(FilterOption("全部", "全部", allSchools.size))
            schoolTypeOptions.addAll(
                schoolTypeCounts.map { (type, count) ->
                    FilterOption(type, type, count)
                }.sortedBy { it.displayName }
            )
            
            val featureOptions = mutableListOf<FilterOption>()
            featureOptions.add(FilterOption("全部", "全部", allSchools.size))
            val featureKey = "\"双一流\"建设高校"
            // The feature option appears only when at least one school has a "双一流" tag.
            featureCounts[featureKey]?.let { count ->
                featureOptions.add(FilterOption(featureKey, featureKey, count))
            }
            
            // The school-type counts are returned as schoolLevelOptions.
            return FilterStatistics(
                locationOptions = locationOptions,
                departmentOptions = departmentCategoryOptions,
                schoolLevelOptions = schoolTypeOptions,
                featureOptions = featureOptions
            )
        }
    }
}
