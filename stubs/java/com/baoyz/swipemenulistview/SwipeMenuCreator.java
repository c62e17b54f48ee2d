// Stand-in for baoyz's SwipeMenuListView library: SwipeMenuCreator fills the menu of a row when it opens.
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
