/*
 * Reads the device address book into ContactsBean objects. Each bean holds a display name, the
 * contact id, the contact's phone numbers with dashes and spaces removed, and a letter from
 * PinyinUtils. getContent is gated by a stored preference and caches its first non-empty result in
 * the static list, so later calls return that same list without querying again. Contacts come back
 * ordered by the primary sort key, followed by one phone query per contact.
 */
package com.brivinor.location.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.brivinor.location.bean.ContactsBean;

import java.util.ArrayList;
import java.util.List;

public class ContactsUtils {

    /**
     * Process-wide cache shared by every caller; nothing in this class clears it, so once filled,
     * contacts added later are not picked up.
     */
    public static List<ContactsBean> list;

    public static List<ContactsBean> getContent(Context context) {
        List<ContactsBean> list = new ArrayList<>();
        // The flag defaults to false, so no contacts are read until it has been saved as true;
        // until then callers get an empty list.
        boolean isRead = (boolean) SPUtils.getParam("save_read_contact", false);
        if (!isRead) {
            return list;
        }
        // An empty cached list is not reused, so an address book with no contacts is queried again
        // on every call.
        if (ContactsUtils.list != null && ContactsUtils.list.size() != 0) {
            return ContactsUtils.list;
        }
        // 得到ContentResolver对象
        ContentResolver cr = context.getContentResolver();
        // 取得电话本中开始一项的光标
        Cursor cursor = cr.query(
                ContactsContract.Contacts.CONTENT_URI,
                new String[]{
                        ContactsContract.Data.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY,
                        ContactsContract.Contacts._ID,
                },//要返回的列名,不加会返回全部，加了会提高效率
                null,//该String做为WHERE语句自身的选项，指定所要检索的列。
                null,//对应于where中的“？”
                ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY//排序的列名
        );
        // A null cursor skips the loop, and an empty list is cached and returned.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    // 取得联系人名字
                    int nameIndex = 0;
                    // Column indexes follow the projection order: 0 is DISPLAY_NAME and 2 is the
                    // contact's _ID.
                    String name = cursor.getString(nameIndex);
                    // 取得联系人ID
                    int CONTACT_ID_Index = 2;
                    int contactId = cursor.getInt(CONTACT_ID_Index);
                    // The selection is built by appending the id, e.g. contact_id=42, so every
                    // contact costs one extra query.
                    Cursor phone = cr.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId,
                            null,
                            null
                    );
                    // A contact whose phone cursor is null is left out; a contact with no numbers
                    // is still added with an empty phone list.
                    if (phone != null) {
                        List<String> phoneItems = new ArrayList<>();
                        while (phone.moveToNext()) {
                            String strPhoneNumber = phone.getString(phone.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Phone.NUMBER));
                            // Example: "123-456 7890" becomes "1234567890"; trim then removes only
                            // other leading or trailing whitespace such as tabs.
                            strPhoneNumber = strPhoneNumber.replace("-", "");
                            strPhoneNumber = strPhoneNumber.replace(" ", "").trim();
                            phoneItems.add(strPhoneNumber);
                        }
                        // The name is reduced to its initials, and the first of those becomes the
                        // bean's letter.
                        String pinyin = PinyinUtils.getInstance().getAllFirstLetter(name);
                        String firstLetter = PinyinUtils.getInstance().getFirstLetter(pinyin);
                        ContactsBean bean = new ContactsBean();
                        bean.setName(name);
                        bean.setId(contactId);
                        bean.setPhone_number(phoneItems);
                        bean.setLetters(firstLetter);
                        list.add(bean);
                        phone.close();
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        // Stored even when empty, but the check above reuses only a non-empty list.
        ContactsUtils.list = list;
        return list;
    }

}
