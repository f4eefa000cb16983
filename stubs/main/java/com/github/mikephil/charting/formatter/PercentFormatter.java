// Stand-in for MPAndroidChart 2.x (not the real library): the percent value formatter; values are not drawn here.
package com.github.mikephil.charting.formatter;

public class PercentFormatter implements ValueFormatter {
}
