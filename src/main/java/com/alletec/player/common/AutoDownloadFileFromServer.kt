/*
 * Downloads an APK from a URL in the background as soon as it is built with an activity and an
 * http URL, then offers to install it through a confirmation dialog. The outer class holds the
 * activity, the URL and the current DownloadFileFromUrl task. executeDownload creates a fresh task
 * each time, and retry, restart and permission results all go through it. The task writes either
 * to a plain File under the app's download path or to a document in a user-chosen tree URI, and
 * records success in resultCode. onPostExecute then either shows the install dialog for that File
 * or Uri, or shows an error toast and calls onCancelUpdateListener.
 */
package com.alletec.player.common

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile
import app.enums.PrefKey
import com.dorvobex.player.R
import com.alletec.player.dialogs.ConfirmDialog
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.AppSettings
import com.alletec.player.utils.UtilMethods2
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

class AutoDownloadFileFromServer(mActivity: Activity?, downloadUrl: String?, var recoding_file_name: String, var minute: Int, var onCancelUpdateListener: (() -> Unit), var isapkfromplugin: Boolean
) {
    var dialog: Dialog? = null
    private var permissionList: List<String>? = null
    /**
     * Holds only the most recent task; each executeDownload call replaces it, so cancelDownload
     * reaches just that one.
     */
    var downloadTask: DownloadFileFromUrl? = null
    var activity: Activity? = mActivity
    var downloadUrl: String? = downloadUrl

    /**
     * Building the object starts the download at once, so activity and downloadUrl must already be
     * valid when the constructor runs.
     */
    init {
        autoStartDownload()
    }

    fun cancelDownload() {
        // The task is cancelled only while RUNNING, and cancel(true) may interrupt the worker
        // thread. AsyncTask then calls onCancelled instead of onPostExecute, so neither the dialog
        // nor the listener fires.
        downloadTask?.let {
            if (it.status == AsyncTask.Status.RUNNING) {
                it.cancel(true)
            }
        }
    }

    fun retryDownload() {
        executeDownload(null, null)
    }

    fun restartDownload() {
        executeDownload(null, null)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>?, grantResults: IntArray) {
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // The loop stops at the first denied entry, so at most one confirm dialog appears.
                // "Yes" tries the download again and "No" reports cancellation through the
                // listener.
                for ((i, grantResult) in grantResults.withIndex()) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        executeDownload(null, null)
                    } else {
                        ConfirmDialog.ConfirmDialogBuilder().apply {
                            title = activity!!.resources.getString(R.string.alert)
                            message = activity!!.resources.getString(R.string.dialog_want_to_give_permission)
                            setPositiveButton(activity!!.resources.getString(R.string.yes)) { executeDownload(null, null) }
                            setNegativeButton(activity!!.resources.getString(R.string.no)) { onCancelUpdateListener() }
                        }.show(activity!!)
                        break
                    }
                }
            }
        }
    }

    private fun showUpdateDialog(file: File?, documentUri: Uri?) {
        if (activity != null) {
            ConfirmDialog.ConfirmDialogBuilder().apply {
                // Both the title and whether a cancel label is given depend on
                // version_force_update from the shared app settings.
                title = if (AppSettings.getSettings().appInfo.version_force_update) activity!!.resources.getString(R.string.mandatory_update)
                else activity!!.resources.getString(R.string.update)

                message = AppSettings.getSettings().appInfo.version_message

                setPositiveButton(activity!!.resources.getString(R.string.update)) {

                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // A SAF document Uri is used as it is. Otherwise the plain File is
                            // wrapped in a content Uri via FileProvider with this authority, and
                            // the read-grant flag lets the installer open it.
                            val uri: Uri = documentUri ?: FileProvider.getUriForFile(activity!!, "com.dorvobex.player.provider", file!!)
                            val intent = Intent(Intent.ACTION_INSTALL_PACKAGE)
                            intent.data = uri
                            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            // The install request code comes from settings, so the activity can
                            // recognise the result when the installer returns.
                            activity!!.startActivityForResult(intent, AppSettings.getSettings().installRequestCode)
                        } else {
                            val uri = Uri.fromFile(file)
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.setDataAndType(uri, "application/vnd.android.package-archive")
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            activity!!.startActivity(intent)
                        }
                    } catch (ex: Exception) {
                        ex.message
                        Toast.makeText(activity, "Something went wrong while updating Apk.", Toast.LENGTH_SHORT).show()
                    }
                }

                // A mandatory update passes an empty label for the negative button; otherwise a
                // Cancel button closes the dialog and does nothing else.
                val cancelText = if (AppSettings.getSettings().appInfo.version_force_update) "" else activity!!.resources.getString(R.string.cancel)
                setNegativeButton(cancelText) {}
            }.show(activity!!)
        }
    }

    /**
     * Downloading Latest Apk from server url.
     * After downloading apk, it shows a dialog to install the downloaded file.
     */
    @SuppressLint("StaticFieldLeak")
    inner class DownloadFileFromUrl(
        mContext: Context?, var progressBar: ProgressBar?, var progressText: TextView?
    ) : AsyncTask<String?, String?, String?>() {
        var context: Context? = mContext
        var storagePath: String
        var outputStream: OutputStream? = null
        var downloadedFile: File? = null
        var downloadedUri: Uri? = null
        /**
         * 1 means the file was fully written and 0 means failure. It is set on the worker thread
         * and read in onPostExecute.
         */
        var resultCode = 0
        var bytesRead = 0
        var fileName: String? = null

        init {
            // For example, an app name of "Player" gives "/Player", which buildDownloadPath turns
            // into the target folder.
            storagePath = "/" + mContext!!.getString(R.string.app_name)
        }

        override fun onPreExecute() {
            super.onPreExecute()
        }

        /**
         * Downloading apk file from server in background.
         * If download is successful, file will be saved in the app's download folder or in the selected external storage folder.
         * If download failed, result code is set to zero.
         */
        @RequiresApi(api = Build.VERSION_CODES.N)
        override fun doInBackground(vararg params: String?): String? {
            // A cancelled task, a null context or a null URL skips all work, leaving resultCode at
            // 0 so onPostExecute takes the error path.
            if (!isCancelled && context != null && params[0] != null) {
                var connection: HttpURLConnection? = null
                var input: InputStream? = null
                try {
                    val url = URL(params[0])
                    connection = url.openConnection() as HttpURLConnection
                    connection.connect()
                    val responseCode = connection.responseCode
                    // Only 200 and 301 are accepted; any other status ends the task as a failure.
                    if (responseCode != HttpURLConnection.HTTP_OK && responseCode != HttpURLConnection.HTTP_MOVED_PERM) {
                        resultCode = 0
                        return null
                    }
                    val fileLength = connection.contentLength

                    // The body is read through a second stream from url.openStream; the first
                    // connection supplies only the status and Content-Length.
                    val inputStream: InputStream = url.openStream()
                    input = BufferedInputStream(inputStream, 8192)
                    val folder = File(UtilMethods2.buildDownloadPath(context!!, storagePath))
                    if (!folder.exists()) {
                        folder.mkdir()
                    }
                    fileName = recoding_file_name

                    // Folders whose path contains "emulated" are written with java.io File. Any
                    // other location goes through the tree URI saved in preferences and
                    // DocumentFile.
                    if (folder.absolutePath.contains("emulated")) {
                        // A leftover file with the same name is deleted first, unless that name is
                        // a directory.
                        if (File(folder.toString() + "/" + fileName).exists()) {
                            if (!File(folder.toString() + "" + "/" + fileName).isDirectory) File(folder.toString() + "" + "/" + fileName).delete()
                        }
                        downloadedFile = File(folder.toString() + "" + "/" + fileName)
                        outputStream = FileOutputStream(downloadedFile!!.absolutePath, downloadedFile!!.exists())
                    } else {
                        val path = AppPreferences.getString(PrefKey.KEY_EXTERNAL_STORAGE_URL)
                        val documentFile = DocumentFile.fromTreeUri(context!!, Uri.parse(path))
                        if (documentFile != null && fileName != null) {
                            try {
                                val file = documentFile.createFile("application/vnd.android.package-archive", fileName!!)
                                if (file != null) {
                                    outputStream = context!!.contentResolver.openOutputStream(file.uri)
                                    downloadedUri = file.uri
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                    // This is reached without a stream when the tree URI gave no document or
                    // createFile failed, which counts as a failed download.
                    if (outputStream == null) {
                        resultCode = 0
                        return null
                    }

                    val data = ByteArray(8192)
                    var total: Long = 0
                    // Cancellation is checked before every 8192-byte read, so a cancelled task
                    // stops mid-file.
                    while (!isCancelled && input.read(data).also { bytesRead = it } != -1) {
                        total += bytesRead.toLong()
                        // Progress is a whole percentage, for example total 4096 of fileLength
                        // 8192 gives "50". When the server sends no length, contentLength is -1
                        // and an empty string is published.
                        if (fileLength != -1) publishProgress("" + ((total * 100 / fileLength).toInt()))
                        else publishProgress("")
                        outputStream!!.write(data, 0, bytesRead)
                    }

                    outputStream!!.flush()
                    outputStream!!.close()
                    input.close()
                    resultCode = 1
                } catch (e: java.lang.Exception) {
                    resultCode = 0
                    downloadedFile?.delete()
                } finally {
                    // Closing here also covers the exception path; failures while closing are
                    // ignored.
                    try { input?.close() } catch (e: Exception) {}
                    try { outputStream?.close() } catch (e: Exception) {}
                    connection?.disconnect()
                }
            }
            return null
        }

        /**
         * The return value is always null, so the outcome is read from resultCode and the file or
         * Uri fields set during the download.
         */
        override fun onPostExecute(result: String?) {
            context?.let {
                when (resultCode) {
                    1 -> {
                        showUpdateDialog(downloadedFile, downloadedUri)
                    }
                    else -> {
                        Toast.makeText(it, it.getString(R.string.str_error_unknown), Toast.LENGTH_LONG).show()
                        onCancelUpdateListener()
                    }
                }
            }
        }

        override fun onProgressUpdate(vararg values: String?) {
        }

        override fun onCancelled(s: String?) {
        }
    }

    private fun executeDownload(progressBar: ProgressBar?, progressText: TextView?) {
        downloadTask = DownloadFileFromUrl(activity, progressBar, progressText)
        downloadTask!!.execute(downloadUrl)
    }

    private fun autoStartDownload() {
        activity?.let {
            // The URL must be non-null, non-empty and contain "http"; otherwise nothing starts and
            // no listener is called.
            if (downloadUrl != null && !downloadUrl.equals("", ignoreCase = true) && downloadUrl!!.contains("http")) {
                executeDownload(null, null)
            }
        }
    }

    companion object {
        const val AUTO_DOWNLOAD_KEY = "AutoDownloadFileFrom"
        const val PERMISSION_REQUEST_CODE = 1001
    }
}
