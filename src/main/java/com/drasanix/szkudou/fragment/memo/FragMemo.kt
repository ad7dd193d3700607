/*
 * Memo list screen with ad-driven reporting. A LiveData list from the view model feeds
 * BwlListAdapter. Tapping a row or the create button opens a shared input dialog that writes
 * entries back through the view model. A delete button removes entries by position. On resume,
 * when the "CSJ_ISQUEST" preference is true, a one-shot ad load and a timer-driven interstitial
 * loop start, and each reported ecpm string goes through doPostUser, which also sets cando, the
 * flag that lets the loop begin loading ads.
 */
package com.drasanix.szkudou.fragment.memo

import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.drasanix.szkudou.BR
import com.quarelin.util.base.BaseFragment
import com.quarelin.util.base.adapter.AdapterItemListener
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.drasanix.szkudou.R
import com.drasanix.szkudou.adapter.BwlListAdapter
import com.drasanix.szkudou.common.getDeviceId
import com.drasanix.szkudou.common.loadInterstitialFullAd
import com.drasanix.szkudou.common.onBannerAdDestroy
import com.drasanix.szkudou.common.onDestroyTTFullScreenVideoAd
import com.drasanix.szkudou.databinding.DialogBwlBinding
import com.drasanix.szkudou.databinding.FragmentMemoBinding
import com.drasanix.szkudou.repository.data.FastSelectData
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.random.Random

class FragMemo :BaseFragment<FragmentMemoBinding,MemoViewModel>(){
    /**
     * The adapter is created in initViewData, so it is null before that runs.
     */
    private var adapter :BwlListAdapter?=null;
    /**
     * This holds the most recently built input dialog; its cancel and submit handlers and the
     * window sizing in initViewData all act through this field.
     */
    private var alertDialog: AlertDialog?=null
    private var alertDialog2: AlertDialog?=null
    var cando=false

    /**
     * nextLong's upper bound is exclusive, so this always starts at 2; with the times>=0 check in
     * duDsq that allows interstitial loads at 2, 1 and 0.
     */
    var times:Long= Random.nextLong(2,3);

    /**
     * This builds a new dialog on every call and stores it in alertDialog before returning. It
     * needs an attached activity.
     */
    private fun addBwlDialog(item: FastSelectData?, position: Int):AlertDialog{
        var dialog: AlertDialog? = null
        if(activity != null) {
            // 使用DataBindingUtil.inflate加载布局和视图绑定
            val binding = DataBindingUtil.inflate<DialogBwlBinding>(
                layoutInflater, R.layout.dialog_bwl, null, false
            )
            // Only an item with non-null dec switches the title and prefills the input; a null
            // item leaves the layout's default create state.
            item?.dec?.let {
                binding.bwlTitle.text = resources.getString(R.string.tab_lable5)
                binding.bwlContentInput.setText(it)
            }
            binding.bwlQx.setOnClickListener {
                alertDialog?.dismiss()
            }
            binding.bwlComitText.setOnClickListener {
                if(binding.bwlContentInput.text.isNullOrEmpty()){
                    ToastUtils.showShort(
                        resources.getString(R.string.act_bwl_edt_hint)
                    )
                    return@setOnClickListener
                }
                // Editing deletes the entry at position, then adds a new entry, so the edited memo
                // gets a fresh timestamp rather than keeping its old one.
                item?.let {
                    viewModel?.delBwlData(position)
                }

                // The pattern gives zero-padded fields and a 24-hour clock.
                val formatter = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
                val curDate = Date(System.currentTimeMillis()) // 获取当前时间
                val dateStr: String = formatter.format(curDate)
                viewModel?.addBwlData(
                    dateStr,binding.bwlContentInput.text.toString()
                )

                alertDialog?.dismiss()
            }
            // 创建Dialog
            dialog = AlertDialog.Builder(activity!!)
                .setView(binding.root)
                .setCancelable(false)
                .create()
        }
        alertDialog = dialog!!
        return dialog
    }

    override fun getLayoutId(): Int =  R.layout.fragment_memo

    override fun getViewModelId(): Int = BR.fragKlVm

