package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Downloader;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Downloads one URL, or a list of links, into a destination folder (execute(url, destination)),
 * each file under the last segment of its URL. Progress and the outcome go out as the local
 * broadcast "DownloadStatusReciver": "download" is "in download" (with "Number" and "max": bytes
 * for one URL, files for a list), then "success" or "failed".
 */
public class DownloadManager extends AsyncTask<String, Long, Boolean> {

    /** Set to stop at the next chunk; the file being written is then removed. */
    public boolean stopDownload = false;

    private final Context context;
    private final boolean stopServiceWhenDone;
    private final ArrayList<String> links;
    private final int type;

    /** stopServiceWhenDone: the context is the service that runs this task, and stops once it ends. */
    public DownloadManager(Context context, boolean stopServiceWhenDone, int type) {
        this(context, stopServiceWhenDone, null, type);
    }

    public DownloadManager(Context context, boolean stopServiceWhenDone, ArrayList<String> links, int type) {
        this.context = context;
        this.stopServiceWhenDone = stopServiceWhenDone;
        this.links = links;
        this.type = type;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        List<String> urls = links != null ? links : Collections.singletonList(params[0]);
        File destination = new File(params[1]);
        destination.mkdirs();
        try {
            for (int i = 0; i < urls.size(); i++) {
                if (stopDownload) {
                    return false;
                }
                String url = urls.get(i);
                if (!download(url, new File(destination, Uri.parse(url).getLastPathSegment()))) {
                    return false;
                }
                if (links != null) {
                    publishProgress((long) i + 1, (long) urls.size());
                }
            }
            return true;
        } catch (IOException e) {
            Log.e("DownloadManager", "doInBackground", e);
            return false;
        }
    }

    private boolean download(String url, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            long max = connection.getContentLengthLong();
            long current = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (stopDownload) {
                        break;
                    }
                    out.write(buffer, 0, read);
                    current += read;
                    if (links == null) {
                        publishProgress(current, max);
                    }
                }
            }
            if (stopDownload) {
                file.delete();
                return false;
            }
            return true;
        } finally {
            connection.disconnect();
        }
    }

    @Override
    protected void onProgressUpdate(Long... values) {
        send(new Intent("DownloadStatusReciver").putExtra("download", "in download")
                .putExtra("Number", values[0]).putExtra("max", values[1]));
    }

    @Override
    protected void onPostExecute(Boolean result) {
        send(new Intent("DownloadStatusReciver").putExtra("download", result ? "success" : "failed"));
        if (stopServiceWhenDone) {
            ((Service) context).stopSelf();
        }
    }

    private void send(Intent intent) {
        intent.putExtra("download_type", type);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
