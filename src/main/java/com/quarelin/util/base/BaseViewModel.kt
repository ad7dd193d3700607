package com.quarelin.util.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * The view model that BaseActivity and BaseFragment create for each screen.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application)
