// Replaces com.daimajia.swipe.interfaces.SwipeAdapterInterface of AndroidSwipeLayout 1.2.0 (JCenter only, not on
// Maven Central): tells the item manager which view of a row is its SwipeLayout.
package com.daimajia.swipe.interfaces;

public interface SwipeAdapterInterface {
  int getSwipeLayoutResourceId(int position);
}
