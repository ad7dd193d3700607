/*
 * Adds nothing to BaseViewModel; gives SetActivity its view model type.
 */
package com.drasanix.szkudou.activity.set

import android.app.Application

import com.quarelin.util.base.BaseViewModel

class SetViewModel(application: Application) : BaseViewModel(application) {

}
