/*
 * Lists the entries of the main settings menu as constants with no attached data.
 */
package com.fennetec.tracker.enums;

public enum MainSettingType {
    MY_ACCOUNT,
    APP_SETTING,
    CHANGE_LANGUAGE,
    FAQ,
    LOG_OUT
}
