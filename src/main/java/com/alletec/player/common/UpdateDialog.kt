package com.alletec.player.common

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar
import android.widget.TextView
import com.alletec.player.extensions.dismissDialogSafely
import com.alletec.player.extensions.showPercentageProgressDialog
import oq.PercentageProgressBarListener

/**
 * Downloads the update APK from [apkUrl] while a progress dialog is shown; cancelling the dialog
 * stops the download and runs [onCancelUpdate]. When the download is done the downloader offers
 * the install (AutoDownloadFileFromServer).
 */
class UpdateDialog(
    private val activity: Activity,
    apkUrl: String?,
    isFromPlugin: Boolean,
    fileName: String?,
    minute: Int,
    private val onCancelUpdate: () -> Unit,
    isApkFromPlugin: Boolean
) {
    private var progressDialog: Dialog? = null
    private val downloader: AutoDownloadFileFromServer

    init {
        val name = fileName ?: apkUrl.orEmpty().substringAfterLast('/').ifEmpty { activity.packageName + ".apk" }
        progressDialog = activity.showPercentageProgressDialog(object : PercentageProgressBarListener {
            override fun onProgressDialogCreated(dialog: Dialog, progressBar: ProgressBar, progressText: TextView) {
                progressBar.isIndeterminate = true
                progressText.text = ""
            }

            override fun onProgressDialogCancelled(dialog: Dialog) {
                downloader.cancelDownload()
                onCancelUpdate()
            }
        })
        downloader = AutoDownloadFileFromServer(activity, apkUrl, name, minute, {
            dismiss()
            onCancelUpdate()
        }, isApkFromPlugin || isFromPlugin)
    }

    fun dismiss() {
        progressDialog.dismissDialogSafely(activity)
    }
}
