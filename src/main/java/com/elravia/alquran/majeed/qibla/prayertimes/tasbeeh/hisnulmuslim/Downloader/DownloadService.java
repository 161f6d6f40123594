/*
 * Starts a download when the service is started, keeping the downloading flag in AppPreference set
 * while the service lives. The extras pick either one URL or a list of links, and a
 * DownloadManager task runs on the AsyncTask thread pool. Destroying the service sets that task's
 * stopDownload flag.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Downloader;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Database.AppPreference;

import java.util.ArrayList;

public class DownloadService extends Service {

    private DownloadManager downloadManager;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("TAGDownSevice", "DownloadService onStartCommand: ");
        Log.e("TAGQuranActClick", "DownloadService onStartCommand" );
        AppPreference.setDownloading(true);
        Bundle extras = intent.getExtras();
        String url = extras.getString("download_url");
        String destination = extras.getString("download_location");
        int type = extras.getInt("download_type", -1);
        ArrayList<String> list = extras.getStringArrayList("download_links");
        // A missing "download_links" list means a single-URL download; otherwise the list goes to
        // the manager and an empty string fills the URL argument.
        if (list == null) {

            Log.e("TAGDownSevice", "DownloadService onStartCommand: if(null)" );
            downloadManager = new DownloadManager(this, true, type);
            // The thread pool executor lets this task run alongside other AsyncTasks rather than
            // queueing on the serial default.
            downloadManager.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, destination);
        } else {

            Log.e("TAGDownSevice", "DownloadService onStartCommand: else(null)" );
            downloadManager = new DownloadManager(this, true, list, type);
            downloadManager.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "", destination);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent mIntent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("TAGDownSevice", "DownloadService onDestroy: " );
        if (downloadManager != null) {
            Log.e("TAGDownSevice", "DownloadService onDestroy: value:"+downloadManager.stopDownload);
            // Each start overwrites the field, so only the most recent task is flagged.
            downloadManager.stopDownload = true;
        }
        AppPreference.setDownloading(false);
    }
}
