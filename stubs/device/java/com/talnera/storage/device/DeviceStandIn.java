// Stand-in for the device's storage and media store under Robolectric: NOT app code.
// Call DeviceStandIn.install() once per Robolectric test (e.g. in @Before) or at start-up,
// after the application exists: external storage mounted, StatFs answers from the host's real
// file systems, MediaStoreStandIn answers the "media" authority, and MediaStore.*.Thumbnails.getThumbnail
// returns a plain grey placeholder bitmap. At sdk 35 getThumbnail goes ContentResolver.loadThumbnail ->
// provider openTypedAssetFile("image/*") -> ImageDecoder, which under Robolectric's default (legacy)
// graphics decodes nothing and closing the descriptor needs --add-opens java.base/java.io, so the
// placeholder is handed to Robolectric's ShadowMediaStore stub instead (same bitmap for every id).
package com.talnera.storage.device;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import java.io.File;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaStore;
import org.robolectric.shadows.ShadowStatFs;

public final class DeviceStandIn {
    private DeviceStandIn() {}

    public static void install() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File external = Environment.getExternalStorageDirectory();
        external.mkdirs();
        registerStatFs(external);
        registerStatFs(Environment.getDataDirectory());
        registerStatFs(Environment.getRootDirectory());
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        Bitmap placeholder = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        placeholder.eraseColor(Color.GRAY);
        ShadowMediaStore.setStubBitmapForThumbnails(placeholder);
    }

    /** StatFs for dir, from the host file system holding dir (or its nearest existing parent). */
    private static void registerStatFs(File dir) {
        File real = dir.getAbsoluteFile();
        while (real != null && !real.exists()) real = real.getParentFile();
        if (real == null) real = new File("/");
        long block = ShadowStatFs.BLOCK_SIZE;
        ShadowStatFs.registerStats(dir, blocks(real.getTotalSpace() / block),
                blocks(real.getFreeSpace() / block), blocks(real.getUsableSpace() / block));
    }

    private static int blocks(long n) { return (int) Math.min(n, Integer.MAX_VALUE); }
}
