package com.talnera.storage;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.res.Ids;

import com.talnera.storage.file.FileManagement;
import com.talnera.storage.file.ImageFragment;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.function.BooleanSupplier;

/** Files on the device's external storage, and waiting for the app's background work. */
final class Device {
    static File file(String path, int bytes) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    /**
     * Puts a folder with a file in it in place of the file, so that File.delete fails on that path
     * as it does on a device for a file the app may not remove.
     */
    static void undeletable(File file) {
        file.delete();
        new File(file, "kept").mkdirs();
    }

    /** Copies one of the test APK archives (made by aapt) to the storage. */
    static File apk(String path, String name) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (InputStream in = Device.class.getResourceAsStream("/apk/" + name);
             OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        }
        return file;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds; background tasks post their results to it. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        idle();
    }

    /** The storage overview, once its scan is done and its six cards are built. */
    static FileManagement overview() throws InterruptedException {
        FileManagement screen = Robolectric.buildActivity(FileManagement.class).setup().visible().get();
        await(() -> screen.getSupportFragmentManager().getFragments().size() == 6
                && card(screen, ImageFragment.class).getView() != null);
        await(() -> ((TextView) card(screen, ImageFragment.class).getView().findViewById(Ids.quantity)).getText().length() > 0);
        return screen;
    }

    static <T extends Fragment> T card(FileManagement screen, Class<T> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no card " + type.getSimpleName());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A card's count, then its size and unit. */
    static String shown(Fragment card) {
        View view = card.getView();
        return text(view, Ids.quantity) + ", " + text(view, Ids.size) + text(view, Ids.type);
    }

    /** Binds row position of a list or grid, as the screen would, and clicks its view id. */
    static void clickRow(AdapterView<?> list, int position, int id) {
        list.getAdapter().getView(position, null, list).findViewById(id).performClick();
        idle();
    }

    static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }
}
