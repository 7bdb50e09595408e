/*
 * Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv), which no registry serves: the
 * adapter of an A-Z list. The subclass makes and binds the title and content rows; IndexableLayout
 * orders the entities by the pinyin of getFieldIndexBy() and puts a title row before each letter.
 */
package me.yokeyword.indexablerv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class IndexableAdapter<T extends IndexableEntity> {

    private List<T> datas = new ArrayList<>();
    private IndexableLayout layout;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        this.datas = datas == null ? new ArrayList<>() : datas;
        if (layout != null) {
            layout.rebuild();
        }
    }

    List<T> getDatas() {
        return datas;
    }

    void setLayout(IndexableLayout layout) {
        this.layout = layout;
    }
}
