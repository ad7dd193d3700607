/*
 * A typed score is checked against 0–750 and a daily limit of two. The school list is then loaded,
 * sorted by avgRank, and split into three groups by placeSchools. The result is saved to SPUtils
 * and passed as JSON to the result activity. onResume refills the score field from the saved score
 * only when REFRCH was set. todayAssessmentCount resets the stored count on a new date, so it
 * gates assess before the load and supplies the base for the increment after it.
 */
package com.drasanix.szkudou.fragment.kuaidiList

import androidx.lifecycle.lifecycleScope
import com.drasanix.szkudou.BR
import com.quarelin.util.base.BaseFragment
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.drasanix.szkudou.R
import com.drasanix.szkudou.activity.VolunteerAssessmentResultActivity
import com.drasanix.szkudou.databinding.FragmentKuaidiListBinding
import com.drasanix.szkudou.fragment.common.CommonListViewModel
import com.drasanix.szkudou.model.SchoolInfo
import com.drasanix.szkudou.repository.SchoolRepository
import com.drasanix.szkudou.repository.data.AiTuiSchoolData
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * 志愿 tab：输入分数，按院校平均排名估出可冲刺、较稳妥、可保底三组院校。
 */
class FragKuaiDiList : BaseFragment<FragmentKuaidiListBinding, CommonListViewModel>() {

    companion object {
        /**
         * TabHomeActivity sets this before switching to this page; the next onResume shows the
         * saved score and clears it.
         */
        var REFRCH = false

        private const val MAX_SCORE = 750
        private const val DAILY_LIMIT = 2
        private const val GROUP_SIZE = 5

        /**
         * 冲稳保规则：schools 已按 avgRank 从好到差排好。分数按它占 750 的比例落在这条序列上，
         * 分数越高越靠前：place = (750 - score) * 学校数 / 750。place 之前最近的至多 5 所为
         * 可冲刺，从 place 起的至多 5 所为较稳妥，再往后的至多 5 所为可保底。
         * 例如 15 所学校、600 分：place = 3，冲 0..2，稳 3..7，保 8..12；750 分没有可冲刺，
         * 0 分只有可冲刺（最后 5 所）。
         */
        fun placeSchools(schools: List<SchoolInfo>, score: Int): AiTuiSchoolData {
            // Integer division truncates toward the better schools. For example, 15 schools at 601
            // gives 149 * 15 / 750 = 2235 / 750 = 2. An empty list gives place 0 and three empty
            // groups.
            val place = (MAX_SCORE - score) * schools.size / MAX_SCORE
            // Each group's to is always its from + 5, and clamping both ends into 0..size keeps
            // from ≤ to. So subList never throws, and a group past either end comes out short or
            // empty.
            fun group(from: Int, to: Int) = schools
                .subList(from.coerceIn(0, schools.size), to.coerceIn(0, schools.size))
                .map { AiTuiSchoolData.SchoolMajor(it.name, it.major) }
            return AiTuiSchoolData(
                lowProbability = group(place - GROUP_SIZE, place),
                mediumProbability = group(place, place + GROUP_SIZE),
                highProbability = group(place + GROUP_SIZE, place + 2 * GROUP_SIZE)
            )
        }
    }

    private val repository = SchoolRepository.getInstance()

    override fun getLayoutId() = R.layout.fragment_kuaidi_list

    override fun getViewModelId() = BR.kuaidiListVm

    override fun initViewData() {
        binding?.btnAssess?.setOnClickListener {
            assess()
        }
    }

    override fun onResume() {
        super.onResume()
        if (REFRCH) {
            // The flag is cleared first, so later resumes, such as returning from the result
            // activity, leave the typed text alone.
            REFRCH = false
            // Only a finished assessment saves user_score. Without one, the field keeps its text.
            if (SPUtils.getInstance().getBoolean("has_assessment", false)) {
                binding?.etScore?.setText(SPUtils.getInstance().getInt("user_score", 0).toString())
            }
        }
    }

    override fun onConnected1() {
    }

    override fun onDisconnected1() {
    }

    private fun assess() {
        // toIntOrNull gives null for blank, non-numeric or out-of-Int text, and the next check
        // turns that into the same toast as an out-of-range score.
        val score = binding?.etScore?.text?.toString()?.trim()?.toIntOrNull()
        if (score == null || score !in 0..MAX_SCORE) {
            ToastUtils.showShort("请输入0-750之间的分数")
            return
        }
        // Checked before loading. The count is raised only after a successful load, so a failed
        // load does not use up one of the two tries.
        if (todayAssessmentCount() >= DAILY_LIMIT) {
            ToastUtils.showShort("今日评估次数已用完")
            return
        }
        lifecycleScope.launch {
            // On failure nothing is saved and the count is left unchanged.
            if (!repository.loadSchoolData(requireContext())) {
                ToastUtils.showShort("数据加载失败")
                return@launch
            }
            // Best first: a smaller avgRank from schools_data_serchid.txt ranks higher.
            val ranked = repository.getAllSchoolsInOrder().sortedBy {
                // Schools without id data or avgRank sort last via Double.MAX_VALUE. sortedBy is
                // stable, so ties keep getAllSchoolsInOrder's order.
                repository.getSchoolIdData(it.name)?.avgRank?.toDouble() ?: Double.MAX_VALUE
            }
            val data = placeSchools(ranked, score)
            // The activity gets the bare result. The copy saved under volunteer_assessment_data is
            // wrapped under assessmentResult instead.
            val json = Gson().toJson(data)

            // The keys FragCommon and VolunteerAssessmentResultActivity read.
            val sp = SPUtils.getInstance()
            sp.put("has_assessment", true)
            sp.put("user_score", score)
            sp.put("rush_schools_count", data.lowProbability.size)
            sp.put("stable_schools_count", data.mediumProbability.size)
            sp.put("safe_schools_count", data.highProbability.size)
            sp.put("volunteer_assessment_data", Gson().toJson(mapOf("assessmentResult" to data)))
            // This is read again rather than reused. On the same day it returns the count checked
            // above, so this adds one. If the date changed in between, the count resets to 0 and 1
            // is stored.
            sp.put("today_assessment_count", todayAssessmentCount() + 1)

            // Started only after every key is saved, so the saved state is complete before the
            // result screen opens.
            VolunteerAssessmentResultActivity.start(requireContext(), json, score)
        }
    }

    /**
     * Today's assessments so far. The count is kept with its date and starts again from 0 on a new
     * day.
     */
    private fun todayAssessmentCount(): Int {
        val sp = SPUtils.getInstance()
        // Formatted in the default locale. The stored date is compared as this exact string.
        val today = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
        // A stored date that is missing or differs from today starts the count again at 0 under
        // today's date.
        if (sp.getString("today_assessment_date") != today) {
            sp.put("today_assessment_date", today)
            sp.put("today_assessment_count", 0)
        }
        return sp.getInt("today_assessment_count", 0)
    }
}
