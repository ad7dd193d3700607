package com.drasanix.szkudou.fragment.mine

import android.app.Application
import com.drasanix.szkudou.fragment.common.CommonListViewModel

/**
 * Has no members of its own; the ad, timer and report members are inherited.
 */
class MineViewModel(application: Application) : CommonListViewModel(application)
