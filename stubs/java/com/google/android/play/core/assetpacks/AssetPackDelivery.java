// Stand-in for Play Asset Delivery (not served here): "downloads" a pack shipped on the class path (its files listed in stubs/assetpacks/<pack>.files) into the app's files dir, reporting DOWNLOADING with progress, TRANSFERRING, then COMPLETED on the main looper.
package com.google.android.play.core.assetpacks;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.play.core.assetpacks.model.AssetPackStatus;
import com.google.android.play.core.tasks.Task;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Unlike Play Asset Delivery, which downloads packs outside the app, this class reads a whole pack
 * into memory at once and writes each file in its own runnable on the main looper, so a large pack
 * costs memory and main-thread time.
 */
final class AssetPackDelivery implements AssetPackManager {
    /** Error code of a pack that does not exist. */
    private static final int PACK_UNAVAILABLE = -2;
    /** Error code of a delivery that failed on the device. */
    private static final int INTERNAL_ERROR = -100;

    final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AssetPackStateUpdateListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, AssetPackState> delivering = new HashMap<>();

    AssetPackDelivery(Context context) {
        this.context = context;
    }

    @Override
    public void registerListener(AssetPackStateUpdateListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void unregisterListener(AssetPackStateUpdateListener listener) {
        listeners.remove(listener);
    }

    @Override
    public Task<AssetPackStates> fetch(List<String> packNames) {
        Map<String, AssetPackState> states = new LinkedHashMap<>();
        for (String name : packNames) {
            AssetPackState state = stateOf(name);
            if (state.status() == AssetPackStatus.NOT_INSTALLED) {
                state = startDelivery(name);
            }
            states.put(name, state);
        }
        return new DoneTask<>(new AssetPackStates(states));
    }

    @Override
    public Task<AssetPackStates> getPackStates(List<String> packNames) {
        Map<String, AssetPackState> states = new LinkedHashMap<>();
        for (String name : packNames) {
            states.put(name, stateOf(name));
        }
        return new DoneTask<>(new AssetPackStates(states));
    }

    @Override
    public AssetPackLocation getPackLocation(String packName) {
        File assets = assetsDir(packName);
        return assets.isDirectory() ? new AssetPackLocation(assets.getAbsolutePath()) : null;
    }

    /** No Wi-Fi rule applies here, so mobile data is always allowed. */
    @Override
    public Task<Integer> showCellularDataConfirmation(Activity activity) {
        return new DoneTask<>(Activity.RESULT_OK);
    }

    private synchronized AssetPackState stateOf(String name) {
        if (assetsDir(name).isDirectory()) {
            long size = sizeOf(assetsDir(name));
            return new AssetPackState(name, AssetPackStatus.COMPLETED, 0, size, size);
        }
        AssetPackState state = delivering.get(name);
        return state != null ? state : new AssetPackState(name, AssetPackStatus.NOT_INSTALLED, 0, 0, 0);
    }

    private synchronized AssetPackState startDelivery(String name) {
        Map<String, byte[]> files;
        try {
            files = readPack(name);
        } catch (IOException e) {
            Log.e("AssetPackManager", "Pack " + name + " not readable", e);
            files = null;
        }
        if (files == null) {
            AssetPackState failed = new AssetPackState(name, AssetPackStatus.FAILED, PACK_UNAVAILABLE, 0, 0);
            main.post(() -> notifyListeners(failed));
            return failed;
        }
        long total = 0;
        for (byte[] data : files.values()) {
            total += data.length;
        }
        final long totalBytes = total;
        File part = new File(assetsDir(name).getParentFile(), "assets.part");
        AssetPackState first = new AssetPackState(name, AssetPackStatus.DOWNLOADING, 0, 0, totalBytes);
        delivering.put(name, first);
        main.post(() -> notifyListeners(first));
        long downloaded = 0;
        for (Map.Entry<String, byte[]> file : files.entrySet()) {
            downloaded += file.getValue().length;
            final long bytesSoFar = downloaded;
            // Progress moves one whole file at a time rather than in the library's finer steps:
            // files of 100 and 300 bytes report 100 of 400, then 400 of 400.
            main.post(() -> {
                if (delivering.get(name).status() == AssetPackStatus.FAILED) {
                    return;
                }
                try {
                    write(new File(part, file.getKey()), file.getValue());
                    update(new AssetPackState(name, AssetPackStatus.DOWNLOADING, 0, bytesSoFar, totalBytes));
                } catch (IOException e) {
                    Log.e("AssetPackManager", "Pack " + name + " not written", e);
                    update(new AssetPackState(name, AssetPackStatus.FAILED, INTERNAL_ERROR, bytesSoFar, totalBytes));
                }
            });
        }
        main.post(() -> {
            boolean failed = delivering.get(name).status() == AssetPackStatus.FAILED;
            if (!failed) {
                update(new AssetPackState(name, AssetPackStatus.TRANSFERRING, 0, totalBytes, totalBytes));
            }
            synchronized (this) {
                delivering.remove(name);
            }
            if (!failed) {
                boolean moved = part.renameTo(assetsDir(name));
                notifyListeners(new AssetPackState(name, moved ? AssetPackStatus.COMPLETED : AssetPackStatus.FAILED,
                        moved ? 0 : INTERNAL_ERROR, totalBytes, totalBytes));
            }
        });
        return delivering.get(name);
    }

    /** Records the state of a pack being delivered and tells the listeners (runs on the main looper). */
    private void update(AssetPackState state) {
        synchronized (this) {
            delivering.put(state.name(), state);
        }
        notifyListeners(state);
    }

    private void notifyListeners(AssetPackState state) {
        for (AssetPackStateUpdateListener listener : listeners) {
            listener.onStateUpdate(state);
        }
    }

    private File assetsDir(String name) {
        return new File(context.getFilesDir(), "assetpacks" + File.separator + name + File.separator + "assets");
    }

    /** The pack's files by name, from the class path; null when no such pack is shipped. */
    private static Map<String, byte[]> readPack(String name) throws IOException {
        ClassLoader loader = AssetPackDelivery.class.getClassLoader();
        InputStream index = loader.getResourceAsStream("assetpacks/" + name + ".files");
        if (index == null) {
            return null;
        }
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(index, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.trim().isEmpty() && !line.startsWith("#")) {
                    lines.add(line.trim());
                }
            }
        }
        // A line is a file of the pack ("page001.png"), or "<file> < <source> [<book>]": the file
        // is a copy of assetpacks/<source>, with {book} in its text replaced by <book>.
        Map<String, byte[]> files = new LinkedHashMap<>();
        for (String line : lines) {
            String[] parts = line.split(" < ", 2);
            String[] source = parts.length == 2 ? parts[1].split(" ", 2) : new String[]{name + "/" + parts[0]};
            try (InputStream in = loader.getResourceAsStream("assetpacks/" + source[0])) {
                if (in == null) {
                    throw new IOException("Missing pack file " + source[0]);
                }
                byte[] data = in.readAllBytes();
                if (source.length == 2) {
                    data = new String(data, StandardCharsets.UTF_8).replace("{book}", source[1]).getBytes(StandardCharsets.UTF_8);
                }
                files.put(parts[0], data);
            }
        }
        return files;
    }

    private static void write(File file, byte[] data) throws IOException {
        File parent = file.getParentFile();
        if (!parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }

    private static long sizeOf(File dir) {
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.isDirectory() ? sizeOf(file) : file.length();
            }
        }
        return size;
    }
}
