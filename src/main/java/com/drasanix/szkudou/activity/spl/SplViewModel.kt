package com.drasanix.szkudou.activity.spl

import android.app.Application
import com.quarelin.util.base.BaseViewModel

/**
 * Adds nothing to BaseViewModel; it only fills SplActivity's view-model type.
 */
class SplViewModel(application: Application) : BaseViewModel(application) {

}
