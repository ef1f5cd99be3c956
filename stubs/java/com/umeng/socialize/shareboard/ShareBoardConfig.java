// A plain stand-in for Umeng share (com.umeng.socialize), because it is not served here and needs WeChat on a device.
// Written from the app's calls: only the classes and members the app uses.
package com.umeng.socialize.shareboard;

/** How the share board looks; the stand-in's board has one look. */
public class ShareBoardConfig {
    public ShareBoardConfig() {
    }
}
