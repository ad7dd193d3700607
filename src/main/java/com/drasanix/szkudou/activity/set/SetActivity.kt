/*
 * Shows one of three settings panels, chosen by the title passed in the launching intent, and
 * wires up its controls. The preference panel mirrors three booleans kept in SPUtils, each
 * defaulting to true. The privacy panel opens further screens or bundled HTML pages in
 * WebActivity. A row of permission switches is rebuilt by addSwCState on setup and on every
 * resume. Tapping one of those switches calls permission, which either refreshes the switches or
 * sends the user to a system settings screen. The install-sources result comes back through
 * onActivityResult.
 */
package com.drasanix.szkudou.activity.set

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View

import com.drasanix.szkudou.BR
import com.quarelin.util.base.BaseActivity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.drasanix.szkudou.R
import com.drasanix.szkudou.activity.web.WebActivity
import com.drasanix.szkudou.databinding.ActivitySetBinding
import com.permissionx.guolindev.PermissionX
import com.umeng.analytics.MobclickAgent

class SetActivity : BaseActivity<ActivitySetBinding, SetViewModel>(), View.OnClickListener {

    companion object {
        const val intentKeyTitle = "intentKeyTitle"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_set
    }

    override fun initViewData() {
        // The title also selects the panel: it is compared with string resources below, so a null
        // or unmatched title only sets the header text and makes none of the three bodies visible.
        val title = intent.getStringExtra(intentKeyTitle)
        binding?.setTitle?.text = title
        binding?.setBack?.setOnClickListener {
            finish()
        }
        if (title == resources.getString(R.string.title_mine_yszx)) {
            binding?.bodyYszx?.visibility = View.VISIBLE
            binding?.szYssz?.setOnClickListener {
                // Relaunches this same activity with the yssz title, so the new instance takes the
                // third branch and shows bodyQxsz.
                startActivity(Intent(this, SetActivity::class.java).apply {
                    putExtra(intentKeyTitle, getString(R.string.mine_sz_yssz))
                })
            }
            binding?.szXxsjqd?.setOnClickListener {
                startActivity(Intent(this, WebActivity::class.java).apply {
                    putExtra(intentKeyTitle, getString(R.string.mine_sz_xssjqd))
                    putExtra("intentKeyUrl", "file:///android_asset/user_info.html")
                })
            }
            binding?.szGxqd?.setOnClickListener {
                startActivity(Intent(this, WebActivity::class.java).apply {
                    putExtra(intentKeyTitle, getString(R.string.mine_sz_gxqd))
                    putExtra("intentKeyUrl", "file:///android_asset/sdk_gongxiang.html")
                })
            }

        } else if (title == resources.getString(R.string.title_mine_sz)) {
            // Stored values are applied before the listeners are attached, so restoring a position
            // does not write it straight back.
            binding?.mineSzAjsySw?.isChecked = SPUtils.getInstance().getBoolean("SP_SZ_AJSY", true)
            binding?.mineSzAjzdSw?.isChecked = SPUtils.getInstance().getBoolean("SP_SZ_AJZD", true)
            binding?.mineSzTskgSw?.isChecked = SPUtils.getInstance().getBoolean("SP_SZ_TSKG", true)
            binding?.bodySz?.visibility = View.VISIBLE

            // Each toggle writes through at once; there is no separate save step.
            binding?.mineSzAjsySw?.setOnCheckedChangeListener { _, isChecked ->
                SPUtils.getInstance().put("SP_SZ_AJSY", isChecked)
            }
            binding?.mineSzAjzdSw?.setOnCheckedChangeListener { _, isChecked ->
                SPUtils.getInstance().put("SP_SZ_AJZD", isChecked)
            }
            binding?.mineSzTskgSw?.setOnCheckedChangeListener { _, isChecked ->
                SPUtils.getInstance().put("SP_SZ_TSKG", isChecked)
            }

        } else if (title == resources.getString(R.string.mine_sz_yssz)) {
            binding?.bodyQxsz?.visibility = View.VISIBLE

            binding?.qlj1?.setOnClickListener(this)
            binding?.qlj2?.setOnClickListener(this)
            binding?.qlj3?.setOnClickListener(this)
            binding?.qlj4?.setOnClickListener(this)
            binding?.qlj5?.setOnClickListener(this)

        }

        // Runs whichever panel was chosen, because the permission switches are refreshed
        // unconditionally.
        addSwCState()

    }

