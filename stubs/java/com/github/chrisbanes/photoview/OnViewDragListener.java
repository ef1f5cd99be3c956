// A small replacement for chrisbanes PhotoView (com.github.chrisbanes.photoview), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.github.chrisbanes.photoview;

/** Told of each drag step by its distance. */
public interface OnViewDragListener {
    void onDrag(float dx, float dy);
}
