/*
 * Storage breakdown screen. A background task measures used space on external storage, sums image,
 * video, audio, document and APK sizes through MediaQuery, and counts the remainder as other. Its
 * results land in sizes, percentages and the static otherSize. onPostExecute then fills the pie
 * chart, builds the category pager and tabs, and hands chartHandler to the tab strip. The pager
 * adapter is created only after otherSize is set, so OtherFragment reads the computed figure. A
 * banner ad sized by the isTablet resource is added in onCreate, loaded in onResume and destroyed
 * in onDestroy.
 */
package com.talnera.storage.file;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.util.Log;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.res.AndroidUtils;
import app.res.ColorIds;
import app.res.Ids;
import app.res.IntegerIds;
import app.res.Layouts;
import app.res.StringResources;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.talnera.storage.support.MediaQuery;
import com.talnera.storage.support.PagerSlidingTabStrip;

import java.util.ArrayList;

public class FileManagement extends AppCompatActivity {
    ViewPager pager;
    PagerSlidingTabStrip tabStrip;
    PieChart pieChart;
    /**
     * Share of used space per category, floored to one decimal, indexed 0 image, 1 video, 2 audio,
     * 3 document, 4 APK, 5 other. ChartHandler and ChartSelectionListener read it for the center
     * text.
     */
    final double[] percentages = new double[6];
    /**
     * Byte totals in the same six-slot order as percentages, written by StorageSizeTask.
     */
    long[] sizes = new long[6];
    /**
     * Static so OtherFragment can read it without a reference to this activity. It is -1 until a
     * StorageSizeTask finishes doInBackground, and a later activity instance sees the previous
     * value until its own task overwrites it.
     */
    static long otherSize = -1;
    private Handler chartHandler = new ChartHandler(this);
    private AdView adView;
    /**
     * Builds the six-slice pie data, where each slice is its byte total as a percent of usedBytes,
     * computed in float. For example, 2,000,000,000 of 8,000,000,000 used gives 25.0. The Entry's
     * second argument is the slice index that ChartSelectionListener reads back, and labels and
     * colours are added in the same order, so the three lists must stay aligned.
     */
    private void setChartData(long imageSize, long videoSize, long audioSize, long documentSize, long apkSize, long otherSize, long usedBytes) {

        ArrayList<Entry> entries = new ArrayList<>();

        ArrayList<String> xEntries = new ArrayList<>();

        entries.add(new Entry(imageSize / (float) usedBytes * 100,0));
        entries.add(new Entry(videoSize / (float) usedBytes * 100,1));
        entries.add(new Entry(audioSize / (float) usedBytes * 100,2));
        entries.add(new Entry(documentSize / (float) usedBytes * 100,3));
        entries.add(new Entry(apkSize / (float) usedBytes * 100,4));
        entries.add(new Entry(otherSize / (float) usedBytes * 100,5));

        xEntries.add(getString(StringResources.image_title));
        xEntries.add(getString(StringResources.video_title));
        xEntries.add(getString(StringResources.music_title));
        xEntries.add(getString(StringResources.document_title));
        xEntries.add(getString(StringResources.apk_title));
        xEntries.add(getString(StringResources.another_title));

        PieDataSet dataSets = new PieDataSet(entries, "");

        dataSets.setSliceSpace(2);
        dataSets.setSelectionShift(20);
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(ColorIds.t1));
        colors.add(getResources().getColor(ColorIds.t2));
        colors.add(getResources().getColor(ColorIds.t3));
        colors.add(getResources().getColor(ColorIds.t4));
        colors.add(getResources().getColor(ColorIds.t5));
        colors.add(getResources().getColor(ColorIds.t6));
        dataSets.setColors(colors);

        // PieData pairs each label with a slice by list position.
        ChartData<PieDataSet> data = new PieData(xEntries, dataSets);

        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        pieChart.setData(data);
        pieChart.setOnChartValueSelectedListener(new ChartSelectionListener(this));

