/*
 * Holds a numeric id with a name and two contact strings, filled through one of four constructors
 * or through setters. The fields are public, so other code can read or change them without going
 * through the accessors.
 */
package com.selratro.chathpujapatna2022.Model;

public class adapter {
    public String _name, _contact, _contact1;
    public int _id;

    // Empty constructor
    public adapter() {

    }

    // constructor
    public adapter(int id, String name, String contact, String contact1) {
        this._id = id;
        this._name = name;
        this._contact = contact;
        this._contact1 = contact1;
    }

    // constructor
    public adapter(String name, String contact, String contact1) {
        this._name = name;
        this._contact = contact;
        this._contact1 = contact1;
    }

    /**
     * Leaves the name and both contacts null until their setters are called.
     */
    public adapter(int id) {
        this._id = id;
    }

    // getting ID
    public int getID() {
        return this._id;
    }

    // setting id
    public void setID(int id) {
        this._id = id;
    }

    // getting name
    public String getName() {
        return this._name;
    }

    // setting name
    public void setName(String name) {
        this._name = name;
    }

    // getting contact
    public String getcontact1() {
        return this._contact1;
    }

    // setting contact
    public void setcontact1(String contact1) {
        this._contact1 = contact1;
    }

    // getting contact
    public String getcontact() {
        return this._contact;
    }

    // setting contact
    public void setcontact(String contact) {
        this._contact = contact;
    }

}
