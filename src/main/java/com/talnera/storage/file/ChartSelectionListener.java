package com.talnera.storage.file;

/**
 * One callback clears the centre text, and the other shows the percentage for the tapped entry.
 */
class ChartSelectionListener implements c.c.a.a.g.c_2 {

    final FileManagement owner;

    ChartSelectionListener(FileManagement fileManagement) {
        owner = fileManagement;
    }

    @Override
    public void a() {
        owner.pieChart.setCenterText("");
    }

    @Override
    public void a(c.c.a.a.c.g entry, int i, c.c.a.a.e.a_2 highlight) {
        // The index taken from the entry must be 0 to 5 to match percentages.
        owner.pieChart.setCenterText(owner.percentages[entry.b()] + "%");
    }
}
