// Replaces com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl of AndroidSwipeLayout 1.2.0 (JCenter only, not on
// Maven Central): keeps at most one row of a RecyclerView swiped open (the library's single mode), and restores each
// row's state as it is bound.
package com.daimajia.swipe.implments;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SwipeItemRecyclerMangerImpl {
  private final SwipeAdapterInterface swipeAdapterInterface;
  private final Map<SwipeLayout, Integer> shownLayouts = new HashMap<>();
  private int openPosition = -1;

  /**
   * The constructor here takes the layout lookup directly, whereas the library's constructor takes
   * the RecyclerView adapter and also supports a mode where several rows stay open.
   */
  public SwipeItemRecyclerMangerImpl(SwipeAdapterInterface swipeAdapterInterface) {
    this.swipeAdapterInterface = swipeAdapterInterface;
  }

  public void bind(View view, int position) {
    SwipeLayout swipeLayout = view.findViewById(swipeAdapterInterface.getSwipeLayoutResourceId(position));
    if (swipeLayout == null) {
      return;
    }
    if (!shownLayouts.containsKey(swipeLayout)) {
      swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
        @Override
        public void onOpen(SwipeLayout layout) {
          openPosition = shownLayouts.get(layout);
          for (SwipeLayout other : new ArrayList<>(shownLayouts.keySet())) {
            if (other != layout && other.getOpenStatus() != SwipeLayout.Status.Close) {
              other.close();
            }
          }
        }

        @Override
        public void onClose(SwipeLayout layout) {
          if (openPosition == shownLayouts.get(layout)) {
            openPosition = -1;
          }
        }
      });
    }
    shownLayouts.put(swipeLayout, position);
    if (openPosition == position) {
      swipeLayout.open();
    } else if (swipeLayout.getOpenStatus() != SwipeLayout.Status.Close) {
      swipeLayout.close();
    }
  }

  public void closeAllItems() {
    openPosition = -1;
    for (SwipeLayout layout : new ArrayList<>(shownLayouts.keySet())) {
      layout.close();
    }
  }
}
