package name.sydalia.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * base adapter of listview
 *
 * @param <T> Object type of listView
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    private final Object lock = new Object();

    /**
     * data is changed!
     */
    private boolean dataChanged = true;
    /**
     * LayoutInflater
     */
    protected LayoutInflater inflater;
    /**
     * context
     */
    protected Context context;
    /**
     * data set
     */
    protected List<T> items = new ArrayList<>();

    public BaseListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Returns the backing list itself; callers that change it must call notifyDataSetChanged
     * themselves.
     */
    public List<T> getItems() {
        return items;
    }

    /**
     * add some items into listView.
     *
     * @param items data want to add
     */
    public void addItems(List<T> items) {
        // Appends after existing items; an empty list still triggers a refresh.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * replace new item,delete old items from listView.
     *
     * @param items data want to replace old items
     */
    public void replaceItems(List<T> items) {
        // Clears before adding, so passing the list from getItems() would leave the adapter empty.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift on inserts and removals.
        return i;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        this.dataChanged = true;
    }


}
