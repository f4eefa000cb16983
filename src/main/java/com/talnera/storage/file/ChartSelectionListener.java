/*
 * Keeps the pie chart's center text in step with taps. A selected slice shows its stored
 * percentage, and clearing the selection empties the text.
 */
package com.talnera.storage.file;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;


class ChartSelectionListener implements OnChartValueSelectedListener {

    final FileManagement owner;

    ChartSelectionListener(FileManagement fileManagement) {
        owner = fileManagement;
    }

    @Override
    public void onNothingSelected() {
        owner.pieChart.setCenterText("");
    }

    @Override
    public void onValueSelected(Entry entry, int i, Highlight highlight) {
        // getXIndex returns the index given to the Entry in setChartData, 0 to 5, so it picks the
        // matching slot in percentages.
        owner.pieChart.setCenterText(owner.percentages[entry.getXIndex()] + "%");
    }
}
