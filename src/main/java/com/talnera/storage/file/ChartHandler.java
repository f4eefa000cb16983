/*
 * Moves the pie chart selection when a Message arrives. msg.what is the slice to highlight, and
 * its stored percentage becomes the center text.
 */
package com.talnera.storage.file;

import android.os.Handler;
import android.os.Message;

class ChartHandler extends Handler {
    final FileManagement owner;
    ChartHandler(FileManagement fileManagement) {
        owner = fileManagement;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.what must be 0 to 5, the range of percentages and of the entries built in
        // setChartData; any other value throws.
        owner.pieChart.highlightValue(msg.what, 0);
        owner.pieChart.setCenterText(owner.percentages[msg.what] + " %");
    }
}
