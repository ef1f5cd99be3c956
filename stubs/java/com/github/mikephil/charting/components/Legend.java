// A small replacement for MPAndroidChart (com.github.mikephil.charting), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.github.mikephil.charting.components;

/** The legend: one colour mark and label per data set. */
public class Legend extends ComponentBase {
}
