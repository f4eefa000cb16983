// Stand-in for MPAndroidChart 2.x (not the real library): the type of a value formatter; values are not drawn here.
package com.github.mikephil.charting.formatter;

public interface ValueFormatter {
}
