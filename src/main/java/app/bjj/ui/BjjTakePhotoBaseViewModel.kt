package app.bjj.ui

import com.app.BaseViewModel

/**
 * Base of the BJJ photo-taking view models (ID card, selfie): a BaseViewModel whose coroutines report
 * failures through exceptionHandler.
 */
open class BjjTakePhotoBaseViewModel : BaseViewModel()
