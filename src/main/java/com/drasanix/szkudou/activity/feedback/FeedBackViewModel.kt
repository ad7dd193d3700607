/*
 * A view model for the feedback screen that adds nothing to CommonListViewModel.
 */
package com.drasanix.szkudou.activity.feedback

import android.app.Application
import com.drasanix.szkudou.fragment.common.CommonListViewModel

class FeedBackViewModel(application: Application): CommonListViewModel(application = application)