        // The cast selects the array overload, and null clears any highlight left from earlier
        // data; onPostExecute then highlights slice 0.
        pieChart.highlightValues((Highlight[]) null);
        pieChart.invalidate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(Layouts.a_file_management);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getString(StringResources.storage));
        // onPostExecute is posted to the main thread and can only run after onCreate returns, so
        // pieChart is assigned below before the task touches it.
        StorageSizeTask sizeTask = new StorageSizeTask();
        sizeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        pieChart = findViewById(Ids.piechart);
        // Shown until onPostExecute calls setChartData.
        pieChart.setNoDataText(getString(StringResources.scanning));
        pieChart.setExtraOffsets(1f, 100f, 50f, 50f);
        pieChart.setDragDecelerationFrictionCoef(0.15f);
        pieChart.setCenterTextSize(25f);
        pieChart.setCenterTextTypeface(AndroidUtils.loadRobotoTypeface(this));
        pieChart.setDrawHoleEnabled(true);
        pieChart.setDrawSliceText(false);
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);

        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        Legend l = pieChart.getLegend();
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART);
        l.setXEntrySpace(10f);
        l.setYEntrySpace(5f);
        l.setYOffset(5f);
        // The isTablet resource chooses the taller or the shorter banner size; both use the same
        // placement id string.
        if(getResources().getBoolean(IntegerIds.isTablet)) {
            Log.d("istablet","yes");
            adView = new AdView(FileManagement.this, getResources().getString(StringResources.banner_storage_id), AdSize.BANNER_HEIGHT_90);
        }else{
            Log.d("istablet","no");
            adView = new AdView(FileManagement.this, getResources().getString(StringResources.banner_storage_id), AdSize.BANNER_HEIGHT_50);

        }
        LinearLayout adContainer = findViewById(Ids.adView);
        adContainer.addView(adView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(adView!=null){
            adView.destroy();

        }
    }

    /**
     * Measures storage off the main thread and writes its results into the activity's fields.
     * onPostExecute then builds the chart and pager on the main thread.
     */
    class StorageSizeTask extends AsyncTask<Void, Void, Void> {
        /**
         * Holds the local usedBytes from doInBackground so onPostExecute can pass it to
         * setChartData.
         */
        long usedBytes;
        @Override
        protected Void doInBackground(Void... params) {
            long blockSize,blockCount,availableBlocks;
            long totalBytes = 0, freeBytes = 0, usedBytes;
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            // Below JELLY_BEAN_MR2 the long getters are skipped and both totals stay 0, so
            // usedBytes comes out 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                blockSize = stat.getBlockSizeLong();
                blockCount = stat.getBlockCountLong();
                availableBlocks = stat.getAvailableBlocksLong();
                // Capacity is block size times block count; 4,096-byte blocks × 1,000,000 blocks
                // gives 4,096,000,000 bytes.
                totalBytes = blockSize * blockCount;
                freeBytes = blockSize * availableBlocks;
            }
            usedBytes = totalBytes - freeBytes;
            this.usedBytes = usedBytes;
            sizes[0] = MediaQuery.getImagesTotalSize(FileManagement.this);
            sizes[1] = MediaQuery.getVideoTotalSize(FileManagement.this);
            sizes[2] = MediaQuery.getAudioTotalSize(FileManagement.this);
            sizes[3] = MediaQuery.getDocumentTotalSize(FileManagement.this);
            sizes[4] = MediaQuery.getApkTotalSize(FileManagement.this);
            // Used space not covered by the counted categories
            sizes[5] = otherSize = usedBytes - (sizes[0] + sizes[1] + sizes[2] + sizes[3] + sizes[4]);
            for (int i = 0; i < 6; i++) {
                // Scales to tenths and floors, keeping one decimal without rounding up. For
                // example, 1,234 of 10,000 bytes gives 12.34, then 123.4, then 123, then 12.3.
                percentages[i] = Math.floor(sizes[i] / (double) usedBytes * 100 * 10) / 10;
            }
            return null;
        }


        @Override
        protected void onPostExecute(Void v) {
            super.onPostExecute(v);
            setChartData(sizes[0], sizes[1], sizes[2], sizes[3], sizes[4], sizes[5], usedBytes);
            // Flips the draw-values flag of each data set from the state setChartData left it in;
            // there is one set here.
            for (DataSet entry : ((PieData) pieChart.getData()).getDataSets())
                entry.setDrawValues(!entry.isDrawValuesEnabled());
            // The adapter is built here rather than in onCreate, so the pages are created after
            // sizes and otherSize are filled.
            FilePagerAdapter pagerAdapter = new FilePagerAdapter(getSupportFragmentManager());
            pager = findViewById(Ids.pager);
            pager.setAdapter(pagerAdapter);
            pager.setCurrentItem(0);
            tabStrip = findViewById(Ids.tabs);
            tabStrip.setViewPager(pager);
            // Slice 0 and page 0 are selected together, so the first tab opens with the image
            // share in the center.
            pieChart.setCenterText(percentages[0] + "%");
            // Any Message sent to chartHandler is handled by ChartHandler, which treats what as
            // the slice index.
            tabStrip.setHandler(chartHandler);
            pieChart.highlightValue(0, 0);
            pieChart.setDescription("");
            pieChart.notifyDataSetChanged();
            // Keeps pages within 10 of the current one in memory, so their fragments stay alive as
            // the user swipes between tabs.
            pager.setOffscreenPageLimit(10);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate just finishes this activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests a new ad every time the activity resumes.
        if(adView!=null) {
            adView.loadAd();
        }
    }
}
