/*
 * Provides a data-binding base for screens. On creation it themes the status bar, inflates the
 * layout from getLayoutId, and obtains the view model whose class is the subclass's second type
 * argument. It binds that view model to the layout variable getViewModelId and then hands control
 * to initViewData. A network listener registered in onCreate forwards connectivity changes to
 * onConnected1 and onDisconnected1, and onDestroy removes it, dismisses the latest popup and
 * unbinds the layout. The remaining helpers build loading, warning and popup windows sized from
 * the display width.
 */
package com.quarelin.util.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.NetworkUtils
import com.google.android.material.button.MaterialButton
import com.gyf.immersionbar.ImmersionBar
import com.zoe.wan.base.R
import java.lang.reflect.ParameterizedType

/**
 * VM must be a concrete class named directly in the subclass's extends clause, because initBase
 * resolves it by reflection.
 */
abstract class BaseActivity<B : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {
    var binding: B? = null
    var viewModel: VM? = null
    var isConnected: Boolean? = false
    /**
     * Holds only the most recent popup from showPopupWindow, so onDestroy can dismiss that one.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Kept so the same listener instance can be passed to unregister in onDestroy.
     */
    private var networkListener: NetworkUtils.OnNetworkStatusChangedListener? = null
    /**
     * Created lazily by showProgressDialog and reused on later calls; hideProgressDialog dismisses
     * it but keeps the instance.
     */
    var progressDialog: AlertDialog? = null


    abstract fun initViewData()
    abstract fun onConnected1()

    abstract fun onDisconnected1()

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun getViewModelId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()
        // Must run before initViewData, which can then rely on binding and viewModel being set.
        initBase()
        setContentView(binding?.root)

