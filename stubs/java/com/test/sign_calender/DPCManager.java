// Stand-in for the com.test.sign_calender calendar library, written for this project: keeps the
// days that calendars mark (strings year-month-day, e.g. "2026-3-5" or "2026-03-05").
package com.test.sign_calender;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DPCManager {
    private static final DPCManager INSTANCE = new DPCManager();
    private final Set<String> decorDays = new HashSet<>();

    public static DPCManager getInstance() {
        return INSTANCE;
    }

    /** Adds these days to the marked ones; null adds none. */
    public void setDecorBG(List<String> days) {
        if (days == null) {
            return;
        }
        for (String day : days) {
            String key = normalize(day);
            if (key != null) {
                decorDays.add(key);
            }
        }
    }

    /** Forgets every marked day. */
    public void clearnDATE_CACHE() {
        decorDays.clear();
    }

    boolean isDecorated(int year, int month, int day) {
        return decorDays.contains(year + "-" + month + "-" + day);
    }

    private static String normalize(String day) {
        if (day == null) {
            return null;
        }
        String[] parts = day.trim().split("[-/.]");
        if (parts.length != 3) {
            return null;
        }
        try {
            return Integer.parseInt(parts[0]) + "-" + Integer.parseInt(parts[1]) + "-" + Integer.parseInt(parts[2]);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
