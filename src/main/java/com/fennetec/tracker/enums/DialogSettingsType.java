/*
 * Numbers the dialog kinds 1 to 9 and keeps one process-wide queue of dialogs waiting to be shown.
 * Callers add kinds with addShowDialog and take them out lowest code first with pollDialog.
 * peepDialog and isEmpty inspect the queue without removing anything, and clear drops every
 * pending entry.
 */
package com.fennetec.tracker.enums;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.Queue;

public enum DialogSettingsType {
    INTRO(1),
    PREMIUM_SUCCESS(2),
    SETTING_LOCATION_MODE(3),
    SETTINGS_DEVICE(4),
    RATE_US(5),
    SETTINGS_IF_NEED(6),
    UPDATE_APP(7),
    NETWORK_LIMITATION(8),
    EMPTY(9);

    /**
     * The queue is static, so all callers share it. It is ordered by getValue: adding RATE_US(5)
     * and then INTRO(1) makes pollDialog return INTRO first. Adding the same kind twice queues it
     * twice.
     */
    private static Queue<DialogSettingsType> dialogSettingsTypeQueue =
            new PriorityQueue<>(8, new Comparator<DialogSettingsType>() {
                @Override
                public int compare(DialogSettingsType type0, DialogSettingsType type1) {
                    return Integer.compare(type0.getValue(), type1.getValue());
                }
            });

    public static void addShowDialog(DialogSettingsType type) {
        dialogSettingsTypeQueue.add(type);
    }

    /**
     * Removes and returns the lowest-coded pending dialog. On an empty queue, both this and
     * peepDialog return null.
     */
    public static DialogSettingsType pollDialog() {
        return dialogSettingsTypeQueue.poll();
    }

    public static DialogSettingsType peepDialog() {
        return dialogSettingsTypeQueue.peek();
    }

    public static boolean isEmpty() {
        return dialogSettingsTypeQueue.isEmpty();
    }

    public static void clear() {
        dialogSettingsTypeQueue.clear();
    }

    /**
     * Unknown codes map to EMPTY.
     */
    public static DialogSettingsType parse(int value) {
        for (int i = 0; i < DialogSettingsType.values().length; i++) {
            if (DialogSettingsType.values()[i].value == value) {
                return DialogSettingsType.values()[i];
            }
        }
        return EMPTY;
    }

    public final int getValue() {
        return value;
    }

    private int value;

    DialogSettingsType(int value) {
        this.value = value;
    }
}
