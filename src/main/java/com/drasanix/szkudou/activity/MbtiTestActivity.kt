/*
 * Runs a two-choice personality questionnaire one question at a time, then hands the answers to
 * MbtiDataManager.calculateResult and opens MbtiResultActivity. The questions list and the answers
 * list are parallel, and both are indexed by currentQuestionIndex, which the Previous, Next and
 * option taps move. Tapping an option stores the answer and moves to the next question after 300
 * ms. When the stored "CSJ_ISQUEST" flag is true, an ad is loaded at start-up and a timer chain in
 * duDsq tries interstitials. That chain waits until doPostUser has set cando.
 */
package com.drasanix.szkudou.activity

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.quarelin.util.base.BaseActivity
import com.blankj.utilcode.util.SPUtils
import com.drasanix.szkudou.R
import com.drasanix.szkudou.common.MbtiDataManager
import com.drasanix.szkudou.common.getDeviceId
import com.drasanix.szkudou.common.loadInterstitialFullAd
import com.drasanix.szkudou.common.onBannerAdDestroy
import com.drasanix.szkudou.common.onDestroyTTFullScreenVideoAd
import com.drasanix.szkudou.databinding.ActivityMbtiTestBinding
import com.drasanix.szkudou.fragment.common.CommonListViewModel
import com.drasanix.szkudou.model.MbtiAnswer
import com.drasanix.szkudou.model.MbtiQuestion
import com.umeng.analytics.MobclickAgent

import kotlin.random.Random

class MbtiTestActivity : BaseActivity<ActivityMbtiTestBinding, CommonListViewModel>() {

    private lateinit var toolbar: androidx.appcompat.widget.Toolbar
    private lateinit var tvProgress: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var tvQuestionNumber: TextView
    private lateinit var tvQuestion: TextView
    private lateinit var btnOptionA: Button
    private lateinit var btnOptionB: Button
    private lateinit var btnPrevious: Button
    private lateinit var btnNext: Button

    /**
     * Only moves inside 0 until questions.size because of the guards in the listeners, so both
     * lists can be indexed with it without a bounds check. An empty question list would still
     * throw on the first showCurrentQuestion.
     */
    private var currentQuestionIndex = 0
    /**
     * Read once when the activity is constructed, and its order sets the order of answers.
     */
    private val questions: List<MbtiQuestion> = MbtiDataManager.getQuestions()
    /**
     * Holds exactly one entry per question once initAnswers runs, at the same position as its
     * question.
     */
    private val answers = mutableListOf<MbtiAnswer>()

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MbtiTestActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_mbti_test

    override fun getViewModelId(): Int = 0

    /**
     * The order matters: the lateinit views must be bound before the toolbar and question
     * rendering use them, and answers must be filled before showCurrentQuestion reads
     * answers[currentQuestionIndex].
     */
    override fun initViewData() {
        showAd()
        initViews()
        setupToolbar()
        initAnswers()
        showCurrentQuestion()
        setupButtons()
    }

