/*
 * Lists toolbar layouts as plain constants with no attached values.
 */
package com.fennetec.tracker.enums;

public enum ToolBarType {
    MAIN_MAP,
    MENU_EMPTY,
    MENU_ACTION,
    MENU_ICON,
    BACK_EMPTY,
    BACK_ACTION,
    BACK_ICON,
    BACK_CHAT
}
