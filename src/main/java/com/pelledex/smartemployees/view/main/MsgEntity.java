/*
 * Holds one chat row: its type code, text, time string and display flags. The constructors set
 * different subsets of these fields, and every field not set keeps its default. ChatAdapter3 reads
 * the type to pick a layout and uses ishowAn and the completed flag to decide whether a receive
 * row types. The id is a random UUID unless a constructor is given one.
 */
package com.pelledex.smartemployees.view.main;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.UUID;

public class MsgEntity implements MultiItemEntity {
    /**
     * A fresh random UUID for each instance; ChatAdapter3 tags the content view with it.
     */
    private String id = UUID.randomUUID().toString();
    private String content;
    private boolean isDisplayed;
    /**
     * Returned by getItemType; ChatAdapter3 maps codes 0 to 3 to layouts.
     */
    public static final int TYPE_first = 0;


    public static final int TYPE_SEND = 1;

    public static final int TYPE_RECEIVE = 2;

    public static final int TYPE_loading = 3;

    public static final int TYPE_chaye = 4;

    public static final int TYPE_video = 5;


    private int itemType;

    public MsgEntity(int itemType, String content) {
        this.itemType = itemType;
        this.content = content;
    }

    public MsgEntity(int itemType, String content, String tvTime) {
        this.itemType = itemType;
        this.content = content;
        this.tvTime = tvTime;
    }

    public MsgEntity(int itemType, String content, boolean ishowAn, String tvTime, String inputStr) {
        this.itemType = itemType;
        this.content = content;
        this.ishowAn = ishowAn;
        this.tvTime = tvTime;
        this.inputStr = inputStr;
    }

    private String tvTime;
    private String inputStr;
    /**
     * Receive rows type only when this is true; constructors without the flag leave it false.
     */
    private boolean ishowAn = false;
    private boolean noclick = false;
    private int selectionStart = -1;
    private int selectionEnd = -1;

    public MsgEntity(int itemType, String content, boolean ishowAn) {
        this.itemType = itemType;
        this.content = content;
        this.ishowAn = ishowAn;
    }

    public MsgEntity(int itemType, String content, boolean ishowAn, String tvTime) {
        this.itemType = itemType;
        this.content = content;
        this.ishowAn = ishowAn;
        this.tvTime = tvTime;


    }


    public MsgEntity(int itemType, String content, boolean ishowAn, String tvTime, boolean noclick) {
        this.itemType = itemType;
        this.content = content;
        this.ishowAn = ishowAn;
        this.tvTime = tvTime;
        this.noclick = noclick;


    }

    /**
     * Set to true by ChatAdapter3 when typing finishes, so later rebinds show the full text
     * instead of typing again.
     */
    public boolean isAnimationCompleted() {

        return isAnimationCompleted;
    }

    public boolean isIshowAn() {
        return ishowAn;
    }

    public void setIshowAn(boolean ishowAn) {
        this.ishowAn = ishowAn;
    }

    private boolean isAnimationCompleted;

    public void setAnimationCompleted(boolean animationCompleted) {

        isAnimationCompleted = animationCompleted;
    }

    public boolean isNoclick() {
        return noclick;
    }

    public void setNoclick(boolean noclick) {
        this.noclick = noclick;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isDisplayed() {
        return isDisplayed;
    }

    public void setDisplayed(boolean displayed) {
        isDisplayed = displayed;
    }


    /**
     * Resets only the displayed flag; every other field keeps its value.
     */
    public void prepareForReuse() {
        isDisplayed = false;
    }

    /**
     * The only constructor that takes an explicit id, which replaces the random UUID.
     */
    public MsgEntity(String id, boolean isDisplayed, int itemType, String content) {
        this.id = id;
        this.isDisplayed = isDisplayed;
        this.itemType = itemType;
        this.content = content;
    }

    private boolean ischyeClink;

    public MsgEntity(boolean ischyeClink, int itemType, String content, String tvTime) {
        this.ischyeClink = ischyeClink;
        this.itemType = itemType;
        this.content = content;
        this.tvTime = tvTime;
    }


    public MsgEntity(boolean ischyeClink, int itemType, String content, boolean ishowAn, String tvTime, String inputStr) {
        this.ischyeClink = ischyeClink;
        this.itemType = itemType;
        this.content = content;
        this.ishowAn = ishowAn;
        this.tvTime = tvTime;
        this.inputStr = inputStr;
    }

    public boolean isIschyeClink() {
        return ischyeClink;
    }

    public void setIschyeClink(boolean ischyeClink) {
        this.ischyeClink = ischyeClink;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getContent() {
        return content;
    }

    public String getTvTime() {
        return tvTime;
    }

    public String getInputStr() {
        return inputStr;
    }

    public void setInputStr(String inputStr) {
        this.inputStr = inputStr;
    }

    public void setTvTime(String tvTime) {
        this.tvTime = tvTime;
    }
}
