/*
 * Comparator for sorting employee lists by getSortLetters, with "#" placed after every other
 * letter.
 */
package net.jaltemex.studioproject.utils;

import java.util.Comparator;

import net.jaltemex.studioproject.model.entity.Contacts;

/**
 * Orders employees by their sort letter, A to Z, with "#" last.
 */
public class ContactComparator implements Comparator<Contacts.Department.Employee> {

    @Override
    public int compare(Contacts.Department.Employee o1, Contacts.Department.Employee o2) {
        if (o1.getSortLetters().equals(o2.getSortLetters())) return 0;
        if ("#".equals(o1.getSortLetters())) return 1;
        if ("#".equals(o2.getSortLetters())) return -1;
        // Both differ and neither is "#": plain String order, so "B" comes before "K".
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }
}
