// Replaces com.daimajia.swipe.interfaces.SwipeItemMangerInterface of AndroidSwipeLayout 1.2.0 (JCenter only, not on
// Maven Central). The adapters that implement it call none of its members (they go through their
// SwipeItemRecyclerMangerImpl), so it carries none.
package com.daimajia.swipe.interfaces;

public interface SwipeItemMangerInterface {
}
