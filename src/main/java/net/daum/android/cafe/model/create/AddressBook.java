/*
 * Contact entry with a name, a phone number and a checked flag; equality and hashing use the name
 * and number, while ordering uses the name alone.
 */
package net.daum.android.cafe.model.create;

public class AddressBook implements Comparable<AddressBook> {
    private String name;
    private String phoneNumber;

    private Boolean checked = false;

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public boolean isCellPhoneNumber() {
        // The number must be set, or this throws NullPointerException; cell numbers are recognised
        // by the 01 prefix.
        return this.phoneNumber.startsWith("01");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AddressBook)) return false;

        AddressBook that = (AddressBook) o;

        // Null-safe comparison of name and number; the checked flag plays no part, and hashCode
        // uses the same two fields to stay consistent.
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (phoneNumber != null ? !phoneNumber.equals(that.phoneNumber) : that.phoneNumber != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (phoneNumber != null ? phoneNumber.hashCode() : 0);
        return result;
    }


    @Override
    public int compareTo(AddressBook another) {
        // Orders by name only; a null name on either side throws NullPointerException.
        return this.name.compareTo(another.name);
    }
}
