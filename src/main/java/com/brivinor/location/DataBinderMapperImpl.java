/*
 * Turns an inflated view into its typed binding. The layout resource id is first translated to a
 * small local number, the root view's tag is checked against the one tag each layout may carry,
 * and the matching BindingImpl is built from the root. getLayoutId runs the other way, from tag
 * string to layout resource id, and convertBrIdToString names the one known variable id. All three
 * tables are filled in static initializers and only read afterwards; the two nested holders are
 * set up on their first use. No further mapper is returned as a dependency.
 */
package com.brivinor.location;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivinor.location.databinding.ActivityAboutUsBindingImpl;
import com.brivinor.location.databinding.ActivityAddFriendBindingImpl;
import com.brivinor.location.databinding.ActivityContactBindingImpl;
import com.brivinor.location.databinding.ActivityFeedBackBindingImpl;
import com.brivinor.location.databinding.ActivityFriendBindingImpl;
import com.brivinor.location.databinding.ActivityFriendLocationBindingImpl;
import com.brivinor.location.databinding.ActivityFristUseProtocolBindingImpl;
import com.brivinor.location.databinding.ActivityLaunchBindingImpl;
import com.brivinor.location.databinding.ActivityLoginBindingImpl;
import com.brivinor.location.databinding.ActivityMainLocationBindingImpl;
import com.brivinor.location.databinding.ActivityMessageBindingImpl;
import com.brivinor.location.databinding.ActivityRegisterBindingImpl;
import com.brivinor.location.databinding.FragmentFriendRequestBindingImpl;
import com.brivinor.location.databinding.FragmentMineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Layout id to binding: what the data binding compiler generates for this module.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers run from 1 to 14 and none is 0, because SparseIntArray.get returns 0 for a
     * missing key and getDataBinder treats 0 as not found.
     */
    private static final int LAYOUT_ACTIVITYABOUTUS = 1;

    private static final int LAYOUT_ACTIVITYADDFRIEND = 2;

    private static final int LAYOUT_ACTIVITYCONTACT = 3;

    private static final int LAYOUT_ACTIVITYFEEDBACK = 4;

    private static final int LAYOUT_ACTIVITYFRIEND = 5;

    private static final int LAYOUT_ACTIVITYFRIENDLOCATION = 6;

    private static final int LAYOUT_ACTIVITYFRISTUSEPROTOCOL = 7;

    private static final int LAYOUT_ACTIVITYLAUNCH = 8;

    private static final int LAYOUT_ACTIVITYLOGIN = 9;

    private static final int LAYOUT_ACTIVITYMAINLOCATION = 10;

    private static final int LAYOUT_ACTIVITYMESSAGE = 11;

    private static final int LAYOUT_ACTIVITYREGISTER = 12;

    private static final int LAYOUT_FRAGMENTFRIENDREQUEST = 13;

    private static final int LAYOUT_FRAGMENTMINE = 14;

    /**
     * Sized for the fourteen layouts; filled once when the class loads.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

    static {
        // Keys are R.layout resource ids and values the local numbers above, so activity_login
        // maps to 9.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivinor.location.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivinor.location.R.layout.activity_add_friend, LAYOUT_ACTIVITYADDFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivinor.location.R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivinor.location.R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivinor.location.R.layout.activity_friend, LAYOUT_ACTIVITYFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivinor.location.R.layout.activity_friend_location, LAYOUT_ACTIVITYFRIENDLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivinor.location.R.layout.activity_frist_use_protocol, LAYOUT_ACTIVITYFRISTUSEPROTOCOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivinor.location.R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivinor.location.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivinor.location.R.layout.activity_main_location, LAYOUT_ACTIVITYMAINLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivinor.location.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivinor.location.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivinor.location.R.layout.fragment_friend_request, LAYOUT_FRAGMENTFRIENDREQUEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivinor.location.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    }

    /**
     * Returns null for a layout id the table lacks; for a known id it throws when the root has no
     * tag or a tag other than the expected one, and otherwise constructs the binding on that root.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Trace: R.layout.activity_login gives 9, so the LAYOUT_ACTIVITYLOGIN branch runs; an id
        // not in the table gives 0 and the method falls through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only for known layouts; a view that carries no tag reaches the
            // RuntimeException below.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each branch accepts exactly one tag string, the layout name prefixed with layout/
            // and suffixed with _0, and builds its BindingImpl from that root view.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYABOUTUS: {
                    // With the constant first, equals just answers false when the tag is some
                    // other object or string.
                    if ("layout/activity_about_us_0".equals(tag)) {
                        return new ActivityAboutUsBindingImpl(component, view);
                    }
                    // A known layout whose root has any other tag is an error, not a null result,
                    // so the mismatch shows up at once.
                    throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYADDFRIEND: {
                    if ("layout/activity_add_friend_0".equals(tag)) {
                        return new ActivityAddFriendBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_friend is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCONTACT: {
                    if ("layout/activity_contact_0".equals(tag)) {
                        return new ActivityContactBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYFEEDBACK: {
                    if ("layout/activity_feed_back_0".equals(tag)) {
                        return new ActivityFeedBackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYFRIEND: {
                    if ("layout/activity_friend_0".equals(tag)) {
                        return new ActivityFriendBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_friend is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYFRIENDLOCATION: {
                    if ("layout/activity_friend_location_0".equals(tag)) {
                        return new ActivityFriendLocationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_friend_location is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYFRISTUSEPROTOCOL: {
                    if ("layout/activity_frist_use_protocol_0".equals(tag)) {
                        return new ActivityFristUseProtocolBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_frist_use_protocol is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYLAUNCH: {
                    if ("layout/activity_launch_0".equals(tag)) {
                        return new ActivityLaunchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMAINLOCATION: {
                    if ("layout/activity_main_location_0".equals(tag)) {
                        return new ActivityMainLocationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main_location is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMESSAGE: {
                    if ("layout/activity_message_0".equals(tag)) {
                        return new ActivityMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYREGISTER: {
                    if ("layout/activity_register_0".equals(tag)) {
                        return new ActivityRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTFRIENDREQUEST: {
                    if ("layout/fragment_friend_request_0".equals(tag)) {
                        return new FragmentFriendRequestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_friend_request is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMINE: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids missing from the table, since every known branch returns or throws.
        return null;
    }

    /**
     * Counterpart for a layout inflated as several root views: for a known id it checks the first
     * view's tag, but it builds nothing, so every path ends in null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns at once, before views[0] could be read.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is inspected; a missing tag throws just as in the
            // single-view method.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Maps a root tag such as "layout/activity_login_0" back to R.layout.activity_login; null or
     * an unknown tag gives 0, the same not-found value the layout table uses.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // HashMap.get yields null for an unknown tag, and unboxing that would throw, hence the
        // check before returning.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0, named "_all", is present; SparseArray.get returns null for any other id.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * A fresh empty list each call: this mapper pulls in no further mappers.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>(0);
    }

    /**
     * Holder class: its table is built when the nested class is first initialized, that is on the
     * first convertBrIdToString call.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Holder for getLayoutId, built on that method's first non-null call.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(14);

        static {
            // Keys are the exact tag strings getDataBinder compares against, so an entry here and
            // the matching branch there must change together.
            sKeys.put("layout/activity_about_us_0", com.brivinor.location.R.layout.activity_about_us);
            sKeys.put("layout/activity_add_friend_0", com.brivinor.location.R.layout.activity_add_friend);
            sKeys.put("layout/activity_contact_0", com.brivinor.location.R.layout.activity_contact);
            sKeys.put("layout/activity_feed_back_0", com.brivinor.location.R.layout.activity_feed_back);
            sKeys.put("layout/activity_friend_0", com.brivinor.location.R.layout.activity_friend);
            sKeys.put("layout/activity_friend_location_0", com.brivinor.location.R.layout.activity_friend_location);
            sKeys.put("layout/activity_frist_use_protocol_0", com.brivinor.location.R.layout.activity_frist_use_protocol);
            sKeys.put("layout/activity_launch_0", com.brivinor.location.R.layout.activity_launch);
            sKeys.put("layout/activity_login_0", com.brivinor.location.R.layout.activity_login);
            sKeys.put("layout/activity_main_location_0", com.brivinor.location.R.layout.activity_main_location);
            sKeys.put("layout/activity_message_0", com.brivinor.location.R.layout.activity_message);
            sKeys.put("layout/activity_register_0", com.brivinor.location.R.layout.activity_register);
            sKeys.put("layout/fragment_friend_request_0", com.brivinor.location.R.layout.fragment_friend_request);
            sKeys.put("layout/fragment_mine_0", com.brivinor.location.R.layout.fragment_mine);
        }
    }
}
