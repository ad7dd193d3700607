/*
 * Plain JVM tests with no Android runner, covering the pure logic: parsing school-list HTML,
 * SchoolFilter matching, MBTI scoring and specialty keyword search. Each test builds its input
 * inline, except the MBTI test, which uses the question set built into MbtiDataManager. Results
 * are checked field by field, so a change to a parser's output shape shows up here.
 */
package com.drasanix.szkudou

import com.drasanix.szkudou.common.MbtiDataManager
import com.drasanix.szkudou.common.SchoolDataParser
import com.drasanix.szkudou.common.SpecialtyDataParser
import com.drasanix.szkudou.model.MbtiAnswer
import com.drasanix.szkudou.model.SchoolFilter
import com.drasanix.szkudou.model.SpecialtyData
import com.drasanix.szkudou.model.SpecialtyInfo
import com.drasanix.szkudou.model.SpecialtySearchResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ParsingTest {

    /**
     * Builds one school item in the markup the parser reads. The first yxk-tags span is the school
     * type and any later ones are tags. The logo URL is made from the name, and rate, location and
     * department are fixed. With no tags, only the type span is written.
     */
    private fun schoolDiv(name: String, type: String, vararg tags: String) =
        "<div class=\"gk-yxklist-item van-cell\"><div class=\"van-image\"><img src=\"https://example.com/$name.png\"></div>" +
            "<div><span class=\"yxk-name\">$name</span><span class=\"rate\">4.5</span><span class=\"yxk-szd\">江苏南京</span>" +
            "<span class=\"department\">教育部</span><span class=\"yxk-tags\">$type</span>" +
            tags.joinToString("") { "<span class=\"yxk-tags\">$it</span>" } + "</div></div></div>"

    @Test
    fun schoolListHtmlGivesNumberedSchools() {
        // Two items joined by a newline; the second has a type but no tags.
        val html = schoolDiv("甲大学", "本科", "双一流建设高校", "211") + "\n" + schoolDiv("乙学院", "高职(专科)")
        val schools = SchoolDataParser().parseSchoolsFromFile(html)

        assertEquals(listOf("甲大学", "乙学院"), schools.map { it.name })
        val first = schools[0]
        assertEquals("https://example.com/甲大学.png", first.logoUrl)
        assertEquals("4.5", first.satisfactionRate)
        assertEquals("江苏南京", first.location)
        assertEquals("教育部", first.department)
        assertEquals("本科", first.schoolType)
        assertEquals(listOf("双一流建设高校", "211"), first.tags)
        // Positions count from 1 in document order. The first school's detailUrl ends in the same
        // number.
        assertEquals(listOf(1L, 2L), schools.map { it.position })
        assertTrue(first.detailUrl.endsWith("/1"))
    }

    @Test
    fun schoolFilterRules() {
        val school = SchoolDataParser().parseSchoolsFromFile(schoolDiv("甲大学", "本科", "双一流建设高校"))[0]
        // A filter with every field left at its default accepts the school.
        assertTrue(SchoolFilter().matches(school))
        // The feature label is the quoted "双一流" form, yet it matches the unquoted tag 双一流建设高校.
        assertTrue(SchoolFilter(selectedDepartment = "教育部", selectedFeature = "\"双一流\"建设高校").matches(school))
        assertFalse(SchoolFilter(selectedLocation = "北京海淀").matches(school))
        assertFalse(SchoolFilter(selectedDepartment = "地方").matches(school))
        assertFalse(SchoolFilter(selectedSchoolLevel = "高职(专科)").matches(school))
        // The same school with only the tag 211 is rejected, so the feature test reads the tags
        // and not the school type.
        assertFalse(SchoolFilter(selectedFeature = "\"双一流\"建设高校").matches(school.copy(tags = listOf("211"))))
    }

    @Test
    fun mbtiAllFirstOptionsGiveEstjAndMixedAnswersLeanByScore() {
        val questions = MbtiDataManager.getQuestions()
        // Twenty questions over four axes gives five per axis; the mixed case below depends on
        // that split.
        assertEquals(20, questions.size)
        val allA = MbtiDataManager.calculateResult(questions.map { MbtiAnswer(it.id, 'A', it.dimension) })
        assertEquals("ESTJ", allA.type)
        // When every answer is A, every axis reports 100.
        assertEquals(setOf(100), allA.percentage.values.toSet())
        assertTrue(allA.occupations.isNotEmpty() && allA.name.isNotEmpty())

        // Two A and three B on each axis: the second letters win with 40%.
        val mixed = questions.groupBy { it.dimension }.values.flatMap { group ->
            group.mapIndexed { i, q -> MbtiAnswer(q.id, if (i < 2) 'A' else 'B', q.dimension) }
        }
        // On each axis, answers at index 0 and 1 are A and the other three are B. The first letter
        // gets 2 of 5, which is the 40 read for E/I.
        val result = MbtiDataManager.calculateResult(mixed)
        assertEquals("INFP", result.type)
        assertEquals(40, result.percentage["E/I"])
    }

    @Test
    fun specialtySearchGroupsMatchesByLevelAndCategory() {
        // Every test specialty gets the id "id" + code, rating "4.0" and the flag true; only code
        // and name differ.
        fun spec(code: String, name: String) = SpecialtyInfo(code, name, "id$code", "4.0", true)
        // Two levels. A discipline named 计算机类 sits under both of them, so grouping must keep
        // levels apart.
        val data = SpecialtyData(listOf(
            SpecialtyData.Level("1", "本科", listOf(
                SpecialtyData.Category("01", "工学", listOf(
                    SpecialtyData.Discipline("0101", "计算机类", listOf(spec("080902", "软件工程"), spec("080901", "计算机科学与技术"))),
                    SpecialtyData.Discipline("0102", "土木类", listOf(spec("081001", "土木工程"))))),
                SpecialtyData.Category("02", "文学", listOf(
                    SpecialtyData.Discipline("0201", "中国语言文学类", listOf(spec("050101", "汉语言文学"))))))),
            SpecialtyData.Level("2", "高职(专科)", listOf(
                SpecialtyData.Category("03", "电子信息大类", listOf(
                    SpecialtyData.Discipline("0301", "计算机类", listOf(spec("510201", "软件技术")))))))))
        val parser = SpecialtyDataParser()

        // The surrounding spaces are trimmed. 土木工程 and 软件工程 both sit under 本科/工学, so they form one
        // group, and the expected order differs from their order in the data.
        val result = parser.searchSpecialties(data, " 工程 ")
        assertEquals(1, result.groups.size)
        assertEquals(listOf("土木工程", "软件工程"), result.groups[0].specialties.map { it.name })
        // 软件 matches one specialty in each level, giving a header and then its row, twice: 4
        // items. Index 0 and index 2 are the headers, each with a count of 1.
        val items = parser.convertToListItems(parser.searchSpecialties(data, "软件"))
        assertEquals(SpecialtySearchResult.Item.Header("本科", "工学", 1), items[0])
        assertEquals(SpecialtySearchResult.Item.Header("高职(专科)", "电子信息大类", 1), items[2])
        assertEquals(4, items.size)
        // A keyword that matches only a code still finds 汉语言文学 (code 050101).
        assertEquals(listOf("汉语言文学"), parser.searchSpecialties(data, "0501").groups.flatMap { g -> g.specialties.map { it.name } })
        // A keyword of blanks only gives no groups at all.
        assertTrue(parser.searchSpecialties(data, "  ").groups.isEmpty())
    }
}
