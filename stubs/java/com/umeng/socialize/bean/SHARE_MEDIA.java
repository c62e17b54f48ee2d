// Stand-in for Umeng share's SHARE_MEDIA: the platforms DressMatchActivity offers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