    private fun initViews() {
        toolbar = findViewById(R.id.toolbar)
        tvProgress = findViewById(R.id.tvProgress)
        progressBar = findViewById(R.id.progressBar)
        tvQuestionNumber = findViewById(R.id.tvQuestionNumber)
        tvQuestion = findViewById(R.id.tvQuestion)
        btnOptionA = findViewById(R.id.btnOptionA)
        btnOptionB = findViewById(R.id.btnOptionB)
        btnPrevious = findViewById(R.id.btnPrevious)
        btnNext = findViewById(R.id.btnNext)
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = "MBTI性格测试"
        }
    }

    /**
     * A blank ' ' marks a question as unanswered, and isAllQuestionsAnswered checks for that mark.
     * A second call would append duplicates and break the alignment with questions.
     */
    private fun initAnswers() {
        questions.forEach { question ->
            answers.add(MbtiAnswer(question.id, ' ', question.dimension))
        }
    }

    private fun showCurrentQuestion() {
        val question = questions[currentQuestionIndex]
        val answer = answers[currentQuestionIndex]

        // Update progress
        val progress = ((currentQuestionIndex + 1) * 100) / questions.size
        tvProgress.text = "${currentQuestionIndex + 1}/${questions.size}"
        // The percentage uses integer division, so question 3 of 40 gives 300/40 = 7. The last
        // question always gives exactly 100.
        progressBar.progress = progress

        // Update question
        tvQuestionNumber.text = "第${currentQuestionIndex + 1}题"
        tvQuestion.text = question.question

        // Update options
        btnOptionA.text = "A. ${question.optionA}"
        btnOptionB.text = "B. ${question.optionB}"

        // Update button states
        updateOptionButtons(answer.selectedOption)

        // Update navigation buttons
        btnPrevious.isEnabled = currentQuestionIndex > 0
        // On the last question, Next takes the results branch in setupButtons instead of
        // advancing.
        btnNext.text = if (currentQuestionIndex == questions.size - 1) "查看结果" else "下一题"
    }

    /**
     * Any value other than 'A' or 'B', including the blank unanswered mark, paints both buttons in
     * the default style.
     */
    private fun updateOptionButtons(selectedOption: Char) {
        val primaryColor = ContextCompat.getColor(this, R.color.colorPrimaryLight)
        val defaultColor = ContextCompat.getColor(this, android.R.color.darker_gray)

        when (selectedOption) {
            'A' -> {
                btnOptionA.setBackgroundColor(primaryColor)
                btnOptionA.setTextColor(ContextCompat.getColor(this, android.R.color.white))
                btnOptionB.setBackgroundColor(defaultColor)
                btnOptionB.setTextColor(ContextCompat.getColor(this, android.R.color.black))
            }
            'B' -> {
                btnOptionB.setBackgroundColor(primaryColor)
                btnOptionB.setTextColor(ContextCompat.getColor(this, android.R.color.white))
                btnOptionA.setBackgroundColor(defaultColor)
                btnOptionA.setTextColor(ContextCompat.getColor(this, android.R.color.black))
            }
            else -> {
                btnOptionA.setBackgroundColor(defaultColor)
                btnOptionA.setTextColor(ContextCompat.getColor(this, android.R.color.black))
                btnOptionB.setBackgroundColor(defaultColor)
                btnOptionB.setTextColor(ContextCompat.getColor(this, android.R.color.black))
            }
        }
    }

    private fun setupButtons() {
        btnOptionA.setOnClickListener {
            selectOption('A')
        }

        btnOptionB.setOnClickListener {
            selectOption('B')
        }

        btnPrevious.setOnClickListener {
            if (currentQuestionIndex > 0) {
                currentQuestionIndex--
                showCurrentQuestion()
            }
        }

        // Next never requires the current question to be answered. Only the final tap checks every
        // answer and shows a toast if any is still blank.
        btnNext.setOnClickListener {
            if (currentQuestionIndex < questions.size - 1) {
                currentQuestionIndex++
                showCurrentQuestion()
            } else {
                // Calculate and show results
                if (isAllQuestionsAnswered()) {
                    showResults()
                } else {
                    Toast.makeText(this, "请回答所有题目后再查看结果", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Replaces the stored answer, so tapping the other option later changes the choice instead of
     * adding to it.
     */
    private fun selectOption(option: Char) {
        val question = questions[currentQuestionIndex]
        answers[currentQuestionIndex] = MbtiAnswer(
            questionId = question.id,
            selectedOption = option,
            dimension = question.dimension
        )
        updateOptionButtons(option)

        // Auto advance to next question after a short delay, unless a later tap has already moved on
        val index = currentQuestionIndex
        // The index is captured before the delay. If Previous or Next moved the quiz within 300
        // ms, the indexes differ and nothing jumps. For example, tapping A on index 4 and then
        // Previous leaves index 3 showing. On the last question there is no auto-advance, so the
        // user taps Next for results.
        btnNext.postDelayed({
            if (currentQuestionIndex == index && currentQuestionIndex < questions.size - 1) {
                currentQuestionIndex++
                showCurrentQuestion()
            }
        }, 300)
    }

    /**
     * True only when no entry still holds the blank ' ' mark.
     */
    private fun isAllQuestionsAnswered(): Boolean {
        return answers.all { it.selectedOption != ' ' }
    }

    private fun showResults() {
        // This activity is finished after the result screen starts, so going back from the results
        // does not return to the quiz.
        val result = MbtiDataManager.calculateResult(answers)
        MbtiResultActivity.start(this, result)
        finish()
    }

    /**
     * The toolbar up arrow goes through onBackPressed, so it shows the same exit confirmation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The activity only closes from the positive button. The negative button just dismisses the
     * dialog.
     */
    override fun onBackPressed() {
        // Show confirmation dialog before exiting
        AlertDialog.Builder(this)
            .setTitle("确认退出")
            .setMessage("测试进度将会丢失，确定要退出吗？")
            .setPositiveButton("确定") { _, _ ->
                super.onBackPressed()
            }
            .setNegativeButton("取消", null)
            .show()
    }

    override fun onConnected1() {
    }

    override fun onDisconnected1() {
    }

    /**
     * Stays false until doPostUser runs. Until then, duDsq keeps starting new timer rounds without
     * loading anything.
     */
    var cando = false
    /**
     * The upper bound of nextLong is exclusive, so this is always 2. Loads are tried while times
     * is 2, 1 and 0, and each run of the first callback lowers it by one.
     */
    var times = Random.nextLong(from = 2, until = 3)

    /**
     * Show interstitial ad when conditions are met
     */
    fun duDsq() {
        // Each timer round either tries an interstitial, when cando is true and times is not
        // negative, or schedules another round. The chain stops once times drops below zero.
        viewModel?.startRandomTimer {
            if (cando) {
                if (times >= 0) {
                    loadInterstitialFullAd(
                        this,
                        {
                            times -= 1
                            duDsq()
                        },
                        { ecpm ->
                            doPostUser(ecpm)
                        }
                    )
                }
            } else {
                duDsq()
            }
        }
    }

    override fun onResume() {
        // onResume calls this on every resume, not only the first.
        if (SPUtils.getInstance().getBoolean("CSJ_ISQUEST", false)) {
            duDsq()
        }
        MobclickAgent.onResume(this)
        // The view model timer is resumed and paused together with the analytics session.
        viewModel?.resumeTimer()
        super.onResume()
    }

    override fun onPause() {
        MobclickAgent.onPause(this)
        viewModel?.pauseTimer()
        super.onPause()
    }

    override fun onDestroy() {
        // Releases the full-screen video and banner ad objects before the activity is destroyed.
        onDestroyTTFullScreenVideoAd()
        onBannerAdDestroy()
        super.onDestroy()
    }

    /**
     * The progress dialog opened here is hidden only in the third callback. The first two
     * callbacks mark loading with changeLoad(1) and pass their value to doPostUser.
     */
    private fun showAd() {
        if (SPUtils.getInstance().getBoolean("CSJ_ISQUEST", false)) {
            hideBottomUIMenu()
            showProgressDialog()
            viewModel?.laodAd(
                this, {
                    viewModel!!.changeLoad(1)
                    doPostUser(it)
                    hideBottomUIMenu()
                },
                this,
                findViewById(R.id.adfram),
                {
                    viewModel!!.changeLoad(1)
                    doPostUser(it)
                    hideBottomUIMenu()
                },
                {
                    hideProgressDialog()
                    hideBottomUIMenu()
                },
                {
                    showBottomUIMenu()
                })
        }
    }

    /**
     * cando is set even when the value is empty, which unblocks duDsq. An empty value then returns
     * without posting.
     */
    fun doPostUser(ecpm: String) {
        cando = true
        if (ecpm.isEmpty()) {
            return
        }
        val uuid = SPUtils.getInstance().getString("UUID")
        // A device id is saved under "UUID" only when none is stored, so an existing value is
        // kept.
        if (uuid.isNullOrEmpty()) {
            SPUtils.getInstance().put("UUID", getDeviceId(this))
        }
        viewModel?.postUser(ecpm)
    }
}
