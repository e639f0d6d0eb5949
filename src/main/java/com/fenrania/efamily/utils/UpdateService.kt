/*
 * Streams the file at the given URL through UploadService.downLoadFile into update.apk under
 * FileUtil.getAppRootPath, on the component's thread executor. On the post-execution scheduler,
 * success opens the package installer and failure shows a toast; both then stop the service.
 */
package com.fenrania.efamily.utils

import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import android.widget.Toast
import com.fenrania.efamily.AndroidApplication
import com.fenrania.efamily.data.network.UploadService
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * Downloads the new version's package from the "url" extra into the app's directory, then hands
 * it to the package installer and stops.
 */
class UpdateService : Service() {

    private var disposable: Disposable? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A start without an intent or without a "url" extra throws here.
        val url = intent!!.getStringExtra("url")!!
        val component = (application as AndroidApplication).applicationComponent
        // The name is fixed, so each download overwrites the previous package.
        val file = File(FileUtil.getAppRootPath(this), "update.apk")
        // Each start replaces this field, so onDestroy disposes only the latest download.
        disposable = component.retrofit().create(UploadService::class.java)
                .downLoadFile(url)
                .map { body ->
                    body.byteStream().use { input ->
                        file.outputStream().use { output -> input.copyTo(output) }
                    }
                    file
                }
                .subscribeOn(Schedulers.from(component.threadExecutor()))
                .observeOn(component.postExecutionThread().scheduler)
                .subscribe({
                    install(it)
                    stopSelf()
                }, {
                    Toast.makeText(this, "下载失败", Toast.LENGTH_SHORT).show()
                    stopSelf()
                })
        return START_NOT_STICKY
    }

    private fun install(apk: File) {
        val install = Intent(Intent.ACTION_VIEW)
        install.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(install)
    }

    override fun onDestroy() {
        // Cancels a download still running so its callbacks cannot run after the service is gone.
        disposable?.dispose()
        super.onDestroy()
    }
}
