package com.drasanix.szkudou.activity.spl

import android.app.Application
import com.drasanix.szkudou.fragment.common.CommonListViewModel

/**
 * Adds nothing to CommonListViewModel; SplActivity uses its postUser to report the splash eCPM.
 */
class SplViewModel(application: Application) : CommonListViewModel(application) {

}
