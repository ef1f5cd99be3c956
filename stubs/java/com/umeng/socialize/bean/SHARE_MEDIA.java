// A plain stand-in for Umeng share (com.umeng.socialize), because it is not served here and needs WeChat on a device.
// Written from the app's calls: only the classes and members the app uses.
package com.umeng.socialize.bean;

/** The platforms a share can go to. */
public enum SHARE_MEDIA {
    WEIXIN("微信"),
    WEIXIN_CIRCLE("朋友圈");

    private final String label;

    SHARE_MEDIA(String label) {
        this.label = label;
    }

    /** The platform's name as shown on the share board. */
    public String getLabel() { return label; }
}
