/*
 * Exercises the image, video, music and document screens, each reached from its card on the
 * storage overview. Each test writes zero-filled files under a media folder and waits for the
 * overview's scan. It then opens the category screen through the card's click, ticks rows, deletes
 * through the floating button and reads the card's count and size. The helpers open, confirm and
 * selectAll wrap the steps the tests repeat: following a card's intent, answering the delete
 * dialog and pressing the select-all menu item. One test holds AsyncTask work back to see the
 * video screen while its list is still loading.
 */
package com.talnera.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.AdapterView;
import android.widget.TextView;

import app.res.Ids;

import com.talnera.storage.device.DeviceStandIn;
import com.talnera.storage.file.FileManagement;
import com.talnera.storage.file.ImageFragment;
import com.talnera.storage.file.MusicFragment;
import com.talnera.storage.file.TextFragment;
import com.talnera.storage.file.VideoFragment;
import com.talnera.storage.image.ImageManagement;
import com.talnera.storage.music.MusicManagement;
import com.talnera.storage.text.TextManagement;
import com.talnera.storage.text.TextType;
import com.talnera.storage.video.VideoManagement;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaScreensTest {

    /**
     * Runs DeviceStandIn.install before every test, ahead of any storage file or screen.
     */
    @Before
    public void device() {
        DeviceStandIn.install();
    }

    /** Opens the category screen through its card's link, as a user does from the overview. */
    private <T extends Activity> T open(FileManagement overview, Fragment card, Class<T> screen) {
        card.getView().findViewById(Ids.imagefragment).performClick();
        Intent intent = shadowOf(overview).getNextStartedActivity();
        // Checks that the card click targeted the expected screen before starting that screen from
        // the same intent.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().visible().get();
        // Lets work the screen posted while starting reach the main looper before the test reads
        // its views.
        Device.idle();
        return activity;
    }

    private void confirm(String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        // The screens put "Yes" on the negative button.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Without this idle, the list and card updates posted after the dialog closes would not be
        // seen by the assertions.
        Device.idle();
    }

    private void selectAll(Activity activity) {
        // This menu item toggles between selecting and clearing every row, so pressing it twice
        // leaves nothing selected.
        shadowOf(activity).clickMenuItem(Ids.action_settings);
        Device.idle();
    }

    @Test
    public void imagesToggleAskAndDeleteThenTellTheCard() throws Exception {
        // 200 KB and 100 KB, so the rows and the card can tell the two images apart by size.
        File first = Device.file("DCIM/a.jpg", 204800);
        File second = Device.file("DCIM/b.jpg", 102400);
        FileManagement overview = Device.overview();
        ImageFragment card = Device.card(overview, ImageFragment.class);
        ImageManagement images = open(overview, card, ImageManagement.class);
        AdapterView<?> grid = images.findViewById(Ids.grid);
        assertEquals(2, grid.getAdapter().getCount());
        // Grid cells are 110 dp tall, turned into pixels with the display density.
        assertEquals(Math.round(110 * images.getResources().getDisplayMetrics().density), grid.getChildAt(0).getHeight());
        assertFalse(images.findViewById(Ids.fab).isEnabled());
        // Tapping the same cell twice selects and then clears it, which disables the delete button
        // again.
        Device.clickRow(grid, 0, Ids.touch);
        assertTrue(images.findViewById(Ids.fab).isEnabled());
        Device.clickRow(grid, 0, Ids.touch);
        assertFalse(images.findViewById(Ids.fab).isEnabled());

        // Row order is not fixed, so the row whose size reads "(100 KB)" is found first and only
        // b.jpg gets deleted.
        int row = Device.text(grid.getAdapter().getView(0, null, grid), Ids.size).equals("(100 KB)") ? 0 : 1;
        Device.clickRow(grid, row, Ids.touch);
        images.findViewById(Ids.fab).performClick();
        confirm("Delete 1 Image?");
        assertFalse(second.exists());
        assertTrue(first.exists());
        assertEquals(1, grid.getAdapter().getCount());

        // After going back, the card shows a.jpg alone: 1 image of 200 KB.
        images.onBackPressed();
        Device.idle();
        assertEquals("1 Image, 200 KB", Device.shown(card));

        images = open(overview, card, ImageManagement.class);
        grid = images.findViewById(Ids.grid);
        Device.clickRow(grid, 0, Ids.touch);
        images.findViewById(Ids.fab).performClick();
        confirm("Delete 1 Image?");
        images.onBackPressed();
        Device.idle();
        // With the last image deleted, both the count and the size drop to zero.
        assertEquals("0 Image, 0 B", Device.shown(card));
    }

    @Test
    public void videosDeleteWithAndWithoutTheConfirmation() throws Exception {
        Device.file("Movies/a.mp4", 409600);
        Device.file("Movies/b.mp4", 204800);
        Device.file("Movies/c.mp4", 102400);
        // setLength makes a 3 GB file without writing its bytes, so sizes in gigabytes can be
        // tested cheaply.
        File big = new File(Environment.getExternalStorageDirectory(), "Movies/d.mp4");
        try (RandomAccessFile sparse = new RandomAccessFile(big, "rw")) {
            sparse.setLength(3L * 1024 * 1024 * 1024);
        }
        FileManagement overview = Device.overview();
        VideoFragment card = Device.card(overview, VideoFragment.class);
        // 3 GB plus the 700 KB of the other three files still shows as 3 GB.
        assertEquals("4 Video, 3 GB", Device.shown(card));
        VideoManagement videos = open(overview, card, VideoManagement.class);
        AdapterView<?> grid = videos.findViewById(Ids.gridView);
        // The video list fills in after the screen starts, so the test waits until the adapter
        // exists and holds all four files.
        Device.await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 4);
        assertEquals("a", Device.text(grid.getAdapter().getView(0, null, grid), Ids.name));
        assertEquals("400 KB", Device.text(grid.getAdapter().getView(0, null, grid), Ids.size));
        // The zero-filled files hold no playable stream; the expected duration for them is 0:00.
        assertEquals("0:00", Device.text(grid.getAdapter().getView(0, null, grid), Ids.duration));
        assertEquals("3 GB", Device.text(grid.getAdapter().getView(3, null, grid), Ids.size));

        // Back with a row selected clears the selection instead of closing the screen.
        Device.clickRow(grid, 0, Ids.touch);
        videos.onBackPressed();
        assertFalse(videos.isFinishing());
        assertFalse(videos.findViewById(Ids.fab).isEnabled());

        Device.clickRow(grid, 3, Ids.touch);
        assertTrue(videos.findViewById(Ids.fab).isEnabled());
        videos.findViewById(Ids.fab).performClick();
        // The dialog for videos carries no count in its text.
        confirm("Delete Video?");
        assertFalse(big.exists());
        assertEquals(3, grid.getAdapter().getCount());
        // The card follows at once: 400 + 200 + 100 KB are left.
        assertEquals("3 Video, 700 KB", Device.shown(card));

        selectAll(videos);
        // After select all, the menu item's title reads Uncheck all.
        assertEquals("Uncheck all", ((TextView) videos.findViewById(Ids.action_settings)).getText().toString());
        // With every row selected, the button deletes straight away with no dialog, so the test
        // only idles.
        videos.findViewById(Ids.fab).performClick();
        Device.idle();
        assertEquals(0, grid.getAdapter().getCount());
        assertEquals("0 Video, 0 B", Device.shown(card));
        videos.onBackPressed();
        // With nothing left selected, back closes the screen.
        assertTrue(videos.isFinishing());
    }

    @Test
    public void videoScreenIgnoresSelectAllAndLeavesOnBackWhileItsListLoads() {
        List<Runnable> held = new ArrayList<>();
        // Every AsyncTask runnable is added to held and never run, so the screen's list never
        // loads.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        ActivityController<VideoManagement> screen = Robolectric.buildActivity(VideoManagement.class).setup();
        try {
            // Select all does nothing while no list exists, and the delete button stays disabled.
            selectAll(screen.get());
            assertFalse(screen.get().findViewById(Ids.fab).isEnabled());
            screen.get().onBackPressed();
            assertTrue(screen.get().isFinishing());
        } finally {
            // Tears the screen down and restores the normal AsyncTask executor, so later tests run
            // their background work.
            screen.pause().stop().destroy();
            ShadowPausedAsyncTask.reset();
        }
    }

    @Test
    public void videosAreListedAndDeletedWhenNoThumbnailCanBeCached() throws Exception {
        // An empty file takes the .VideoManager name at the storage root before the scan; listing
        // and deleting must still work with it there.
        Device.file(".VideoManager", 0);
        File first = Device.file("Movies/a.mp4", 102400);
        File second = Device.file("Movies/b.mp4", 51200);
        FileManagement overview = Device.overview();
        VideoFragment card = Device.card(overview, VideoFragment.class);
        VideoManagement videos = open(overview, card, VideoManagement.class);
        AdapterView<?> grid = videos.findViewById(Ids.gridView);
        // Only waits for the adapter; two rows are expected once it is set.
        Device.await(() -> grid.getAdapter() != null);
        assertEquals(2, grid.getAdapter().getCount());

        Device.clickRow(grid, 0, Ids.touch);
        videos.findViewById(Ids.fab).performClick();
        confirm("Delete Video?");
        assertFalse(first.exists());
        assertEquals(1, grid.getAdapter().getCount());

        selectAll(videos);
        // Select all followed by the button deletes the remaining video without a dialog.
        videos.findViewById(Ids.fab).performClick();
        Device.idle();
        assertFalse(second.exists());
        assertEquals(0, grid.getAdapter().getCount());
        assertEquals("0 Video, 0 B", Device.shown(card));
    }

    @Test
    public void musicChecksSelectAllAndDeletesAndKeepsWhatItCannotDelete() throws Exception {
        // 100, 50 and 20 KB, so the card's size shows which files survived.
        File first = Device.file("Music/a.mp3", 102400);
        File second = Device.file("Music/b.mp3", 51200);
        File stuck = Device.file("Music/c.mp3", 20480);
        FileManagement overview = Device.overview();
        MusicFragment card = Device.card(overview, MusicFragment.class);
        MusicManagement music = open(overview, card, MusicManagement.class);
        AdapterView<?> list = music.findViewById(Ids.listView);
        assertEquals(3, list.getAdapter().getCount());
        // The first row is a.mp3 at 100 KB; positions 1 and 2 below then select b.mp3 and c.mp3.
        assertEquals("100 KB", Device.text(list.getAdapter().getView(0, null, list), Ids.size));

        Device.clickRow(list, 0, Ids.touch);
        music.onBackPressed();
        assertFalse(music.isFinishing());
        assertFalse(music.findViewById(Ids.fab).isEnabled());

        // c.mp3 becomes a folder, so its delete fails while b.mp3's succeeds.
        Device.undeletable(stuck);
        Device.clickRow(list, 1, Ids.touch);
        Device.clickRow(list, 2, Ids.touch);
        // The music screen deletes without a dialog.
        music.findViewById(Ids.fab).performClick();
        Device.idle();
        assertFalse(second.exists());
        // The file that could not be deleted stays in the list and on the card: 100 + 20 KB remain
        // across two entries.
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(Device.shown(card).startsWith("2 "));
        assertTrue(Device.shown(card).endsWith(", 120 KB"));

        // Pressing select all twice selects and then clears every row.
        selectAll(music);
        selectAll(music);
        assertFalse(music.findViewById(Ids.fab).isEnabled());
        selectAll(music);
        music.findViewById(Ids.fab).performClick();
        Device.idle();
        assertFalse(first.exists());
        assertEquals(1, list.getAdapter().getCount());
        // Only c.mp3's 20 KB remain, since it still cannot be deleted.
        assertTrue(Device.shown(card).endsWith(", 20 KB"));
    }

    @Test
    public void documentsCheckDeleteAndEmptyTheListWhenAllAreDeleted() throws Exception {
        // 30 KB and 10 KB.
        File pdf = Device.file("Documents/a.pdf", 30720);
        File txt = Device.file("Documents/b.txt", 10240);
        FileManagement overview = Device.overview();
        TextFragment card = Device.card(overview, TextFragment.class);
        TextManagement documents = open(overview, card, TextManagement.class);
        AdapterView<?> list = documents.findViewById(Ids.listView);
        assertEquals("a.pdf", Device.text(list.getAdapter().getView(0, null, list), Ids.name));

        // Document rows are ticked through their check box rather than a touch view.
        Device.clickRow(list, 0, Ids.check);
        assertTrue(documents.findViewById(Ids.fab).isEnabled());
        documents.onBackPressed();
        assertFalse(documents.isFinishing());
        assertFalse(documents.findViewById(Ids.fab).isEnabled());

        // Ticks a.pdf again after back cleared it; deleting here shows no dialog either.
        Device.clickRow(list, 0, Ids.check);
        documents.findViewById(Ids.fab).performClick();
        Device.idle();
        assertFalse(pdf.exists());
        assertEquals(1, list.getAdapter().getCount());
        // 10 KB are left from b.txt.
        assertEquals("1 Document, 10 KB", Device.shown(card));

        selectAll(documents);
        documents.findViewById(Ids.fab).performClick();
        Device.idle();
        assertFalse(txt.exists());
        assertEquals(0, list.getAdapter().getCount());
        assertEquals("0 Document, 0 B", Device.shown(card));

        // The new file is written after the list emptied; reopening the screen lists it at
        // position 0, and deleting it empties the list again.
        File last = Device.file("Documents/c.txt", 10240);
        documents = open(overview, card, TextManagement.class);
        list = documents.findViewById(Ids.listView);
        Device.clickRow(list, 0, Ids.check);
        documents.findViewById(Ids.fab).performClick();
        Device.idle();
        assertFalse(last.exists());
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void documentTypesSumTheSizesPerType() throws Exception {
        Device.file("Documents/a.pdf", 30720);
        // WORD takes both .docx and .doc, and .xlsx falls under Exel.
        Device.file("Documents/b.docx", 20480);
        Device.file("Documents/c.doc", 10240);
        Device.file("Documents/d.txt", 10240);
        Device.file("Documents/e.xlsx", 2048);
        TextType types = Robolectric.buildActivity(TextType.class).setup().visible().get();
        AdapterView<?> list = types.findViewById(Ids.listView);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.append(Device.text(list.getAdapter().getView(i, null, list), Ids.name)).append(' ')
                    .append(Device.text(list.getAdapter().getView(i, null, list), Ids.size)).append("; ");
        }
        // Rows keep a fixed type order with 0 B for types without files: PDF 30 KB, WORD 20 + 10 =
        // 30 KB, Exel 2 KB, TXT 10 KB.
        assertEquals("PDF 30 KB; WORD 30 KB; HTML 0 B; Exel 2 KB; PPT 0 B; TXT 10 KB; ", rows.toString());
        // The button on this screen only shows a toast.
        types.findViewById(Ids.fab).performClick();
        assertEquals("Coming soon...", ShadowToast.getTextOfLatestToast());
    }
}