        initViewData()
        NetworkUtils.registerNetworkStatusChangedListener(object : NetworkUtils.OnNetworkStatusChangedListener {
            override fun onDisconnected() {
                onDisconnected1()

            }

            override fun onConnected(networkType: NetworkUtils.NetworkType) {
                onConnected1()
            }

        }.also { networkListener = it })
    }

    /**
     * DataBindingUtil.setContentView inflates and installs the layout in one step and returns its
     * binding.
     */
    private fun initBase() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        val type = javaClass.genericSuperclass
        // For class Home : BaseActivity<HomeBinding, HomeVM>(), genericSuperclass is
        // BaseActivity<HomeBinding, HomeVM>, so index 1 yields HomeVM. An unparameterized
        // superclass falls back to BaseViewModel, and a type argument that is not a Class makes
        // the cast throw.
        val clazz = if (type is ParameterizedType) type.actualTypeArguments[1] as Class<BaseViewModel> else BaseViewModel::class.java
        viewModel = createViewModel(this, clazz) as VM
        // Exposes the view model to the layout's expressions; lifecycleOwner lets LiveData-backed
        // bindings update with the activity's lifecycle.
        binding?.setVariable(getViewModelId(), viewModel)
        binding?.lifecycleOwner = this

    }


    override fun onDestroy() {
        super.onDestroy()
        NetworkUtils.unregisterNetworkStatusChangedListener(networkListener)
        popupWindow?.dismiss()
        binding?.unbind()
    }

    /**
     * ViewModelProvider keys instances by class in the activity's store, so the same instance
     * survives configuration changes; a null activity or class throws at the !! operators.
     */
    fun <T : ViewModel> createViewModel(activity: FragmentActivity?, cls: Class<T>?): T {
        val factory = ViewModelProvider(activity!!)
        return factory[cls!!]
    }


    fun showProgressDialog() {
        if (progressDialog == null) {
            val builder = AlertDialog.Builder(this)
            builder.setCancelable(false)
            builder.setView(R.layout.dialog_loading)
            progressDialog = builder.create()
        }
        // The dialog is shown before its window is sized. Width becomes 4/5 of the display, e.g.
        // 1080 px gives 864 px, and multiplying first keeps integer division from losing more.
        progressDialog?.show()
        val window = progressDialog!!.window
        window?.setGravity(Gravity.CENTER)

        // Removes the window's default background so only the inflated layout is visible.
        window?.setBackgroundDrawable(null)


        val wm = windowManager

        val d = wm.defaultDisplay
        val p = window!!.attributes
        p.width = (d.width * 4 / 5)
        window.attributes = p


    }

    fun hideProgressDialog() {


        // Dismissing keeps the instance, so the next showProgressDialog reuses it without
        // rebuilding.
        progressDialog?.dismiss()
    }

    // 隐藏虚拟按键
    fun hideBottomUIMenu() {
        val v = this.window.decorView
        // Assignment replaces every other visibility flag on the decor view rather than adding to
        // them.
        v.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    /**
     * 显示底部导航栏
     */
    fun showBottomUIMenu() {
        //显示虚拟按键
        val v = this.window.decorView
        // Replacing the flags drops HIDE_NAVIGATION, bringing the navigation bar back while
        // content stays laid out as if fullscreen.
        v.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    private fun full(enable: Boolean) {
        if (enable) {
            val lp = window.attributes
            lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
            window.attributes = lp
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        } else {
            val lp = window.attributes
            lp.flags = lp.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            window.attributes = lp
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }


    /**
     * Builds but does not show the dialog, so the caller must call show on the result. Both
     * listeners receive which = 1, so callers tell the buttons apart only by which listener fires.
     */
    fun showWarnlDialog2(message: String, leftClick: DialogInterface.OnClickListener, rightClick: DialogInterface.OnClickListener): AlertDialog {
        var dialog: AlertDialog? = null
        val view = this.layoutInflater.inflate(R.layout.dialog_anzhuanglbiao_quanx, null)

        view?.findViewById<TextView?>(R.id.title1)?.text = "提示"
        view?.findViewById<TextView?>(R.id.message1)?.text = message
        view?.findViewById<MaterialButton?>(R.id.left1)?.text = "取消"
        view?.findViewById<MaterialButton?>(R.id.midle1)?.text = "去允许"
        view?.findViewById<MaterialButton?>(R.id.left1)?.setOnClickListener {
            // dialog is assigned by builder.create before any click can arrive, so the captured
            // var is non-null by then.
            leftClick.onClick(dialog, 1)
        }
        view?.findViewById<MaterialButton?>(R.id.midle1)?.setOnClickListener {
            rightClick.onClick(dialog, 1)
        }

        val builder = AlertDialog.Builder(this)
        // Not cancelable, so back presses and outside taps do nothing; the dialog closes only if a
        // listener dismisses it.
        builder.setCancelable(false)
        builder.setView(view)
        dialog = builder.create()

        val window = dialog.window
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(null)

        val wm = windowManager

        val d = wm.defaultDisplay
        val p = window!!.attributes
        // Uses the same 4/5-of-display width as the loading dialog.
        p.width = (d.width * 4 / 5)
        window.attributes = p

        return dialog
    }

    fun showPopupWindow(title: String, message: String): PopupWindow? {
        val width = windowManager.defaultDisplay.width

        val contentView = LayoutInflater.from(this).inflate(R.layout.pop_top, null)
        // Width is 5/6 of the display, e.g. 1080 px gives 900 px; height wraps the content.
        val popupWindow = PopupWindow(contentView, (width * 5) / 6, WindowManager.LayoutParams.WRAP_CONTENT)
        this.popupWindow = popupWindow
        popupWindow.setBackgroundDrawable(null)

        contentView.findViewById<TextView>(R.id.popup_title).text = title
        contentView.findViewById<TextView>(R.id.popup_message).text = message
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        // Anchored to the activity's content view at the top edge with zero offsets; that view
        // needs a window token, so the activity's window must already be attached.
        popupWindow.showAtLocation(findViewById<View>(android.R.id.content), Gravity.TOP, 0, 0)
        return popupWindow
    }

}
