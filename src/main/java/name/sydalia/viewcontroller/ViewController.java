package name.sydalia.viewcontroller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A screen section: inflates getLayoutId() into a parent, lets the subclass find its views in
 * initView and shows data through bindData.
 */
public abstract class ViewController<T> {
    private final Context context;
    private View rootView;
    private T data;

    public ViewController(Context context) {
        this.context = context;
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected abstract void bindData(T data);

    /**
     * Inflates a new root into the parent each time, so one controller may be attached more than
     * once; getRootView returns the last one.
     */
    public void attachTo(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        rootView = view;
        initView(view);
        parent.addView(view);
    }

    public void setData(T data) {
        this.data = data;
        bindData(data);
    }

    public T getData() {
        return data;
    }

    public Context getContext() {
        return context;
    }

    public View getRootView() {
        return rootView;
    }

    public int getRootHeight() {
        return rootView.getHeight();
    }
}