    override fun initViewData() {
        adapter= BwlListAdapter(requireActivity())
        binding?.fragKnowledgeListView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.fragKnowledgeListView?.adapter = adapter
        adapter?.setItemListener(object : AdapterItemListener<FastSelectData>{
            override fun itemClick(item: FastSelectData?, position: Int) {
                // The dialog is shown before its window is adjusted; alertDialog now refers to the
                // dialog just built.
                addBwlDialog(item,position).show()
                // 获取Dialog的Window对象
                val window = alertDialog!!.window
                // 居中显示
                window?.setGravity(Gravity.CENTER)
                window?.setBackgroundDrawable(null)
                // 设置Dialog的宽度为屏幕宽度减100
                val dm = requireActivity().windowManager.defaultDisplay
                val lp = window!!.attributes
                // Width is the display width minus 100 pixels, e.g. 1080 becomes 980, so the
                // centered dialog leaves a margin on the sides.
                lp.width = dm.width - 100
                window.attributes = lp
            }
        })
        adapter?.setDelCilicListener(object : BwlListAdapter.DelItemListener {
            override fun onDelClick(v: View, position: Int) {
                viewModel?.delBwlData(position)
            }
        })
        // The observer is bound to the view lifecycle, and null emissions are ignored, so both the
        // list and the empty placeholder keep their last state.
        viewModel?.fastSelectList?.observe(viewLifecycleOwner) {
            if(it != null){
                adapter?.setDataList(it)
                showNodata(it)
            }
        }
        binding?.actBwlCreat?.setOnClickListener {
            // Position 0 is never used here, because a null item skips the delete in the submit
            // handler.
            addBwlDialog(null, 0).show()
            // 获取Dialog的Window对象
            val window = alertDialog!!.window
            // 底部显示
            window?.setGravity(Gravity.BOTTOM)
            window?.setBackgroundDrawable(null)
            // 设置Dialog的宽度为屏幕宽度
            val dm = requireActivity().windowManager.defaultDisplay
            val lp = window!!.attributes
            // The create dialog sits at the bottom at full display width.
            lp.width = dm.width
            window.attributes = lp
        }
    }

    fun showNodata(list:List<FastSelectData>){
        if(list.isEmpty()) {
            binding?.bodyNodata?.visibility =View.VISIBLE
        }else{
            binding?.bodyNodata?.visibility =View.GONE
        }
    }

    /**
     * No action is taken on either connectivity callback.
     */
    override fun onConnected1() {

    }

    override fun onDisconnected1() {

    }
    override fun onDestroy() {
        super.onDestroy()
        onDestroyTTFullScreenVideoAd()
        onBannerAdDestroy()
    }

    /**
     * This guard lets showAd run its body once per fragment instance; it is cleared before
     * loading, so later resumes do nothing.
     */
    var isShow=true

    fun showAd(){
        if(isShow){
            isShow=false
            showProgressDialog(activity)
            // When the flag is false, only the progress dialog opened above is hidden.
            if(SPUtils.getInstance().getBoolean( "CSJ_ISQUEST", false)) {
                binding?.let { b ->
                    activity?.let { a ->
                        hideBottomUIMenu()
                        viewModel?.let { m ->
                            m.laodAd(
                                requireActivity(),
                                {
                                    // Two of the callbacks mark the load state with 1 and report
                                    // the ecpm they receive; the others only hide the progress
                                    // dialog or restore the system UI.
                                    viewModel!!.changeLoad(1)
                                    doPostUser(it)
                                    hideBottomUIMenu()
                                    isShow=false
                                },
                                a,
                                b.adfram,
                                {
                                    viewModel!!.changeLoad(1)
                                    doPostUser(it)
                                    hideBottomUIMenu()
                                },
                                {
                                    hideProgressDialog()
                                },
                                {
                                    isShow=false
                                    showBottomUIMenu()
                                }
                            )
                        }
                    }
                }
            }else{
                hideProgressDialog()
            }
        }
    }



    /**
     * A timer-driven loop. Until cando is true, each tick simply re-arms the timer. After that,
     * each tick loads an interstitial, and a callback decrements times and re-arms, so the loop
     * stops once times is below 0.
     */
    fun duDsq(){
        viewModel?.startRandomTimer{
            if(cando){
                if(times>=0) {
                    loadInterstitialFullAd(requireActivity(), {
                        times--
                        duDsq()
                    }) {
                        doPostUser(it)
                    }
                }
            }else{
                duDsq()
            }
        }
    }

    override fun onResume() {
        // The ad loop starts on every resume while the flag is set, before the view model timer
        // resumes and before showAd runs.
        if(SPUtils.getInstance().getBoolean( "CSJ_ISQUEST", false)){
            duDsq()
        }
        viewModel?.resumeTimer()
        super.onResume()
        showAd()
    }

    override fun onPause() {
        viewModel?.pauseTimer()
        super.onPause()
    }

    /**
     *  显示广告后的 上传数据
     */
    fun doPostUser(ecpm:String){
        // cando is set even for an empty ecpm, which is enough to let duDsq start loading
        // interstitials.
        cando=true
        if(ecpm.isEmpty()){
            return
        }
        val uuid=SPUtils.getInstance().getString( "UUID");
        // The device ID is written only when no UUID is stored yet, so it is kept across later
        // calls.
        if(uuid.isNullOrEmpty()){
            SPUtils.getInstance().put("UUID",this.activity?.let { getDeviceId(it) })
        }
        viewModel?.postUser(ecpm)
    }

}
