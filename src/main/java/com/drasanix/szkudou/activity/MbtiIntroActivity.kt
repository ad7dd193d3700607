/*
 * Introduces the MBTI test and then steps aside. Tapping the start button opens MbtiTestActivity
 * and finishes this screen, so Back from the test goes past the intro. The layout carries no
 * variables, the view model id is 0, and both connection callbacks are empty.
 */
package com.drasanix.szkudou.activity

import android.content.Context
import android.content.Intent
import com.quarelin.util.base.BaseActivity
import com.drasanix.szkudou.R
import com.drasanix.szkudou.databinding.ActivityMbtiIntroBinding
import com.drasanix.szkudou.fragment.common.CommonListViewModel

/**
 * MBTI测试介绍页
 */
class MbtiIntroActivity : BaseActivity<ActivityMbtiIntroBinding, CommonListViewModel>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MbtiIntroActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_mbti_intro

    override fun getViewModelId(): Int = 0

    override fun initViewData() {
        // 开始测试后关闭介绍页
        binding?.btnStartTest?.setOnClickListener {
            MbtiTestActivity.start(this)
            finish()
        }
    }

    override fun onConnected1() {}
    override fun onDisconnected1() {}
}
