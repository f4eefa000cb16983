/*
 * Robolectric tests for the storage overview screen. The setup runs before each test: it mounts
 * storage, fixes the storage statistics, creates a set of files and opens the screen, so every
 * test starts from the same device. The tests then check the share of used space in each category,
 * and the pie chart's centre text as tabs and slices are chosen. They also check the text on each
 * category card and the size and duration formatting.
 */
package com.talnera.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.res.Ids;

import com.github.mikephil.charting.charts.PieChart;
import com.talnera.storage.device.DeviceStandIn;
import com.talnera.storage.file.ApkFragment;
import com.talnera.storage.file.FileManagement;
import com.talnera.storage.file.ImageFragment;
import com.talnera.storage.file.MusicFragment;
import com.talnera.storage.file.OtherFragment;
import com.talnera.storage.file.TextFragment;
import com.talnera.storage.file.VideoFragment;
import com.talnera.storage.image.ImageManagement;
import com.talnera.storage.support.SizeFormatter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class OverviewTest {
    private FileManagement screen;
    private PieChart chart;

    @Before
    public void device() throws Exception {
        // The install must come first: it registers host-derived statistics for the external
        // directory, and the registration on the next line replaces them with fixed numbers for
        // that same directory.
        DeviceStandIn.install();
        // 1000 blocks of 4096 bytes, half free: 2,048,000 bytes used.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 500, 500);
        // Each expected share below is its file sizes over the 2,048,000 used bytes; for example,
        // a.jpg's 204800 bytes give 10.0 and b.mp4's 409600 bytes give 20.0.
        Device.file("DCIM/a.jpg", 204800);
        Device.file("Movies/b.mp4", 409600);
        Device.file("Music/c.mp3", 102400);
        Device.file("Ringtones/r.mp3", 51200);
        Device.file("Documents/d.pdf", 30720);
        Device.file("Documents/e.txt", 10240);
        Device.apk("Download/checker.apk", "checker.apk");
        Device.apk("Download/other.apk", "other.apk");
        screen = Device.overview();
        chart = screen.findViewById(Ids.piechart);
    }

    private String card(Class<? extends Fragment> type) {
        return Device.shown(Device.card(screen, type));
    }

    @Test
    public void overviewShowsTheSixSharesOfTheUsedSpace() throws Exception {
        double[] percentages = ReflectionHelpers.getField(screen, "percentages");
        // The order is image, video, music, document, apk, other. Music's 7.5 counts both c.mp3
        // and the ringtone, (102400 + 51200) / 2048000, and documents' 2.0 is (30720 + 10240) /
        // 2048000.
        assertArrayEquals(new double[]{10.0, 20.0, 7.5, 2.0, 0.0, 60.4}, percentages, 0.0001);
        assertEquals("10.0%", chart.getCenterText());
        assertEquals(6, chart.getData().getDataSets().get(0).getEntryCount());

        // The tab strip's first child holds the tabs, and index 1 is the video tab. After that
        // click the expected text has a space before the percent sign, unlike the text shown on
        // load or after a slice tap.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) screen.findViewById(Ids.tabs)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        Device.idle();
        assertEquals("20.0 %", chart.getCenterText());
        assertEquals(1, chart.getHighlighted()[0].getXIndex());

        // The video slice runs from 36 to 108 degrees clockwise from the top.
        float radius = Math.min(chart.getWidth(), chart.getHeight()) / 4f;
        // A screen angle of 340 degrees is 70 degrees past the chart's start at 270, so it falls
        // inside video's 36 to 108. A quarter of the smaller side stays within the pie's radius,
        // which is half that side less the highlight margin.
        double angle = Math.toRadians(270 + 70);
        Device.tap(chart, chart.getWidth() / 2f + (float) (radius * Math.cos(angle)),
                chart.getHeight() / 2f + (float) (radius * Math.sin(angle)));
        assertEquals("20.0%", chart.getCenterText());
        // A point at the corner lies farther from the centre than the pie radius, so no slice is
        // found and the expected centre text is empty.
        Device.tap(chart, 1, 1);
        assertEquals("", chart.getCenterText());

        screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(true, screen.isFinishing());
    }

    @Test
    public void cardsShowCountAndSizeAndOpenTheirScreens() {
        assertEquals("1 Images, 200 KB", card(ImageFragment.class));
        assertEquals("1 Video, 400 KB", card(VideoFragment.class));
        assertEquals("2 Music, 150 KB", card(MusicFragment.class));
        assertEquals("2 Document, 40 KB", card(TextFragment.class));
        assertEquals("2 Apk, 1 KB", card(ApkFragment.class));
        assertEquals("Other, 1.2 MB", card(OtherFragment.class));
        assertEquals(View.GONE, Device.card(screen, OtherFragment.class).getView().findViewById(Ids.imagefragment).getVisibility());

        Device.card(screen, ImageFragment.class).getView().findViewById(Ids.imagefragment).performClick();
        assertEquals(ImageManagement.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sizesAndDurationsGetTheirUnits() {
        assertEquals("512 B", SizeFormatter.formatSize(512));
        // 1536 is 1.5 x 1024 and is shown with one decimal, while 3 x 1024^3 gives "3 GB" with
        // none.
        assertEquals("1.5 KB", SizeFormatter.format(1536));
        assertEquals("3 GB", SizeFormatter.formatSize(3L * 1024 * 1024 * 1024));
        assertEquals("MB", SizeFormatter.extractUnit("1.5 MB"));
        assertEquals("KB", SizeFormatter.getUnit(SizeFormatter.format(2048)));
        // The String overloads read milliseconds, so 185000 is 185 seconds, shown as 3:05.
        assertEquals("3:05", SizeFormatter.formatDuration("185000"));
        assertEquals("0:00", SizeFormatter.format("0"));
    }
}
