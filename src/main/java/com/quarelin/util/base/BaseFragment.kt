/*
 * Gives fragments the same data-binding scaffolding as the activity base, spread across the
 * fragment lifecycle. onCreateView inflates the binding. onViewCreated resolves the view model
 * from the subclass's second type argument, binds it, calls initViewData and registers a network
 * listener, which onDestroyView removes. The view model is scoped to the fragment itself. Dialog
 * and popup helpers take their context, window and display width from the hosting activity, so
 * most of them require the fragment to be attached.
 */
package com.quarelin.util.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.NetworkUtils
import com.google.android.material.button.MaterialButton
import com.zoe.wan.base.R
import java.lang.reflect.ParameterizedType

/**
 * VM must be a concrete class named directly in the subclass's extends clause, because initBase
 * resolves it by reflection.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    var binding: B? = null
    var viewModel: VM? = null
    var isConnected: Boolean? = false
    /**
     * Holds the most recent popup; each showPopupWindow call overwrites it.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Registered in onViewCreated and unregistered in onDestroyView, so each recreated view gets
     * one fresh listener.
     */
    private var networkListener: NetworkUtils.OnNetworkStatusChangedListener? = null
    /**
     * Stays null if showProgressDialog ran without a context, so a later call tries to build it
     * again.
     */
    var progressDialog: AlertDialog? = null

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun getViewModelId(): Int
    abstract fun initViewData()
    abstract fun onConnected1()
    abstract fun onDisconnected1()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set binding, so setVariable and lifecycleOwner apply to the
        // inflated layout.
        initBase()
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

    override fun onDestroyView() {
        super.onDestroyView()
        NetworkUtils.unregisterNetworkStatusChangedListener(networkListener)
    }

    /**
     * Using the fragment as owner gives each fragment its own instance, separate from the
     * activity's; a null argument throws at the !! operators.
     */
    fun <T : ViewModel> createViewModel(fragment: Fragment?, cls: Class<T>?): T {
        val factory = ViewModelProvider(fragment!!)
        return factory[cls!!]
    }

    private fun initBase() {
        val type = javaClass.genericSuperclass
        // For class ListFragment : BaseFragment<ListBinding, ListVM>(), index 1 is ListVM; an
        // unparameterized superclass falls back to BaseViewModel.
        val clazz = if (type is ParameterizedType) type.actualTypeArguments[1] as Class<BaseViewModel> else BaseViewModel::class.java
        viewModel = createViewModel(this, clazz) as VM
        binding?.setVariable(getViewModelId(), viewModel)
        binding?.lifecycleOwner = this

    }

    /**
     * activity is used only to read the display width. message is written on every call, so a
     * reused dialog shows the latest text.
     */
    fun showProgressDialog(activity: FragmentActivity?, message: String = "启动关键组件中，请等待几秒") {


        if (progressDialog == null) {
            // context is null when the fragment is detached; then no dialog is built and the
            // method returns at the window check without showing anything.
            val builder = context?.let { AlertDialog.Builder(it) }
            builder?.setCancelable(false)
            builder?.setView(R.layout.dialog_loading)
            progressDialog = builder?.create()
        }

        // Shown first, so the dialog's content is installed before message123 is looked up.
        progressDialog?.show()
        val textview = progressDialog?.findViewById<TextView>(R.id.message123)
        textview?.text = message
        // With no context attached there is no dialog to size.
        val window = progressDialog?.window ?: return
        window.setGravity(Gravity.CENTER)

        window.setBackgroundDrawable(null)

        // With a null activity the window keeps its layout's default width; otherwise it is 4/5 of
        // the display, e.g. 720 px gives 576 px.
        if (activity !=null) {
            activity.windowManager?.let {
                val d = it.defaultDisplay
                val p = window.attributes
                p.width = (d.width * 4 / 5)
                window.attributes = p
            }
        }




    }

    fun hideProgressDialog() {
        if (progressDialog != null) {
            // Dismisses only a dialog that is showing, and keeps the instance for reuse.
            if (progressDialog?.isShowing!!) {
                progressDialog?.dismiss()
            }
        }
    }

    // 隐藏虚拟按键
    fun hideBottomUIMenu() {
        // Does nothing when the fragment is detached; otherwise the assignment replaces the decor
        // view's other visibility flags.
        val v = activity?.window?.decorView
        v?.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    /**
     * 显示底部导航栏
     */
    fun showBottomUIMenu() {
        //显示虚拟按键
        val v = activity?.window?.decorView
        // Replacing the flags drops HIDE_NAVIGATION, showing the navigation bar again; skipped
        // when the fragment is detached.
        v?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    private fun full(enable: Boolean) {
        if (enable) {
            val lp = activity?.window?.attributes!!
            lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
            activity?.window!!.setAttributes(lp)
            activity?.window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        } else {
            val lp = activity?.window!!.attributes
            lp.flags = lp.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            activity?.window!!.attributes = lp
            activity?.window!!.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }


    /**
     * Returns the dialog unshown. requireActivity throws IllegalStateException if the fragment is
     * not attached, and both buttons report which = 1.
     */
    fun showWarnlDialog2(message: String, leftClick: DialogInterface.OnClickListener, rightClick: DialogInterface.OnClickListener): AlertDialog {
        var dialog: AlertDialog? = null
        val view = this.layoutInflater.inflate(R.layout.dialog_anzhuanglbiao_quanx, null)

        view?.findViewById<TextView?>(R.id.title1)?.text = "提示"
        view?.findViewById<TextView?>(R.id.message1)?.text = message
        view?.findViewById<MaterialButton?>(R.id.left1)?.text = "取消"
        view?.findViewById<MaterialButton?>(R.id.midle1)?.text = "去允许"
        view?.findViewById<MaterialButton?>(R.id.left1)?.setOnClickListener {
            // dialog is set by builder.create below before the view can receive clicks.
            leftClick.onClick(dialog, 1)
        }
        view?.findViewById<MaterialButton?>(R.id.midle1)?.setOnClickListener {
            rightClick.onClick(dialog, 1)
        }

        val builder = AlertDialog.Builder(requireActivity())
        // Not cancelable, so the dialog closes only if one of the listeners dismisses it.
        builder.setCancelable(false)
        builder.setView(view)
        dialog = builder.create()

        val window = dialog.window
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(null)

        val wm = requireActivity().windowManager

        val d = wm.defaultDisplay
        val p = window!!.attributes
        // Width is 4/5 of the activity's display, as in showProgressDialog.
        p.width = (d.width * 4 / 5)
        window.attributes = p

        return dialog
    }

    fun showPopupWindow(title: String, message: String): PopupWindow? {
        val width = requireActivity().windowManager.defaultDisplay.width

        val contentView = LayoutInflater.from(requireActivity()).inflate(R.layout.pop_top, null)
        // Width is 5/6 of the activity's display width, e.g. 1080 px gives 900 px.
        val popupWindow = PopupWindow(contentView, (width * 5) / 6, WindowManager.LayoutParams.WRAP_CONTENT)
        this.popupWindow = popupWindow
        popupWindow.setBackgroundDrawable(null)

        contentView.findViewById<TextView>(R.id.popup_title).text = title
        contentView.findViewById<TextView>(R.id.popup_message).text = message
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        // Anchored at the top of the activity's content view, which must be attached to a window
        // for the popup to show.
        popupWindow.showAtLocation(requireActivity().findViewById<View>(android.R.id.content), Gravity.TOP, 0, 0)
        return popupWindow
    }
}
