/*
 * Robolectric tests of the add-friend screen and of the contact picker that feeds it. The first
 * test sets users and friendships on the test server, sends requests through AddFriendActivity and
 * checks either the pending request list or a toast for each case. The second installs a fake
 * contacts provider and grants READ_CONTACTS. It then checks the sectioned list, the sidebar jump,
 * and that a contact row opens AddFriendActivity with its number and name.
 */
package com.brivinor.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivinor.location.bean.SectionContactsBean;
import com.brivinor.location.customize.SideBarView;
import com.brivinor.location.ui.activitys.friend.AddFriendActivity;
import com.brivinor.location.ui.activitys.friend.ContactActivity;
import com.brivinor.location.ui.activitys.friend.FriendActivity;
import com.brivinor.location.ui.adapters.ContactsAdapter;
import com.brivinor.location.utils.Navigations;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class AddFriendContactTest extends AppTestCase {
    /**
     * The test signs in with this number, and it is the sender expected in the pending-request
     * check.
     */
    private static final String ME = "13800000001";

    /** The phone's contacts: id, name, number. */
    public static class PhoneContacts extends ContentProvider {
        /**
         * The first number has a dash and spaces, and AddFriendActivity is expected to show it as
         * 13700000001. The names are Chinese, Latin and one with a leading digit, so they fall
         * into the sections L, T, Z and #.
         */
        static final String[][] CONTACTS = {{"1", "张三", "137-0000 0001"}, {"2", "李四", "13700000002"}, {"3", "Tom", "13700000003"}, {"4", "8号", "13700000004"}};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // A query on a path ending in phones returns only the NUMBER column; any other query
            // echoes the caller's projection.
            MatrixCursor cursor = new MatrixCursor(uri.getPath().endsWith("phones") ? new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER} : projection);
            for (String[] contact : CONTACTS) {
                if (!uri.getPath().endsWith("phones")) {
                    // addRow needs exactly one value per projected column, so this row serves a
                    // three-column projection of name, name and numeric id.
                    cursor.addRow(new Object[]{contact[1], contact[1], Integer.parseInt(contact[0])});
                    if (uri.getPath().equals("/data")) {
                        // the data table holds a row for the name and another for the number
                        cursor.addRow(new Object[]{contact[1], contact[1], Integer.parseInt(contact[0])});
                    }
                } else if (selection.endsWith("=" + contact[0])) {
                    // Phone lookups match the contact id at the end of the selection; for example,
                    // a selection ending in =1 yields 137-0000 0001.
                    cursor.addRow(new Object[]{contact[2]});
                }
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports that the provider loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Opens AddFriendActivity through Navigations with a phone and a preset remark, checks that
     * the remark field shows it, then taps add.
     */
    private AddFriendActivity addFriend(String phone) {
        Navigations.goActAddFriend(phone, "老王");
        AddFriendActivity add = launchNext(AddFriendActivity.class);
        assertEquals("老王", ((EditText) add.findViewById(R.id.et_remark)).getText().toString());
        add.findViewById(R.id.tv_add_friend).performClick();
        return add;
    }

    @Test
    public void addFriendSendsTheRequest() {
        // Sets up three cases: 13900000000 will get a request, 13900000001 is already a friend,
        // and 13900000009 does not exist.
        server.addUser("13900000000", "pw");
        server.addUser("13900000001", "pw");
        signIn(ME, "secret");
        server.befriend(ME, "13900000001");
        AddFriendActivity add = addFriend("13900000000");
        // A successful request closes the screen, so the test waits for that before reading the
        // server.
        until(add::isFinishing);
        // The target's pending list holds only the sender's number.
        assertEquals("[" + ME + "]", server.pendingRequests("13900000000").toString());

        // Each of the next three cases expects its own toast: an unknown number, an existing
        // friend, and an empty phone field.
        addFriend("13900000009");
        untilToast("该用户不存在");
        addFriend("13900000001");
        untilToast("对方已经是您的好友");
        addFriend("");
        untilToast("请输入好友的手机号码");
    }

    @Test
    public void contactsAreGroupedByLetterAndOpenAddFriend() {
        // Registers the fake provider under the contacts authority, so ContactsContract queries
        // reach PhoneContacts.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        launch(FriendActivity.class).findViewById(R.id.iv_contact).performClick();
        ContactActivity contacts = launchNext(ContactActivity.class);
        // Before the permission is granted the screen shows tv_permission. The grant is then made
        // on the shadow app and passed by hand to onRequestPermissionsResult with request code 2.
        assertEquals(View.VISIBLE, contacts.findViewById(R.id.tv_permission).getVisibility());
        contacts.findViewById(R.id.tv_permission).performClick();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        contacts.onRequestPermissionsResult(2, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_GRANTED});

        RecyclerView list = contacts.findViewById(R.id.recyclerview);
        ContactsAdapter adapter = (ContactsAdapter) list.getAdapter();
        // The list has eight rows: four section headers (L, T, Z, #) plus four contacts. until
        // waits because the list fills after the grant.
        until(() -> adapter.getItemCount() == 8);
        List<String> rows = new ArrayList<>();
        for (SectionContactsBean row : adapter.getData()) {
            rows.add(row.isHeader ? row.header : row.t.getName());
        }
        // Letter sections sort alphabetically with # last, and a name that starts with a digit
        // goes under #.
        assertEquals("[L, 李四, T, Tom, Z, 张三, #, 8号]", rows.toString());
        assertEquals(View.GONE, contacts.findViewById(R.id.rl_no_data).getVisibility());

        SideBarView sidebar = contacts.findViewById(R.id.sidebar);
        // The midpoint of slot 25 of the sidebar letters. If the bar were 540 px high with 27
        // letters, y would be 540 × 25.5 / 27 = 510. The assertion below expects Z there.
        float y = sidebar.getHeight() * 25.5f / SideBarView.LETTERS.length;
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN is enough for the sidebar to show the touched letter in tv_dialog.
        sidebar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        assertEquals("Z", ((TextView) contacts.findViewById(R.id.tv_dialog)).getText().toString());

        // Position 5 is the 张三 row (L, 李四, T, Tom, Z, 张三, and so on); the test waits until the
        // jump to Z has laid it out.
        until(() -> list.findViewHolderForAdapterPosition(5) != null);
        list.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.tv_add_friend).performClick();
        AddFriendActivity add = launchNext(AddFriendActivity.class);
        // The dashed number 137-0000 0001 arrives with its dash and spaces removed.
        assertEquals("13700000001", ((EditText) add.findViewById(R.id.et_phone)).getText().toString());
        assertEquals("张三", ((EditText) add.findViewById(R.id.et_remark)).getText().toString());

        // Copies the first two rows (the L header and 李四) into a new list, so setData does not
        // receive a view backed by the adapter's own data.
        List<SectionContactsBean> shown = new ArrayList<>(adapter.getData().subList(0, 2));
        adapter.setData(shown);
        // getData returns rows equal to the two given, in the same order.
        assertEquals(shown, adapter.getData());
    }
}
