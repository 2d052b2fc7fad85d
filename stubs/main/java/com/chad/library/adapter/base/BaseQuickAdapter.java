/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by Maven Central): a small working
 * replacement with the members that this app calls.
 */
package com.chad.library.adapter.base;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list, one layout per row, with child clicks and load-more: when
 * the load-more row at the end shows, the RequestLoadMoreListener is asked for the next page.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    static final int LOADING_VIEW = 0x00000222;
    private static final int STATUS_DEFAULT = 1, STATUS_LOADING = 2, STATUS_FAIL = 3, STATUS_END = 4;

    private final int layoutResId;
    private List<T> data;
    private OnItemChildClickListener onItemChildClickListener;
    private RequestLoadMoreListener requestLoadMoreListener;
    private int loadMoreStatus = STATUS_DEFAULT;

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return data;
    }

    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        loadMoreStatus = STATUS_DEFAULT;
        notifyDataSetChanged();
    }

    public int getHeaderLayoutCount() {
        // Always 0 in this stub, unlike the library, which counts an added header view; no header
        // can be added here, so child-click positions are plain data positions.
        return 0;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        requestLoadMoreListener = listener;
    }

    public void loadMoreComplete() {
        setLoadMoreStatus(STATUS_DEFAULT);
    }

    public void loadMoreEnd() {
        setLoadMoreStatus(STATUS_END);
    }

    public void loadMoreFail() {
        setLoadMoreStatus(STATUS_FAIL);
    }

    private void setLoadMoreStatus(int status) {
        loadMoreStatus = status;
        if (getLoadMoreViewCount() > 0) {
            notifyItemChanged(data.size());
        }
    }

    private int getLoadMoreViewCount() {
        return requestLoadMoreListener == null || data.isEmpty() ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return data.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position == data.size() ? LOADING_VIEW : getDefItemViewType(position);
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == LOADING_VIEW) {
            // The load-more row is a bare TextView with fixed text, where the library inflates its
            // LoadMoreView layout.
            TextView loading = new TextView(parent.getContext());
            loading.setGravity(Gravity.CENTER);
            loading.setPadding(0, 24, 0, 24);
            view = loading;
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        }
        K holder = createBaseViewHolder(view);
        holder.adapter = this;
        return holder;
    }

    protected int getLayoutId(int viewType) {
        return layoutResId;
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // Always builds a plain BaseViewHolder, unlike the library, which creates the subclass
        // given as K by reflection.
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        if (holder.getItemViewType() != LOADING_VIEW) {
            convertRow(holder, data.get(position));
            return;
        }
        TextView loading = (TextView) holder.itemView;
        loading.setOnClickListener(null);
        if (loadMoreStatus == STATUS_END) {
            loading.setText("没有更多了");
        } else if (loadMoreStatus == STATUS_FAIL) {
            loading.setText("加载失败，点击重试");
            loading.setOnClickListener(v -> setLoadMoreStatus(STATUS_DEFAULT));
        } else {
            loading.setText("正在加载...");
            if (loadMoreStatus == STATUS_DEFAULT) {
                loadMoreStatus = STATUS_LOADING;
                loading.post(() -> requestLoadMoreListener.onLoadMoreRequested());
            }
        }
    }

    protected void convertRow(K holder, T item) {
        convert(holder, item);
    }
}
