/*
 * Feeds the message screen's pager. Position 0 builds a friend-requests page and every other
 * position a system-messages page, up to the count the caller gives.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page.
 */
package com.brivinor.location.ui.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brivinor.location.ui.fragmengs.FriendRequestsFragment;
import com.brivinor.location.ui.fragmengs.SystemMessageFragment;

/**
 * The message screen's pages: friend requests, then system messages.
 */
public class MessagePageAdapter extends FragmentPagerAdapter {
    private final int count;

    public MessagePageAdapter(FragmentManager fm, int count) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.count = count;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new FriendRequestsFragment() : new SystemMessageFragment();
    }

    @Override
    public int getCount() {
        return count;
    }
}
