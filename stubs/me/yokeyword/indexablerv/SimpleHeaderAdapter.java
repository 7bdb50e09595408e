/*
 * Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv), which no registry serves: a fixed
 * section shown above the A-Z list, drawn by the list's own adapter. index is its letter in the
 * index bar (none when empty), indexTitle the title row above it (none when empty).
 */
package me.yokeyword.indexablerv;

import java.util.List;

public class SimpleHeaderAdapter<T extends IndexableEntity> {

    final IndexableAdapter<T> adapter;
    final String index;
    final String indexTitle;
    final List<T> datas;

    public SimpleHeaderAdapter(IndexableAdapter<T> adapter, String index, String indexTitle, List<T> datas) {
        this.adapter = adapter;
        this.index = index;
        this.indexTitle = indexTitle;
        this.datas = datas;
    }
}
