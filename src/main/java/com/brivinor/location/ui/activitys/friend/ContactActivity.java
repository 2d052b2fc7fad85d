/*
 * Lists the device contacts under letter headers with a side index, and a row's button opens the
 * add-friend screen prefilled with that contact. If READ_CONTACTS is already granted, loading
 * starts at once. Otherwise the empty panel shows a prompt whose tap asks for the permission, and
 * a grant then loads. The view model's contacts are regrouped into the shared list the adapter
 * draws. The side bar maps a touched letter to a header position through the adapter.
 */
package com.brivinor.location.ui.activitys.friend;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivinor.location.R;
import com.brivinor.location.bean.ContactsBean;
import com.brivinor.location.bean.SectionContactsBean;
import com.brivinor.location.customize.SideBarView;
import com.brivinor.location.databinding.ActivityContactBinding;
import com.brivinor.location.ui.adapters.ContactsAdapter;
import com.brivinor.location.ui.viewmodel.FriendViewModel;
import com.brivinor.location.utils.Navigations;
import com.brivinor.location.utils.SPUtils;
import com.xbq.xbqcore.base.BaseActivity;
import com.xbq.xbqcore.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录：the phone's contacts grouped by the first letter of their names, with a side index; a
 * row's button opens add friend with that contact.
 */
@Route(path = Navigations.LOCATION_ACT_CONTACT)
public class ContactActivity extends BaseActivity<ActivityContactBinding, FriendViewModel> {
    /**
     * The request code that onRequestPermissionsResult checks, so only the answer to the contacts
     * request triggers a load.
     */
    private static final int REQUEST_CONTACTS = 2;
    @Autowired
    int type;
    private final List<SectionContactsBean> list = new ArrayList<>();
    private ContactsAdapter adapter;
    private LinearLayoutManager layoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    protected void initView() {
        setTitle("通讯录");
        adapter = new ContactsAdapter(this, list, type);
        layoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerview.setLayoutManager(layoutManager);
        viewBinding.recyclerview.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The position indexes the same combined list of headers and contacts that the adapter
            // shows.
            ContactsBean contact = list.get(position).t;
            if (contact.getPhone_number().isEmpty()) {
                ToastUtils.showToast("该联系人没有手机号码");
                return;
            }
            // Only a contact's first number is offered, together with its name as the remark.
            Navigations.goActAddFriend(contact.getPhone_number().get(0), contact.getName());
        });
        viewBinding.sidebar.setTextView(viewBinding.tvDialog);
        viewBinding.sidebar.setOnTouchingLetterChangedListener(letter -> {
            // -1 means that letter has no header, for example when no names fall under Q, so the
            // list stays where it is.
            int position = adapter.getPositionForSection(letter.charAt(0));
            if (position != -1) {
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
        viewBinding.tvPermission.setOnClickListener(v -> ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CONTACTS));
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        } else {
            // Without the permission, nothing loads until a grant arrives in
            // onRequestPermissionsResult.
            showEmpty(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, or a cancelled dialog with empty results, leaves the empty panel and its
        // prompt as they are.
        if (requestCode == REQUEST_CONTACTS && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        }
    }

    private void loadContacts() {
        SPUtils.setParam("save_read_contact", true);
        viewModel.getContact(getApplicationContext());
    }

    /**
     * The empty panel; with noPermission its prompt asks for the contacts permission.
     */
    private void showEmpty(boolean noPermission) {
        viewBinding.rlNoData.setVisibility(View.VISIBLE);
        viewBinding.tvPermission.setVisibility(noPermission ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initObservers() {
        viewModel.progressDialogLiveData.observe(this, show -> {
            if (show) {
                showProgressDialog();
            } else {
                hideProgressDialog();
            }
        });
        viewModel.phoneContactLiveData.observe(this, contacts -> {
            // One header per letter of the side bar, A to Z, then "#"
            list.clear();
            // Sections follow the side bar's letter order, and a contact whose letter is not in
            // LETTERS never appears. Each letter scans every contact: three contacts under "A"
            // give one "A" header and then those three rows, in their incoming order.
            for (String letter : SideBarView.LETTERS) {
                boolean hasHeader = false;
                for (ContactsBean contact : contacts) {
                    if (letter.equals(contact.getLetters())) {
                        // The header is added only at the first matching contact, so letters with
                        // no contacts get no header.
                        if (!hasHeader) {
                            list.add(new SectionContactsBean(true, letter));
                            hasHeader = true;
                        }
                        list.add(new SectionContactsBean(contact));
                    }
                }
            }
            adapter.setNewData(list);
            if (list.isEmpty()) {
                // The permission prompt stays hidden here, because loading only starts once the
                // permission is granted.
                showEmpty(false);
            } else {
                viewBinding.rlNoData.setVisibility(View.GONE);
            }
        });
    }
}
