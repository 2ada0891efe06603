package com.quadalin.catchdoll.utils;

import com.quadalin.catchdoll.model.PersonBean;

import java.util.Comparator;

/**
 * Orders friends A to Z by first letter, then pinyin; "#" (not a letter) goes last.
 */
public class PinyinComparator implements Comparator<PersonBean> {

    @Override
    public int compare(PersonBean a, PersonBean b) {
        if (a.getFirstPinYin().equals("#") && !b.getFirstPinYin().equals("#")) {
            return 1;
        } else if (!a.getFirstPinYin().equals("#") && b.getFirstPinYin().equals("#")) {
            return -1;
        }
        int c = a.getFirstPinYin().compareTo(b.getFirstPinYin());
        return c != 0 ? c : a.getPinyin().compareTo(b.getPinyin());
    }
}
