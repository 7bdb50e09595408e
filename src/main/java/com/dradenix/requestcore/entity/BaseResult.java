/*
 * Abstract status record; formatDescription appends the code in brackets, e.g. desc "timeout",
 * code 5 and true give "timeout(5)".
 */
package com.dradenix.requestcore.entity;

@SuppressWarnings("unused")
public abstract class BaseResult {
    public abstract boolean isSuccess();

    public abstract int getCode();

    public abstract String getDesc();

    String formatDescription(boolean bracketCode) {
        return getDesc() + ((bracketCode) ? "(" + getCode() + ")" : "");
    }
}
