/*
 * Transfer picker rows for contacts: the name above the phone number, ticked while the contact is
 * selected.
 */
package flc.ast.adapter;

import stark.common.basic.utils.ContactUtil.ContactInfo;

public class ContactsAdapter extends SelectAdapter<ContactInfo> {

    @Override
    String text(ContactInfo item) {
        return item.getName() + "\n" + item.getPhone();
    }

    @Override
    boolean selected(ContactInfo item) {
        return item.isSelected();
    }
}
