package com.eltenex.snowskins.ui.adapters;

/**
 * What a grid does with its cells: the adapter calls onItemClick on a tap and onLongClick on a
 * long press, each with the cell's position. Screens override the hooks they use.
 */
public class AdapterListener {

    public void onItemClick(int position) {
    }

    protected void onLongClick(int position) {
    }
}
