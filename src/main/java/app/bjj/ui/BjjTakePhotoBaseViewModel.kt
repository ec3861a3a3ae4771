package app.bjj.ui

/**
 * Base of the BJJ photo-taking view models (ID card, selfie): the camera screen's permission, start
 * and flash handling (CameraPermissionViewModel), whose coroutines report failures through
 * exceptionHandler.
 */
open class BjjTakePhotoBaseViewModel : CameraPermissionViewModel()
