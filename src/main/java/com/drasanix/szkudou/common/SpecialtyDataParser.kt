/*
 * Loads a JSON asset into a four-tier tree (level, category, discipline, specialty), searches that
 * tree by substring, and flattens the matches into a list of headers and rows. The class keeps no
 * fields, so the methods are linked only by their arguments: the tree from parseSpecialtyData goes
 * into searchSpecialties, and that result goes into convertToListItems. A read or parse failure is
 * printed and never thrown, so callers may get an empty or partial tree.
 */
package com.drasanix.szkudou.common

import android.content.Context
import com.drasanix.szkudou.model.SpecialtyData
import com.drasanix.szkudou.model.SpecialtyInfo
import com.drasanix.szkudou.model.SpecialtySearchResult
import org.json.JSONObject
import java.io.IOException
import java.util.Locale

/**
 * 专业数据解析器
 * 从assets文件夹读取并解析专业数据JSON文件
 */
class SpecialtyDataParser {

    /**
     * 从assets加载专业数据
     */
    fun parseSpecialtyData(context: Context): SpecialtyData {
        // A failed read gives an empty string, which JSONObject rejects, so the parse step returns
        // a tree with no levels.
        val jsonString = loadSpecialtyDataFromAssets(context)
        return parseJsonToSpecialtyData(jsonString)
    }

    /**
     * 从assets文件夹读取JSON数据
     */
    private fun loadSpecialtyDataFromAssets(context: Context): String {
        return try {
            val inputStream = context.assets.open("specialityesname_xk_ml_cc.txt")
            // The buffer is sized from available() and filled by a single read call.
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 解析JSON字符串为SpecialtyData对象
     */
    private fun parseJsonToSpecialtyData(jsonString: String): SpecialtyData {
        val levels = mutableListOf<SpecialtyData.Level>()

        // Any missing key or wrong type ends the whole parse. Levels finished before the failure
        // are kept, but the level being built is dropped. For example, an error inside the third
        // level returns only the first two.
        try {
            val rootJson = JSONObject(jsonString)
            val msgArray = rootJson.getJSONArray("msg")

            for (i in 0 until msgArray.length()) {
                val levelJson = msgArray.getJSONObject(i)
                val levelKey = levelJson.getString("key")
                val levelName = levelJson.getString("cc_name")
                val categories = mutableListOf<SpecialtyData.Category>()

                // Each tier wraps its children the same way: an object (ml_name, xk_name,
                // specialityes_name) whose "msg" array holds the entries.
                val mlNameObj = levelJson.getJSONObject("ml_name")
                val categoryArray = mlNameObj.getJSONArray("msg")

                for (j in 0 until categoryArray.length()) {
                    val categoryJson = categoryArray.getJSONObject(j)
                    val categoryKey = categoryJson.getString("key")
                    val categoryName = categoryJson.getString("name")
                    val disciplines = mutableListOf<SpecialtyData.Discipline>()

                    val xkNameObj = categoryJson.getJSONObject("xk_name")
                    val disciplineArray = xkNameObj.getJSONArray("msg")

                    for (k in 0 until disciplineArray.length()) {
                        val disciplineJson = disciplineArray.getJSONObject(k)
                        val disciplineKey = disciplineJson.getString("key")
                        val disciplineName = disciplineJson.getString("name")
                        val specialties = mutableListOf<SpecialtyInfo>()

                        val specialtiesNameObj = disciplineJson.getJSONObject("specialityes_name")
                        val specArray = specialtiesNameObj.getJSONArray("msg")

                        for (m in 0 until specArray.length()) {
                            val specJson = specArray.getJSONObject(m)
                            // All five keys (zydm, zymc, specId, zymyd, hasZyjs) are required. A
                            // single absent key throws and goes to the catch below.
                            specialties.add(
                                SpecialtyInfo(
                                    code = specJson.getString("zydm"),
                                    name = specJson.getString("zymc"),
                                    specId = specJson.getString("specId"),
                                    satisfaction = specJson.getString("zymyd"),
                                    hasZyjs = specJson.getBoolean("hasZyjs")
                                )
                            )
                        }

                        disciplines.add(
                            SpecialtyData.Discipline(
                                key = disciplineKey,
                                name = disciplineName,
                                specialties = specialties
                            )
                        )
                    }

                    categories.add(
                        SpecialtyData.Category(
                            key = categoryKey,
                            name = categoryName,
                            disciplines = disciplines
                        )
                    )
                }

                levels.add(
                    SpecialtyData.Level(
                        key = levelKey,
                        name = levelName,
                        categories = categories
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return SpecialtyData(levels = levels)
    }

    /**
     * 搜索专业
     * @param specialtyData 完整的专业数据
     * @param keyword 搜索关键词
     * @return 分组后的搜索结果
     */
    fun searchSpecialties(
        specialtyData: SpecialtyData,
        keyword: String
    ): SpecialtySearchResult {
        val groups = mutableListOf<SpecialtySearchResult.Group>()

        // A blank or whitespace-only keyword returns no groups rather than every specialty.
        if (keyword.isBlank()) {
            return SpecialtySearchResult(groups)
        }

        // Names and codes are both compared in lower case against the trimmed, lowercased query.
        val lowerQuery = keyword.trim().lowercase()

        for (level in specialtyData.levels) {
            for (category in level.categories) {
                // Matches are collected per level and category, so specialties from different
                // disciplines of one category end up in the same group.
                val matchedSpecialties = mutableListOf<SpecialtyInfo>()

                for (discipline in category.disciplines) {
                    for (specialty in discipline.specialties) {
                        // This is a plain substring test on either field. For example, the query "
                        // 08 " trims to "08" and matches any code that contains "08" anywhere, not
                        // only as a prefix.
                        if (specialty.name.lowercase().contains(lowerQuery) ||
                            specialty.code.lowercase().contains(lowerQuery)) {
                            matchedSpecialties.add(specialty)
                        }
                    }
                }

                // Categories with no hits are left out. Groups keep the tree's level and category
                // order, and only the specialties inside a group are reordered.
                if (matchedSpecialties.isNotEmpty()) {
                    // sortedBy uses String's natural ordering, which compares character codes and
                    // not pronunciation.
                    groups.add(
                        SpecialtySearchResult.Group(
                            levelName = level.name,
                            categoryName = category.name,
                            specialties = matchedSpecialties.sortedBy { it.name }
                        )
                    )
                }
            }
        }

        return SpecialtySearchResult(groups)
    }

    /**
     * 将搜索结果转换为列表项结构
     * @param searchResult 搜索结果
     * @return 列表项列表（包含Header和Specialty）
     */
    fun convertToListItems(searchResult: SpecialtySearchResult): List<SpecialtySearchResult.Item> {
        // Each group adds one Header followed by its rows. For example, groups of 3 and 1
        // specialties give six items: H, S, S, S, H, S.
        val items = mutableListOf<SpecialtySearchResult.Item>()

        for (group in searchResult.groups) {
            // 添加Header
            items.add(
                SpecialtySearchResult.Item.Header(
                    levelName = group.levelName,
                    categoryName = group.categoryName,
                    count = group.specialties.size
                )
            )

            // 添加专业项
            for (specialty in group.specialties) {
                items.add(SpecialtySearchResult.Item.Specialty(specialty))
            }
        }

        return items
    }
}
