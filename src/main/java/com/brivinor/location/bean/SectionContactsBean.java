/*
 * Wraps a contact record as a sectioned-list item, or builds a header item that holds only a title
 * string.
 */
package com.brivinor.location.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class SectionContactsBean extends SectionEntity<ContactsBean> {
    public SectionContactsBean(ContactsBean contactsBean) {
        super(contactsBean);
    }

    public SectionContactsBean(boolean isheader, String header) {
        super(isheader, header);
    }
}
