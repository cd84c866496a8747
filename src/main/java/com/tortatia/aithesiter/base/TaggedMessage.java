/*
 * Mutable message that pairs text with a tag and carries a boolean flag. The constructor sets the
 * tag and the text; the flag starts false and changes only through its setter.
 */
package com.tortatia.aithesiter.base;

/**
 * 带有标记的通知消息
 */
public class TaggedMessage {
    private String message; // 消息内容
    private String tag; // 消息标记

    public final String getMessage() {
        return message;
    }

    public final String getTag() {
        return tag;
    }

    /**
     * Not set by the constructor, so it defaults to false.
     */
    private boolean isBooleanValue;

    public TaggedMessage(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }


    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public final boolean isBooleanValue() {
        return isBooleanValue;
    }

    public final void setBooleanValue(boolean booleanValue) {
        isBooleanValue = booleanValue;
    }
}
