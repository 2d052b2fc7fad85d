/*
 * Binds the friend-location layout: a map view, a card view, a container and five text views
 * become typed fields of ActivityFriendLocationBinding. Unlike the other layouts here, the root is
 * not passed to the base class; it is kept in this class's own mboundView0 field. The views are
 * found in one pass when the binding is built, and a rebind only clears the dirty flag.
 */
package com.brivinor.location.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.brivinor.location.R;

public class ActivityFriendLocationBindingImpl extends ActivityFriendLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight id views in slots 1 to 8, bmapView first; the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bmapView, 1);
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.rl_location, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.tv_navigation, 5);
        sViewsWithIds.put(R.id.tv_network, 6);
        sViewsWithIds.put(R.id.tv_order_name, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFriendLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFriendLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 1 to 8 go to the base class; the root in slot 0 is handled separately below.
        super(bindingComponent, root, 0
            , (MapView) bindings[1]
            , (CardView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        // The root cast must stay RelativeLayout to match the layout's root view, or construction
        // throws ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Its layout tag was already matched, so it is cleared before setRootTag ties this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single pending bit, enough for hasPendingBindings until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and reset under the lock, so a later invalidateAll is not overwritten.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