    override fun onResume() {
        // Analytics session tracking, paired with the call in onPause.
        MobclickAgent.onResume(this)
        super.onResume()
        // Re-reads the permission state after the user returns from a system settings page, where
        // a permission may have been granted or revoked.
        addSwCState()
    }

    override fun onConnected1() {

    }

    override fun onDisconnected1() {

    }

    /**
     * Every view registered with this listener lands here and the tapped view is ignored, so all
     * five qlj links open the same asset page.
     */
    override fun onClick(v: View?) {
        startActivity(Intent(this, WebActivity::class.java).apply {
            putExtra(intentKeyTitle, getString(R.string.title_mine_yszc))
            putExtra("intentKeyUrl", "file:///android_asset/隐私政策.html")
        })
    }

    /**
     * Request code that onActivityResult matches to recognise the return from the
     * unknown-app-sources screen.
     */
    val GET_UNKNOWN_APP_SOURCES = 9987

    /**
     * If the permission is already held, this only refreshes the switches. Otherwise it asks
     * through PermissionX. On refusal it refreshes the switches when a rationale may still be
     * shown, or else opens a system settings page.
     */
    private fun permission(permissions: String) {
        // On Android 13+ only the audio media permission decides the storage read state
        val sGranted = if (permissions == "android.permission.READ_EXTERNAL_STORAGE" && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val audioGranted = checkSelfPermission("android.permission.READ_MEDIA_AUDIO")
            checkSelfPermission("android.permission.READ_MEDIA_VIDEO")
            checkSelfPermission("android.permission.READ_MEDIA_IMAGES")
            audioGranted
        } else {
            checkSelfPermission(permissions)
        }
        if (sGranted == PackageManager.PERMISSION_GRANTED) {
            addSwCState()
            LogUtils.d("sGranted == 所有申请的权限都已通过")
        } else {
            PermissionX.init(this).permissions(permissions).request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    addSwCState()
                    LogUtils.d("Permission所有申请的权限都已通过")
                } else {
                    // After a denial, false means the system will not show its own prompt, so the
                    // user is sent to settings instead.
                    val showRationale = shouldShowRequestPermissionRationale(permissions)
                    if (!showRationale) {
                        if (permissions == "android.permission.INSTALL_PACKAGES") {
                            val packageURI = Uri.parse("package:" + getPackageName())
                            // The outcome returns to onActivityResult under
                            // GET_UNKNOWN_APP_SOURCES.
                            startActivityForResult(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI), GET_UNKNOWN_APP_SOURCES)
                        } else {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            intent.data = Uri.fromParts("package", getPackageName(), null)
                            startActivity(intent)
                        }
                    } else {
                        // The tap has already flipped the switch; re-reading the real state flips
                        // it back to off.
                        addSwCState()
                        LogUtils.d(this, "您拒绝了$permissions")
                    }
                }
            }
        }
    }

    /**
     * Uses the same granted test as permission but requests nothing; it only decides switch
     * positions.
     */
    private fun checkPermission(permissions: String): Boolean {
        val sGranted = if (permissions == Manifest.permission.READ_EXTERNAL_STORAGE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val audioGranted = checkSelfPermission("android.permission.READ_MEDIA_AUDIO")
            checkSelfPermission("android.permission.READ_MEDIA_VIDEO")
            checkSelfPermission("android.permission.READ_MEDIA_IMAGES")
            audioGranted
        } else {
            checkSelfPermission(permissions)
        }
        return sGranted == PackageManager.PERMISSION_GRANTED
    }

    private fun addSwCState() {
        // The install switch is not read from the system: it reflects only the SP_SZ_INSTALL flag,
        // which onActivityResult sets.
        val sp_sz_install = SPUtils.getInstance().getBoolean("SP_SZ_INSTALL", false)

        // Listeners are removed first so the isChecked assignments below do not fire permission
        // requests.
        binding?.mineSzXgscwbccSw?.setOnCheckedChangeListener(null)
        binding?.mineSzDqwbccSw?.setOnCheckedChangeListener(null)
        binding?.mineSzXjqxSw?.setOnCheckedChangeListener(null)
        binding?.mineSzYxazappSw?.setOnCheckedChangeListener(null)
        binding?.mineSzSjztsfSw?.setOnCheckedChangeListener(null)

        binding?.mineSzXgscwbccSw?.isChecked = checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)//写入手机存储
        binding?.mineSzDqwbccSw?.isChecked = checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)//读取手机存储
        binding?.mineSzXjqxSw?.isChecked = checkPermission(Manifest.permission.CAMERA)//相机权限
        binding?.mineSzYxazappSw?.isChecked = sp_sz_install//安装应用程序
        binding?.mineSzSjztsfSw?.isChecked = checkPermission(Manifest.permission.READ_PHONE_STATE)//手机状态和身份


        // A granted switch is made non-clickable, so a switch can only be used to go from off to
        // on. For example, with camera granted, isChecked is true and isClickable is false.
        binding?.mineSzXgscwbccSw?.isClickable = !(binding?.mineSzXgscwbccSw?.isChecked ?: false)
        binding?.mineSzDqwbccSw?.isClickable = !(binding?.mineSzDqwbccSw?.isChecked ?: false)
        binding?.mineSzXjqxSw?.isClickable = !(binding?.mineSzXjqxSw?.isChecked ?: false)
        binding?.mineSzYxazappSw?.isClickable = !(binding?.mineSzYxazappSw?.isChecked ?: false)
        binding?.mineSzSjztsfSw?.isClickable = !(binding?.mineSzSjztsfSw?.isChecked ?: false)

        // The new isChecked value is ignored: any change just starts the request flow for that
        // permission.
        binding?.mineSzXgscwbccSw?.setOnCheckedChangeListener { buttonView, isChecked ->
            permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        binding?.mineSzDqwbccSw?.setOnCheckedChangeListener { buttonView, isChecked ->
            permission(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        binding?.mineSzXjqxSw?.setOnCheckedChangeListener { buttonView, isChecked ->
            permission(Manifest.permission.CAMERA)
        }
        binding?.mineSzYxazappSw?.setOnCheckedChangeListener { buttonView, isChecked ->
            permission("android.permission.INSTALL_PACKAGES")
        }
        binding?.mineSzSjztsfSw?.setOnCheckedChangeListener { buttonView, isChecked ->
            permission(Manifest.permission.READ_PHONE_STATE)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only RESULT_OK counts. Any other result leaves the stored flag false, so the next
            // addSwCState puts the switch back off.
            GET_UNKNOWN_APP_SOURCES -> if (resultCode == RESULT_OK) {
                // The listener is detached first so setting checked here does not re-enter
                // permission. The flag stored below keeps the switch on in later addSwCState
                // calls.
                binding?.mineSzYxazappSw?.setOnCheckedChangeListener(null)
                binding?.mineSzYxazappSw?.isChecked = true
                binding?.mineSzYxazappSw?.isClickable = false
                SPUtils.getInstance().put("SP_SZ_INSTALL", true)
            }
        }
    }

    override fun getViewModelId(): Int {
        return BR.setVm
    }

    override fun onPause() {
        MobclickAgent.onPause(this)
        super.onPause()
    }
}
