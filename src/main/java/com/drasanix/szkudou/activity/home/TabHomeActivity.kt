/*
 * Hosts five pages in a ViewPager2 and links it to a NavigationBottomBar fed by parallel lists of
 * selected icons, unselected icons and labels. The launch intent and any later intent delivered to
 * the running instance are both checked for the switch_to_tab extra. Any value of 0 or more moves
 * the pager to page 1. Umeng session timing is paired across onResume and onPause.
 */
package com.drasanix.szkudou.activity.home

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.drasanix.szkudou.BR
import com.quarelin.util.base.BaseActivity
import com.quarelin.util.base.adapter.Pager2Adapter
import com.quarelin.util.base.tab.NavigationBottomBar
import com.blankj.utilcode.util.LogUtils
import com.drasanix.szkudou.R
import com.drasanix.szkudou.databinding.ActivityTabBinding
import com.drasanix.szkudou.fragment.common.FragCommon
import com.drasanix.szkudou.fragment.kuaidiList.FragKuaiDiList
import com.drasanix.szkudou.fragment.kuaidiPhone.FragKuaiDiPhone
import com.drasanix.szkudou.fragment.memo.FragMemo
import com.drasanix.szkudou.fragment.mine.FragMine
import com.umeng.analytics.MobclickAgent

class TabHomeActivity :BaseActivity<ActivityTabBinding, TabViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_tab
    }

    override fun getViewModelId(): Int {
        return BR.homeVm
    }


    override fun onDisconnected1() {
        isConnected = false
    }

    override fun onConnected1() {
        // Assigns true only when the flag is false, which leaves isConnected true after any
        // connect call.
        if (isConnected == false) {
            isConnected = true
        }
    }

    override fun initViewData() {
        // Attaches the adapter before setupViewpager below links the bottom bar to the pager.
        initPageModule()
        val switchTab = intent.getIntExtra("switch_to_tab", -1) // 获取跳转目标，默认-1表示无跳转

        // 需要分别传入两个bitmap作为选中和未选中的图标
        val tabSelectIcons = arrayOf(
            BitmapFactory.decodeResource(resources, R.mipmap.tab_icon_ckd_s),
            BitmapFactory.decodeResource(resources, R.mipmap.tab_icon_wdkd_s),
            BitmapFactory.decodeResource(resources, R.mipmap.tab_icon_kddh_s),
            BitmapFactory.decodeResource(resources, R.mipmap.tab_icon3_mine_s),
            BitmapFactory.decodeResource(resources, R.mipmap.tab_icon_bwl_s))

        // Kept in the same order as the selected icons, the labels and the pages added in
        // initPageModule, so entry i of each list describes the same tab.
        val tabUnSelectIcons = arrayOf(
            BitmapFactory.decodeResource(resources, R.mipmap.tab_icon_ckd_n),
            BitmapFactory.decodeResource(resources, R.mipmap.tab_icon_wdkd_n),
            BitmapFactory.decodeResource(resources, R.mipmap.tab_icon_kddh_n),
            BitmapFactory.decodeResource(resources, R.mipmap.tab_icon3_mine_n),
            BitmapFactory.decodeResource(resources, R.mipmap.tab_icon_bwl_n)
        )


        val tabText = arrayOf(getString(R.string.tab_lable1), getString(R.string.tab_lable12),getString(R.string.tab_lable123),getString(R.string.tab_lable4),getString(R.string.tab_lable5))

        // Every call is chained through ?. so a null binding skips the whole setup. start runs
        // last, after icons, labels, colours and the pager are set.
        binding?.tabBottomBar
            ?.setSelectedIcons(tabSelectIcons.toList())
            ?.setUnselectIcons(tabUnSelectIcons.toList())
            ?.setTabText(tabText.toList())
            ?.setTabTextColor(
                resources.getColor(R.color.tab_tv_DBDBDB),resources.getColor(R.color.tab_tvsel_700)
            )
            ?.setupViewpager(binding?.tabViewPager2)
            ?.start()

        // The listener only logs the tapped index.
        binding?.tabBottomBar?.registerTabClickListener(object : NavigationBottomBar.OnBottomTabClickListener{
            override fun tabClick(position: Int) {
                LogUtils.d("registerTabClickListener position=$position")
            }

        })

        // The extra's value is used only for this test: switch_to_tab=3 opens page 1 just as 0
        // does.
        if (switchTab >=0){
            switchToVolunteerTab()
        }
    }

    private fun initPageModule() {
        // Insertion order fixes the page indexes: 0 FragCommon, 1 FragKuaiDiList, 2
        // FragKuaiDiPhone, 3 FragMine, 4 FragMemo. switchToVolunteerTab and switchToZiXunTab rely
        // on these indexes.
        val data: MutableList<Fragment> = ArrayList()

        data.add(FragCommon())
        data.add(FragKuaiDiList())
        data.add(FragKuaiDiPhone())
        data.add(FragMine())
        data.add(FragMemo())

        val adapter = Pager2Adapter(this)
        adapter.setData(data)
        // Keeps ViewPager2's default off-screen behaviour instead of preloading neighbouring
        // pages.
        binding?.tabViewPager2?.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        binding?.tabViewPager2?.adapter = adapter
    }

    /**
     * Raises the FragKuaiDiList.REFRCH flag before scrolling to page 1, which holds
     * FragKuaiDiList.
     */
    fun switchToVolunteerTab() {
        FragKuaiDiList.REFRCH = true
        binding?.tabViewPager2?.setCurrentItem(1, true)// 切换到志愿填报 Tab（索引为1），并添加平滑过渡效果
    }

    fun switchToZiXunTab() {
        // 切换到资讯 Tab（索引为2），并添加平滑过渡效果
        binding?.tabViewPager2?.setCurrentItem(2, true)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Called when an existing instance receives a new intent. A null intent or a missing extra
     * yields -1, so nothing switches.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent) // 复用同一实例时更新 Intent

        // 获取跳转目标Tab参数
        val switchTab = intent?.getIntExtra("switch_to_tab", -1) ?: -1
        if (switchTab >= 0) {
            switchToVolunteerTab()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        MobclickAgent.onResume(this) // 统计时长
        super.onResume()
    }

    override fun onPause() {
        MobclickAgent.onPause(this) // 统计时长
        super.onPause()
    }





}
