/*
 * Plain holder for one phone contact, filled and read through its getters and setters; every field
 * starts null or 0 until set.
 */
package com.brivinor.location.bean;

import java.util.List;

/**
 * A contact of the phone: name, id, numbers and the group letter of the name.
 */
public class ContactsBean {
    private String name;
    private int id;
    /**
     * A list because one contact may hold several numbers; null until setPhone_number is called.
     */
    private List<String> phone_number;
    private String letters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<String> getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(List<String> phone_number) {
        this.phone_number = phone_number;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }
}
