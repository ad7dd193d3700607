/*
 * A view model for the tab screen with no members beyond BaseViewModel.
 */
package com.drasanix.szkudou.activity.home

import android.app.Application
import com.quarelin.util.base.BaseViewModel

class TabViewModel(application: Application):BaseViewModel(application) {


}
