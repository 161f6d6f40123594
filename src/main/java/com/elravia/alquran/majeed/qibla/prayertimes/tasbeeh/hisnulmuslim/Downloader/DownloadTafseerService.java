/*
 * Runs one tafseer download per start on a new background thread. The zip is streamed to a fixed
 * name inside the destination folder, extracted entry by entry into the same folder, and deleted
 * in every outcome before the service stops itself. The volatile stopped flag is set in onDestroy
 * and polled on each chunk and each entry through checkStopped. checkStopped turns a stop into an
 * IOException, so the normal failure path runs. The downloading preference is set on each start
 * and cleared on destroy.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Downloader;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Database.AppPreference;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Downloads a tafseer zip ("download_url") and unzips it into "download_location", then stops.
 * Each step goes out as the local broadcast "DownloadStatusReciver" with "download_type" and
 * "download": "in download" (with "Number" and "max" in bytes), "in extract" (with the entry in
 * "Files"), "unzipped", "success"; or "failed". Stopping the service stops the work.
 */
public class DownloadTafseerService extends Service {

    /**
     * Volatile because onDestroy writes it on the main thread while the worker thread reads it.
     */
    private volatile boolean stopped = false;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppPreference.setDownloading(true);
        final String url = intent.getStringExtra("download_url");
        final File location = new File(intent.getStringExtra("download_location"));
        // Falls back to -1 when the extra is absent; the value only tags the broadcasts.
        final int type = intent.getIntExtra("download_type", -1);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A fixed name inside the target folder; the finally block deletes it whether the
                // work succeeds, fails or is stopped.
                File zip = new File(location, "tafseer_download.zip");
                try {
                    download(url, zip, type);
                    unzip(zip, location, type);
                    // "unzipped" and then "success" go out back to back, and only when both
                    // download and unzip returned without throwing.
                    send(new Intent("DownloadStatusReciver").putExtra("download", "unzipped"), type);
                    send(new Intent("DownloadStatusReciver").putExtra("download", "success"), type);
                } catch (IOException e) {
                    Log.e("DownloadTafseerService", "download " + url, e);
                    send(new Intent("DownloadStatusReciver").putExtra("download", "failed"), type);
                } finally {
                    zip.delete();
                    // Called from the worker thread; it leads to onDestroy, which clears the
                    // downloading preference.
                    stopSelf();
                }
            }
        }).start();
        // START_NOT_STICKY: if the process is killed mid-download, the service is not recreated to
        // resume it.
        return START_NOT_STICKY;
    }

    private void download(String url, File zip, int type) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Any status other than 200 is thrown as an IOException carrying the code, so it ends
            // as "failed".
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            // This is -1 when the server sends no length, which the percent step below handles.
            long max = connection.getContentLengthLong();
            long current = 0;
            long lastPercent = -1;
            // Makes the folder before FileOutputStream opens the file, since opening a file in a
            // missing folder fails.
            zip.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(zip)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    checkStopped();
                    out.write(buffer, 0, read);
                    current += read;
                    // One broadcast per percent, so a large zip does not flood the receiver.
                    long percent = max > 0 ? current * 100 / max : current;
                    // Example: with max 2,000,000, percent rises by one every 20,000 bytes, so
                    // about 101 broadcasts go out. With max -1, percent is the byte count itself,
                    // so every chunk broadcasts.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        send(new Intent("DownloadStatusReciver").putExtra("download", "in download")
                                .putExtra("Number", current).putExtra("max", max), type);
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private void unzip(File zip, File location, int type) throws IOException {
        // The trailing separator matters: with root "/a/t/", an entry "../t2/x" resolves to
        // "/a/t2/x" and fails the prefix check. Without the separator, "/a/t" would have let it
        // pass.
        String root = location.getCanonicalPath() + File.separator;
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = in.getNextEntry()) != null) {
                checkStopped();
                File file = new File(location, entry.getName());
                // An entry that resolves outside the folder aborts all extraction; files already
                // written stay on disk.
                if (!file.getCanonicalPath().startsWith(root)) {
                    throw new IOException("Entry outside the folder: " + entry.getName());
                }
                send(new Intent("DownloadStatusReciver").putExtra("download", "in extract")
                        .putExtra("Files", entry.getName()), type);
                // Directory entries only create the folder, though the broadcast above still
                // announces them.
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Creates the parent as well, since a zip may list a file before, or without, its
                // folder entry.
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    int read;
                    // ZipInputStream.read returns -1 at the end of the current entry, so this loop
                    // copies exactly one entry.
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        }
    }

    private void checkStopped() throws IOException {
        if (stopped) {
            throw new IOException("stopped");
        }
    }

    /**
     * Local broadcasts stay inside the app's process; only receivers registered with
     * LocalBroadcastManager see them.
     */
    private void send(Intent intent, int type) {
        intent.putExtra("download_type", type);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it is only started.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The worker notices the flag at its next chunk or entry, not at once.
        stopped = true;
        AppPreference.setDownloading(false);
    }
}
