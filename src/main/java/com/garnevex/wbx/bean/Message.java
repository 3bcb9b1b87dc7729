package com.garnevex.wbx.bean;

/**
 * One chat message. type picks its layout in MsgAdapter: 0/1 text, 2/3 picture, 4/5 red packet,
 * 6/7 red packet notice, 8/9 transfer, 10/11 transfer receipt.
 */
public class Message {

    public int type;
    public String content;
    public String des;
    public double total;
    /** 1 shows the time above the message. */
    public int showTime;
    /** Sent by me, not by the partner. */
    public boolean isI;
    /** A red packet or transfer that has been opened. */
    public boolean isOpen;
}
